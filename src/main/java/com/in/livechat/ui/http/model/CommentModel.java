/*
 * One rating option parsed by Gson; code is held as a String rather than a number.
 */
package com.in.livechat.ui.http.model;

import java.io.Serializable;

/**
 * 满意度选项：name 为显示名，code 为提交的分数
 */
public class CommentModel implements Serializable {
    private String name;
    private String code;

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }
}

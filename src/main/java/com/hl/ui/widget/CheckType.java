package com.hl.ui.widget;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 输入框校验状态
 */
@StringDef({CheckType.NORMAL, CheckType.SUCCESS, CheckType.ERROR})
@Retention(RetentionPolicy.SOURCE)
public @interface CheckType {

    /** 未校验 */
    String NORMAL = "normal";

    /** 校验通过 */
    String SUCCESS = "success";

    /** 校验不通过 */
    String ERROR = "error";
}

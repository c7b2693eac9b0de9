/*
 * Holds one emoticon read from an assets XML file by EmoticonUtil. The id is looked up as a
 * drawable resource name. The name is also stored with the prefix emoticon/ as filePath. The tag
 * is the element text and serves as the map key. The loaders build instances with the empty
 * constructor and the setters, and toString prints all four fields.
 */
package com.in.livechat.ui.emotion.model;

/**
 * Description：表情实体类
 */

public class Emoticon {
    private String id;
    private String name;
    private String filePath;
    private String tag;

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getTag() {
        return tag;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public Emoticon(String name, String id, String tag) {
        this.name = name;
        this.id = id;
        this.tag = tag;
    }

    public Emoticon() {

    }

    @Override
    public String toString() {
        return "Emoticon{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", filePath='" + filePath + '\'' +
                ", tag='" + tag + '\'' +
                '}';
    }
}

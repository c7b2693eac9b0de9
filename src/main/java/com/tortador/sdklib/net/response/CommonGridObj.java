/*
 * Holds one selectable grid entry: an id, display text, a checked flag, an optional description
 * and an optional image address. It has getters and setters and a readable toString.
 */
package com.tortador.sdklib.net.response;

public class CommonGridObj {
    private String id;
    private String content;
    /**
     * Every constructor overwrites this default with its isChecked argument.
     */
    private boolean isChecked = false;
    private String des;

    public String getImgAddress() {
        return imgAddress;
    }

    private String imgAddress;

    /**
     * With this constructor des and imgAddress stay null; with the four-argument constructor
     * imgAddress also stays null.
     */
    public CommonGridObj(String id, String content, boolean isChecked) {
        this.id = id;
        this.content = content;
        this.isChecked = isChecked;
    }

    public CommonGridObj(String id, String content, boolean isChecked, String des) {
        this.id = id;
        this.content = content;
        this.isChecked = isChecked;
        this.des = des;
    }

    public CommonGridObj(String id, String content, boolean isChecked, String des, String imgAddress) {
        this.id = id;
        this.content = content;
        this.isChecked = isChecked;
        this.des = des;
        this.imgAddress = imgAddress;
    }

    public String getContent() {
        return content;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getId() {
        return id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isChecked() {
        return isChecked;
    }

    /**
     * The parameter is named checked, so the bare name on the left is the field.
     */
    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setImgAddress(String imgAddress) {
        this.imgAddress = imgAddress;
    }

    @Override
    public String toString() {
        // Nulls print as the text null. For example, new CommonGridObj("1", "A", true) gives
        // CommonGridObj{id='1', content='A', isChecked=true, des='null', imgAddress='null'}.
        return "CommonGridObj{" +
                "id='" + id + '\'' +
                ", content='" + content + '\'' +
                ", isChecked=" + isChecked +
                ", des='" + des + '\'' +
                ", imgAddress='" + imgAddress + '\'' +
                '}';
    }
}

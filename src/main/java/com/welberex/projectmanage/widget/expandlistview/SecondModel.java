/*
 * A plain holder for a second-level row with a check flag, an id, a title, an add time kept as
 * text, a size, a URL and two int positions. It has only getters and setters, and every field
 * starts as false, 0 or null.
 */
package com.welberex.projectmanage.widget.expandlistview;

public class SecondModel {
    private boolean check;
    private int id;
    private int posiotion;
    private String addtime;
    private String title;
    private int size;
    private String url;
    /**
     * Nothing here sets parentPos or posiotion. Both stay 0 until callers set them, so a value of
     * 0 cannot distinguish an unset row from the first one.
     */
    private int parentPos;

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPosiotion() {
        return posiotion;
    }

    public void setPosiotion(int posiotion) {
        this.posiotion = posiotion;
    }

    public String getAddtime() {
        return addtime;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getParentPos() {
        return parentPos;
    }

    public void setParentPos(int parentPos) {
        this.parentPos = parentPos;
    }
}

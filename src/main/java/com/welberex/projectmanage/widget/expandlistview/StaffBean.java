package com.welberex.projectmanage.widget.expandlistview;

/**
 * One staff row of the executor picker: the user id, the name shown, the head image and the
 * checked state.
 */
public class StaffBean {
    private int id;
    private String title;
    private String url;
    private boolean check;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}

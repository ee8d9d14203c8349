/*
 * Mutable record of one attachment: an integer type, a url, a second url in smallUrl, and a title
 * string kept in the field named tilte. Each field has a plain getter and setter.
 */
package com.welberex.projectmanage.twentyversion.model;

public class EnclosureBean {
    private int type;
    private String url;
    private String smallUrl;
    private String tilte;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getSmallUrl() {
        return smallUrl;
    }

    public void setSmallUrl(String smallUrl) {
        this.smallUrl = smallUrl;
    }

    public String getTilte() {
        return tilte;
    }

    public void setTilte(String tilte) {
        this.tilte = tilte;
    }
}

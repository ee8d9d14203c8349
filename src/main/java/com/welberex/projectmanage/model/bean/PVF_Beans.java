/*
 * A mutable media holder with a type int, lists of picture, video and file strings, one thumbnail
 * string and a url. Setters store the given reference, not a copy, so later edits to a passed-in
 * list show through the getter.
 */
package com.welberex.projectmanage.model.bean;

import java.util.List;

public class PVF_Beans {
    private int type;
    private List<String> picList;
    private List<String> videoList;
    private List<String> fileList;
    private List<String> small_picList;
    private String smll_pic;
    private String url;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<String> getPicList() {
        return picList;
    }

    public void setPicList(List<String> picList) {
        this.picList = picList;
    }

    public List<String> getVideoList() {
        return videoList;
    }

    public void setVideoList(List<String> videoList) {
        this.videoList = videoList;
    }

    public List<String> getFileList() {
        return fileList;
    }

    public void setFileList(List<String> fileList) {
        this.fileList = fileList;
    }

    /**
     * Has a getter but no setter, so it stays null unless something outside these methods fills
     * it.
     */
    public List<String> getSmall_picList() {
        return small_picList;
    }

    public String getSmll_pic() {
        return smll_pic;
    }

    public void setSmll_pic(String smll_pic) {
        this.smll_pic = smll_pic;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}

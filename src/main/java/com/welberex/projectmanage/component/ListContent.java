/*
 * Holds an image URL string, a video URL and text, read through getters only; nothing in the class
 * assigns the fields, so a new instance returns null from all three.
 */
package com.welberex.projectmanage.component;

public class ListContent {
    private String arrImgUrl;
    private String videoUrl;
    private String text;

    public String getArrImgUrl() {
        return arrImgUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getText() {
        return text;
    }
}

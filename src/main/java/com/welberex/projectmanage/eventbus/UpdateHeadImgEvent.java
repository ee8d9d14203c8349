/*
 * Event carrying a head image url in its public field, url.
 */
package com.welberex.projectmanage.eventbus;

public class UpdateHeadImgEvent {
    public String url;

    public UpdateHeadImgEvent(String url) {
        this.url = url;
    }
}

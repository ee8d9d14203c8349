/*
 * Callback; UpdateFmhImg_CBTools forwards each url to the registered implementer's getImgUrl.
 */
package com.welberex.projectmanage.interfaces;

public interface UpdateFmHeadImgIml {
    void getImgUrl(String url);
}

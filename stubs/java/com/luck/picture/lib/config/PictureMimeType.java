// Stand-in for PictureSelector 2.x's PictureMimeType (com.luck.picture.lib.config): which media a
// picker shows, and the kind (1 image, 2 video, 3 audio) of a media's MIME type.
package com.luck.picture.lib.config;

public final class PictureMimeType {

    private PictureMimeType() {
    }

    public static int ofAll() {
        return PictureConfig.TYPE_ALL;
    }

    public static int ofImage() {
        return PictureConfig.TYPE_IMAGE;
    }

    public static int ofVideo() {
        return PictureConfig.TYPE_VIDEO;
    }

    /** 2 for a video/ type, 3 for an audio/ type, 1 for anything else. */
    public static int pictureToVideo(String pictureType) {
        if (pictureType != null) {
            if (pictureType.startsWith("video")) return PictureConfig.TYPE_VIDEO;
            if (pictureType.startsWith("audio")) return PictureConfig.TYPE_AUDIO;
        }
        return PictureConfig.TYPE_IMAGE;
    }
}

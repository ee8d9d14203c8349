// Stand-in for PictureSelector 2.x's PictureConfig (com.luck.picture.lib.config): selection modes,
// media kinds and the result key.
package com.luck.picture.lib.config;

public final class PictureConfig {

    private PictureConfig() {
    }

    public static final int SINGLE = 1;
    public static final int MULTIPLE = 2;

    public static final int TYPE_ALL = 0;
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_VIDEO = 2;
    public static final int TYPE_AUDIO = 3;

    public static final String EXTRA_RESULT_SELECTION = "extra_result_media";
    public static final String EXTRA_SELECTION_CONFIG = "extra_selection_config";
    public static final String EXTRA_PREVIEW_POSITION = "position";
    public static final String EXTRA_PREVIEW_SELECT_LIST = "previewSelectList";
    public static final String EXTRA_VIDEO_PATH = "video_path";
}

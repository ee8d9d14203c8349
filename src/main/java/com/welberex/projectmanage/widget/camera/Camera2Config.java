package com.welberex.projectmanage.widget.camera;

/**
 * Camera2RecordActivity 的设置，调用方在打开录像界面前写入
 */
public class Camera2Config {

    /** 录像最长秒数，到时自动停止 */
    public static int RECORD_MAX_TIME = 10;
    /** 录像最短秒数，不够时不停止 */
    public static int RECORD_MIN_TIME = 2;
    /** 录像进度条颜色（颜色资源） */
    public static int RECORD_PROGRESS_VIEW_COLOR = android.R.color.holo_blue_light;
    /** 预览区最大高度（像素） */
    public static int PREVIEW_MAX_HEIGHT = 1000;
    /** 视频保存目录 */
    public static String PATH_SAVE_VIDEO = "";
    /** 照片保存目录 */
    public static String PATH_SAVE_PIC = "";
    /** 是否可以拍照 */
    public static boolean ENABLE_CAPTURE = true;
    /** 录完或拍完后回到的界面 */
    public static Class<?> ACTIVITY_AFTER_CAPTURE;
}

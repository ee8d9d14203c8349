package com.welberex.projectmanage.ui.mine.download;

import java.io.Serializable;

/**
 * One file to download: its name, address, icon and download priority. Serializable, as it rides
 * along with a download task and is written to disk by SaveUtils.
 */
public class ApkModel implements Serializable {
    public String name;
    public String url;
    public String iconUrl;
    public int priority;
}

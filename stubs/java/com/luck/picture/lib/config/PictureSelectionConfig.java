// Part of the PictureSelector 2.x stand-in (com.luck.picture.lib.config): the options of one
// picking, handed to PictureSelectorActivity.
package com.luck.picture.lib.config;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.Serializable;
import java.util.ArrayList;

public class PictureSelectionConfig implements Serializable {
    public int mimeType = PictureConfig.TYPE_ALL;
    public boolean camera;
    public int maxSelectNum = 9;
    public int minSelectNum;
    public int imageSpanCount = 4;
    public int selectionMode = PictureConfig.MULTIPLE;
    public boolean isCamera = true;
    public boolean isGif;
    public boolean compress;
    public int minimumCompressSize = 100;
    public int videoMaxSecond;
    public ArrayList<LocalMedia> selectionMedias = new ArrayList<>();
}

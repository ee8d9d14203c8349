/*
 * Maps a file name to an icon resource id by its ending, with a generic icon for anything
 * unmatched.
 */
package com.welberex.projectmanage.tool;

import com.welberex.projectmanage.R;

public class FileTypeTools  {

    /**
     * fileName must not be null. Matching is case-sensitive and needs no dot, so "a.PDF" gets
     * ic_zsk while "notepdf" gets icon_pdf.
     */
    public static int getFileType(String fileName) {
        if (fileName.endsWith("doc") || fileName.endsWith("docx")) {
            return R.mipmap.icon_doc;
        } else if (fileName.endsWith("mp4")) {
            return R.mipmap.icon_video;
        } else if (fileName.endsWith("xls") || fileName.endsWith("xlsx")) {
            return R.mipmap.icon_xls;
        } else if (fileName.endsWith("ppt") || fileName.endsWith("pptx")) {
            return R.mipmap.icon_ppt;
        } else if (fileName.endsWith("pdf")) {
            return R.mipmap.icon_pdf;
        } else if (fileName.endsWith("txt")) {
            return R.mipmap.icon_txt;
        } else {
            return R.mipmap.ic_zsk;
        }
    }

}

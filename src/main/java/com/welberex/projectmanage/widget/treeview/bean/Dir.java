/*
 * Content of a directory tree node; only dirName and type can be set from outside, and the other
 * fields are read through getters.
 */
package com.welberex.projectmanage.widget.treeview.bean;

import android.graphics.drawable.Drawable;

import com.welberex.projectmanage.R;
import com.welberex.projectmanage.widget.treeview.LayoutItemType;

/**
 * 目录树的一个节点：DirectoryNodeBinder 按 type 画出名称、负责人、日期和图标
 */
public class Dir implements LayoutItemType {
    public String dirName;
    public int type;
    private String userName;
    private String userDate;
    private Drawable drawable;
    private int status;
    private int userId;
    private int joinId;

    public String getUserName() {
        return userName;
    }

    public String getUserDate() {
        return userDate;
    }

    public Drawable getDrawable() {
        return drawable;
    }

    public int getStatus() {
        return status;
    }

    public int getUserId() {
        return userId;
    }

    public int getJoinId() {
        return joinId;
    }

    @Override
    public int getLayoutId() {
        // Every Dir uses this layout, whatever its type.
        return R.layout.item_dir;
    }
}

/*
 * Callback that receives a name together with its id, position and type.
 */
package com.welberex.projectmanage.widget.treeview;

public interface GetString {
    /**
     * 获得选择到的string
     */
    void getString(String name, int id, int position, int type);
}

/*
 * Like FirstFileModel but without the id and coll fields: a title, a check flag and a SecondModel
 * list held as given, with plain getters and setters.
 */
package com.welberex.projectmanage.widget.expandlistview;

import java.util.List;

public class FirstModel {
    private boolean check;
    /**
     * Null until setListSecondModel is called.
     */
    private List<SecondModel> listSecondModel;
    private String title;

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public List<SecondModel> getListSecondModel() {
        return listSecondModel;
    }

    public void setListSecondModel(List<SecondModel> listSecondModel) {
        this.listSecondModel = listSecondModel;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

/*
 * A plain holder for a first-level row: a title, an id, a check flag, a coll flag and its list of
 * SecondModel children. Each field has a getter and setter, and there is no logic between them.
 */
package com.welberex.projectmanage.widget.expandlistview;

import java.util.List;

public class FirstFileModel {
    private boolean check;
    private String title;
    /**
     * Null until it is set; the getter returns the same list object that was passed in.
     */
    private List<SecondModel> listSecondModel;
    private int id;
    private boolean coll;

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<SecondModel> getListSecondModel() {
        return listSecondModel;
    }

    public void setListSecondModel(List<SecondModel> listSecondModel) {
        this.listSecondModel = listSecondModel;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean getColl() {
        return coll;
    }

    public void setColl(boolean coll) {
        this.coll = coll;
    }
}

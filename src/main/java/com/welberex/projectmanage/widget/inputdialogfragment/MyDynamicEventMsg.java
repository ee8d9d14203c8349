package com.welberex.projectmanage.widget.inputdialogfragment;

/**
 * The text sent from MyDynamicPanelFragment, the comment box of the dynamics related to me
 */
public class MyDynamicEventMsg {

    private String messgae;

    public String getMessgae() {
        return messgae;
    }

    public void setMessgae(String messgae) {
        this.messgae = messgae;
    }
}

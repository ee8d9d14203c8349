/*
 * Pairs a company id with a user name. There are no getters, so the values are read back only
 * through reflection.
 */
package com.welberex.projectmanage.model.bean;

public class CompanyMailAddressRequestBean {
    private int comId;
    private String userName;

    public void setComId(int comId) {
        this.comId = comId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}

/*
 * Declares private letter and position fields and no methods touching them.
 */
package com.welberex.projectmanage.model.bean;

/**
 * 类说明： 通讯录对应实体
 */

public class ContractBean {
    private String letter;

    private int position;
}

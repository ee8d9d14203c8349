/*
 * Declares no fields or methods; an instance carries no data of its own.
 */
package com.welberex.projectmanage.model.bean;

public class BaseObjBean {
}

/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.welberex.projectmanage.model.bean;

public class MsgBean {
}

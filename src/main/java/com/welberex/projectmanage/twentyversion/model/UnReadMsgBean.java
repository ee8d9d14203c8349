/*
 * Declares no fields or methods; an instance carries no data.
 */
package com.welberex.projectmanage.twentyversion.model;

public class UnReadMsgBean {
}

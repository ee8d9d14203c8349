/*
 * Declares an empty type with no fields or methods, so its instances carry no state.
 */
package com.welberex.projectmanage.model.bean;

public class Step1Bean {
}

/*
 * Declares an empty public class with no members.
 */
package com.welberex.projectmanage.ui.homepage.activity;

public class AddressList {
}

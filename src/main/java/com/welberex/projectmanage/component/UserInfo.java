/*
 * Declares an empty class with no fields or methods of its own.
 */
package com.welberex.projectmanage.component;

public class UserInfo {
}

/*
 * Declares an empty class with no fields or methods.
 */
package com.welberex.projectmanage.tool;

public class MapToBean {
}

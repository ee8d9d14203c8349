/*
 * Empty class with no members; despite its name, it extends nothing.
 */
package com.welberex.projectmanage.qq;

public class QqActivity  {
}

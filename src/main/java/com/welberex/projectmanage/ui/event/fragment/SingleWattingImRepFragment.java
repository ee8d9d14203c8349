/*
 * Declares an empty class with no fields, methods or supertype.
 */
package com.welberex.projectmanage.ui.event.fragment;

public class SingleWattingImRepFragment  {
}

/*
 * Declares an empty class with no fields, constructors or methods.
 */
package com.welberex.projectmanage.ui.homepage.activity;

public class WaittingReportMission {


}

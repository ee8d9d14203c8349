/*
 * One-method callback handing over a list of day strings.
 */
package com.welberex.projectmanage.twentyversion.interfaces;

import java.util.ArrayList;

public interface MonthInterface {
    void getSlectDays(ArrayList<String> slectDays);
}

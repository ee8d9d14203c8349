// Stand-in for LFilePicker's Constant (com.leon.lfilepickerlibrary.utils): the result key of the
// chosen paths.
package com.leon.lfilepickerlibrary.utils;

public class Constant {
    /** String array list extra of the chosen absolute paths. */
    public static final String RESULT_INFO = "paths";
}

/*
 * Maps an item count to a grid column count. Counts of 0, 3, and 5 or more all get 3 columns.
 */
package com.welberex.projectmanage.tool;

/**
 * 附件九宫格的列数：1 项一列，2 或 4 项两列，其余三列
 */
public class SpanTools {

    public static int getSpan(int size) {
        if (size == 1) {
            return 1;
        } else if (size == 2 || size == 4) {
            return 2;
        } else {
            return 3;
        }
    }
}

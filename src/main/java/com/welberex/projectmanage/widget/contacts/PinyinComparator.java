/*
 * Compares two SortModel entries by their sortLetters and then by sortToken.wholeSpell, treating a
 * null letter as "#" and a null token as an empty spell.
 */
package com.welberex.projectmanage.widget.contacts;

import java.util.Comparator;

/**
 * 联系人按拼音排序：先按首字母 A-Z，"#" 排最后；首字母相同再按全拼
 */
public class PinyinComparator implements Comparator<SortModel> {

    @Override
    public int compare(SortModel o1, SortModel o2) {
        // Null letters count as "#", so contacts without a letter end up at the bottom of the
        // list.
        String l1 = o1.sortLetters == null ? "#" : o1.sortLetters;
        String l2 = o2.sortLetters == null ? "#" : o2.sortLetters;
        if (!l1.equals(l2)) {
            if ("#".equals(l1)) {
                return 1;
            }
            if ("#".equals(l2)) {
                return -1;
            }
            return l1.compareTo(l2);
        }
        String s1 = o1.sortToken == null ? "" : o1.sortToken.wholeSpell.toLowerCase();
        String s2 = o2.sortToken == null ? "" : o2.sortToken.wholeSpell.toLowerCase();
        return s1.compareTo(s2);
    }
}

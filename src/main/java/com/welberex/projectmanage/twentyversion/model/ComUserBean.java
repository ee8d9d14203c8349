/*
 * Contains only a nested entry class holding a checked flag, which defaults to false and is read
 * and set through its accessors.
 */
package com.welberex.projectmanage.twentyversion.model;

public class ComUserBean {
    public static class UserDeptVoListBean {
        private boolean checked;

        public boolean getChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}

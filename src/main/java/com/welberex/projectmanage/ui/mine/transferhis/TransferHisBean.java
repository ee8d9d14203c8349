/*
 * Data holder for transfer records: each record has the add time, the head images and names of the
 * source and target users, and an int recordId.
 */
package com.welberex.projectmanage.ui.mine.transferhis;

import java.io.Serializable;
import java.util.List;

public class TransferHisBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Records are Serializable while the outer bean is not, so a single record can be passed on by
     * itself, for instance as an Intent extra.
     */
    public static class ListBean implements Serializable {
        private String addTime;
        private String sourceUserHeadImage;
        private String targetUserHeadImage;
        private String sourceUserName;
        private String targetUserName;
        private int recordId;

        public String getAddTime() {
            return addTime;
        }

        public String getSourceUserHeadImage() {
            return sourceUserHeadImage;
        }

        public String getTargetUserHeadImage() {
            return targetUserHeadImage;
        }

        public String getSourceUserName() {
            return sourceUserName;
        }

        public String getTargetUserName() {
            return targetUserName;
        }

        public int getRecordId() {
            return recordId;
        }
    }
}

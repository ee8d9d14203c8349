/*
 * Nests a DataBean holding one ProjectCountBean total and a list of per-type counts; unlike most
 * wrappers here it has no status code or message. All fields are read-only through getters and
 * stay null or 0 until filled.
 */
package com.welberex.projectmanage.model.bean;

import java.util.List;

public class OzoCradBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private ProjectCountBean projectCount;
        private List<ProjectTypeCountsBean> projectTypeCounts;

        public ProjectCountBean getProjectCount() {
            return projectCount;
        }

        public List<ProjectTypeCountsBean> getProjectTypeCounts() {
            return projectTypeCounts;
        }

        /**
         * Each per-type entry pairs a type name and an image string with two counts, num and
         * warnNum, which are held independently.
         */
        public static class ProjectTypeCountsBean {
            private int warnNum;
            private String typeName;
            private int num;
            private String image;

            public int getWarnNum() {
                return warnNum;
            }

            public String getTypeName() {
                return typeName;
            }

            public int getNum() {
                return num;
            }

            public String getImage() {
                return image;
            }
        }

        public static class ProjectCountBean {
            private int totalNum;
            /**
             * Stored, not computed from totalNum, and the class does not check that it is at most
             * totalNum.
             */
            private int normalNum;

            public int getTotalNum() {
                return totalNum;
            }

            public int getNormalNum() {
                return normalNum;
            }
        }
    }
}

/*
 * Read-only response whose nested DataBean holds only an approval status code. data reads null
 * when it is absent.
 */
package com.welberex.projectmanage.model.bean;

public class DelaySelectBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int approveStatus;

        public int getApproveStatus() {
            return approveStatus;
        }
    }
}

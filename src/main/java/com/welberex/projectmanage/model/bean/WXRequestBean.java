/*
 * Read-only response with statusCode, statusMsg and a DataBean carrying one name.
 */
package com.welberex.projectmanage.model.bean;

import java.io.Serializable;

public class WXRequestBean implements Serializable {
    private int statusCode;
    private String statusMsg;
    private DataBean data;

    public int getStatusCode() {
        return statusCode;
    }

    public String getStatusMsg() {
        return statusMsg;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Serializable too, since the outer Serializable class keeps it in a non-transient field.
     */
    public static class DataBean implements Serializable {
        private String name;

        public String getName() {
            return name;
        }
    }
}

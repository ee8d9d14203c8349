// Stand-in for HMS 2.x (com.huawei.hms.support.api.client.Status): the result code of a call.
package com.huawei.hms.support.api.client;

public class Status {

    private final int statusCode;

    public Status(int statusCode) {
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}

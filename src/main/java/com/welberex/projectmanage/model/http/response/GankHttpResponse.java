package com.welberex.projectmanage.model.http.response;

/**
 * The server's answer: a status code (200 on success), a message and the data.
 */
public class GankHttpResponse<T> {

    private int statusCode;
    private String statusMsg;
    private T data;

    public int getStatusCode() {
        return statusCode;
    }

    public String getStatusMsg() {
        return statusMsg;
    }

    public T getData() {
        return data;
    }
}

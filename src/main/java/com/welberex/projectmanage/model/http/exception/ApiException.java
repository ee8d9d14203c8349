package com.welberex.projectmanage.model.http.exception;

/**
 * A server answer whose statusCode is not 200: carries the server's message and code.
 */
public class ApiException extends Exception {

    private int code;
    private String msg;

    public ApiException(String msg, int code) {
        super(msg);
        this.msg = msg;
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}

/*
 * Holds only an integer status code, which reads 0 until written.
 */
package com.welberex.projectmanage.twentyversion.model;

public class OkgoTy {
    private int statusCode;

    public int getStatusCode() {
        return statusCode;
    }
}

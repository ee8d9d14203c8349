// Stand-in for HMS 2.x (com.huawei.hms.support.api.entity.push.TokenResp): the token answer.
package com.huawei.hms.support.api.entity.push;

public class TokenResp {

    private final String token;

    public TokenResp(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}

// Stand-in for HMS 2.x (com.huawei.hms.support.api.push.TokenResult).
package com.huawei.hms.support.api.push;

import com.huawei.hms.support.api.client.Status;
import com.huawei.hms.support.api.entity.push.TokenResp;

public class TokenResult {

    private final TokenResp tokenRes;
    private final Status status;

    public TokenResult(TokenResp tokenRes, Status status) {
        this.tokenRes = tokenRes;
        this.status = status;
    }

    public Status getStatus() {
        return status;
    }

    public TokenResp getTokenRes() {
        return tokenRes;
    }
}

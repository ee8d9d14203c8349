// Stand-in for HMS 2.x push (com.huawei.hms.support.api.push.HuaweiPush). No token is ever
// issued: a client that is not connected (always, here) gets an empty token and SERVICE_MISSING.
package com.huawei.hms.support.api.push;

import com.huawei.hms.api.Api;
import com.huawei.hms.api.ConnectionResult;
import com.huawei.hms.api.HuaweiApiClient;
import com.huawei.hms.support.api.client.PendingResult;
import com.huawei.hms.support.api.client.Status;
import com.huawei.hms.support.api.entity.push.TokenResp;

public class HuaweiPush {

    public static final Api PUSH_API = new Api("HuaweiPush.API");

    public static final HuaweiPushApi HuaweiPushApi = new HuaweiPushApi();

    public static class HuaweiPushApi {

        public PendingResult<TokenResult> getToken(HuaweiApiClient client) {
            return new PendingResult<>(new TokenResult(new TokenResp(""),
                    new Status(ConnectionResult.SERVICE_MISSING)));
        }
    }
}

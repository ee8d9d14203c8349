/*
 * Robolectric tests of how the WeChat entry activity handles an authorization response fed
 * straight to onResp. An accepted response must bind the WeChat name to user 1, record the code
 * against that user and hand the name to both registered listeners before the activity finishes. A
 * cancelled response must finish the activity at once and bind nothing.
 */
package com.welberex.projectmanage.wxapi;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.welberex.projectmanage.model.bean.WXRequestBean;
import com.welberex.projectmanage.twentyversion.callback.TWXImlUtils;
import com.welberex.projectmanage.twentyversion.callback.WXImlUtils;
import com.welberex.projectmanage.ui.StartTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * WeChat's answer to the authorization that the red-packet withdrawal asks for: the code goes to
 * the server, which binds the WeChat account to the user, and the screens waiting for it get the
 * account's name.
 */
@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest extends StartTestSupport {

    @Test
    public void authorizationCodeBindsWeChatAndReachesTheWaitingScreens() throws Exception {
        login(BOSS);
        List<String> received = new ArrayList<>();
        // The two listeners prefix what they get, so the expected list shows which one received
        // the name and in what order.
        WXImlUtils.setMonthInterface((WXRequestBean bean) -> received.add("received:" + bean.getData().getName()));
        TWXImlUtils.setMonthInterface((WXRequestBean bean) -> received.add("team:" + bean.getData().getName()));
        WXEntryActivity callback = start(WXEntryActivity.class);

        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = "wx-code-1";
        callback.onResp(resp);

        until("the callback closes", callback::isFinishing);
        // The regular listener is expected to receive the name before the team one.
        assertEquals("[received:张经理, team:张经理]", received.toString());
        assertEquals("张经理", user(1).get("weChatName").getAsString());
        assertEquals(1, store.find("weChatCodes", "code", "wx-code-1").get("userId").getAsInt());
    }

    @Test
    public void cancelledAuthorizationAsksNothingAndCloses() throws Exception {
        login(BOSS);
        WXEntryActivity callback = start(WXEntryActivity.class);
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        callback.onResp(resp);

        assertTrue(callback.isFinishing());
        // onResp already finished the activity; running 300 ms gives any stray request time to
        // land before checking that no weChatName was set.
        runFor(300);
        assertFalse(user(1).has("weChatName"));
    }
}

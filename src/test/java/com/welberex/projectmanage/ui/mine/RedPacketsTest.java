/*
 * Exercises the red-packet screens against packets and withdrawals seeded before each test, with
 * all money kept in fen (hundredths of a yuan). packets() builds one project and four packets
 * through paper and insert: 6.66 paid to me by user 2, 1.88 from me to user 3, 12.00 from user 2
 * to the project, and 99.99 to me from user 3 that is unpaid, plus a 2.00 withdrawal for the
 * project. Tests open the screens, wait for the server's answers and compare the shown amounts
 * with these numbers. Rows the server itself writes during a test are removed by the test under
 * the store lock, since takeOutAdded only knows rows added through insert.
 */
package com.welberex.projectmanage.ui.mine;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.model.bean.WXRequestBean;
import com.welberex.projectmanage.tool.SaveUtils;
import com.welberex.projectmanage.twentyversion.fragment.DistributeRedPacketFragment;
import com.welberex.projectmanage.twentyversion.fragment.ReceivedRedPacketFragment;
import com.welberex.projectmanage.twentyversion.fragment.TeamRedPacket;
import com.welberex.projectmanage.twentyversion.mission.activity.DistributeRedpacketActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.RedPacketActivty;
import com.welberex.projectmanage.twentyversion.mission.activity.TeamRedPacketDetailActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.WithDrawalsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Red packets (红包): the sent / received / team pages, a team's packets and withdrawals, sending a
 * packet (a WeChat order that stays unpaid without WeChat) and withdrawing (checked against the
 * balance; WeChat can't pay it out).
 */
@RunWith(RobolectricTestRunner.class)
public class RedPacketsTest extends MineTestSupport {

    private final int year = Calendar.getInstance().get(Calendar.YEAR);
    private int projectId;

    @Before
    public void packets() {
        // The lock keeps the server from reading the tables while the seed rows go in.
        synchronized (store) {
            JsonObject project = new JsonObject();
            project.addProperty("companyId", 1);
            project.addProperty("name", "红包测试项目");
            project.addProperty("shortName", "红包测试");
            project.addProperty("managerId", me.getId());
            projectId = insert("projects", project);
            // 666 fen shows as "6.66元".
            paper(2, 1, me.getId(), 0, 666, true);
            paper(me.getId(), 1, 3, 0, 188, true);
            // This is type 2, with receiver 0 and the test project; the team row for 红包测试项目 counts
            // it as its single packet, 12.00元.
            paper(2, 2, 0, projectId, 1200, true);
            paper(3, 1, me.getId(), 0, 9999, false);
            JsonObject out = new JsonObject();
            out.addProperty("userId", me.getId());
            out.addProperty("projectId", projectId);
            // 200 fen are withdrawn against the project, so the withdrawal page shows 2.00元 out
            // and 10.00元 left, which is 1200 − 200.
            out.addProperty("money", 200);
            out.addProperty("addTime", Store.now());
            insert("redPaperOuts", out);
        }
    }

    /**
     * Builds one redPapers row. projectName is set only when there is a project; otherwise Gson
     * stores a JSON null. money is in fen, and paid marks whether the order was paid.
     */
    private void paper(int from, int type, int to, int project, int money, boolean paid) {
        JsonObject paper = new JsonObject();
        paper.addProperty("companyId", 1);
        paper.addProperty("userId", from);
        paper.addProperty("type", type);
        paper.addProperty("receiveUserId", to);
        paper.addProperty("projectId", project);
        paper.addProperty("projectName", project == 0 ? null : "红包测试项目");
        paper.addProperty("money", money);
        paper.addProperty("paid", paid);
        paper.addProperty("addTime", Store.now());
        insert("redPapers", paper);
    }

    /**
     * Returns the first fragment of the given type attached to the red-packet screen; a missing
     * page fails the test with the page's name rather than a NullPointerException later.
     */
    private <T extends Fragment> T page(RedPacketActivty screen, Class<T> type) {
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }

    @Test
    public void myPacketsShowWhatIReceivedSentAndWhatMyTeamsGot() throws Exception {
        RedPacketActivty screen = start(RedPacketActivty.class, new Intent());
        View received = page(screen, ReceivedRedPacketFragment.class).getView();
        View sent = page(screen, DistributeRedPacketFragment.class).getView();
        View team = page(screen, TeamRedPacket.class).getView();

        // Only paid packets count: the unpaid 99.99 is nowhere.
        waitUntil("received packets", () -> "6.66元".equals(text(received, R.id.tv_receive)));
        assertEquals("1个", text(received, R.id.tv_receive_rpnum));
        // The remaining balance equals the full 6.66元 received; the 2.00 withdrawal row carries
        // the project and does not lower it.
        assertEquals("剩余：6.66元", text(received, R.id.tv_surplus));
        waitUntil("sent packets", () -> "1.88元".equals(text(sent, R.id.tv_raady_monney)));
        assertEquals("1个", text(sent, R.id.tv_send_num));
        RecyclerView teams = team.findViewById(R.id.rv_team_rp);
        waitUntil("team packets", () -> teams.getAdapter().getItemCount() == 1);
        // Laying out the list in a fixed box creates its row view, so getChildAt(0) is not null.
        teams.measure(0, 0);
        teams.layout(0, 0, 1000, 2000);
        View row = teams.getChildAt(0);
        assertEquals("红包测试项目", text(row, R.id.tv_pro_name));
        assertEquals("1个红包", text(row, R.id.tv_rp_num));

        // The team's packets, then what was withdrawn from them.
        click(row.findViewById(R.id.tv_rp_num));
        // Clicking the packet count starts the team detail screen; that intent is then started for
        // real, so its extras reach the screen.
        Intent detail = nextStarted();
        assertEquals(TeamRedPacketDetailActivity.class.getName(), detail.getComponent().getClassName());
        View details = start(TeamRedPacketDetailActivity.class, detail).getWindow().getDecorView();
        // The team total of 1200 fen shows as 12.00元.
        waitUntil("the team's packets", () -> "12.00元".equals(text(details, R.id.tv_raady_monney)));
        assertEquals("1个红包", text(details, R.id.tv_totle_num));

        click(row.findViewById(R.id.tv_withdrawal_deatail));
        Intent withdrawals = nextStarted();
        assertEquals(WithDrawalsActivity.class.getName(), withdrawals.getComponent().getClassName());
        View drawn = start(WithDrawalsActivity.class, withdrawals).getWindow().getDecorView();
        // 200 fen went out, and the amount left is the team total minus that: 12.00 − 2.00 =
        // 10.00元.
        waitUntil("the team's withdrawals", () -> "2.00元".equals(text(drawn, R.id.tv_raady_monney)));
        assertEquals("余10.00元", text(drawn, R.id.tv_surplus));
    }

    @Test
    public void sendingAPacketMakesAnUnpaidWeChatOrderAndPaysNothing() throws Exception {
        // The extras are set as the caller passes them: receiver user 2 named 李工, the test project
        // and a dynamicId of 7.
        Intent intent = new Intent();
        intent.putExtra("receiveName", "李工");
        intent.putExtra("projectName", "红包测试项目");
        intent.putExtra("receiveUserId", 2);
        intent.putExtra("projectId", projectId);
        intent.putExtra("dynamicId", 7);
        DistributeRedpacketActivity screen = start(DistributeRedpacketActivity.class, intent);
        EditText words = screen.findViewById(R.id.tv_words);
        // The shown amount is read only after the templates have filled the words field.
        waitUntil("the packet templates", () -> words.getText().length() > 0);
        String money = text(screen.getWindow().getDecorView(), R.id.tv_money);
        // The shown yuan amount is turned into fen with rounding, because multiplying can land
        // just under a whole number. For example, 0.29 × 100 is 28.999999999999996 in double
        // arithmetic, which a plain cast would cut to 28.
        int fen = (int) Math.round(Double.parseDouble(money.replace("元", "")) * 100);
        // This is the row count before sending; the test expects the new order to be appended and
        // reads it at this index.
        int papers = rows("redPapers").size();

        click(screen.findViewById(R.id.tv_send));
        // Sending before the receiver is ticked is refused with a toast.
        assertEquals("请选择红包接受对象", toast());

        ((CheckBox) screen.findViewById(R.id.cb_name)).setChecked(true);
        click(screen.findViewById(R.id.tv_send));
        waitUntil("the order", () -> rows("redPapers").size() == papers + 1);
        JsonObject order = rows("redPapers").get(papers);
        // The order holds the receiver from the intent, the shown amount in fen, the words as
        // leaveMsg, and paid set to false.
        assertEquals(2, order.get("receiveUserId").getAsInt());
        assertEquals(fen, order.get("money").getAsInt());
        assertEquals(words.getText().toString(), order.get("leaveMsg").getAsString());
        assertFalse(order.get("paid").getAsBoolean());
        // The server wrote this row, not insert, so takeOutAdded would leave it; it is removed
        // here under the lock.
        synchronized (store) {
            rows("redPapers").remove(order);
        }
        idle();
        // No WeChat to pay with: the screen stays open for another try.
        assertFalse(screen.isFinishing());
    }

    @Test
    public void withdrawingIsCheckedAgainstTheBalanceAndNeedsWeChat() throws Exception {
        // This is the number of withdrawals on record before the test; a failed payout must add
        // none.
        int outs = rows("redPaperOuts").size();
        RedPacketActivty screen = start(RedPacketActivty.class, new Intent());
        View received = page(screen, ReceivedRedPacketFragment.class).getView();
        waitUntil("received packets", () -> "6.66元".equals(text(received, R.id.tv_receive)));

        click(received.findViewById(R.id.tv_get_my_cash));
        // The dialog's root is reached through a view inside it, so later lookups search the whole
        // dialog.
        View dialog = ShadowDialog.getLatestDialog().findViewById(R.id.tv_getcash).getRootView();
        ((EditText) dialog.findViewById(R.id.et_monry)).setText("5");
        // No WeChat app here to authorize with: the label stays, and the app itself asks for it.
        click(dialog.findViewById(R.id.tv_login));
        assertEquals("授权登录", text(dialog, R.id.tv_login));
        // Without an authorized WeChat user, withdrawing is refused with a toast and the dialog
        // stays open.
        click(dialog.findViewById(R.id.tv_getcash));
        assertEquals("请授权登录微信号", toast());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // Authorized before (the WeChat user is kept): the server checks the amount, then can't
        // have WeChat pay it out.
        SaveUtils.SaveWeChatUser(new Gson().fromJson("{\"data\":{\"name\":\"微信用户\"}}", WXRequestBean.class));
        click(received.findViewById(R.id.tv_get_my_cash));
        dialog = ShadowDialog.getLatestDialog().findViewById(R.id.tv_getcash).getRootView();
        assertEquals("微信用户", text(dialog, R.id.tv_login));
        ((EditText) dialog.findViewById(R.id.et_monry)).setText("7");
        // 7 is more than the 6.66 received, so the server refuses with 可提现金额不足.
        click(dialog.findViewById(R.id.tv_getcash));
        waitForToast("可提现金额不足");

        synchronized (store) {
            // With weChatName on the server's user row, the server gets past the amount check and
            // on to the payout.
            store.find("users", "id", me.getId()).addProperty("weChatName", "微信用户");
        }
        click(received.findViewById(R.id.tv_get_my_cash));
        dialog = ShadowDialog.getLatestDialog().findViewById(R.id.tv_getcash).getRootView();
        click(dialog.findViewById(R.id.tv_getall));
        // The get-all entry fills in the whole balance, 6.66.
        assertEquals("6.66", text(dialog, R.id.et_monry));
        click(dialog.findViewById(R.id.tv_getcash));
        waitForToast("微信付款未能完成，本次未提现");
        // The failed payout leaves both the shown balance and the withdrawal table as they were.
        assertEquals("6.66元", text(received, R.id.tv_receive));
        assertEquals(outs, rows("redPaperOuts").size());
        synchronized (store) {
            // weChatName was put on the seeded user row directly, so it is taken off again here.
            store.find("users", "id", me.getId()).remove("weChatName");
        }
    }
}

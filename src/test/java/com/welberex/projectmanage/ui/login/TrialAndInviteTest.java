/*
 * Covers two login-side flows on Robolectric. One is a trial application typed into MyProbation,
 * validated, and written to the stub server's demoLogs table. The other is the invite screen,
 * whose QR dialog is decoded back to text with ZXing. A third test deletes the company row before
 * opening the invite screen, to see the screen survive the failed lookup. The private helpers turn
 * a shown bitmap into its QR payload and fill an EditText without key events.
 */
package com.welberex.projectmanage.ui.login;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.app.Fragment;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.app.Constants;
import com.welberex.projectmanage.ui.StartTestSupport;
import com.welberex.projectmanage.ui.mine.activity.MyProbation;
import com.welberex.projectmanage.widget.dialog.QrDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Applying for a free trial from the login screen, and inviting a new member to the company.
 */
@RunWith(RobolectricTestRunner.class)
public class TrialAndInviteTest extends StartTestSupport {

    @Test
    public void trialApplicationIsCheckedAndHandedIn() throws Exception {
        LoginActivity login = start(LoginActivity.class);
        login.findViewById(R.id.tv_test).performClick();
        // startedScreen returns the intent the login screen fired, and start builds MyProbation
        // from it, so the trial screen gets the same extras the app passes.
        MyProbation trial = start(MyProbation.class, startedScreen(MyProbation.class));

        type(trial, R.id.et_con_name, "新建筑公司");
        type(trial, R.id.et_name, "周先生");
        // A 7-digit number, 1380000, is refused with the phone-number toast; the 11-digit
        // 13600000001 typed next passes.
        type(trial, R.id.et_tel, "1380000");
        trial.findViewById(R.id.btn_sub).performClick();
        assertEquals("请输入正确的手机号码", toast());
        type(trial, R.id.et_tel, "13600000001");
        trial.findViewById(R.id.btn_sub).performClick();

        // The screen finishing is taken as the application handed in, so the wait is on
        // isFinishing rather than a fixed delay.
        until("the application is handed in", trial::isFinishing);
        assertEquals("提交成功", toast());
        List<JsonObject> applications = store.table("demoLogs");
        // The newest application is taken as the last row of the table, so it is the one this test
        // just submitted even when earlier rows exist.
        JsonObject application = applications.get(applications.size() - 1);
        assertEquals("新建筑公司", application.get("comName").getAsString());
        assertEquals("13600000001", application.get("phone").getAsString());
    }

    @Test
    public void memberInvitationShowsTheCompanysShareLinkAsQrCode() throws Exception {
        login(BOSS);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Invit_ComNewUsersActivity.class);
        intent.putExtra("isInviteUser", true);
        Invit_ComNewUsersActivity invite = start(Invit_ComNewUsersActivity.class, intent);
        assertEquals("邀请公司新成员", ((TextView) invite.findViewById(R.id.tv_invite)).getText().toString());

        invite.findViewById(R.id.tv_qr).performClick();
        // run lets the click's queued work show the dialog before the fragments are searched.
        run();
        QrDialogFragment qr = null;
        // The last QrDialogFragment among the fragments is kept; if none is present, qr stays null
        // and the lookup below fails the test.
        for (Fragment fragment : invite.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof QrDialogFragment) {
                qr = (QrDialogFragment) fragment;
            }
        }
        ImageView code = qr.getView().findViewById(R.id.iv_tools_dialog_qr);
        assertTrue(code.getDrawable() instanceof BitmapDrawable);
        // The bitmap must decode to exactly the share link, not just hold some QR code.
        assertEquals(Constants.SHARE_URL, decode(((BitmapDrawable) code.getDrawable()).getBitmap()));
    }

    @Test
    public void invitationStaysOpenWhenTheCompanyInfoIsRefused() throws Exception {
        login(BOSS);
        synchronized (store) {
            // Removing company 1 under the store's lock makes the invite screen's company lookup
            // find nothing.
            store.table("companies").remove(store.find("companies", "id", 1));
        }
        Invit_ComNewUsersActivity invite = start(Invit_ComNewUsersActivity.class);
        // A second of run time lets the failed company request come back; the screen must still be
        // open after it.
        runFor(1000);
        assertFalse(invite.isFinishing());
    }

    private static String decode(Bitmap bitmap) throws Exception {
        // Pixels are read row by row with the bitmap's width as the stride, giving one packed ARGB
        // int per pixel, as RGBLuminanceSource expects.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        // HybridBinarizer turns luminance into black and white for QRCodeReader, whose decode
        // throws when it finds no code, so a missing code fails the test instead of returning
        // null.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
    }

    /**
     * Fills the field directly with setText, without any key events.
     */
    private static void type(android.app.Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }
}

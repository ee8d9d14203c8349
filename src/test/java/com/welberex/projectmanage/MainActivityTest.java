/*
 * Opens MainActivity, fills the two fields of the dialog it shows under the tag "test", taps OK
 * and checks the toast that repeats them.
 */
package com.welberex.projectmanage;

import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.widget.EditText;

import com.welberex.projectmanage.ui.StartTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The small screen in the manifest that asks for a user name and password in a dialog and shows
 * what was typed.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends StartTestSupport {

    @Test
    public void opensWithTheDialogAndShowsWhatWasTyped() throws Exception {
        MainActivity screen = start(MainActivity.class);
        Fragment dialog = screen.getSupportFragmentManager().findFragmentByTag("test");
        assertTrue(dialog instanceof DialogFragment);

        ((EditText) dialog.getView().findViewById(R.id.et_tools_dialog_name)).setText("张三");
        ((EditText) dialog.getView().findViewById(R.id.et_tools_dialog_password)).setText("123456");
        // performClick runs the OK view's click listener directly, without touch events.
        dialog.getView().findViewById(R.id.tv_tools_dialog_ok).performClick();

        // The toast holds both values on one line, each after its label.
        assertEquals("用户名: 张三 密码: 123456", ShadowToast.getTextOfLatestToast());
    }
}

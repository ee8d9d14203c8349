/*
 * Checks how the push receiver routes by message type: each case sends the push service's
 * notification-opened broadcast with a msgType in its extra JSON and reads which activity the app
 * started, if any.
 */
package com.welberex.projectmanage.app;

import android.app.Application;
import android.content.Intent;

import com.welberex.projectmanage.twentyversion.mission.activity.systemnotification.SystemNotificationActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.taskcomnotification.TaskComNotificationActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.worksimplereport.WorkSimpleReportActivity;
import com.welberex.projectmanage.ui.StartTestSupport;
import com.welberex.projectmanage.ui.msg.activity.MsgRemind;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A tapped push notification opens the list of its kind: task reminders, system notices, work
 * briefings or completion notices.
 */
@RunWith(RobolectricTestRunner.class)
public class MyReceiversTest extends StartTestSupport {

    @Test
    public void tappedNotificationOpensTheListOfItsKind() throws Exception {
        login(BOSS);
        assertEquals(MsgRemind.class.getName(), opened("1"));
        assertEquals(SystemNotificationActivity.class.getName(), opened("12"));
        assertEquals(WorkSimpleReportActivity.class.getName(), opened("21"));
        assertEquals(TaskComNotificationActivity.class.getName(), opened("101"));
        // msgType 11 opens nothing, so no activity is queued for it.
        assertNull(opened("11"));
    }

    /** Sends the push service's "notification opened" broadcast; the screen it opens, or null. */
    private static String opened(String msgType) {
        Application app = RuntimeEnvironment.getApplication();
        Intent tap = new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED");
        // Setting the package limits delivery to this app's receivers.
        tap.setPackage(app.getPackageName());
        tap.putExtra("cn.jpush.android.ALERT", "您有新的消息");
        // The extra is the JSON payload the receiver reads; projectId is the same for every type.
        tap.putExtra("cn.jpush.android.EXTRA", "{\"msgType\":\"" + msgType + "\",\"projectId\":\"1\"}");
        app.sendBroadcast(tap);
        run();
        // Each call takes the activity its own broadcast started off the queue, so the next call
        // sees only its own.
        Intent next = shadowOf(app).getNextStartedActivity();
        if (next == null) {
            return null;
        }
        // An activity started from a receiver's context needs FLAG_ACTIVITY_NEW_TASK, so each one
        // is checked for it.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        return next.getComponent().getClassName();
    }
}

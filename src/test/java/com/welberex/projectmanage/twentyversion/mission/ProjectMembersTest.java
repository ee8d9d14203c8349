/*
 * Robolectric tests cover the project member list and the user picker it opens. Membership is
 * checked in the stored project's userIds array through member(), while the screen is checked by
 * the names it shows. Adding goes from Project_MembersActivity to MissionExecutor, which receives
 * the current member ids. Removing is a long click on a row followed by confirm(). The last test
 * starts the picker alone, with isAt set and an empty ids list, and checks what it returns when
 * left by its back icon.
 */
package com.welberex.projectmanage.twentyversion.mission;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.twentyversion.mission.activity.MissionExecutor;
import com.welberex.projectmanage.twentyversion.mission.activity.Project_MembersActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;

import static com.welberex.projectmanage.twentyversion.mission.ProjectsTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class ProjectMembersTest extends ProjectsTestSupport {

    static boolean member(int projectId, int userId) throws Exception {
        // JsonArray.contains compares with equals, and Gson's JsonPrimitive treats integral
        // numbers of the same value as equal. So the int wrapped here matches the stored id
        // however that number was parsed.
        return rows("projects", "id", projectId).get(0).getAsJsonArray("userIds").contains(new com.google.gson.JsonPrimitive(userId));
    }

    @Test
    public void addAndRemoveProjectMembers() throws Exception {
        JsonObject project = addProject("物流园", addType("物流"), 3);
        int id = project.get("id").getAsInt();
        login("13800000002");
        Intent intent = new Intent();
        intent.putExtra("projectID", id);
        // The test keeps the controller, not just the activity, so it can pause and resume the
        // screen later.
        ActivityController<Project_MembersActivity> members = start(Project_MembersActivity.class, intent);
        View root = members.get().getWindow().getDecorView();
        waitFor(() -> shows(root, "李工") && shows(root, "张经理") && shows(root, "王五"));

        // 添加成员: the picker lists the company by department
        members.get().findViewById(R.id.tv_add_user).performClick();
        Intent pick = nextStarted();
        assertEquals(MissionExecutor.class.getName(), pick.getComponent().getClassName());
        // The picker must receive the current member ids as a list. Comparing ArrayLists makes
        // order matter, so the expected order is the one the member list holds.
        assertEquals(new ArrayList<>(Arrays.asList(2, 1, 3)), pick.getIntegerArrayListExtra("userIds"));
        Activity picker = start(MissionExecutor.class, pick).get();
        View pickerRoot = picker.getWindow().getDecorView();
        waitFor(() -> shows(pickerRoot, "周八"));
        // Picking one more user and confirming must add user 6 to the project, and the picker must
        // finish itself.
        click(pickerRoot, "周八");
        picker.findViewById(R.id.tv_confirm).performClick();
        confirm();
        waitFor(() -> member(id, 6));
        assertTrue(picker.isFinishing());

        // Pausing and then resuming puts the member screen through onResume again before the test
        // waits for the new name.
        members.pause().resume();
        waitFor(() -> shows(root, "周八"));

        // 长按删除
        View row = texts(root, "周八").get(0);
        // Climbs from the matched text view to the RecyclerView's direct child, which is the row's
        // item view, and long-clicks that. The text must sit inside the RecyclerView for the loop
        // to end.
        while (!(row.getParent() instanceof android.support.v7.widget.RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performLongClick();
        confirm();
        waitFor(() -> !shows(root, "周八"));
        assertFalse(member(id, 6));
    }

    @Test
    public void aRemovedMemberIsNoLongerPassedOnAsAMember() throws Exception {
        JsonObject project = addProject("物流园", addType("物流"), 3);
        login("13800000002");
        Intent intent = new Intent();
        intent.putExtra("projectID", project.get("id").getAsInt());
        ActivityController<Project_MembersActivity> members = start(Project_MembersActivity.class, intent);
        View root = members.get().getWindow().getDecorView();
        waitFor(() -> shows(root, "王五"));

        View row = texts(root, "王五").get(0);
        while (!(row.getParent() instanceof android.support.v7.widget.RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performLongClick();
        confirm();
        waitFor(() -> !shows(root, "王五"));

        members.get().findViewById(R.id.tv_add_user).performClick();
        // After the removal, the ids passed on no longer include the removed member (id 3 here),
        // leaving 2 and 1 in the same order.
        assertEquals(new ArrayList<>(Arrays.asList(2, 1)), nextStarted().getIntegerArrayListExtra("userIds"));
    }

    @Test
    public void theBackIconAnswersAsTheBackKeyDoes() throws Exception {
        login("13800000002");
        Intent intent = new Intent();
        intent.putExtra("isAt", true);
        intent.putIntegerArrayListExtra("ids", new ArrayList<Integer>());
        Activity picker = start(MissionExecutor.class, intent).get();
        waitFor(() -> shows(picker.getWindow().getDecorView(), "周八"));
        picker.findViewById(R.id.iv_back).performClick();
        assertTrue(picker.isFinishing());
        // Leaving by the back icon finishes with result code 501 and a one-element executorName
        // list holding "NoName".
        assertEquals(501, shadowOf(picker).getResultCode());
        assertEquals(Arrays.asList("NoName"),
                shadowOf(picker).getResultIntent().getStringArrayListExtra("executorName"));
    }
}

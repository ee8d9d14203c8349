/*
 * Robolectric tests for the 我的 section. The first walks a project and a temporary task from one
 * manager to another through the two transfer screens, then finds the record in the history and
 * its detail screen. The second changes a password from the profile screen and signs in with the
 * new one. Both seed users through the private user helper and read results back from the store.
 */
package com.welberex.projectmanage.ui.mine;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.ui.login.LoginActivity;
import com.welberex.projectmanage.ui.mine.activity.EditPersonInfoActivity;
import com.welberex.projectmanage.ui.mine.activity.ModifyPasswordActivity;
import com.welberex.projectmanage.ui.mine.fragment.TyMineHomeFragMent;
import com.welberex.projectmanage.ui.mine.transferdetail.TransferDetailActivity;
import com.welberex.projectmanage.ui.mine.transferhis.TransferHisActivity;
import com.welberex.projectmanage.ui.mine.transferpro.TransferProActivity;
import com.welberex.projectmanage.ui.mine.transfertask.TransferTaskActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.welberex.projectmanage.ui.StartTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Handing projects and temporary tasks over to another manager, its history; a new password. */
@RunWith(RobolectricTestRunner.class)
public class TransferTest extends MineTestSupport {

    /**
     * Inserts an active user of company 1, department 2, level 2, whose password is always 123456,
     * and returns the id that insert gives back; distinct phone numbers keep the test's users
     * apart.
     */
    private int user(String name, String phone) {
        JsonObject user = new JsonObject();
        user.addProperty("companyId", 1);
        user.addProperty("departmentId", 2);
        user.addProperty("name", name);
        user.addProperty("phone", phone);
        user.addProperty("password", "123456");
        user.addProperty("isActive", 1);
        user.addProperty("status", 1);
        user.addProperty("level", 2);
        return insert("users", user);
    }

    /**
     * Forces a measure and a 1000 by 4000 layout so the RecyclerView binds its rows before
     * getChildAt, since an unlaid list has no child views. Position counts laid-out children, so
     * only rows that fit in the 4000-pixel height can be reached.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        return list.getChildAt(position);
    }

    @Test
    public void aManagersProjectsAndTemporaryTasksGoToAnotherWithARecord() throws Exception {
        int source = user("移交人", "13800000021");
        int target = user("接收人", "13800000022");
        JsonObject project = new JsonObject();
        project.addProperty("companyId", 1);
        project.addProperty("name", "移交测试项目");
        project.addProperty("shortName", "移交项目");
        project.addProperty("managerId", source);
        int projectId = insert("projects", project);
        JsonObject task = new JsonObject();
        task.addProperty("companyId", 1);
        // projectId 0 ties the task to no project; the second screen is expected to list it as the
        // one temporary task.
        task.addProperty("projectId", 0);
        task.addProperty("taskName", "移交测试任务");
        task.addProperty("createUserId", source);
        insert("tasks", task);

        Intent intent = new Intent();
        // yjId is the one handing over and jsId the one receiving; the history later shows both by
        // name.
        intent.putExtra("yjId", source);
        intent.putExtra("jsId", target);
        TransferProActivity projects = start(TransferProActivity.class, intent);
        RecyclerView projectList = projects.findViewById(R.id.rv_transfer_pro);
        // Exactly one row is expected, because source is a fresh user and the project just
        // inserted is the only one it manages.
        waitUntil("the manager's projects", () -> projectList.getAdapter().getItemCount() == 1);
        click(row(projectList, 0).findViewById(R.id.cb_pro));
        click(projects.findViewById(R.id.tv_next_step));
        Intent next = nextStarted();
        assertEquals(TransferTaskActivity.class.getName(), next.getComponent().getClassName());
        // The checked project's id travels to the task screen in the proIds list.
        assertEquals(projectId, (int) next.getIntegerArrayListExtra("proIds").get(0));

        TransferTaskActivity tasks = start(TransferTaskActivity.class, next);
        RecyclerView taskList = tasks.findViewById(R.id.rv_transfer_task);
        waitUntil("the temporary tasks", () -> taskList.getAdapter().getItemCount() == 1);
        assertEquals("移交测试任务", text(row(taskList, 0), R.id.cb_pro));
        click(row(taskList, 0).findViewById(R.id.cb_pro));
        click(tasks.findViewById(R.id.tv_next_step));
        waitForToast("移交成功");
        // A successful hand-over finishes both screens, the project list as well as the task list.
        assertTrue(tasks.isFinishing());
        assertTrue(projects.isFinishing());
        // These read the same JsonObject instances that were passed to insert, so they pass only
        // when the hand-over changed the stored rows in place: managerId and createUserId both
        // move from source to target.
        assertEquals(target, project.get("managerId").getAsInt());
        assertEquals(target, task.get("createUserId").getAsInt());

        TransferHisActivity history = start(TransferHisActivity.class, new Intent());
        RecyclerView records = history.findViewById(R.id.rv_transfer_his);
        // More than zero rather than one, since earlier records may exist; row 0 is taken as the
        // newest, so the list must show the latest hand-over first.
        waitUntil("the hand-overs", () -> records.getAdapter().getItemCount() > 0);
        View newest = row(records, 0);
        assertEquals("移交人", text(newest, R.id.tv_yj));
        assertEquals("接收人", text(newest, R.id.tv_js));
        // The visit link of a record opens its detail screen with the handed-over projects and
        // tasks.
        click(newest.findViewById(R.id.tv_visit));
        Intent visit = nextStarted();
        assertEquals(TransferDetailActivity.class.getName(), visit.getComponent().getClassName());
        TransferDetailActivity detail = start(TransferDetailActivity.class, visit);
        RecyclerView handedProjects = detail.findViewById(R.id.rv_pro);
        waitUntil("what was handed over", () -> handedProjects.getAdapter().getItemCount() == 1);
        assertEquals("移交测试项目", text(row(handedProjects, 0), R.id.tv_pro_name));
        assertEquals("移交测试任务", text(row(detail.findViewById(R.id.rv_task), 0), R.id.tv_task_name));
        // Removes the last transfers row, the record this test added, so the history other tests
        // see is unchanged; it holds the store's monitor while doing so.
        synchronized (store) {
            rows("transfers").remove(rows("transfers").size() - 1);
        }
    }

    @Test
    public void aNewPasswordNeedsTheCurrentOneAndThenALoginWithIt() throws Exception {
        int id = user("改密人", "13800000023");
        // me becomes the signed-in user, whose profile the 我的 fragment then shows.
        me = signIn("13800000023", "123456");
        // 我的 → the head image → 修改密码.
        tap(show(new TyMineHomeFragMent()).getView().findViewById(R.id.iv_headimg));
        EditPersonInfoActivity info = start(EditPersonInfoActivity.class, nextStarted());
        tap(info.findViewById(R.id.rl_modifypassword));
        ModifyPasswordActivity screen = start(ModifyPasswordActivity.class, nextStarted());
        ((EditText) screen.findViewById(R.id.et_current_pw)).setText("654321");
        ((EditText) screen.findViewById(R.id.et_new_pw)).setText("abcdef");
        ((EditText) screen.findViewById(R.id.et_repeat_pw)).setText("abcdef");
        // A wrong current password (654321 against the stored 123456) must raise the error toast
        // and leave the stored password at 123456.
        click(screen.findViewById(R.id.btn_save));
        waitForToast("原密码错误");
        assertEquals("123456", row("users", "id", id).get("password").getAsString());

        ((EditText) screen.findViewById(R.id.et_current_pw)).setText("123456");
        // Only the current-password field changed; the new and repeated fields still hold abcdef.
        click(screen.findViewById(R.id.btn_save));
        // Polls the started intents until one targets LoginActivity, since saving a new password
        // sends the user back to log in.
        waitUntil("the login screen", () -> {
            Intent next = nextStarted();
            return next != null && LoginActivity.class.getName().equals(next.getComponent().getClassName());
        });
        // Signing in with abcdef yields the same user id, which shows the store now holds the new
        // password.
        assertEquals(id, signIn("13800000023", "abcdef").getId());
    }
}

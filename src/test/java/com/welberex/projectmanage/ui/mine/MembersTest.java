/*
 * Checks the company member screens against the stub server through MineTestSupport, with the
 * signed-in user held in me. Tests add their own users with member, start a screen from a built
 * intent and wait on its list or text. They then read the store's rows to see what the server
 * kept. named walks the view tree to find a name as it is actually laid out. The add test signs in
 * again with ADMIN_PHONE and removes its user in a finally block, so the store and sign-in are as
 * before.
 */
package com.welberex.projectmanage.ui.mine;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.tool.BeanTool;
import com.welberex.projectmanage.ui.homepage.activity.Add_ComMemberActivity;
import com.welberex.projectmanage.ui.mine.activity.AddressBookActivity;
import com.welberex.projectmanage.ui.mine.activity.MailListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The company's members: the address book, a colleague's card, adding, editing, deleting. */
@RunWith(RobolectricTestRunner.class)
public class MembersTest extends MineTestSupport {

    /**
     * Inserts an active user of company 1, department 3 and level 2, and returns the inserted
     * object; the tests read its id afterwards, relying on insert to give it one.
     */
    private JsonObject member(String name, String phone) {
        JsonObject user = new JsonObject();
        user.addProperty("companyId", 1);
        user.addProperty("departmentId", 3);
        user.addProperty("name", name);
        user.addProperty("phone", phone);
        user.addProperty("password", "123456");
        user.addProperty("isActive", 1);
        user.addProperty("status", 1);
        user.addProperty("level", 2);
        user.addProperty("position", "测量员");
        insert("users", user);
        return user;
    }

    @Test
    public void theAddressBookListsTheCompanyAndOpensTheContactTapped() throws Exception {
        AddressBookActivity book = start(AddressBookActivity.class, new Intent());
        ListView contacts = book.findViewById(R.id.lv_contactsss);
        // More than one row means the company's contacts have loaded.
        waitUntil("the contacts", () -> contacts.getAdapter().getCount() > 1);

        // Neither the step background nor the guide dialog shows when the book is opened outside
        // the guided try.
        assertFalse(book.findViewById(R.id.step_bg).isShown() || book.findViewById(R.id.dialogss).isShown());
        ((EditText) book.findViewById(R.id.et_searchss)).setText("王五");
        // The name shows in the list the screen lays out, not just in its adapter.
        waitUntil("the one match listed", () -> contacts.getChildCount() == 1 && named(contacts, "王五") != null);
        // isShown on the found view proves the name is visible on screen, not only present in the
        // view tree.
        assertTrue(named(contacts, "王五").isShown());
        assertEquals(1, contacts.getAdapter().getCount());
        // Position 0 of the filtered list must open 王五's card, so the position is mapped through
        // the filtered data.
        contacts.performItemClick(null, 0, 0);
        Intent card = nextStarted();
        assertEquals(MailListActivity.class.getName(), card.getComponent().getClassName());
        // The card gets the user id "3" as a string, along with the name and department shown.
        assertEquals("3", card.getStringExtra("id"));
        assertEquals("王五", card.getStringExtra("name"));
        assertEquals("工程部", card.getStringExtra("departName"));
    }

    @Test
    public void theAddressBookKeepsTheSearchWhenItReloadsOnReturn() throws Exception {
        ActivityController<AddressBookActivity> controller = Robolectric.buildActivity(AddressBookActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddressBookActivity.class)).setup();
        AddressBookActivity book = controller.get();
        ListView contacts = book.findViewById(R.id.lv_contactsss);
        waitUntil("the contacts", () -> contacts.getAdapter().getCount() > 1);
        ((EditText) book.findViewById(R.id.et_searchss)).setText("王五");
        // The filter takes effect at once, before any reload.
        assertEquals(1, contacts.getAdapter().getCount());

        // A colleague added meanwhile; the book reloads when the user comes back to it.
        member("王五一", "13800000013");
        // Pausing and resuming runs the screen's return path, which reloads the contacts.
        controller.pause().resume();
        // The wait ends on any count other than 1, so a reload that dropped the search and listed
        // everyone would fail the next check.
        waitUntil("the reloaded contacts", () -> contacts.getAdapter().getCount() != 1);
        // 王五一 contains 王五, so the kept search now matches two rows: 王五 and the new colleague.
        assertEquals(2, contacts.getAdapter().getCount());
        assertEquals("王五", ((EditText) book.findViewById(R.id.et_searchss)).getText().toString());
    }

    /** The row of the list that shows the name. */
    private static View named(View view, String name) {
        // contentEquals compares the characters of the shown text, whatever CharSequence type the
        // view holds.
        if (view instanceof TextView && name.contentEquals(((TextView) view).getText())) {
            return view;
        }
        // Children are searched depth first, in order, and the first match wins; for a view that
        // is not a ViewGroup, the loop does not run.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = named(((ViewGroup) view).getChildAt(i), name);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void anAdminDeletesTheColleagueOnTheCard() throws Exception {
        JsonObject user = member("钱一", "13800000011");
        Intent intent = new Intent();
        intent.putExtra("id", user.get("id").getAsString());
        intent.putExtra("name", "钱一");
        intent.putExtra("departName", "设计部");
        intent.putExtra("phone", "13800000011");
        MailListActivity card = start(MailListActivity.class, intent);
        // The job 测量员 comes from the server's record, so seeing it means the card has loaded
        // before its delete button is checked.
        waitUntil("the card", () -> "测量员".equals(text(card.getWindow().getDecorView(), R.id.tv_job)));
        assertTrue(card.findViewById(R.id.tv_del).isShown());

        click(card.findViewById(R.id.tv_del));
        // The confirmation opened by the delete click is the latest dialog.
        AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        click(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
        waitForToast("删除成功");
        assertNull(row("users", "id", user.get("id").getAsInt()));
        // The signed-in user's own row must survive the deletion.
        assertNotNull(row("users", "id", me.getId()));
        assertTrue(card.isFinishing());
    }

    @Test
    public void aPlainMemberCanNeitherEditNorDeleteAColleague() throws Exception {
        // Signing in as user 2 replaces me for this test.
        me = signIn("13800000002", "123456");
        Intent intent = new Intent();
        intent.putExtra("id", "3");
        intent.putExtra("name", "王五");
        intent.putExtra("departName", "工程部");
        MailListActivity card = start(MailListActivity.class, intent);
        // The name is awaited so that the buttons are checked only after the card has loaded.
        waitUntil("the card", () -> "王五".equals(text(card.getWindow().getDecorView(), R.id.tv_name)));
        assertFalse(card.findViewById(R.id.tv_edit).isShown());
        assertFalse(card.findViewById(R.id.tv_del).isShown());
    }

    @Test
    public void anAdminAddsAMemberWhoSignsInWithThePhonesLastFourDigits() throws Exception {
        Add_ComMemberActivity add = start(Add_ComMemberActivity.class, new Intent());
        assertEquals("添加成员", text(add.getWindow().getDecorView(), R.id.tv_titles));
        ((EditText) add.findViewById(R.id.et_name)).setText("孙新");
        ((EditText) add.findViewById(R.id.et_phone)).setText("13800001234");
        ((EditText) add.findViewById(R.id.et_position)).setText("安全员");

        click(add.findViewById(R.id.tv_save));
        // Saving without a department is refused with a toast.
        assertEquals("请选择所属部门", toast());

        // The department chooser gets its click listener only once the departments have loaded.
        waitUntil("the departments", () -> add.findViewById(R.id.tv_apartment).hasOnClickListeners());
        click(add.findViewById(R.id.tv_apartment));
        AlertDialog departments = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // Item 1 shows as 工程部 and is saved as departmentId 2, as the checks below confirm.
        shadowOf(departments).clickOnItem(1);
        assertEquals("工程部", text(add.getWindow().getDecorView(), R.id.tv_apartment));
        click(add.findViewById(R.id.tv_leave));
        // In the level chooser, item 1 is saved as level 2.
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).clickOnItem(1);
        click(add.findViewById(R.id.tv_save));
        waitForToast("用户已添加成功，默认密码为手机号后四位");
        JsonObject added = row("users", "phone", "13800001234");
        try {
            assertEquals("孙新", added.get("name").getAsString());
            assertEquals(2, added.get("departmentId").getAsInt());
            assertEquals(2, added.get("level").getAsInt());
            // The default password is the phone's last four digits: 13800001234 gives 1234, and
            // signing in with it yields the new user's id.
            assertEquals(added.get("id").getAsInt(), signIn("13800001234", "1234").getId());
        } finally {
            // The admin signs in again and the new row is removed even if a check fails, so the
            // later part and other tests start from the same store.
            me = signIn(ADMIN_PHONE, "123456");
            synchronized (store) {
                store.table("users").remove(added);
            }
        }

        // The same phone again is refused.
        Add_ComMemberActivity again = start(Add_ComMemberActivity.class, new Intent());
        ((EditText) again.findViewById(R.id.et_name)).setText("重复");
        ((EditText) again.findViewById(R.id.et_phone)).setText("13800000003");
        ((EditText) again.findViewById(R.id.et_position)).setText("安全员");
        // 13800000003 already belongs to a user, so the server refuses it even with a department
        // and level chosen.
        waitUntil("the departments", () -> again.findViewById(R.id.tv_apartment).hasOnClickListeners());
        click(again.findViewById(R.id.tv_apartment));
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).clickOnItem(0);
        click(again.findViewById(R.id.tv_leave));
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).clickOnItem(1);
        click(again.findViewById(R.id.tv_save));
        waitForToast("该手机号已注册");
    }

    @Test
    public void anAdminEditsAColleagueFromTheCard() throws Exception {
        JsonObject user = member("钱二", "13800000012");
        Intent intent = new Intent();
        intent.putExtra("id", user.get("id").getAsString());
        intent.putExtra("departName", "设计部");
        MailListActivity card = start(MailListActivity.class, intent);
        waitUntil("the card", () -> "钱二".equals(text(card.getWindow().getDecorView(), R.id.tv_name)));
        click(card.findViewById(R.id.tv_edit));
        // The edit button opens the add screen, checked by class name and then built from that
        // same intent.
        Intent edit = nextStarted();
        assertEquals(Add_ComMemberActivity.class.getName(), edit.getComponent().getClassName());

        Add_ComMemberActivity form = start(Add_ComMemberActivity.class, edit);
        // Started from the card's intent, the form is titled for editing and shows the stored
        // phone.
        assertEquals("编辑联系人", text(form.getWindow().getDecorView(), R.id.tv_titles));
        assertEquals("13800000012", text(form.getWindow().getDecorView(), R.id.et_phone));
        ((EditText) form.findViewById(R.id.et_position)).setText("测量组长");
        click(form.findViewById(R.id.tv_leave));
        // In the level chooser, item 0 is saved as level 1.
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).clickOnItem(0);
        click(form.findViewById(R.id.tv_save));
        waitForToast("修改成功");
        assertTrue(form.isFinishing());
        // user is the object that was inserted into the store; the checks read it directly,
        // relying on the server's update to change that object in place.
        assertEquals("测量组长", user.get("position").getAsString());
        assertEquals(1, user.get("level").getAsInt());
        // The department was not changed in the form, so it stays 3.
        assertEquals(3, user.get("departmentId").getAsInt());
        // Not my own record: I stay signed in.
        assertEquals(me.getId(), BeanTool.getLoginSuccessBean().getId());
    }
}

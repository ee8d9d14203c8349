/*
 * Checks the older project screens against data seeded into the store returned by server(). The
 * first test seeds a running plan with one report, logs in, and opens three screens in turn: the
 * project detail, its member list and its plans awaiting report. After each open it waits with
 * until() for the expected text. The second test opens the detail of project 9999, which the test
 * never seeds, and taps the attention star. The rule gives each test a fresh store.
 */
package com.welberex.projectmanage.ui.event;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.ui.homepage.activity.AddressListActivity;
import com.welberex.projectmanage.ui.homepage.activity.ProjectDetailActivity;
import com.welberex.projectmanage.ui.homepage.activity.WaitingReportMissionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.Store;

import static com.welberex.projectmanage.ui.event.TasksTestSupport.*;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The older project page: progress, running plans and warnings, its members and the plans that
 * wait for their reports.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w400dp-h2400dp")
public class ProjectOverviewTest {

    @org.junit.Rule
    public final org.junit.rules.ExternalResource freshStore = freshStore();

    @Test
    public void projectPageShowsPlansMembersAndPlansToReport() throws Exception {
        Store store = server();
        JsonObject running = PlanReportTest.plan(store, "二次结构", 2, "2024-05-01 08:00:00", "2098-11-30 18:00:00");
        PlanReportTest.planReport(store, running, 3, "砌块短缺");
        // The plan's projectId picks the project that all three screens below are opened on.
        int projectId = running.get("projectId").getAsInt();
        login("13800000001");

        Intent intent = new Intent();
        // The detail screen is handed the id under "projectID", while the member and waiting
        // screens below get "projectId"; each key must match the screen it is passed to.
        intent.putExtra("projectID", projectId);
        intent.putExtra("comId", 1);
        ProjectDetailActivity screen = open(ProjectDetailActivity.class, intent);
        // The title shows only once the detail has loaded, so the plans check waits for it first.
        until("the project", () -> "汇报项目".equals(text(screen.getWindow().getDecorView(), R.id.tv_title)));
        assertTrue(text(screen.getWindow().getDecorView(), R.id.tv_currentPlans).contains("二次结构"));

        Intent members = new Intent();
        members.putExtra("comId", 1);
        members.putExtra("projectId", projectId);
        AddressListActivity list = open(AddressListActivity.class, members);
        until("the members", () -> texts(list.getWindow().getDecorView()).contains("李工"));

        Intent waiting = new Intent();
        waiting.putExtra("projectId", projectId);
        WaitingReportMissionActivity plans = open(WaitingReportMissionActivity.class, waiting);
        until("the plans to report", () -> texts(plans.getWindow().getDecorView()).contains("汇报人：李工"));
    }

    @Test
    public void theStarOfAProjectWhoseDetailWasRefusedDoesNothing() throws Exception {
        server();
        login("13800000001");
        Intent intent = new Intent();
        intent.putExtra("projectID", 9999);
        intent.putExtra("comId", 1);
        ProjectDetailActivity screen = open(ProjectDetailActivity.class, intent);
        // Waits until the server has gone quiet, so the answer for the unknown project has come
        // back before the star is tapped.
        until("the refused detail", () -> stubserver.StubServer.quiet(300));
        screen.findViewById(R.id.iv_attention).performClick();
        // The tap must leave the screen open even though no detail was loaded.
        assertFalse(screen.isFinishing());
    }
}

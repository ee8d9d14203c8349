package com.welberex.projectmanage.twentyversion.mission;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.twentyversion.mission.activity.BuildNewProActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.ProTypeActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.RegularReporActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.SelectTaskUsersActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.Ty_ProDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

import static com.welberex.projectmanage.twentyversion.mission.ProjectsTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class ProjectCreateTest extends ProjectsTestSupport {

    /** Hands the result the picker screen finished with back to the screen that opened it. */
    private static void answer(Activity caller, Intent request, Activity picker) {
        shadowOf(caller).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        idle();
    }

    /** What a test does on the report rhythm picker before it goes back. */
    private interface Picks {
        void on(Activity rhythm) throws Exception;
    }

    /** Opens the report rhythm picker from the form, lets picks act on it, goes back and hands its answer over. */
    private static Activity pickRhythm(Activity build, Picks picks) throws Exception {
        build.findViewById(R.id.tv_regular_report).performClick();
        Intent rhythmIntent = nextStarted();
        assertEquals(RegularReporActivity.class.getName(), rhythmIntent.getComponent().getClassName());
        Activity rhythm = start(RegularReporActivity.class, rhythmIntent).get();
        picks.on(rhythm);
        rhythm.findViewById(R.id.iv_back).performClick();
        answer(build, rhythmIntent, rhythm);
        return rhythm;
    }

    /** Lets the picker's delayed restore of an earlier pick run. */
    private static void settle() {
        for (int i = 0; i < 20; i++) {
            idle();
        }
    }

    /** Fills the new project's name, type (picked on the type list), manager 李工 and today's dates. */
    private static void fillProject(Activity build, String name, String type) throws Exception {
        ((EditText) build.findViewById(R.id.et_name)).setText(name);

        // 项目分类: picked on the type list
        build.findViewById(R.id.tv_type).performClick();
        Intent typeIntent = nextStarted();
        assertEquals(ProTypeActivity.class.getName(), typeIntent.getComponent().getClassName());
        Activity types = start(ProTypeActivity.class, typeIntent).get();
        waitFor(() -> shows(types.getWindow().getDecorView(), type));
        click(types.getWindow().getDecorView(), type);
        answer(build, typeIntent, types);

        // 项目经理: picked on the company's users
        build.findViewById(R.id.et_man).performClick();
        Intent manIntent = nextStarted();
        assertEquals(SelectTaskUsersActivity.class.getName(), manIntent.getComponent().getClassName());
        Activity users = start(SelectTaskUsersActivity.class, manIntent).get();
        waitFor(() -> shows(users.getWindow().getDecorView(), "李工"));
        click(users.getWindow().getDecorView(), "李工");
        waitFor(users::isFinishing);
        answer(build, manIntent, users);

        // dates: today to today, confirmed on the pickers
        build.findViewById(R.id.tv_start_time).performClick();
        click(dialog(), "确定");
        build.findViewById(R.id.tv_end_time).performClick();
        click(dialog(), "确定");
    }

    /** Saves the form as a project and waits for the screen to close. */
    private static void save(Activity build) throws Exception {
        build.findViewById(R.id.tv_save).performClick();
        idle();
        View kind = dialog();
        kind.findViewById(R.id.rl_type_pro).performClick();
        kind.findViewById(R.id.tv_send).performClick();
        waitFor(build::isFinishing);
    }

    @Test
    public void createAProject() throws Exception {
        int type = addType("商业综合体");
        login("13800000001");
        Activity build = start(BuildNewProActivity.class, new Intent()).get();
        fillProject(build, "新城广场", "商业综合体");

        // 定期汇报: every Monday and Thursday
        pickRhythm(build, rhythm -> {
            rhythm.findViewById(R.id.btn_week).performClick();
            click(rhythm.getWindow().getDecorView(), "周一");
            click(rhythm.getWindow().getDecorView(), "周四");
        });
        save(build);

        JsonObject project = rows("projects", "shortName", "新城广场").get(0);
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        assertEquals(type, project.get("projectTypeId").getAsInt());
        assertEquals(2, project.get("managerId").getAsInt());
        assertEquals(1, project.get("createUserId").getAsInt());
        assertEquals(today + " 00:00:00", project.get("startTime").getAsString());
        assertEquals(today + " 23:59:59", project.get("endTime").getAsString());
        assertEquals(7, project.get("reportCycleType").getAsInt());
        JsonArray days = project.getAsJsonArray("days");
        assertEquals("[1,4]", days.toString());
        Intent opened = nextStarted();
        assertEquals(Ty_ProDetailsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(project.get("id").getAsInt(), opened.getIntExtra("projectID", -1));
        assertEquals(1, opened.getIntExtra("proType", -1));
    }

    @Test
    public void monthlyRhythmComesBackAsPicked() throws Exception {
        login("13800000001");
        Activity build = start(BuildNewProActivity.class, new Intent()).get();
        TextView rhythmText = build.findViewById(R.id.tv_regular_report);

        // a day of the month ticked and unticked again: nothing is picked, so a single report
        Activity rhythm = pickRhythm(build, picker -> {
            picker.findViewById(R.id.btn_month).performClick();
            click(picker.getWindow().getDecorView(), "5");
            click(picker.getWindow().getDecorView(), "5");
        });
        assertEquals(1, shadowOf(rhythm).getResultIntent().getIntExtra("type", -1));

        // only the month's last day
        pickRhythm(build, picker -> {
            picker.findViewById(R.id.btn_month).performClick();
            picker.findViewById(R.id.cb_lastday).performClick();
        });
        assertEquals("最后一日", rhythmText.getText().toString());

        // opened again and left as it shows: still the last day
        pickRhythm(build, picker -> settle());
        assertEquals("最后一日", rhythmText.getText().toString());
    }

    @Test
    public void aWeeklyRhythmPickedAfterTheLastDayStaysWeekly() throws Exception {
        login("13800000001");
        Activity build = start(BuildNewProActivity.class, new Intent()).get();

        // first the month's last day
        pickRhythm(build, picker -> {
            picker.findViewById(R.id.btn_month).performClick();
            picker.findViewById(R.id.cb_lastday).performClick();
        });

        // then every Monday instead
        pickRhythm(build, picker -> {
            settle();
            picker.findViewById(R.id.btn_week).performClick();
            idle();
            click(picker.getWindow().getDecorView(), "周一");
        });

        // opened again and left as it shows: still every Monday
        Activity rhythm = pickRhythm(build, picker -> settle());
        Intent result = shadowOf(rhythm).getResultIntent();
        assertEquals(2, result.getIntExtra("type", -1));
        assertEquals(Arrays.asList(1), result.getIntegerArrayListExtra("weekNums"));
    }

    @Test
    public void aMonthlyLastDayReportIsSentOnce() throws Exception {
        addType("市政道路");
        login("13800000001");
        Activity build = start(BuildNewProActivity.class, new Intent()).get();
        fillProject(build, "环城路", "市政道路");

        // 定期汇报: the last day of every month
        pickRhythm(build, picker -> {
            picker.findViewById(R.id.btn_month).performClick();
            picker.findViewById(R.id.cb_lastday).performClick();
        });
        save(build);

        // the last day of the month (32) is sent once
        assertEquals("[32]", rows("projects", "shortName", "环城路").get(0).getAsJsonArray("days").toString());
    }
}

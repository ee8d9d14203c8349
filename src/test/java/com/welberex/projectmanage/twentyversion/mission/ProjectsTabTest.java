/*
 * Covers the projects tab from the user's side: browsing by type, the followed-only filter and its
 * reset, date display, search by name, overlapping searches, confirming the filter with no types,
 * and adding a type. Each test seeds rows through the support helpers, logs in by phone and starts
 * a screen. It then clicks by visible text and waits until the stub server's answers show.
 * Assertions read the drawn views, the stored rows, the next started intent or the screen's
 * result.
 */
package com.welberex.projectmanage.twentyversion.mission;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.twentyversion.mission.activity.ProTypeActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.Ty_ProDetailsActivity;
import com.welberex.projectmanage.ui.homepage.activity.ProjectQueryDetailActivity;
import com.welberex.projectmanage.ui.main.activity.HomePageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static com.welberex.projectmanage.twentyversion.mission.ProjectsTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class ProjectsTabTest extends ProjectsTestSupport {

    @Test
    public void browseProjectsByTypeAndFollowed() throws Exception {
        int type = addType("桥梁工程");
        // Only 跨江大桥 is followed by user 2, so the followed filter should drop 人行天桥.
        follow(addProject("跨江大桥", type), 2);
        addProject("人行天桥", type);
        login("13800000002");
        Activity home = start(HomePageActivity.class, new Intent()).get();
        View root = home.getWindow().getDecorView();
        click(root, "项目");
        waitFor(() -> shows(root, "桥梁工程"));
        click(root, "桥梁工程");
        waitFor(() -> shows(root, "跨江大桥") && shows(root, "人行天桥"));
        // A running project's card tells the time left, and no delay or fault it doesn't have.
        View card = texts(root, "跨江大桥").get(0);
        // Climbs from the name's text view to the card container so the checks below see only this
        // card's texts.
        while (card.getId() != R.id.cv_bg) {
            card = (View) card.getParent();
        }
        // The helper's end time in 2099 keeps the project running, so the card should show time
        // left and no delay or error text.
        assertTrue(shows(card, "余") && shows(card, "年") && !shows(card, "延期") && !shows(card, "出错了"));

        click(root, "筛选");
        // Draws frames so the filter drawer actually slides open before its checkbox is clicked.
        animate(root);
        home.findViewById(R.id.cb_guanzhu).performClick();
        click(root, "确定");
        // Waits for the unfollowed project to vanish, then checks the followed one stayed.
        waitFor(() -> !shows(root, "人行天桥"));
        assertTrue(shows(root, "跨江大桥"));
    }

    @Test
    public void resetClearsTheFilterAtTheFirstTap() throws Exception {
        login("13800000002");
        Activity home = start(HomePageActivity.class, new Intent()).get();
        View root = home.getWindow().getDecorView();
        click(root, "项目");
        // 住宅 comes from the seed data, since this test adds no type.
        waitFor(() -> shows(root, "住宅"));
        click(root, "筛选");
        animate(root);
        CheckBox followed = home.findViewById(R.id.cb_guanzhu);
        followed.performClick();
        assertTrue(followed.isChecked());

        click(root, "重置");
        // Checked right after the tap, with no wait, so the reset must clear the box
        // synchronously.
        assertFalse(followed.isChecked());
    }

    @Test
    public void aProjectCardShowsItsDatesInChinasTime() throws Exception {
        login("13800000002");
        Activity home = start(HomePageActivity.class, new Intent()).get();
        View root = home.getWindow().getDecorView();
        click(root, "项目");
        waitFor(() -> shows(root, "住宅"));
        click(root, "住宅");
        // The seeded project's dates must appear as yyyy/MM/dd-yyyy/MM/dd.
        waitFor(() -> shows(root, "2024/03/01-2099/12/31"));
    }

    @Test
    public void searchProjectByName() throws Exception {
        JsonObject project = addProject("东湖隧道", addType("隧道工程"));
        login("13800000002");
        Activity search = start(ProjectQueryDetailActivity.class, new Intent()).get();
        View root = search.getWindow().getDecorView();
        ((EditText) search.findViewById(R.id.et_search_key)).setText("湖隧");
        waitFor(() -> shows(root, "东湖隧道"));

        click(root, "东湖隧道");
        Intent opened = nextStarted();
        assertEquals(Ty_ProDetailsActivity.class.getName(), opened.getComponent().getClassName());
        // The details screen must receive the project's id under the "projectID" extra.
        assertEquals(project.get("id").getAsInt(), opened.getIntExtra("projectID", -1));
    }

    @Test
    public void aSearchTypedOnBeforeItsAnswerShowsOneQuerysProjects() throws Exception {
        int type = addType("隧道工程");
        addProject("东湖隧道", type);
        addProject("西山隧道", type);
        login("13800000002");
        Activity search = start(ProjectQueryDetailActivity.class, new Intent()).get();
        View root = search.getWindow().getDecorView();
        EditText key = search.findViewById(R.id.et_search_key);
        key.setText("东湖");
        // The second key replaces the first before either answer can be handled, so two queries
        // are in flight.
        key.setText("西山");
        // Waits until StubServer.quiet(300) holds and some result shows, so both answers have had
        // their chance to arrive.
        waitFor(() -> stubserver.StubServer.quiet(300) && (shows(root, "东湖隧道") || shows(root, "西山隧道")));
        idle();
        // Results from two queries must never mix on screen.
        assertFalse(shows(root, "东湖隧道") && shows(root, "西山隧道"));
    }

    @Test
    public void confirmTheFilterBeforeTheCompanyHasProjectTypes() throws Exception {
        synchronized (store()) {
            // Empties the types table so the filter opens with nothing to choose.
            store().table("projectTypes").clear();
        }
        login("13800000002");
        Activity home = start(HomePageActivity.class, new Intent()).get();
        View root = home.getWindow().getDecorView();
        click(root, "项目");
        waitFor(() -> stubserver.StubServer.quiet(300));
        click(root, "筛选");
        animate(root);
        click(root, "确定");
        // Runs the looper 300 ms past the confirm tap; the screen must still be open afterwards.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(300, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertFalse(home.isFinishing());
    }

    @Test
    public void addAProjectTypeAndPickIt() throws Exception {
        // The expectations below put this phone's user in company 1.
        login("13800000001");
        Intent intent = new Intent();
        intent.putExtra("titles", "项目分类");
        Activity types = start(ProTypeActivity.class, intent).get();
        View root = types.getWindow().getDecorView();
        types.findViewById(R.id.add_type).performClick();
        idle();
        View add = dialog();
        ((EditText) add.findViewById(R.id.et_name)).setText("水利工程");
        add.findViewById(R.id.tv_save).performClick();
        // Saving the new type finishes the screen, so the result can be read below.
        waitFor(types::isFinishing);

        JsonObject type = rows("projectTypes", "typeName", "水利工程").get(0);
        assertEquals(1, type.get("companyId").getAsInt());
        // The picker hands back result code 3 with the new type's name and stored id.
        assertEquals(3, shadowOf(types).getResultCode());
        assertEquals("水利工程", shadowOf(types).getResultIntent().getStringExtra("name"));
        assertEquals(type.get("id").getAsInt(), shadowOf(types).getResultIntent().getIntExtra("id", -1));
    }
}

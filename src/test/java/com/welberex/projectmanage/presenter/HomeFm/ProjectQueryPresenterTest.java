/*
 * Runs ProjectQueryPresenter's search with the app's DataManager and a recording view, checking
 * how many results each search hands to showSearchData.
 */
package com.welberex.projectmanage.presenter.HomeFm;

import com.welberex.projectmanage.app.App;
import com.welberex.projectmanage.base.contracts.ProjectQueryContract;
import com.welberex.projectmanage.model.bean.SearchProjectListBean;
import com.welberex.projectmanage.model.bean.SearchResultBean;
import com.welberex.projectmanage.presenter.ViewCalls;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;

/**
 * Looking a project up by name, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ProjectQueryPresenterTest {

    private final ViewCalls calls = new ViewCalls();

    @Test
    public void aSearchThatMatchesNothingEmptiesTheResults() throws Exception {
        StubServer.reset();
        StubServer.startInProcess();
        ProjectQueryPresenter presenter = new ProjectQueryPresenter(App.getAppComponent().getDataManager());
        // The view records only result counts, errors and logouts; the other callbacks do nothing.
        presenter.attachView(new ProjectQueryContract.ProjectQueryImp() {
            public void showSearchData(List<SearchResultBean> list) { calls.add("showSearchData", list.size()); }
            public void showSearchResult(List<SearchProjectListBean> data) { }
            public void showErrorMsg(String msg) { calls.add("showErrorMsg", msg); }
            public void loginOut() { calls.add("loginOut", null); }
            public void showPro() { }
            public void hidePro() { }
        });

        presenter.getSearchData(1, "滨江", "2");
        // The recorded list size comes back as a string: one project matches the first name.
        assertEquals("1", calls.take("showSearchData"));
        // A second search with no match must report an empty list rather than leave the first
        // result in place.
        presenter.getSearchData(1, "无此项目", "2");
        assertEquals("0", calls.take("showSearchData"));
    }
}

/*
 * Pairs the overdue-task view, which receives a list of TaskOverdueBean rows, with a presenter
 * that fetches those rows for a company id, month and year.
 */
package com.welberex.projectmanage.ui.homepage.fragment.taskoverdue;

import com.welberex.projectmanage.base.BasePresenter;
import com.welberex.projectmanage.base.BaseView;
import com.welberex.projectmanage.model.bean.TaskOverdueBean;

import java.util.List;

public interface TaskOverdueContract {
    interface taskoverdueIml extends BaseView {
        void showTaskOverdue(List<TaskOverdueBean> taskOverdueBean);
    }

    interface presenter extends BasePresenter<taskoverdueIml> {
        void getTaskOverdue(int companyId, int month, int year);
    }
}

/*
 * Renders each warning report as a checkbox whose label is the report's date in brackets followed
 * by its content, and tracks which reports are ticked as a list of report ids. That id list is the
 * shared state: convert reads it to restore each row's checked state, the checkbox listener adds
 * or removes the row's id, and getIds hands the same list to callers.
 */
package com.welberex.projectmanage.adapter.event;

import android.support.annotation.Nullable;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.model.bean.BaseMissionReportResult;
import com.welberex.projectmanage.tool.DateTool;

import java.util.ArrayList;
import java.util.List;

public class Request_DelayRecordAdapter extends BaseQuickAdapter<BaseMissionReportResult.MyWarningReportListBean, BaseViewHolder> {

    private List<BaseMissionReportResult.MyWarningReportListBean> getDatas = new ArrayList<>();
    private List<Boolean> booleanList = new ArrayList<>();
    private List<Integer> integerList = new ArrayList<>();

    public Request_DelayRecordAdapter(int layoutResId, @Nullable List<BaseMissionReportResult.MyWarningReportListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final BaseMissionReportResult.MyWarningReportListBean item) {
        Logger.e(booleanList.size() + "!!" +new Gson().toJson(booleanList));

        // The label has the form "[yyyy-MM-dd]content" and sits on the checkbox itself.
        helper.setText(R.id.select_all, "[" + DateTool.getCustomDate(item.getTime(), "yyyy-MM-dd") + "]" + item.getContent());
        final CheckBox checkBox = helper.getView(R.id.select_all);
        // The listener is cleared before setChecked so that restoring a recycled row's state does
        // not fire the previous row's listener and alter the id list.
        checkBox.setOnCheckedChangeListener(null);
        // Checked state is taken from the id list rather than from the view, because views are
        // reused across rows.
        checkBox.setChecked(integerList.contains(item.getWaringReportId()));
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    if (integerList.size() == 0) {
                        integerList.add(item.getWaringReportId());
                    }

                    // The contains test keeps ids unique, so ticking the same row twice still
                    // leaves one entry for it.
                    if (integerList.size() > 0) {
                        for (int i = 0; i < integerList.size(); i++) {
                            if (!integerList.contains(item.getWaringReportId())) {
                                integerList.add(item.getWaringReportId());
                            }
                        }
                    }

                } else {
                    // On uncheck, entries matching this row's id are removed by index.
                    for (int i = 0; i < integerList.size(); i++) {
                        if (integerList.get(i) == item.getWaringReportId()) {
                            integerList.remove(i);
                        }
                    }
                }
            }
        });
    }

    /**
     * Returns the live list, not a copy, so later ticks show up in it and changes made by a caller
     * affect which boxes appear checked.
     */
    public List<Integer> getIds(){
        return integerList;
    }
}

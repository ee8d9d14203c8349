/*
 * Fragment that lists applied tasks in a vertical RecyclerView. Its presenter is injected in
 * initInject(), and initEventAndData() then fills the list from DataTools.getStringData() through
 * an inner adapter. That adapter's convert() sets no views, so each row shows the
 * item_myapplyedtask layout as inflated. The error and progress callbacks required by the view
 * contract do nothing here.
 */
package com.welberex.projectmanage.ui.event.fragment.myapplyedtask;

import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.base.BaseFragment;
import com.welberex.projectmanage.twentyversion.tools.DataTools;

import java.util.List;

public class MyApplyedTaskFragment extends BaseFragment<MyApplyTaskPresenter>
implements MyApplyedTaskContract.myapplytaskIml{
    @BindView(R.id.rv_my_applyed_task)
    RecyclerView rv_my_applyed_task;

    private LinearLayoutManager manager;
    private myApplyedTaskAdapter myApplyedTaskAdapter;
    @Override
    protected void initInject() {
        getFragmentConponent().inject(this);
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_my_applyed_tasl;
    }

    @Override
    protected void initEventAndData() {

        // A RecyclerView lays out no items until it has a layout manager; false keeps the usual
        // top-to-bottom order.
        manager = new LinearLayoutManager(getActivity(),OrientationHelper.VERTICAL,false);
        myApplyedTaskAdapter = new myApplyedTaskAdapter(R.layout.item_myapplyedtask,DataTools.getStringData());
        rv_my_applyed_task.setLayoutManager(manager);
        rv_my_applyed_task.setAdapter(myApplyedTaskAdapter);
    }

    @Override
    protected void clicks() {

    }

    @Override
    public void showErrorMsg(String msg) {

    }

    @Override
    public void showPro() {

    }

    @Override
    public void hidePro() {

    }
    /**
     * Adapter over plain strings; each string in the list becomes one row inflated from the layout
     * id passed in.
     */
    class myApplyedTaskAdapter extends BaseQuickAdapter<String,BaseViewHolder> {

        public myApplyedTaskAdapter(int layoutResId, @Nullable List<String> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {

        }
    }
}

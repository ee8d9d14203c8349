/*
 * Screen for listing, adding, renaming and deleting the company's project types through
 * ProjectGroupingPresenter. The list is filled by paging: initEventAndData asks for page 1, and
 * showProjectTypes keeps asking for the next page while full pages arrive. Add and rename go
 * through two reusable dialog fragments whose names come back in getNameString and editNameString;
 * delete goes through a confirm dialog. After an add or a successful rename the list reloads from
 * page 1, while a successful delete removes only the stored row. Each of these posts
 * UpdateProjectTypeEvent on the default EventBus.
 */
package com.welberex.projectmanage.ui.event.activity.projectgrouping;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.base.BaseActivity;
import com.welberex.projectmanage.eventbus.UpdateProjectTypeEvent;
import com.welberex.projectmanage.model.bean.AddTypeBean;
import com.welberex.projectmanage.model.bean.BaseBean;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.model.bean.ProjectTypesBean;
import com.welberex.projectmanage.tool.AddTypesFragment;
import com.welberex.projectmanage.tool.BeanTool;
import com.welberex.projectmanage.tool.EditTypesFragment;
import com.welberex.projectmanage.tool.ToastTool;
import com.welberex.projectmanage.tool.editName;
import com.welberex.projectmanage.tool.getName;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ProjectGrouping extends BaseActivity<ProjectGroupingPresenter> implements ProjectGroupingContract.projectgroupingIml, getName, editName {
    /**
     * Next page to request; it is reset to 1 before every full reload, and that value is what
     * tells showProjectTypes to clear the list first.
     */
    private int pageNum = 1;
    /**
     * Rows asked for per page; a page holding at least this many rows is taken as not the last
     * one.
     */
    private int pageSize = 10;
    /**
     * Read once when the activity is constructed; its company id goes into every list request and
     * every rename request made from this screen.
     */
    private LoginSuccessBean loginSuccessBean;
    private LinearLayoutManager manager;
    private AddTypesFragment addTypesFragment;
    private EditTypesFragment editTypesFragment;

    @BindView(R.id.tv_titles)
    TextView tv_titles;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.rv_grouping)
    RecyclerView rv_grouping;
    @BindView(R.id.tv_add)
    TextView tv_add;
    private TypeAdapter typeAdapter;
    /**
     * Row index of the pending delete, saved on confirmation so that showDekResult removes that
     * row when the reply arrives.
     */
    private int delProsition;
    /**
     * Row index last tapped; editNameString uses it to pick the type id that the rename applies
     * to.
     */
    private int editProsition;

    public ProjectGrouping() {
        loginSuccessBean = BeanTool.getLoginSuccessBean();

    }

    @Override
    protected void initInject() {
        getActivityConponent().inject(this);
    }

    @Override
    public void initEventAndData() {
        // The back icon is hidden, so the user leaves through the right-hand text button set
        // below, whose click finishes the activity.
        iv_back.setVisibility(View.GONE);
        // Both dialogs are created once and reused, and this activity, which implements getName
        // and editName, is registered with each as its name receiver.
        addTypesFragment=new AddTypesFragment();
        addTypesFragment.setNameIml(this);
        editTypesFragment=new EditTypesFragment();
        editTypesFragment.setNameIml(this);
        tv_titles.setText("项目分组");
        tv_right.setVisibility(View.VISIBLE);
        tv_right.setText("完成");
        tv_right.setTextColor(getResources().getColor(R.color.text333));
        iv_back.setImageResource(R.mipmap.back);
        // Null data gives an empty adapter list that showProjectTypes then fills.
        typeAdapter = new TypeAdapter(R.layout.item_grouping, null);
        manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rv_grouping.setLayoutManager(manager);
        rv_grouping.setAdapter(typeAdapter);
        // Page 1 is requested here. showProjectTypes requests each further page while full pages
        // keep arriving.
        mPresenter.getProjectTypes(loginSuccessBean.getCompanyId(), pageNum, pageSize);

    }

    @Override
    public void clicks() {
        tv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        typeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Stored before the editor opens, because the new name later arrives in
                // editNameString without a position of its own.
                editProsition=position;
                editTypesFragment.show(getSupportFragmentManager(),"add");
            }
        });
        typeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only iv_del reaches this listener, because convert registers only that child
                // with addOnClickListener.
                switch (view.getId()) {
                    case R.id.iv_del:
                        AlertDialog dialog= new AlertDialog.Builder(ProjectGrouping.this)
                                .setTitle("温馨提示")
                                .setMessage("是否删除该项分类？")
                                .setPositiveButton("确定",new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // The position is recorded only on confirmation, so
                                        // cancelling leaves delProsition as it was.
                                        delProsition=position;
                                        mPresenter.delProjectTypes(typeAdapter.getData().get(position).getId());
                                    }
                                })
                                .setNegativeButton("取消",new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {

                                    }
                                }).setCancelable(true)
                                .create();
                        dialog.show();
                        // AlertDialog returns its buttons only once the dialog is shown, so the
                        // colours are applied after show().
                        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.text666));
                        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.text666));

                        break;
                }
            }
        });

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The name entered here comes back through getNameString.
                addTypesFragment.show(getSupportFragmentManager(),"add");

            }
        });
    }

    @Override
    public void showErrorMsg(String msg) {

    }

    @Override
    public int layoutId() {
        return R.layout.activity_projectgrouping;

    }

    @Override
    public void getNameString(String name) {
        // An empty name shows a toast and keeps the dialog open; otherwise the add request is sent
        // and the dialog closes at once, without waiting for the reply.
        if (TextUtils.isEmpty(name)) {
            ToastTool.showImgToast(this, "分类名不能为空", R.mipmap.ic_fault_login);
        } else {
            mPresenter.addProjectTypes(name);
            addTypesFragment.dismiss();
        }
    }

    @Override
    public void editNameString(String name) {
        // Unlike adding, the edit dialog stays open until showEditResult closes it. Example:
        // tapping row 3 and saving sends the id of typeAdapter.getData().get(3) with the new name.
        if (TextUtils.isEmpty(name)) {
            ToastTool.showImgToast(this, "分类名不能为空", R.mipmap.ic_fault_login);
        } else {
            mPresenter.updateProjectTypes(loginSuccessBean.getCompanyId(),
                    typeAdapter.getData().get(editProsition).getId(),name);
        }
    }

    class LineAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public LineAdapter(int layoutResId, @Nullable List<String> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {

        }
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Lays the content out clear of the system bars and uses dark status bar text.
        mImmersionBar.fitsSystemWindows(true).statusBarDarkFont(true).init();
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    public void showProjectTypes(ProjectTypesBean bean) {
        // Clearing on page 1 and then adding replaces the whole list, so a reload never duplicates
        // rows.
        if (pageNum == 1) {
            typeAdapter.getData().clear();
            typeAdapter.notifyDataSetChanged();
        }
        typeAdapter.addData(bean.getList());
        // Worked example with pageSize 10: a first page of 10 rows triggers a request for page 2.
        // If page 2 holds 4 rows, the loop stops with 14 rows shown. With exactly 20 types, one
        // extra request is made, and its short page ends the loop.
        if (bean.getList().size() >= pageSize) {
            pageNum++;
            mPresenter.getProjectTypes(loginSuccessBean.getCompanyId(), pageNum, pageSize);
        }

    }

    @Override
    public void showAddResult(AddTypeBean bean) {
        ToastTool.showImgToast(this,"添加成功", R.mipmap.ic_succeed_login);
        // Resetting to page 1 makes the reload clear the adapter first, so the new type appears
        // among the refetched rows instead of being appended locally.
        pageNum = 1;
        mPresenter.getProjectTypes(loginSuccessBean.getCompanyId(), pageNum, pageSize);
        // Notifies UpdateProjectTypeEvent subscribers that the set of types has changed.
        EventBus.getDefault().post(new UpdateProjectTypeEvent());
        addTypesFragment.dismiss();

    }

    @Override
    public void showDekResult(BaseBean bean) {
        // Delete replies skip handleResult, so success is decided here: status 200 removes the
        // row, and any other status shows the returned message.
        if (bean.getStatusCode() == 200) {
            ToastTool.showImgToast(this,"删除成功", R.mipmap.ic_succeed_login);
            // Only the stored row is removed locally; nothing is reloaded, so pageNum stays where
            // paging left it.
            typeAdapter.remove(delProsition);
            typeAdapter.notifyDataSetChanged();
            EventBus.getDefault().post(new UpdateProjectTypeEvent());


        } else {
            ToastTool.showImgToast(this, bean.getStatusMsg(), R.mipmap.ic_fault_login);
        }

    }

    @Override
    public void showEditResult(BaseBean bean) {
        if (bean.getStatusCode() == 200) {
            ToastTool.showImgToast(this,"修改成功", R.mipmap.ic_succeed_login);
            // A rename reloads the whole list from page 1 instead of patching the one row.
            pageNum = 1;
            mPresenter.getProjectTypes(loginSuccessBean.getCompanyId(), pageNum, pageSize);
            EventBus.getDefault().post(new UpdateProjectTypeEvent());


        } else {
            ToastTool.showImgToast(this, bean.getStatusMsg(), R.mipmap.ic_fault_login);
        }
        // Runs for both outcomes, so the editor also closes after a failed rename shows its
        // message.
        editTypesFragment.dismiss();

    }

    class TypeAdapter extends BaseQuickAdapter<ProjectTypesBean.ListBean, BaseViewHolder> {

        public TypeAdapter(int layoutResId, @Nullable List<ProjectTypesBean.ListBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ProjectTypesBean.ListBean item) {
            // Registers iv_del as a child click target, which is what routes delete taps to
            // onItemChildClick.
            helper.addOnClickListener(R.id.iv_del);
            TextView tv_type = (TextView) helper.getView(R.id.tv_type_name);
            tv_type.setText(item.getName());
        }
    }

}

/*
 * Shows the first-level milestones of one project and lets the user open a milestone, add one
 * under the project root, or save the list as a named template. initEventAndData reads the company
 * id, project id and project name from the intent, attaches an empty Pro_MilepostAdapter and asks
 * the presenter for the tree plan. onResume calls getTreeBean each time the screen resumes, so the
 * list reloads after returning from AddTyMilepostActivity. Both presenter answers, showTreeBean
 * and showProjectTree, replace the rows with the root's children and rebind the add button to that
 * root. Saving goes from rl_save to SaveDialogFragment, back through getNameString to the
 * presenter's addMyTem, and ends in showMyTem.
 */
package com.welberex.projectmanage.twentyversion.mission.activity;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.base.BaseActivity;
import com.welberex.projectmanage.base.contracts.homepage.TyMilePostContract;
import com.welberex.projectmanage.model.bean.BaseBean;
import com.welberex.projectmanage.presenter.HomeFm.TyMilePostPresenter;
import com.welberex.projectmanage.tool.BeanTool;
import com.welberex.projectmanage.tool.SaveDialogFragment;
import com.welberex.projectmanage.tool.SaveUtils;
import com.welberex.projectmanage.tool.ToastTool;
import com.welberex.projectmanage.tool.getName;
import com.welberex.projectmanage.twentyversion.adapter.Pro_MilepostAdapter;
import com.welberex.projectmanage.twentyversion.model.Children;
import com.welberex.projectmanage.twentyversion.model.Pro_TreeBean;

import java.util.List;

public class TyMilePostActivity extends BaseActivity<TyMilePostPresenter> implements TyMilePostContract.tymilepostIml, getName{

    @BindView(R.id.iv_back)
    ImageView iv_back;

    @BindView(R.id.rv_milepost)
    RecyclerView rv_milepost;

    private LinearLayoutManager linearLayoutManager;

    @BindView(R.id.tv_add)
    TextView tv_add;

    @BindView(R.id.tv_name)
    TextView tv_name;
    private Pro_MilepostAdapter pro_milepostAdapter;

    /**
     * Both ids default to -1 when the starting intent lacks them.
     */
    private int comId,projectID;
    private String projectName;
    private SaveDialogFragment saveDialogFragment;
    private MilepostAdapter milePostAdapter;
    @BindView(R.id.rl_save)
    RelativeLayout rl_save;
    /**
     * Read from the "closeingDate" extra, or -1 when it is absent.
     */
    private int closeingDate;

    @Override
    protected void initInject() {
        getActivityConponent().inject(this);
    }


    @Override
    public void initEventAndData() {
        //演示版本时显示标记
        Boolean isDemo = SaveUtils.getis_Demo();
        TextView tv_isdemo = (TextView)findViewById(R.id.tv_isdemo);
        // Only a stored true shows the demo marker; null and false both hide it.
        if(null == isDemo){
            tv_isdemo.setVisibility(View.GONE);
        }else {
            if(isDemo){
                tv_isdemo.setVisibility(View.VISIBLE);
            }else{
                tv_isdemo.setVisibility(View.GONE);
            }
        }
        closeingDate = getIntent().getIntExtra("closeingDate",-1);
        saveDialogFragment = new SaveDialogFragment();
        // Makes this activity the receiver of the name typed in the dialog, which arrives in
        // getNameString.
        saveDialogFragment.setNameIml(this);
        // Turns off the RecyclerView's nested scrolling with its parent layout.
        rv_milepost.setNestedScrollingEnabled(false);

        comId = getIntent().getIntExtra("comId",-1);
        // The id is read under "projectId", while the extras sent on to AddTyMilepostActivity use
        // the key "projectID".
        projectID = getIntent().getIntExtra("projectId",-1);
        projectName = getIntent().getStringExtra("projectName");
        tv_name.setText("项目：" + projectName);
        linearLayoutManager = new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);

        // BaseQuickAdapter treats a null list as an empty one, so rows only appear once a
        // presenter callback adds them.
        pro_milepostAdapter = new Pro_MilepostAdapter(R.layout.item_pro_milepost,null);

        rv_milepost.setLayoutManager(linearLayoutManager);
        rv_milepost.setAdapter(pro_milepostAdapter);
        // The first load uses only the project id; later reloads from onResume go through
        // getTreeBean with the company id as well.
        mPresenter.getProjectTreePlan(projectID);
    }

    @Override
    public void clicks() {

        pro_milepostAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                intent.putExtra("fromList",true);
                intent.putExtra("comId",comId);
                intent.putExtra("projectID",projectID);
                intent.putExtra("projectName",projectName);
                // Sends the tapped item's level minus one. For example, a level-2 milestone sends
                // grade 1, the same value the add button sends when the root is at level 1.
                intent.putExtra("grade",pro_milepostAdapter.getData().get(position).getLevel() - 1);
                intent.putExtra("parentId",pro_milepostAdapter.getData().get(position).getId());
                intent.putExtra("principalId",pro_milepostAdapter.getData().get(position).getPrincipalId());
                // Only an exception from this lookup is caught and printed, so the remaining
                // extras are still added and the screen still opens.
                try{
                    intent.putExtra("principalName",pro_milepostAdapter.getData().get(position).getPrincipalName());
                }catch (Exception e){
                    e.printStackTrace();
                }
                // The whole tapped item goes along as JSON under "dataList", and isAdd false marks
                // the opened screen as editing an existing milestone.
                intent.putExtra("dataList",new Gson().toJson(pro_milepostAdapter.getData().get(position)));
                Log.e("传输的数据是",new Gson().toJson(pro_milepostAdapter.getData().get(position)));
                intent.putExtra("isAdd",false);
                intent.setClass(TyMilePostActivity.this,AddTyMilepostActivity.class);
                startActivity(intent);
            }
        });

        rl_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only opens the name dialog; nothing is saved until the dialog calls
                // getNameString.
                saveDialogFragment.show(getSupportFragmentManager(),"save");
            }
        });

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void showErrorMsg(String msg) {

    }

    @Override
    public void showTreeBean(final Pro_TreeBean pro_treeBean) {
        Log.e("拿到数据了",pro_treeBean.toString() + "----");
        pro_milepostAdapter.getData().clear();
        pro_milepostAdapter.addData(pro_treeBean.getChildren());
        tv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(TyMilePostActivity.this,AddTyMilepostActivity.class);
                intent.putExtra("isAdd",true);
                intent.putExtra("comId",comId);
                intent.putExtra("projectID",projectID);
                intent.putExtra("projectName",projectName);
                intent.putExtra("grade",pro_treeBean.getLevel());
                intent.putExtra("parentId",pro_treeBean.getId());
                intent.putExtra("principalId",pro_treeBean.getPrincipalId());
                intent.putExtra("principalName",pro_treeBean.getPrincipalName());
                startActivity(intent);
            }
        });
    }

    @Override
    public void showMyTem(BaseBean baseBean) {
        ToastTool.showImgToast(TyMilePostActivity.this,"保存成功",R.mipmap.ic_succeed_login);
        // The dialog is only dismissed after the presenter reports a successful save.
        saveDialogFragment.dismiss();
    }

    @Override
    public void showProjectTree(Children children) {
        Pro_TreeBean pro_treeBean = new Pro_TreeBean();
        String str = new Gson().toJson(children);
        final Pro_TreeBean finalPro_treeBean = new Gson().fromJson(str, Pro_TreeBean.class);
        Log.e("拿到数据了",finalPro_treeBean.toString() + "----");
        pro_milepostAdapter.getData().clear();
        pro_milepostAdapter.addData(finalPro_treeBean.getChildren());
        tv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(TyMilePostActivity.this,AddTyMilepostActivity.class);
                intent.putExtra("isAdd",true);
                intent.putExtra("comId",comId);
                intent.putExtra("projectID",projectID);
                intent.putExtra("projectName",projectName);
                intent.putExtra("grade",finalPro_treeBean.getLevel());
                intent.putExtra("parentId",finalPro_treeBean.getId());
                intent.putExtra("principalId",finalPro_treeBean.getPrincipalId());
                intent.putExtra("principalName",finalPro_treeBean.getPrincipalName());
                startActivity(intent);
            }
        });
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public int layoutId() {

        return R.layout.activity_tymilepost;
    }

    @Override
    public void showPro() {

    }

    @Override
    public void hidePro() {

    }

    @Override
    public void getNameString(String name) {
        // With an empty name, the toast shows and the dialog stays open.
        if (TextUtils.isEmpty(name)){
            ToastTool.showImgToast(this,"请输入模板名称",R.mipmap.ic_fault_login);
        }else{
            // Refuses to save a template when the adapter holds no milestones.
            if (pro_milepostAdapter.getData().size() == 0){
                ToastTool.showImgToast(this,"里程碑不能为空",R.mipmap.ic_fault_login);
                return;
            }
            // Sends the project id, the entered name and the logged-in user's id.
            mPresenter.addMyTem(projectID,name, BeanTool.getLoginSuccessBean().getId());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the dialog reference once the activity is destroyed.
        saveDialogFragment = null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the return from the add or edit screen, so changes made
        // there appear in the list.
        mPresenter.getTreeBean(comId,projectID);
    }

    /**
     * Hides the view_milepost divider on the last row only. For example, with 3 rows, positions 0
     * and 1 show it and position 2 hides it.
     */
    class MilepostAdapter extends BaseQuickAdapter<String,BaseViewHolder> {
        public MilepostAdapter(int layoutResId, @Nullable List<String> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            View view = helper.getView(R.id.view_milepost);
            if (helper.getAdapterPosition() == getData().size() - 1){
                view.setVisibility(View.GONE);
            }else {
                view.setVisibility(View.VISIBLE);
            }
        }


    }


}

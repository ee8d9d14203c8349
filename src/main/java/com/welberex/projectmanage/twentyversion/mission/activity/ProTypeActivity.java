/*
 * Runs a picker screen that lists either project types or project members, chosen by the "titles"
 * extra, and returns the tapped row's name and id through setResult before finishing. Presenter
 * results are mapped into the inner Types holder and appended to TypeAdapter. In type mode the
 * add_type button opens AddTypesFragment. A non-empty name sent back through getNameString is
 * passed on to the presenter. A successful add sets autoAdd, posts UpdateProjectTypeEvent and
 * re-requests the types, so that showProjectTypes then returns the last row on its own. The result
 * code is 2 when titles is "项目经理" and 3 otherwise.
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
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.base.BaseActivity;
import com.welberex.projectmanage.base.contracts.homepage.ProTypeContract;
import com.welberex.projectmanage.eventbus.UpdateProjectTypeEvent;
import com.welberex.projectmanage.model.bean.AddTypeBean;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.model.bean.ProjectTypeBean;
import com.welberex.projectmanage.model.bean.ProjectTypesBean;
import com.welberex.projectmanage.presenter.HomeFm.ProTypePresenter;
import com.welberex.projectmanage.tool.AddTypesFragment;
import com.welberex.projectmanage.tool.BeanTool;
import com.welberex.projectmanage.tool.SaveUtils;
import com.welberex.projectmanage.tool.ToastTool;
import com.welberex.projectmanage.tool.editName;
import com.welberex.projectmanage.tool.getName;
import com.welberex.projectmanage.twentyversion.model.ProjectMembersBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ProTypeActivity extends BaseActivity<ProTypePresenter> implements ProTypeContract.protypeIml, getName, editName {


    //标题
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_titles)
    TextView tv_titles;

    @BindView(R.id.rv_type)
    RecyclerView rv_type;
    @BindView(R.id.add_type)
    TextView add_type;

    private LinearLayoutManager linearLayoutManager;
    private TypeAdapter typeAdapter;

    private int projectId;
    private String titles;
    /**
     * Built from the saved user info; its company id goes into every list request this screen
     * makes.
     */
    private LoginSuccessBean loginSuccessBean = BeanTool.getLoginSuccessBean(SaveUtils.getuserinfo());
    private AddTypesFragment addTypesFragment;

    /**
     * Stays false until showAddResult runs; after that, the next showProjectTypes call closes the
     * screen with the last row instead of waiting for a tap.
     */
    private Boolean autoAdd = false;

    @Override
    protected void initInject() {
        getActivityConponent().inject(this);
    }

    /**
     * Left empty: presenter errors and loading states produce no feedback on this screen.
     */
    @Override
    public void showErrorMsg(String message) {

    }

    @Override
    public void showPro() {

    }

    @Override
    public void hidePro() {

    }

    @Override
    public int layoutId() {
        return R.layout.activity_protype;
    }

    @Override
    public void initEventAndData() {

        // One fragment instance is reused for every add tap; this activity, as a getName
        // implementation, is handed to it.
        addTypesFragment = new AddTypesFragment();
        addTypesFragment.setNameIml(this);

        Boolean is_demo = SaveUtils.getis_Demo();
        TextView tv_isdemo = (TextView) findViewById(R.id.tv_isdemo);
        if (is_demo == null) {
            tv_isdemo.setVisibility(View.GONE);
        } else if (is_demo) {
            tv_isdemo.setVisibility(View.VISIBLE);
        } else {
            tv_isdemo.setVisibility(View.GONE);
        }

        projectId = getIntent().getIntExtra("projectId", -1);
        // The extra must be present: the equals calls on titles below throw NullPointerException
        // when it is missing.
        titles = getIntent().getStringExtra("titles");

        linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        typeAdapter = new TypeAdapter(R.layout.item_protype, null);

        rv_type.setLayoutManager(linearLayoutManager);
        rv_type.setAdapter(typeAdapter);

        // The title "项目分类" requests company project types and shows the add button. Any other
        // title requests the members of projectId and hides it. Both calls pass 1 and 30 after the
        // company id.
        if (titles.equals("项目分类")) {
            mPresenter.getProjectTypes(loginSuccessBean.getCompanyId(), 1, 30);
            add_type.setVisibility(View.VISIBLE);
        } else {
            mPresenter.getProjectMembers(loginSuccessBean.getCompanyId(), 1, 30, projectId);
            add_type.setVisibility(View.GONE);
        }

        tv_titles.setText(titles);
    }

    @Override
    public void clicks() {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //新建分类
        add_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addTypesFragment.show(getSupportFragmentManager(), "add");
            }
        });
    }

    @Override
    public void showProjectType(List<ProjectTypeBean> list) {
        // addData appends, so rows from earlier callbacks stay in the list; the click listener is
        // replaced on each call.
        List<Types> types = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            Types typ = new Types();
            typ.setTypeId(list.get(i).getId());
            typ.setTypeName(list.get(i).getName());
            types.add(typ);
        }
        typeAdapter.addData(types);
        typeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                intent.putExtra("name", typeAdapter.getData().get(position).getTypeName());
                intent.putExtra("id", typeAdapter.getData().get(position).getTypeId());
                Log.e("点击返回的是", typeAdapter.getData().get(position).getTypeName() + "-------" + typeAdapter.getData().get(position).getTypeId());
                // The title alone picks the result code: "项目经理" returns 2 and anything else
                // returns 3, which lets the caller tell which field the pick belongs to.
                if (titles.equals("项目经理")) {
                    setResult(2, intent);
                } else {
                    setResult(3, intent);
                }
                finish();
            }
        });
    }

    @Override
    public void showProjectMembers(ProjectMembersBean types) {
        List<Types> typesTwo = new ArrayList<>();
        int size = types.getList().size();
        for (int i = 0; i < size; i++) {
            Types types1 = new Types();
            // In member mode the returned id is the member's userId, not a type id.
            types1.setTypeId(types.getList().get(i).getUserId());
            types1.setTypeName(types.getList().get(i).getName());
            typesTwo.add(types1);
        }
        typeAdapter.addData(typesTwo);
        typeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                intent.putExtra("name", typeAdapter.getData().get(position).getTypeName());
                intent.putExtra("id", typeAdapter.getData().get(position).getTypeId());
                Log.e("点击返回的是", typeAdapter.getData().get(position).getTypeName() + "-------" + typeAdapter.getData().get(position).getTypeId());
                if (titles.equals("项目经理")) {
                    setResult(2, intent);
                } else {
                    setResult(3, intent);
                }
                finish();
            }
        });
    }


    /**
     * 名字
     *
     * @param name
     */
    @Override
    public void getNameString(String name) {
        // Null or empty names keep the dialog open with a warning. The name is not trimmed, so
        // spaces alone are accepted and sent to addProjectTypes.
        if (TextUtils.isEmpty(name)) {
            ToastTool.showImgToast(this, "分类名不能为空", R.mipmap.ic_fault_login);
        } else {
            mPresenter.addProjectTypes(name);
            addTypesFragment.dismiss();
        }
    }

    @Override
    public void editNameString(String name) {

    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();

        mImmersionBar
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)   //状态栏字体深色
                .init();
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    public void showProjectTypes(ProjectTypesBean list) {
        List<Types> typesTwo = new ArrayList<>();
        int size = list.getList().size();
        for (int i = 0; i < size; i++) {
            Types types1 = new Types();
            types1.setTypeId(list.getList().get(i).getId());
            types1.setTypeName(list.getList().get(i).getName());
            typesTwo.add(types1);
        }
        typeAdapter.addData(typesTwo);
        Log.e("title是",titles);
        // The empty branch covers the normal load and the "项目经理" title. Otherwise, after a
        // successful add, the last adapter row is returned with code 3. For example, with 5 rows
        // already shown and a refetch of 6, the adapter holds 11 rows and row index 10, the last
        // fetched item, is returned.
        if (titles.equals("项目经理") || !autoAdd) {
        } else {
            Intent intent = new Intent();
            intent.putExtra("name", typeAdapter.getData().get(typeAdapter.getData().size() - 1).getTypeName());
            intent.putExtra("id", typeAdapter.getData().get(typeAdapter.getData().size() - 1).getTypeId());
            Log.e("点击返回的是", typeAdapter.getData().get(typeAdapter.getData().size() - 1).getTypeName() + "-------" + typeAdapter.getData().get(typeAdapter.getData().size() - 1).getTypeId());
            setResult(3, intent);
            finish();
        }
        typeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                intent.putExtra("name", typeAdapter.getData().get(position).getTypeName());
                intent.putExtra("id", typeAdapter.getData().get(position).getTypeId());
                Log.e("点击返回的是", typeAdapter.getData().get(position).getTypeName() + "-------" + typeAdapter.getData().get(position).getTypeId());
                if (titles.equals("项目经理")) {
                    setResult(2, intent);
                } else {
                    setResult(3, intent);
                }
                finish();
            }
        });
    }

    @Override
    public void showAddResult(AddTypeBean addTypeBean) {
        // addTypeBean is not inspected; autoAdd is set before the refetch so that the reply closes
        // the screen with the new type, and the event lets other subscribers refresh their type
        // lists.
        autoAdd = true;
        ToastTool.showImgToast(this, "添加成功", R.mipmap.ic_succeed_login);
        EventBus.getDefault().post(new UpdateProjectTypeEvent());
        mPresenter.getProjectTypes(loginSuccessBean.getCompanyId(), 1, 30);
        addTypesFragment.dismiss();
    }

    /**
     * Shared row model for both modes: typeId holds a type id or a member userId, depending on
     * which list filled it.
     */
    class Types {
        private String typeName;
        private int typeId;

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public int getTypeId() {
            return typeId;
        }

        public void setTypeId(int typeId) {
            this.typeId = typeId;
        }
    }

    /**
     * Draws each row by writing the item's name into R.id.tv of the item_protype layout.
     */
    class TypeAdapter extends BaseQuickAdapter<Types, BaseViewHolder> {

        public TypeAdapter(int layoutResId, @Nullable List<Types> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, Types item) {
            helper.setText(R.id.tv, item.getTypeName());
        }
    }

}

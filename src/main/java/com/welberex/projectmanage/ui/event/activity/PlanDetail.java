/*
 * Shows a milestone tree and lets the user either open a milestone or pick one for a dynamic.
 * initEventAndData reads the extras and asks the presenter for a project tree or a template tree.
 * The presenter answers through showProjectTree or showTemplateTree, and both lead to showTree,
 * which builds AndroidTreeView nodes recursively with addNodes. In publish mode a tap records the
 * milestone in chosen and marks it checked, and tv_next hands it back to the caller. Otherwise a
 * tap opens the milestone with its ancestor route from routeOf.
 */
package com.welberex.projectmanage.ui.event.activity;

import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.unnamed.b.atv.model.TreeNode;
import com.unnamed.b.atv.view.AndroidTreeView;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.base.BaseActivity;
import com.welberex.projectmanage.base.contracts.event.PlanDetailContract;
import com.welberex.projectmanage.eventbus.SetCheckedEvent;
import com.welberex.projectmanage.presenter.EventFm.PlanDetailPresenter;
import com.welberex.projectmanage.tool.ToastTool;
import com.welberex.projectmanage.twentyversion.holder.MyHolder;
import com.welberex.projectmanage.twentyversion.mission.activity.TyMilePostActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.VisitMilePostActivity;
import com.welberex.projectmanage.twentyversion.model.Children;
import com.welberex.projectmanage.twentyversion.model.Pro_TreeBean;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

/**
 * 计划详情：一个项目（"projectId"）的里程碑树，或 "isChoose" 时一个模板的树。
 * Picking for a dynamic ("publish" 1): tap a milestone, then tv_next returns it as result code 3
 * with "content" (its name) and "planId" (its id). Otherwise a tap opens the milestone, and
 * iv_edit (not when "isOnlyRead") opens the project's milestones for editing.
 */
public class PlanDetail extends BaseActivity<PlanDetailPresenter> implements PlanDetailContract.planIml {

    @BindView(R.id.container)
    ViewGroup container;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tv_next)
    TextView tv_next;
    @BindView(R.id.iv_edit)
    ImageView iv_edit;
    @BindView(R.id.rl)
    RelativeLayout rl;

    /**
     * -1 when the extra is missing. When "isChoose" is set it is used as the template id.
     */
    private int projectId;
    /**
     * Only forwarded to the edit screen.
     */
    private int comId;
    private String projectName;
    /**
     * True only when the "publish" extra is exactly 1.
     */
    private boolean isPublish;
    private AndroidTreeView tView;
    /**
     * Null until a milestone is tapped in publish mode; tv_next refuses to return until it is set.
     */
    private Children chosen;

    @Override
    protected void initInject() {
        getActivityConponent().inject(this);
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_plan_detail;
    }

    @Override
    protected void initEventAndData() {
        projectId = getIntent().getIntExtra("projectId", -1);
        comId = getIntent().getIntExtra("comId", -1);
        projectName = getIntent().getStringExtra("projectName");
        isPublish = getIntent().getIntExtra("publish", 0) == 1;
        back.setImageResource(R.mipmap.back);
        // The list view is hidden; the tree is drawn into container instead.
        rv.setVisibility(View.GONE);
        iv_edit.setVisibility(getIntent().getBooleanExtra("isOnlyRead", false) ? View.GONE : View.VISIBLE);
        // The confirm bar shows only in publish mode, and not when the caller also sets
        // "isHidden".
        rl.setVisibility(isPublish && !getIntent().getBooleanExtra("isHidden", false) ? View.VISIBLE : View.GONE);
        tv_next.setText("确定");
        if (getIntent().getBooleanExtra("isChoose", false)) {
            mPresenter.getTemplateTree(projectId);
        } else {
            mPresenter.getProjectTreePlan(projectId);
        }
    }

    @Override
    protected void clicks() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        iv_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PlanDetail.this, TyMilePostActivity.class);
                intent.putExtra("comId", comId);
                intent.putExtra("projectId", projectId);
                intent.putExtra("projectName", projectName);
                startActivity(intent);
            }
        });
        tv_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (chosen == null) {
                    ToastTool.showImgToast(PlanDetail.this, "请选择里程碑", R.mipmap.ic_fault_login);
                    return;
                }
                int planId = chosen.getId();
                Intent intent = new Intent();
                intent.putExtra("content", chosen.getName());
                intent.putExtra("planId", planId);
                // Result code 3, not RESULT_OK; the caller has to test for 3.
                setResult(3, intent);
                finish();
            }
        });
    }

    @Override
    public void showProjectTree(Children children) {
        showTree(children);
    }

    @Override
    public void showTemplateTree(Pro_TreeBean treeBean) {
        // The template tree has the same fields as a project tree.
        showTree(new Gson().fromJson(new Gson().toJson(treeBean), Children.class));
    }

    /**
     * Adds the top-level children of the given node under an invisible root, so the node passed in
     * is never drawn itself. A null tree or a null child list leaves the screen unchanged.
     */
    private void showTree(Children children) {
        if (children == null || children.getChildren() == null) {
            return;
        }
        // The root carries no MyItem value; routeOf stops when it reaches a node like this.
        TreeNode root = TreeNode.root();
        for (Children child : children.getChildren()) {
            TreeNode node = new TreeNode(new MyHolder.MyItem(child, projectName));
            root.addChildren(node);
            addNodes(child, node);
        }
        // Clears any earlier tree, so a second answer from the presenter replaces the tree instead
        // of stacking a new one below it.
        container.removeAllViews();
        tView = new AndroidTreeView(this, root);
        tView.setDefaultAnimation(false);
        tView.setDefaultContainerStyle(R.style.TreeNodeStyleCustom);
        tView.setDefaultViewHolder(MyHolder.class);
        // Taps do not fold nodes; the whole tree is expanded below instead.
        tView.setUseAutoToggle(false);
        tView.setDefaultNodeClickListener(new TreeNode.TreeNodeClickListener() {
            @Override
            public void onClick(TreeNode node, Object value) {
                Children item = ((MyHolder.MyItem) value).getmChildren();
                if (isPublish) {
                    // The whole tree is passed so that every other milestone can be unchecked.
                    choose(item, children);
                } else {
                    Intent intent = new Intent(PlanDetail.this, VisitMilePostActivity.class);
                    intent.putExtra("children", item);
                    intent.putExtra("projectName", projectName);
                    // Route of the ancestors only: tapping C under A and B gives "/A/B", and a
                    // top-level milestone gives "".
                    intent.putExtra("milepostRouteName", routeOf(node.getParent()));
                    startActivity(intent);
                }
            }
        });
        container.addView(tView.getView());
        // expandAll runs 200 ms after the tree view is added to the container.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                tView.expandAll();
            }
        }, 200);
    }

    /**
     * Depth-first: each child gets a node under parentNode, and a leaf with a null list is given
     * an empty one. After showTree, every milestone in the model therefore has a non-null children
     * list.
     */
    private void addNodes(Children parent, TreeNode parentNode) {
        if (parent.getChildren() == null) {
            parent.setChildren(new ArrayList<Children>());
            return;
        }
        for (Children child : parent.getChildren()) {
            TreeNode node = new TreeNode(new MyHolder.MyItem(child, projectName));
            parentNode.addChildren(node);
            addNodes(child, node);
        }
    }

    /**
     * Marks item as the one chosen; the node views restyle themselves on SetCheckedEvent.
     */
    private void choose(Children item, Children tree) {
        // Clearing the whole tree first keeps at most one milestone checked.
        uncheck(tree.getChildren());
        item.setChecked(true);
        chosen = item;
        // The event carries no data; the node views read the checked flags from the model.
        EventBus.getDefault().post(new SetCheckedEvent());
    }

    /**
     * Recursive depth-first walk; a null list ends a branch.
     */
    private void uncheck(List<Children> list) {
        if (list == null) {
            return;
        }
        for (Children child : list) {
            child.setChecked(false);
            uncheck(child.getChildren());
        }
    }

    /**
     * "/parent/…" names from the top milestone down to node (the tree's root carries no item).
     */
    private String routeOf(TreeNode node) {
        // Prepends names while walking up. For a node B under A: "/B", then "/A/B", then the
        // value-less root ends the loop.
        String route = "";
        while (node != null && node.getValue() instanceof MyHolder.MyItem) {
            route = "/" + ((MyHolder.MyItem) node.getValue()).getmChildren().getName() + route;
            node = node.getParent();
        }
        return route;
    }

    @Override
    public void showErrorMsg(String msg) {
        // Empty messages are ignored.
        if (!TextUtils.isEmpty(msg)) {
            ToastTool.showImgToast(this, msg, R.mipmap.ic_fault_login);
        }
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // The layout fits below the status bar, and the status bar uses dark icons.
        mImmersionBar.fitsSystemWindows(true).statusBarDarkFont(true).init();
    }
}

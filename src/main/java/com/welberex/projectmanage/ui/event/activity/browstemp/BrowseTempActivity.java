/*
 * Shows a milestone template as an expandable tree. initEventAndData reads the groupId extra and
 * asks the presenter for the tree, and the presenter answers through showSelectTemTree with the
 * root Children. The root's direct children become top-level TreeNodes, and pakingData adds every
 * deeper level recursively. Each node wraps its Children and projectName in a MyHolder.MyItem, and
 * an AndroidTreeView added to container draws it with MyHolder. After 200 ms the tree is expanded
 * fully and a MilepostEvent carrying the root's managerId is posted on the default EventBus.
 */
package com.welberex.projectmanage.ui.event.activity.browstemp;

import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.GsonBuilder;
import com.unnamed.b.atv.model.TreeNode;
import com.unnamed.b.atv.view.AndroidTreeView;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.base.BaseActivity;
import com.welberex.projectmanage.eventbus.MilepostEvent;
import com.welberex.projectmanage.twentyversion.holder.MyHolder;
import com.welberex.projectmanage.twentyversion.model.Children;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * Description: 程碑管理 查看节点  的当前  树形图的详情
 */

public class BrowseTempActivity extends BaseActivity<BrowseTempPresenter> implements BrowseTempContract.browsetempIml {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_titles)
    TextView tv_titles;
    @BindView(R.id.container)
    ViewGroup container;


    /**
     * A fresh root is built on each showSelectTemTree call.
     */
    private TreeNode root;
    private String groupId;//项目节点的groupId

    private AndroidTreeView tView;
    private String projectName = "";//本接口没有projectName
    private Children children;

    private int manId;
    private String manName;

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Content fits below the system bars, and the status bar uses dark icons.
        mImmersionBar.fitsSystemWindows(true).statusBarDarkFont(true).init();
    }

    @Override
    protected void initInject() {
        // Injection supplies mPresenter, which initEventAndData uses to request the tree.
        getActivityConponent().inject(this);
    }

    @Override
    public int layoutId() {
        return R.layout.activity_browsetemp;
    }

    @Override
    public void showErrorMsg(String s) {

    }

    @Override
    public void initEventAndData() {
        iv_back.setImageResource(R.mipmap.back);
        tv_titles.setText("里程碑");

        // The id is passed on unchanged, so a missing extra reaches the presenter as null.
        groupId = this.getIntent().getStringExtra("groupId");
        mPresenter.getTreeBean(groupId);
    }

    @Override
    public void clicks() {

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes this screen and returns to the previous one.
                finish();
            }
        });
    }

    /**
     * 显示里程碑 模板  树形结构 数据
     */
    @Override
    public void showSelectTemTree(Children childrens) {

        // The root's child list must be non-null, because this log and the loop below both call
        // size() on it.
        Log.e("拿到了模板的树形结构", childrens.getName() + "--" + childrens.getChildren().size());
        Log.e("拿到了模板的树形结构", new GsonBuilder().serializeNulls().create().toJson(childrens) + "--");

        // Kept in a field so the delayed task below can read its managerId.
        this.children = childrens;
        this.children.setPrincipalId(this.manId);//设置最顶层节点的负责人信息
        this.children.setPrincipalName(this.manName);//同上

        root = TreeNode.root();

        for (int i = 0; i < children.getChildren().size(); i++) {
            // A missing child list is replaced by an empty ArrayList, so the size check below can
            // run and no deeper call meets a null list.
            if (children.getChildren().get(i).getChildren() == null) {
                children.getChildren().get(i).setChildren(new ArrayList<Children>());
            }
            TreeNode node = new TreeNode(new MyHolder.MyItem(children.getChildren().get(i), projectName));
            root.addChildren(node);
            // Recursion is needed only when the node has children, since pakingData does nothing
            // for an empty list.
            if (children.getChildren().get(i).getChildren().size() > 0) {
                pakingData(children.getChildren().get(i), node);
            }
        }
        tView = new AndroidTreeView(BrowseTempActivity.this, root);
        tView.setDefaultAnimation(false);
        tView.setDefaultContainerStyle(R.style.TreeNodeStyleCustom);
        tView.setDefaultViewHolder(MyHolder.class);
        // Turns off auto toggle, so tapping a node does not expand or collapse it by itself.
        tView.setUseAutoToggle(false);//关闭自动展开

        // Only the tree's view is added here; expansion happens later in the posted task.
        container.addView(tView.getView());

        // The Handler is made on the UI thread, so run executes there 200 ms later, after the tree
        // view is already in container.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                tView.expandAll();

                // Reads the children field when the task runs, so it uses the most recent tree.
                MilepostEvent milepostEvent = new MilepostEvent(true, children.getManagerId());
                EventBus.getDefault().post(milepostEvent);
            }
        }, 200);

    }

    /**
     * 打包树形结构数据
     *
     * @param child    当前Children子级数据
     * @param treeNode 当前子级的 parentTreeNode
     */
    private void pakingData(Children child, TreeNode treeNode) {
        // Walks the tree depth-first. Both branches add a node under treeNode and then recurse,
        // and the first branch also fills in an empty list so that call returns at once. For
        // example, if B has no list and C has [D], B and C go under the parent node and D goes
        // under C.
        for (int i = 0; i < child.getChildren().size(); i++) {
            if (child.getChildren().get(i).getChildren() == null) {
                ArrayList<Children> childrenList = new ArrayList<>();
                child.getChildren().get(i).setChildren(childrenList);
                TreeNode next_treeNode = new TreeNode(new MyHolder.MyItem(child.getChildren().get(i), projectName));
                treeNode.addChildren(next_treeNode);
                pakingData(child.getChildren().get(i), next_treeNode);
            } else {
                TreeNode next_treeNode = new TreeNode(new MyHolder.MyItem(child.getChildren().get(i), projectName));
                treeNode.addChildren(next_treeNode);
                pakingData(child.getChildren().get(i), next_treeNode);
            }
        }
    }
}

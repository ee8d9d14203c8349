/*
 * Shows a project's milepost plan as an expandable AndroidTreeView, lets the user switch into an
 * edit mode to add, edit, check and delete nodes, and uploads the whole plan as JSON. Each
 * TreeNode carries a MyHolder.MyItem whose Children object is that node's data. A tree is built
 * from a Children root in showTreeBean or showSelectTemTree, and on save the root is rebuilt from
 * the nodes in their current view order. The click listener remembers the tapped node in
 * myTreeNode and myObject, picks the visible controls from the user's relation to that node and
 * its ancestors, and starts add or edit screens; onActivityResult grafts their results onto the
 * remembered node. Before upload the plan must pass a principal check and a date check, which
 * report through the isCommit and isTime flags, while EventBus events announce entering and
 * leaving edit mode and changes of the checked node.
 */
package com.welberex.projectmanage.twentyversion.mission.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dueeeke.videoplayer.util.WindowUtil;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.orhanobut.logger.Logger;
import com.unnamed.b.atv.model.TreeNode;
import com.unnamed.b.atv.view.AndroidTreeView;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.base.BaseActivity;
import com.welberex.projectmanage.base.contracts.homepage.SelectMilepostContract;
import com.welberex.projectmanage.eventbus.AddMilepostEvent;
import com.welberex.projectmanage.eventbus.MilepostEvent;
import com.welberex.projectmanage.eventbus.SetCheckedEvent;
import com.welberex.projectmanage.model.bean.BaseBean;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.presenter.HomeFm.SelectMilePosTPresenter;
import com.welberex.projectmanage.tool.BeanTool;
import com.welberex.projectmanage.tool.RequestbodyTool;
import com.welberex.projectmanage.tool.SaveUtils;
import com.welberex.projectmanage.tool.ToastTool;
import com.welberex.projectmanage.twentyversion.holder.MyHolder;
import com.welberex.projectmanage.twentyversion.model.Children;
import com.welberex.projectmanage.widget.ActionSheetDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements the view side of the contract: the tree callbacks showTreeBean and showSelectTemTree
 * build the display, and the progress and error hooks at the end are left empty.
 */
public class SelectMilepostActivity extends BaseActivity<SelectMilePosTPresenter> implements SelectMilepostContract.selectmilepostIml {

    /**
     * Holds the tree view. Its bottom margin is 105 dp while the edit bar is shown and 0
     * otherwise, set through fresh MATCH_PARENT layout params each time.
     */
    @BindView(R.id.container)
    ViewGroup container;

    /**
     * Edit bar holding cancel and save. It is made visible together with hiding rl_save whenever
     * edit mode starts, and hidden again when editing ends.
     */
    @BindView(R.id.ll_update)
    LinearLayout ll_update;
    /**
     * Button that enters edit mode; it is hidden when a loaded plan has no level-1 mileposts.
     */
    @BindView(R.id.rl_save)
    RelativeLayout rl_save;
    @BindView(R.id.tv_cancel)
    TextView tv_cancel;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.iv_back)
    ImageView iv_back;

    /**
     * Item of the most recently tapped or newly selected node. onActivityResult writes edited data
     * into it, so a node must have been tapped before an edit screen returns.
     */
    private Object myObject;
    /**
     * Most recently tapped or newly selected node. Add results attach next to or under it, and the
     * path strings passed to child screens are built from it.
     */
    private TreeNode myTreeNode;
    /**
     * Invisible root of the displayed tree; its direct children are the level-1 mileposts. It is
     * replaced by a fresh root on each full rebuild, and cancel, save and check toggling all read
     * it.
     */
    private TreeNode root;
    /**
     * Principal ids of the tapped node's ancestors, nearest first, rebuilt on every tap by
     * addParentId and used to decide which controls a non-owner sees.
     */
    private List<Integer> listParentId;
    /**
     * Insert position handed to the tree view when an add result arrives: the tapped node's
     * getChildPos value for a sibling add, and -2 for a child add. Starts at -1 before any tap.
     */
    private int addPosition = -1;
    /**
     * Root Children of the plan. Before upload its child list is cleared and refilled from the
     * tree, and the root itself is serialized as the request body.
     */
    private Children children;
    private AndroidTreeView tView;
    private Boolean isEditAble = false;
    /**
     * Scratch list for building slash-separated paths, shared by getMilepostString and
     * getMilepostStringTong; any names left in it end up in the next path, so it must be empty
     * before a path is built.
     */
    private List<String> milepostString = new ArrayList<>();
    private List<Integer> principalIds = new ArrayList<>();
    /**
     * Set after a successful upload. The cancel button reloads the tree instead of closing only
     * when this and EditAble are both true.
     */
    private Boolean isSaved = false;
    private int comId, projectId;
    /**
     * Edit-mode flag, true from the start. While true a tap toggles the node's checked mark; while
     * false a tap opens the read-only screen, and back closes without asking.
     */
    private Boolean EditAble = true;
    private int tempalateId;
    private Boolean publicTemplate;
    private String projectStartTime;
    private String projectEndTime;
    private String groupId;
    private Boolean isPercent = false;
    private int manId;
    private String manName;
    /**
     * Outcome of checkData: reset to true before each save and set false at a date violation; the
     * upload runs only while it is still true.
     */
    private Boolean isTime = true;
    private Boolean addOne = true;
    /**
     * Outcome of the principal check: reset to true before each save and set false when any node
     * lacks a principal name.
     */
    private Boolean isCommit = true;
    /**
     * Used both as the request code for the edit screen and as the result code it must return for
     * the edit to be applied.
     */
    private int EditNum = 3001;
    private String projectName = "";
    /**
     * Login data read once when the activity object is created; supplies the company id written
     * into uploaded nodes and the user id compared in the permission branches.
     */
    private LoginSuccessBean loginSuccessBean = BeanTool.getLoginSuccessBean();

    @Override
    protected void initInject() {
        getActivityConponent().inject(this);
    }

    @Override
    public void initEventAndData() {
        // Missing boolean extras fall back to false and numeric ones to -1, while missing string
        // extras stay null; checkData later needs both project times non-null and at least eight
        // characters long after dashes are removed.
        isEditAble = getIntent().getBooleanExtra("isEditAble", false);
        projectStartTime = getIntent().getStringExtra("projectStartTime");
        projectEndTime = getIntent().getStringExtra("projectEndTime");
        groupId = getIntent().getStringExtra("groupId");
        // A root exists from the start, so the cancel and save handlers have a node list to read
        // even before a tree arrives.
        root = TreeNode.root();
        projectId = getIntent().getIntExtra("projectId", -1);
        tempalateId = getIntent().getIntExtra("tempalateId", -1);
        comId = getIntent().getIntExtra("comId", -1);
        projectName = getIntent().getStringExtra("projectName");
        Log.e("公司名字", projectName + "--");

        publicTemplate = getIntent().getBooleanExtra("publicTemplate", false);

        // Only requests the tree for groupId; nothing is drawn here, the tree view is built when a
        // tree callback runs.
        mPresenter.getTreeBean(groupId);
        //是否是demo
        Boolean is_Demo = SaveUtils.getis_Demo();
        TextView tv_isdemo = (TextView) findViewById(R.id.tv_isdemo);
        // A null demo flag is handled like false, so the demo label is visible only when the
        // stored flag is true.
        if (is_Demo == null) {
            tv_isdemo.setVisibility(View.GONE);
        } else if (is_Demo) {
            tv_isdemo.setVisibility(View.VISIBLE);
        } else {
            tv_isdemo.setVisibility(View.GONE);
        }
    }

    /**
     * 获取模板树
     */
    private void getTemplateTree() {
        // Posts the template id, project id and public flag as the request body. On success the
        // parsed tree replaces the children field, but no tree view is built from it, so the
        // screen keeps the nodes it already shows.
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        params.put("planTemplateId", tempalateId);
        params.put("projectId", projectId);
        params.put("publicTemplate", publicTemplate);
        PostRequest<String> postRequest = OkGo.<String>post("http://www.plan-api.example/ptm/manage/templatePlan/getTemplatePlanTree").upRequestBody(RequestbodyTool.getBody(params));
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body1 = response.body();
                Logger.e(body1 + "???");
                // Gson maps the body onto Children; keys it does not know are skipped, and fields
                // missing from the JSON keep their default values.
                Children children = new Gson().fromJson(body1, Children.class);
                SelectMilepostActivity.this.children = children;
                Log.e("children", SelectMilepostActivity.this.children.toString() + "+" + new Gson().toJson(SelectMilepostActivity.this.children));
            }
        });
    }

    /**
     * Prepares one subtree for upload: the node gets id 0, the login company id and the project
     * id, then each child must have a principal name before it is visited in turn. A child without
     * one gets the same ids, a toast naming it, sets isCommit false and ends this level only; the
     * loop one level up continues, so the save handler tests isCommit afterwards. Each visited
     * node ends with id 0, which the JSON edit in the save handler turns into a missing id.
     */
    private void checkElement(Children children) {
        Log.e("参数", new Gson().toJson(children) + "---");
        children.setId(0);
        children.setCompanyId(loginSuccessBean.getCompanyId());
        children.setProjectId(projectId);
        for (int i = 0; i < children.getChildren().size(); i++) {
            // TextUtils.isEmpty treats null and the empty string alike, so both count as no
            // principal chosen.
            if (TextUtils.isEmpty(children.getChildren().get(i).getPrincipalName())) {
                ToastTool.showImgToast(SelectMilepostActivity.this, "请选择" + children.getChildren().get(i).getName() + "的执行人", R.mipmap.ic_fault_login);
                children.getChildren().get(i).setId(0);
                children.getChildren().get(i).setProjectId(projectId);
                children.getChildren().get(i).setCompanyId(loginSuccessBean.getCompanyId());
                isCommit = false;
                return;
            }
            checkElement(children.getChildren().get(i));
        }
    }

    /**
     * Mirrors the Children subtree of node under the TreeNode root, depth first and in list order,
     * wrapping each child in a MyItem that also carries projectName. A null child list is replaced
     * by an empty one before recursing, so later size() calls on it do not see null; an empty list
     * adds nothing below that node.
     */
    private void pakingData(Children node, TreeNode root) {
        for (int i = 0; i < node.getChildren().size(); i++) {
            // Both branches add the node and recurse into it; they differ only in first giving the
            // Children an empty child list.
            if (node.getChildren().get(i).getChildren() == null) {
                List<Children> children = new ArrayList<>();
                node.getChildren().get(i).setChildren(children);
                TreeNode treeNode = new TreeNode(new MyHolder.MyItem(node.getChildren().get(i), projectName));
                root.addChildren(treeNode);
                pakingData(node.getChildren().get(i), treeNode);
            } else {
                TreeNode treeNode = new TreeNode(new MyHolder.MyItem(node.getChildren().get(i), projectName));
                root.addChildren(treeNode);
                pakingData(node.getChildren().get(i), treeNode);
            }
        }
    }

    /**
     * Rebuilds the Children hierarchy from the displayed tree, so additions, deletions and order
     * in the view reach the upload. For each TreeNode it takes the item's Children, gives it a
     * fresh child list, appends every child node's Children after resetting their lists, recurses
     * to fill those, and finally appends the node to the parent list. For a view tree A > B > C
     * the result is children=[A], A=[B], B=[C], C=[]. The caller must clear the parent's list
     * first, or old entries remain ahead of the new ones.
     */
    private void getMileDatas(List<TreeNode> root, Children children) {
        for (int i = 0; i < root.size(); i++) {
            Children children1 = ((MyHolder.MyItem) root.get(i).getValue()).getmChildren();
            List<Children> children2 = new ArrayList<>();
            children1.setChildren(children2);
            for (int j = 0; j < root.get(i).getChildren().size(); j++) {
                Log.e("2222222222222", "22222222222222222" + "------------" + root.get(i).getChildren().size());
                Children children3 = ((MyHolder.MyItem) root.get(i).getChildren().get(j).getValue()).getmChildren();
                Log.e("无敌2222222222", new Gson().toJson(children1.getChildren()) + "xxxxxxxxx");
                // Clearing here drops the data-side children this node had before the recursive
                // call refills them from the node's own TreeNodes.
                children3.setChildren(new ArrayList<Children>());
                children2.add(children3);
                getMileDatas(root.get(i).getChildren().get(j).getChildren(), children3);
            }
            // The node is appended after its subtree is filled, but its place among siblings still
            // follows the order of the TreeNode list.
            children.getChildren().add(children1);
        }
    }

    /**
     * Appends each node's Children to the parent list and recurses, without resetting any child
     * list first; entries already present in those lists are kept, so each level receives the old
     * and new entries together.
     */
    private void getMileData(List<TreeNode> root, Children children) {
        for (int i = 0; i < root.size(); i++) {
            Children children1 = ((MyHolder.MyItem) root.get(i).getValue()).getmChildren();
            children.getChildren().add(children1);
            if (root.get(i).getChildren().size() > 0) {
                getMileData(root.get(i).getChildren(), children1);
            }
        }
    }

    /**
     * Wires the edit bar and back button. Saving runs in a fixed order: rebuild children from the
     * tree, fill ids, check principals, check dates, then post JSON; each step returns early on a
     * failed check, with a toast as the only feedback.
     */
    @Override
    public void clicks() {
        rl_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Entering edit mode shows the edit bar, hides this button, announces edit mode
                // with the manager id, and reserves 105 dp below the tree for the bar.
                EditAble = true;
                ll_update.setVisibility(View.VISIBLE);
                rl_save.setVisibility(View.GONE);
                MilepostEvent milepostEvent = new MilepostEvent(true, children.getManagerId());
                EventBus.getDefault().post(milepostEvent);
                // New params replace the container's old ones entirely; only the bottom margin
                // differs between the branches that set them.
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams
                        (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                params.setMargins(0, 0, 0, WindowUtil.dp2px(SelectMilepostActivity.this, 105));
                container.setLayoutParams(params);
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e("root", root.size() + "---" + root.getChildren().size());
                // Cancel reloads from the server only after a successful save while still in edit
                // mode; in every other case it just closes the screen.
                if (isSaved) {
                    if (EditAble) {
                        EditAble = false;
                        // Removes level-1 nodes from last to first, so each index stays valid
                        // while the list shrinks; counting upward would skip every other node.
                        for (int i = root.getChildren().size(); i > 0; i--) {
                            tView.removeNode(root.getChildren().get(i - 1));
                        }
                        // Asks for the tree again by company and project id rather than by
                        // groupId, then leaves edit mode and drops the bottom margin.
                        mPresenter.getTreeBean(comId, projectId);
                        ll_update.setVisibility(View.GONE);
                        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams
                                (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                        params.setMargins(0, 0, 0, 0);
                        container.setLayoutParams(params);
                    } else {
                        finish();
                    }
                } else {
                    finish();
                }
            }
        });
        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flags are reset before the checks so that the outcome of an earlier failed save
                // does not carry over into this one.
                isCommit = true;
                // The root's list is emptied before getMileDatas refills it from the tree; without
                // this the nodes would be appended after the previous ones.
                children.getChildren().clear();
                isPercent = false;
                isTime = true;
                for (int i = 0; i < root.getChildren().size(); i++) {
                    Log.e("上传数据----------" + i, new Gson().toJson(((MyHolder.MyItem) root.getChildren().get(i).getValue()).getmChildren()) + "-----");
                }
                getMileDatas(root.getChildren(), children);
                // The root also gets id 0, so after the JSON edit below it is sent without an id,
                // like every checked node.
                children.setId(0);
                children.setCompanyId(loginSuccessBean.getCompanyId());
                children.setProjectId(projectId);
                // Level-1 mileposts are checked here and deeper ones by checkElement; the first
                // level-1 node without a principal name stops the save with a toast naming it.
                for (int i = 0; i < children.getChildren().size(); i++) {
                    if (TextUtils.isEmpty(children.getChildren().get(i).getPrincipalName())) {
                        ToastTool.showImgToast(SelectMilepostActivity.this, "请选择" + children.getChildren().get(i).getName() + "的执行人", R.mipmap.ic_fault_login);
                        children.getChildren().get(i).setId(0);
                        children.getChildren().get(i).setProjectId(projectId);
                        children.getChildren().get(i).setCompanyId(loginSuccessBean.getCompanyId());
                        isCommit = false;
                        return;
                    }
                    checkElement(children.getChildren().get(i));
                }
                // checkElement reports a nested failure only through isCommit, because its return
                // does not end the loop above.
                if (!isCommit) {
                    return;
                }
                // checkData compares every node's dates with the project or its parent and leaves
                // isTime false after a violation.
                checkData(root.getChildren());
                if (isTime) {
                    String s2 = new Gson().toJson(children);
                    Boolean is_demo = SaveUtils.getis_Demo();
                    String url = "http://www.plan-api.example/ptm/";
                    if (is_demo != null) {
                        if (is_demo) {
                            url = "http://www.plan-api.example/ptm/";
                        }
                    }
                    // Deletes each "id":0, pair, so nodes with id 0 are sent without an id:
                    // {"id":0,"name":"a"} becomes {"name":"a"}. An id that is the last key, with
                    // no comma after it, stays in. The second replace renames every occurrence of
                    // daysJson, in keys and values alike, to days.
                    s2 = s2.replaceAll("\"id\":0,", "");
                    s2 = s2.replaceAll("daysJson", "days");
                    Log.e("第三个", children.getChildren().size() + "----" + s2);
                    // Sends the edited JSON string itself as the request body to the addTree
                    // endpoint under the chosen base address.
                    PostRequest<String> addMilePost = OkGo.<String>post(url + "plan/project/plan/addTree").upString(s2);
                    addMilePost.execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            Log.e("返回", response.body().toString());
                            BaseBean baseBean = new Gson().fromJson(response.body(), BaseBean.class);
                            // Only status code 200 counts as saved; any other code shows the
                            // server's message and leaves both the tree and edit mode unchanged.
                            if (baseBean.getStatusCode() == 200) {
                                ToastTool.showImgToast(SelectMilepostActivity.this, "保存成功", R.mipmap.ic_succeed_login);
                                // On success, listeners learn that mileposts were added and that
                                // edit mode ended, local state leaves edit mode with isSaved set,
                                // the margin is reset, and the screen closes.
                                AddMilepostEvent addMilepostEvent = new AddMilepostEvent(true);
                                EventBus.getDefault().post(addMilepostEvent);
                                MilepostEvent milepostEvent = new MilepostEvent(false, children.getManagerId());
                                EventBus.getDefault().post(milepostEvent);
                                EditAble = false;
                                ll_update.setVisibility(View.GONE);
                                isSaved = true;
                                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams
                                        (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                                params.setMargins(0, 0, 0, WindowUtil.dp2px(SelectMilepostActivity.this, 0));
                                container.setLayoutParams(params);
                                finish();
                            } else {
                                ToastTool.showImgToast(SelectMilepostActivity.this, baseBean.getStatusMsg(), R.mipmap.ic_fault_login);
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            ToastTool.showImgToast(SelectMilepostActivity.this, "网络异常", R.mipmap.ic_fault_login);
                        }
                    });
                }
            }
        });
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // While editing, back asks for confirmation before leaving and the negative button
                // just dismisses; otherwise the screen closes at once.
                if (EditAble) {
                    AlertDialog dialog = new AlertDialog.Builder(SelectMilepostActivity.this)
                            .setMessage("确定放弃编辑?")
                            .setNegativeButton("取消", null)
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    finish();
                                }
                            })
                            .create();
                    dialog.show();
                    // The button colors are set after show, since AlertDialog only has its buttons
                    // once the dialog has been shown.
                    dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.text666));
                    dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.text666));
                } else {
                    finish();
                }
            }
        });
    }

    /**
     * Writes comId and projectId into every node of the list, depth first; each node's child list
     * must be non-null, as pakingData and the tree callbacks make sure for the nodes they build.
     */
    private void setChildIds(List<Children> children) {
        for (int i = 0; i < children.size(); i++) {
            children.get(i).setCompanyId(comId);
            children.get(i).setProjectId(projectId);
            setChildIds(children.get(i).getChildren());
        }
    }

    /**
     * Validates dates depth first. A level-1 node must start no earlier than the project start and
     * no later than the project end, must not end before it starts, and must not end after the
     * project end; a deeper node must meet the same bounds against its parent's dates. The first
     * failing rule for a node sets isTime false, shows a toast naming it and returns from that
     * level only.
     */
    private void checkData(List<TreeNode> root) {
        // Each date drops its dashes and keeps the first eight characters, so a yyyy-MM-dd value
        // becomes the number yyyyMMdd, whose numeric order matches calendar order. Both project
        // times must be present, and every node needs non-null start and end times.
        String projectStartTimeS = projectStartTime.replace("-", "").substring(0, 8);
        String projectEndTimeS = projectEndTime.replace("-", "").substring(0, 8);
        Log.e("对比时间", "" + root.size());
        for (int i = 0; i < root.size(); i++) {
            Log.e("比较时间", Integer.valueOf(projectStartTimeS) + "-----" + Integer.valueOf(projectEndTimeS) + "-----" +
                    Integer.valueOf(((MyHolder.MyItem) root.get(i).getValue()).getmChildren().getStartTime().replace("-", "").substring(0, 8)) + "-----"
                    + Integer.valueOf(((MyHolder.MyItem) root.get(i).getValue()).getmChildren().getEndTime().replace("-", "").substring(0, 8)));
            // Level 1 marks the direct children of the invisible root, whose bounds come from the
            // project instead of a parent node.
            if (((MyHolder.MyItem) root.get(i).getValue()).getmChildren().getLevel() == 1) {
                if (Integer.valueOf(projectStartTimeS) > Integer.valueOf(((MyHolder.MyItem) root.get(i).getValue()).getmChildren().getStartTime().replace("-", "").substring(0, 8))) {
                    ToastTool.showImgToast(SelectMilepostActivity.this, ((MyHolder.MyItem) root.get(i).getValue()).getmChildren().getName() + "的开始时间不能小于项目开始时间", R.mipmap.ic_fault_login);
                    isTime = false;
                    return;
                } else if (Integer.valueOf(projectEndTimeS) < Integer.valueOf(((MyHolder.MyItem) root.get(i).getValue()).getmChildren().getStartTime().replace("-", "").substring(0, 8))) {
                    ToastTool.showImgToast(SelectMilepostActivity.this, ((MyHolder.MyItem) root.get(i).getValue()).getmChildren().getName() + "的开始时间不能大于项目结束时间", R.mipmap.ic_fault_login);
                    isTime = false;
                    return;
                } else if (Integer.valueOf(((MyHolder.MyItem) root.get(i).getValue()).getmChildren().getEndTime().replace("-", "").substring(0, 8)) <
                        Integer.valueOf(((MyHolder.MyItem) root.get(i).getValue()).getmChildren().getStartTime().replace("-", "").substring(0, 8))) {
                    ToastTool.showImgToast(SelectMilepostActivity.this, ((MyHolder.MyItem) root.get(i).getValue()).getmChildren().getName() + "的开始时间不能大于结束时间", R.mipmap.ic_fault_login);
                    isTime = false;
                    return;
                } else if (Integer.valueOf(projectEndTimeS) < Integer.valueOf(((MyHolder.MyItem) root.get(i).getValue()).getmChildren().getEndTime().replace("-", "").substring(0, 8))) {
                    ToastTool.showImgToast(SelectMilepostActivity.this, ((MyHolder.MyItem) root.get(i).getValue()).getmChildren().getName() + "的结束时间不能大于项目结束时间", R.mipmap.ic_fault_login);
                    isTime = false;
                    return;
                }
            } else {
                // A deeper node's TreeNode parent holds a real item, and that item's start and end
                // dates bound this node.
                TreeNode parent = root.get(i).getParent();
                String startTime = ((MyHolder.MyItem) parent.getValue()).getmChildren().getStartTime().replace("-", "").substring(0, 8);
                String endTime = ((MyHolder.MyItem) parent.getValue()).getmChildren().getEndTime().replace("-", "").substring(0, 8);
                if (Integer.valueOf(startTime) > Integer.valueOf(((MyHolder.MyItem) root.get(i).getValue()).getmChildren().getStartTime().replace("-", "").substring(0, 8))) {
                    ToastTool.showImgToast(SelectMilepostActivity.this, ((MyHolder.MyItem) root.get(i).getValue()).getmChildren().getName() + "的开始时间不能小于上级里程碑开始时间", R.mipmap.ic_fault_login);
                    isTime = false;
                    return;
                } else if (Integer.valueOf(endTime) < Integer.valueOf(((MyHolder.MyItem) root.get(i).getValue()).getmChildren().getStartTime().replace("-", "").substring(0, 8))) {
                    ToastTool.showImgToast(SelectMilepostActivity.this, ((MyHolder.MyItem) root.get(i).getValue()).getmChildren().getName() + "的开始时间不能大于上级里程碑结束时间", R.mipmap.ic_fault_login);
                    isTime = false;
                    return;
                } else if (Integer.valueOf(((MyHolder.MyItem) root.get(i).getValue()).getmChildren().getEndTime().replace("-", "").substring(0, 8)) <
                        Integer.valueOf(((MyHolder.MyItem) root.get(i).getValue()).getmChildren().getStartTime().replace("-", "").substring(0, 8))) {
                    ToastTool.showImgToast(SelectMilepostActivity.this, ((MyHolder.MyItem) root.get(i).getValue()).getmChildren().getName() + "的开始时间不能大于结束时间", R.mipmap.ic_fault_login);
                    isTime = false;
                    return;
                } else if (Integer.valueOf(endTime) < Integer.valueOf(((MyHolder.MyItem) root.get(i).getValue()).getmChildren().getEndTime().replace("-", "").substring(0, 8))) {
                    ToastTool.showImgToast(SelectMilepostActivity.this, ((MyHolder.MyItem) root.get(i).getValue()).getmChildren().getName() + "的结束时间不能大于上级里程碑结束时间", R.mipmap.ic_fault_login);
                    isTime = false;
                    return;
                }
            }
            // The recursion runs for each node that passed, and a failure deep inside only ends
            // that level, so a later sibling can still fail and show a second toast in the same
            // save.
            checkData(root.get(i).getChildren());
        }
    }

    /**
     * Sums the proportions of the given sibling nodes and returns true only for an exact total of
     * 100: proportions 40 and 60 pass, 50 and 30 fail, and an empty list sums to 0 and fails.
     */
    private Boolean checkPercent(List<TreeNode> root) {
        int numPercent = 0;
        for (int i = 0; i < root.size(); i++) {
            Children myChildren = ((MyHolder.MyItem) root.get(i).getValue()).getmChildren();
            numPercent += myChildren.getProportion();
        }
        if (numPercent == 100) {
            return true;
        }
        return false;
    }

    /**
     * Shows a template as the editable plan: the template becomes the children root with manId and
     * manName as its principal, each level-1 item becomes a node under a fresh root, and
     * pakingData fills the deeper levels.
     */
    @Override
    public void showSelectTemTree(Children template) {
        Log.e("拿到了模板的树形结构", template.getName() + "--" + template.getChildren().size());
        Log.e("拿到了模板的树形结构", new GsonBuilder().serializeNulls().create().toJson(template) + "--");
        children = template;
        children.setPrincipalId(manId);
        children.setPrincipalName(manName);
        root = TreeNode.root();
        for (int i = 0; i < children.getChildren().size(); i++) {
            // Null child lists become empty before the size check below, which needs a list to
            // call size on.
            if (children.getChildren().get(i).getChildren() == null) {
                children.getChildren().get(i).setChildren(new ArrayList<Children>());
            }
            TreeNode treeNode = new TreeNode(new MyHolder.MyItem(children.getChildren().get(i), projectName));
            root.addChildren(treeNode);
            if (children.getChildren().get(i).getChildren().size() > 0) {
                pakingData(children.getChildren().get(i), treeNode);
            }

        }
        // The same view setup appears in showTreeBean and onActivityResult: no animation, the
        // custom container style, MyHolder for every node, the shared tap and long-press
        // listeners, and no automatic expand or collapse on tap.
        tView = new AndroidTreeView(SelectMilepostActivity.this, root);
        tView.setDefaultAnimation(false);
        tView.setDefaultContainerStyle(R.style.TreeNodeStyleCustom);
        tView.setDefaultViewHolder(MyHolder.class);
        tView.setDefaultNodeClickListener(nodeClickListener);
        tView.setDefaultNodeLongClickListener(nodeLongClickListener);
        tView.setUseAutoToggle(false);
        // The tree view is added to the container rather than replacing its content.
        container.addView(tView.getView());
        // Waits 200 ms before expanding and selecting; the simulated tap below reads each node's
        // view holder views, so it runs after expandAll in the same task.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                tView.expandAll();
                // Announces edit mode with the manager id, since a template is always opened for
                // editing.
                MilepostEvent milepostEvent = new MilepostEvent(true, children.getManagerId());
                EventBus.getDefault().post(milepostEvent);
                // Selects the first level-1 node as if it had been tapped, which sets myTreeNode
                // and myObject and updates that node's icons; a template with no level-1 items
                // skips this.
                if (root.getChildren().size() > 0) {
                    TreeNode treeNode = root.getChildren().get(0);
                    Object value = root.getChildren().get(0).getValue();
                    myTreeNode = treeNode;
                    myObject = value;
                    nodeClickListener.onClick(myTreeNode, myObject);
                }

            }
        }, 200);
    }


    /**
     * Shows a saved plan: hides the enter-edit button when there are no level-1 mileposts, takes
     * the plan title as projectName, stores the tree as children and builds a fresh root from it.
     */
    @Override
    public void showTreeBean(Children children) {
        principalIds.clear();
        if (children.getChildren().size() <= 0) {
            rl_save.setVisibility(View.GONE);
        }
        Log.e("数据获取成功", "~~~~" + new GsonBuilder().serializeNulls().create().toJson(children));
        // projectName set here goes into every MyItem built below and into the screens the click
        // listener opens.
        projectName = children.getTitle();
        Log.e("第二步", "~~~~能拿到数据吗");
        this.children = children;

        String s = "{\n" +
                "\t\"addTime\": \"2019-09-29 16:04:15\",\n" +
                "\t\"children\": [{\n" +
                "\t\t\"addTime\": \"2019-09-29 16:04:15\",\n" +
                "\t\t\"children\": [],\n" +
                "\t\t\"companyId\": 0,\n" +
                "\t\t\"complateTime\": null,\n" +
                "\t\t\"days\": \"0\",\n" +
                "\t\t\"daysString\": \"\",\n" +
                "\t\t\"delayTime\": null,\n" +
                "\t\t\"delayTimeStamp\": 0,\n" +
                "\t\t\"endTime\": null,\n" +
                "\t\t\"endTimestamp\": 0,\n" +
                "\t\t\"id\": 1597,\n" +
                "\t\t\"ignoreHoliday\": false,\n" +
                "\t\t\"ignoreWeekend\": false,\n" +
                "\t\t\"isDelay\": false,\n" +
                "\t\t\"isLastDay\": null,\n" +
                "\t\t\"isOverdue\": false,\n" +
                "\t\t\"isWarning\": false,\n" +
                "\t\t\"level\": 1,\n" +
                "\t\t\"managerId\": 2182,\n" +
                "\t\t\"managerName\": \"张三\",\n" +
                "\t\t\"name\": \"111\",\n" +
                "\t\t\"parentId\": 1596,\n" +
                "\t\t\"parentPlanName\": \"111\",\n" +
                "\t\t\"parentPrincipalName\": \"\",\n" +
                "\t\t\"principalId\": 0,\n" +
                "\t\t\"principalName\": \"\",\n" +
                "\t\t\"projectId\": 0,\n" +
                "\t\t\"proportion\": 100,\n" +
                "\t\t\"reportCycle\": -1,\n" +
                "\t\t\"reportCycleType\": 0,\n" +
                "\t\t\"reportTime\": null,\n" +
                "\t\t\"sortNum\": 1000,\n" +
                "\t\t\"startTime\": null,\n" +
                "\t\t\"startTimestamp\": 0,\n" +
                "\t\t\"status\": 1,\n" +
                "\t\t\"title\": \"111\"\n" +
                "\t}],\n" +
                "\t\"companyId\": 0,\n" +
                "\t\"complateTime\": null,\n" +
                "\t\"days\": \"0\",\n" +
                "\t\"daysString\": \"\",\n" +
                "\t\"delayTime\": null,\n" +
                "\t\"delayTimeStamp\": 0,\n" +
                "\t\"endTime\": null,\n" +
                "\t\"endTimestamp\": 0,\n" +
                "\t\"id\": 1596,\n" +
                "\t\"ignoreHoliday\": false,\n" +
                "\t\"ignoreWeekend\": false,\n" +
                "\t\"isDelay\": false,\n" +
                "\t\"isLastDay\": null,\n" +
                "\t\"isOverdue\": false,\n" +
                "\t\"isWarning\": false,\n" +
                "\t\"level\": 0,\n" +
                "\t\"managerId\": 2182,\n" +
                "\t\"managerName\": \"张三\",\n" +
                "\t\"name\": \"111\",\n" +
                "\t\"parentId\": 0,\n" +
                "\t\"parentPlanName\": \"\",\n" +
                "\t\"parentPrincipalName\": \"\",\n" +
                "\t\"principalId\": 0,\n" +
                "\t\"principalName\": \"\",\n" +
                "\t\"projectId\": 0,\n" +
                "\t\"proportion\": 100,\n" +
                "\t\"reportCycle\": -1,\n" +
                "\t\"reportCycleType\": 0,\n" +
                "\t\"reportTime\": null,\n" +
                "\t\"sortNum\": 1000,\n" +
                "\t\"startTime\": null,\n" +
                "\t\"startTimestamp\": 0,\n" +
                "\t\"status\": 1,\n" +
                "\t\"title\": \"111\"\n" +
                "}";
        Children children1 = new Gson().fromJson(s, Children.class);

        Log.e("组装前数据", "~~~~" + new Gson().toJson(this.children));
        Log.e("组装前数据1", "~~~~" + new Gson().toJson(children));
        Log.e("组装后数据", "~~~~" + new GsonBuilder().serializeNulls().create().toJson(children));
        root = TreeNode.root();
        // Each level-1 Children becomes a node; a null child list is replaced by an empty one and
        // needs no recursion, while a non-empty list is mirrored by pakingData.
        for (int i = 0; i < this.children.getChildren().size(); i++) {
            if (this.children.getChildren().get(i).getChildren() == null) {
                List<Children> childPlan = new ArrayList<>();
                this.children.getChildren().get(i).setChildren(childPlan);
                TreeNode treeNode = new TreeNode(new MyHolder.MyItem(this.children.getChildren().get(i), projectName));
                root.addChildren(treeNode);
            } else {
                TreeNode treeNode = new TreeNode(new MyHolder.MyItem(this.children.getChildren().get(i), projectName));
                root.addChildren(treeNode);
                if (this.children.getChildren().get(i).getChildren().size() > 0) {
                    pakingData(this.children.getChildren().get(i), treeNode);
                }
            }

        }
        tView = new AndroidTreeView(SelectMilepostActivity.this, root);
        tView.setDefaultAnimation(false);
        tView.setDefaultContainerStyle(R.style.TreeNodeStyleCustom);
        tView.setDefaultViewHolder(MyHolder.class);
        tView.setDefaultNodeClickListener(nodeClickListener);
        tView.setDefaultNodeLongClickListener(nodeLongClickListener);
        tView.setUseAutoToggle(false);
        container.addView(tView.getView());
        Handler handler = new Handler();
        // After 200 ms expands every node and, if edit mode is on, shows the edit bar and
        // announces edit mode; since EditAble starts true, the first load opens in edit mode.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                tView.expandAll();
                if (EditAble) {
                    EditAble = true;
                    ll_update.setVisibility(View.VISIBLE);
                    rl_save.setVisibility(View.GONE);
                    MilepostEvent milepostEvent = new MilepostEvent(true, SelectMilepostActivity.this.children.getManagerId());
                    EventBus.getDefault().post(milepostEvent);
                }
                Log.e("执行人", principalIds.toString() + "--");
            }
        }, 200);

    }

    /**
     * Handles a tap on any node. It records the node, its sibling position and its ancestors'
     * principal ids, then picks the action icons shown in the node's holder from one of three
     * branches: the first branch, the node's own principal, or the principal of an ancestor.
     * Status 3 is the state the toasts call finished; it hides editing icons and in some branches
     * opens the read-only screen at once. It then binds the icon listeners and finally either
     * opens the read-only screen outside edit mode or toggles the node's checked mark.
     */
    private TreeNode.TreeNodeClickListener nodeClickListener = new TreeNode.TreeNodeClickListener() {
        @Override
        public void onClick(TreeNode node, Object value) {
            myObject = null;
            myObject = value;
            MyHolder.MyItem dirItem = (MyHolder.MyItem) myObject;
            myTreeNode = null;
            myTreeNode = node;
            Log.e("我点击了", "点击了" + dirItem.getmChildren().getName() + "----------" + node.getmId() + "------" + dirItem.getmChildren().getStatus());
            Log.e("第几位啊", node.getChildPos(node) + "???");
            // node.getChildPos(node) is kept as the insert position for a later sibling add from
            // the add-sibling icon.
            addPosition = node.getChildPos(node);
            Log.e("总结数据", "~~~~" + tView.getRoot().getChildren().size() + "111111");
            children.getManagerId();
            int userId = loginSuccessBean.getUserId();
            // A new list is made on each tap, so ancestor ids from an earlier tap never mix into
            // this one.
            listParentId = new ArrayList<>();
            listParentId.clear();
            addParentId(myTreeNode.getParent());

            //布局
            ImageView iv_del = ((MyHolder) myTreeNode.getViewHolder()).getDelView();
            LinearLayout ll_imgs = ((MyHolder) myTreeNode.getViewHolder()).getll_moreView();
            ImageView iv_visit = ((MyHolder) myTreeNode.getViewHolder()).getVisitView();
            ImageView iv_edit = ((MyHolder) myTreeNode.getViewHolder()).getEditView();
            ImageView iv_addtong = ((MyHolder) myTreeNode.getViewHolder()).getAddTongView();
            ImageView iv_addzi = ((MyHolder) myTreeNode.getViewHolder()).getAddZiView();
            View v_line = ((MyHolder) myTreeNode.getViewHolder()).getVerView();
            TextView tv_complete = ((MyHolder) myTreeNode.getViewHolder()).getComView();
            int status = dirItem.getmChildren().getStatus();
            // First branch: all icons are shown, and level-1 and deeper nodes get the same set. A
            // finished node keeps only view and add-sibling, plus the finished label.
            if (loginSuccessBean.getUserId() == userId) {
                if (dirItem.getmChildren().getLevel() == 1) {
                    iv_del.setVisibility(View.VISIBLE);
                    ll_imgs.setVisibility(View.VISIBLE);
                    iv_visit.setVisibility(View.VISIBLE);
                    iv_edit.setVisibility(View.VISIBLE);
                    iv_addtong.setVisibility(View.VISIBLE);
                    iv_addzi.setVisibility(View.VISIBLE);
                    v_line.setVisibility(View.VISIBLE);
                    if (status == 3) {
                        iv_addzi.setVisibility(View.GONE);
                        v_line.setVisibility(View.GONE);
                        iv_edit.setVisibility(View.GONE);
                        iv_del.setVisibility(View.GONE);
                        tv_complete.setVisibility(View.VISIBLE);
                    } else {
                        tv_complete.setVisibility(View.GONE);
                    }
                } else {
                    iv_del.setVisibility(View.VISIBLE);
                    ll_imgs.setVisibility(View.VISIBLE);
                    iv_visit.setVisibility(View.VISIBLE);
                    iv_edit.setVisibility(View.VISIBLE);
                    iv_addtong.setVisibility(View.VISIBLE);
                    iv_addzi.setVisibility(View.VISIBLE);
                    v_line.setVisibility(View.VISIBLE);
                    if (status == 3) {
                        iv_addzi.setVisibility(View.GONE);
                        v_line.setVisibility(View.GONE);
                        iv_edit.setVisibility(View.GONE);
                        iv_del.setVisibility(View.GONE);
                        tv_complete.setVisibility(View.VISIBLE);
                    } else {
                        tv_complete.setVisibility(View.GONE);
                    }
                }
            } else if (loginSuccessBean.getUserId() == dirItem.getmChildren().getPrincipalId()) {
                if (dirItem.getmChildren().getLevel() != 1) {
                    Boolean isTrue = false;
                    for (int i = 0; i < listParentId.size(); i++) {
                        if (listParentId.get(i) == loginSuccessBean.getUserId()) {
                            isTrue = true;
                            break;
                        }
                    }
                    if (isTrue) {
                        iv_del.setVisibility(View.VISIBLE);
                        ll_imgs.setVisibility(View.VISIBLE);
                        iv_visit.setVisibility(View.VISIBLE);
                        iv_edit.setVisibility(View.VISIBLE);
                        iv_addtong.setVisibility(View.GONE);
                        iv_addzi.setVisibility(View.VISIBLE);
                        v_line.setVisibility(View.VISIBLE);
                        // A finished node hides its editing icons and goes straight to the
                        // read-only screen with its parent path.
                        if (status == 3) {
                            iv_addzi.setVisibility(View.GONE);
                            v_line.setVisibility(View.GONE);
                            iv_edit.setVisibility(View.GONE);
                            iv_del.setVisibility(View.GONE);
                            tv_complete.setVisibility(View.GONE);
                            iv_visit.setVisibility(View.GONE);
                            Children children1 = dirItem.getmChildren();
                            Intent intent = new Intent();
                            intent.setClass(SelectMilepostActivity.this, VisitMilePostActivity.class);
                            intent.putExtra("children", children1);
                            intent.putExtra("projectName", projectName);
                            intent.putExtra("milepostRouteName", getMilepostStringTong(myTreeNode.getParent()));
                            startActivity(intent);
                            Log.e("跳转VisitMilePostActivity", "333333333333333");
                        } else {
                            tv_complete.setVisibility(View.GONE);
                        }
                    } else {
                        iv_del.setVisibility(View.GONE);
                        ll_imgs.setVisibility(View.VISIBLE);
                        iv_visit.setVisibility(View.VISIBLE);
                        iv_edit.setVisibility(View.GONE);
                        iv_addtong.setVisibility(View.GONE);
                        iv_addzi.setVisibility(View.VISIBLE);
                        v_line.setVisibility(View.GONE);
                        // A finished node the user only leads opens the read-only screen; an open
                        // one keeps view and add-child.
                        if (status == 3) {
                            iv_visit.setVisibility(View.GONE);
                            iv_addzi.setVisibility(View.GONE);
                            Children children1 = dirItem.getmChildren();
                            Intent intent = new Intent();
                            intent.setClass(SelectMilepostActivity.this, VisitMilePostActivity.class);
                            intent.putExtra("children", children1);
                            intent.putExtra("projectName", projectName);
                            intent.putExtra("milepostRouteName", getMilepostStringTong(myTreeNode.getParent()));
                            startActivity(intent);
                            Log.e("跳转VisitMilePostActivity", "44444444444444");
                        } else {
                            iv_visit.setVisibility(View.VISIBLE);
                            iv_addzi.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    // A level-1 node led by the user gets view and add-child, or the finished
                    // label instead when its status is 3.
                    iv_del.setVisibility(View.GONE);
                    ll_imgs.setVisibility(View.VISIBLE);
                    iv_visit.setVisibility(View.VISIBLE);
                    iv_edit.setVisibility(View.GONE);
                    iv_addtong.setVisibility(View.GONE);
                    iv_addzi.setVisibility(View.VISIBLE);
                    v_line.setVisibility(View.GONE);
                    if (status == 3) {
                        iv_addzi.setVisibility(View.GONE);
                        v_line.setVisibility(View.GONE);
                        iv_edit.setVisibility(View.GONE);
                        iv_del.setVisibility(View.GONE);
                        tv_complete.setVisibility(View.VISIBLE);
                    } else {
                        tv_complete.setVisibility(View.GONE);
                    }
                }
            } else {
                // Third branch: the user is neither owner nor principal. View and add-child are
                // shown by default, and with no ancestor ids every icon is hidden and the
                // read-only screen opens.
                iv_del.setVisibility(View.GONE);
                ll_imgs.setVisibility(View.VISIBLE);
                iv_visit.setVisibility(View.VISIBLE);
                iv_edit.setVisibility(View.GONE);
                iv_addtong.setVisibility(View.GONE);
                iv_addzi.setVisibility(View.VISIBLE);
                v_line.setVisibility(View.GONE);
                if (listParentId.size() <= 0) {
                    Log.e("法外之地", "010101010101");
                    iv_visit.setVisibility(View.GONE);
                    iv_addzi.setVisibility(View.GONE);
                    v_line.setVisibility(View.GONE);
                    iv_edit.setVisibility(View.GONE);
                    iv_del.setVisibility(View.GONE);
                    tv_complete.setVisibility(View.GONE);
                    Children children1 = dirItem.getmChildren();
                    Intent intent = new Intent();
                    intent.setClass(SelectMilepostActivity.this, VisitMilePostActivity.class);
                    intent.putExtra("children", children1);
                    intent.putExtra("projectName", projectName);
                    intent.putExtra("milepostRouteName", getMilepostStringTong(myTreeNode.getParent()));
                    startActivity(intent);
                }
                // When the user is principal of an ancestor, a finished node opens the read-only
                // screen and the loop stops; otherwise add-sibling is hidden and add-child, edit
                // and delete listeners are bound for this node.
                for (int i = 0; i < listParentId.size(); i++) {
                    if (loginSuccessBean.getUserId() == listParentId.get(i)) {
                        if (status == 3) {
                            iv_visit.setVisibility(View.GONE);
                            iv_addzi.setVisibility(View.GONE);
                            v_line.setVisibility(View.GONE);
                            iv_edit.setVisibility(View.GONE);
                            iv_del.setVisibility(View.GONE);
                            tv_complete.setVisibility(View.GONE);
                            Children children1 = dirItem.getmChildren();
                            Intent intent = new Intent();
                            intent.setClass(SelectMilepostActivity.this, VisitMilePostActivity.class);
                            intent.putExtra("children", children1);
                            intent.putExtra("projectName", projectName);
                            intent.putExtra("milepostRouteName", getMilepostStringTong(myTreeNode.getParent()));
                            startActivity(intent);
                            Log.e("跳转VisitMilePostActivity", "1111111111111");
                            break;
                        }
                        iv_addtong.setVisibility(View.GONE);
                        iv_addzi.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (dirItem.getmChildren().getStatus() == 3) {
                                    ToastTool.showImgToast(SelectMilepostActivity.this, "里程碑已完成，不能添加子里程碑", R.mipmap.ic_fault_login);
                                } else {
                                    Intent intent = new Intent();
                                    intent.setClass(SelectMilepostActivity.this, AddMilePostActivity.class);
                                    intent.putExtra("selectChildren", ((MyHolder.MyItem) myTreeNode.getValue()).getmChildren());
                                    intent.putExtra("projectName", children.getName());
                                    intent.putExtra("childAdd", true);
                                    milepostString.clear();
                                    getMilepostString(myTreeNode);
                                    Log.e("转换前", "转换后");
                                    Collections.reverse(milepostString);
                                    String mes = "";
                                    for (int i = 0; i < milepostString.size(); i++) {
                                        mes += "/" + milepostString.get(i);
                                    }
                                    intent.putExtra("milepostRouteName", mes);
                                    addOne = true;
                                    addPosition = -2;
                                    startActivityForResult(intent, 3004);
                                }

                            }
                        });
                        iv_edit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (dirItem.getmChildren().getStatus() == 3) {
                                    ToastTool.showImgToast(SelectMilepostActivity.this, "里程碑已完结，不能编辑", R.mipmap.ic_fault_login);
                                } else {
                                    Children children1 = dirItem.getmChildren();
                                    Intent intent = new Intent();
                                    intent.setClass(SelectMilepostActivity.this, EditMilePostActivity.class);
                                    intent.putExtra("children", children1);
                                    intent.putExtra("projectName", projectName);
                                    intent.putExtra("milepostRouteName", getMilepostStringTong(myTreeNode.getParent()));
                                    startActivityForResult(intent, EditNum);
                                }
                            }
                        });
                        iv_del.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                AlertDialog dialog = new AlertDialog.Builder(SelectMilepostActivity.this)
                                        .setTitle("删除里程碑")
                                        .setMessage("确定删除该里程碑")
                                        .setNegativeButton("取消", null)
                                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                if (dirItem.getmChildren().getStatus() == 3) {
                                                    ToastTool.showImgToast(SelectMilepostActivity.this, "里程碑已完结，不能删除", R.mipmap.ic_fault_login);
                                                } else {
                                                    if (node.getChildren().size() > 0) {
                                                        ToastTool.showImgToast(SelectMilepostActivity.this, "该里程碑包含子级里程碑,无法删除", R.mipmap.ic_fault_login);
                                                    } else {
                                                        tView.removeNode(node);
                                                        tView.expandAll();
                                                    }
                                                }
                                            }
                                        }).create();
                                dialog.show();
                                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.text666));
                                dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.text666));
                            }
                        });

                    }
                }

            }
            // Add-sibling opens the add screen with normalAdd and request code 3003; the path
            // shown there is the parent's path, and addPosition is taken again from this node.
            iv_addtong.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent();
                    intent.setClass(SelectMilepostActivity.this, AddMilePostActivity.class);
                    intent.putExtra("selectChildren", dirItem.getmChildren());
                    intent.putExtra("projectName", children.getName());
                    intent.putExtra("normalAdd", true);
                    milepostString.clear();
                    // getMilepostStringTong does not clear the shared list; the clear above makes
                    // the path start empty.
                    String mess = getMilepostStringTong(myTreeNode.getParent());
                    intent.putExtra("milepostRouteName", mess);
                    Log.e("传递的title", mess + "???");
                    addPosition = node.getChildPos(node);
                    startActivityForResult(intent, 3003);
                }
            });
            // Add-child refuses finished nodes, else opens the add screen with childAdd and
            // request code 3004, passing the path of this node itself; addPosition -2 goes to
            // addNodeSingle when the result arrives.
            iv_addzi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (dirItem.getmChildren().getStatus() == 3) {
                        ToastTool.showImgToast(SelectMilepostActivity.this, "里程碑已完成，不能添加子里程碑", R.mipmap.ic_fault_login);
                    } else {
                        Intent intent = new Intent();
                        intent.setClass(SelectMilepostActivity.this, AddMilePostActivity.class);
                        intent.putExtra("selectChildren", ((MyHolder.MyItem) myTreeNode.getValue()).getmChildren());
                        intent.putExtra("projectName", children.getName());
                        intent.putExtra("childAdd", true);
                        milepostString.clear();
                        // getMilepostString collects names from this node upward, so the list is
                        // reversed to run from the top: tapping B under A gives [B, A], then [A,
                        // B], then the path /A/B.
                        getMilepostString(myTreeNode);
                        Log.e("转换前", "转换后");
                        Collections.reverse(milepostString);
                        String mes = "";
                        for (int i = 0; i < milepostString.size(); i++) {
                            mes += "/" + milepostString.get(i);
                        }
                        intent.putExtra("milepostRouteName", mes);
                        addPosition = -2;
                        addOne = true;
                        startActivityForResult(intent, 3004);
                    }
                }
            });

            // Edit refuses finished nodes, else opens the edit screen with the node's Children and
            // its parent path; the edited data comes back under EditNum.
            iv_edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (dirItem.getmChildren().getStatus() == 3) {
                        ToastTool.showImgToast(SelectMilepostActivity.this, "里程碑已完结，不能编辑", R.mipmap.ic_fault_login);
                    } else {
                        Children children1 = dirItem.getmChildren();
                        Intent intent = new Intent();
                        intent.setClass(SelectMilepostActivity.this, EditMilePostActivity.class);
                        intent.putExtra("children", children1);
                        intent.putExtra("projectName", projectName);
                        intent.putExtra("milepostRouteName", getMilepostStringTong(myTreeNode.getParent()));
                        startActivityForResult(intent, EditNum);
                    }
                }
            });
            // Delete asks first, then refuses finished nodes and nodes that still have children,
            // so only leaves are removed; removal changes the view only, and the next save carries
            // it to the server through getMileDatas.
            iv_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AlertDialog dialog = new AlertDialog.Builder(SelectMilepostActivity.this)
                            .setTitle("删除里程碑")
                            .setMessage("确定删除该里程碑")
                            .setNegativeButton("取消", null)
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    if (dirItem.getmChildren().getStatus() == 3) {
                                        ToastTool.showImgToast(SelectMilepostActivity.this, "里程碑已完结，不能删除", R.mipmap.ic_fault_login);
                                    } else {
                                        if (node.getChildren().size() > 0) {
                                            ToastTool.showImgToast(SelectMilepostActivity.this, "该里程碑包含子级里程碑,无法删除", R.mipmap.ic_fault_login);
                                        } else {
                                            tView.removeNode(node);
                                            tView.expandAll();
                                        }
                                    }
                                }
                            }).create();
                    dialog.show();
                    dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.text666));
                    dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.text666));
                }
            });
            // Outside edit mode a tap only opens the read-only screen with the node, the project
            // name and its parent path, and nothing after this runs.
            if (!EditAble) {
                Log.e("项目名字", dirItem.getProjectName() + "???");
                Children children1 = dirItem.getmChildren();
                Intent intent = new Intent();
                intent.setClass(SelectMilepostActivity.this, VisitMilePostActivity.class);
                intent.putExtra("children", children1);
                intent.putExtra("projectName", projectName);
                intent.putExtra("milepostRouteName", getMilepostStringTong(myTreeNode.getParent()));
                startActivity(intent);
                Log.e("跳转VisitMilePostActivity", "222222222222222222");
                return;
            } else {
                // Checked marks are exclusive: every mark in the tree is cleared, then this node
                // takes the opposite of its previous state. A checked node thus ends unchecked,
                // and an unchecked one becomes the only checked node.
                boolean isChecked = dirItem.getmChildren().getChecked();
                if (isChecked) {
                    setChecked(root.getChildren(), false);
                    Children children1 = dirItem.getmChildren();
                    children1.setChecked(false);
                    ((MyHolder.MyItem) myObject).setmChildren(children1);
                } else {
                    setChecked(root.getChildren(), false);
                    Children children1 = dirItem.getmChildren();
                    children1.setChecked(true);
                    ((MyHolder.MyItem) myObject).setmChildren(children1);
                }
                // The tree is expanded again after the marks change, and SetCheckedEvent announces
                // the change to its subscribers.
                tView.expandAll();
                EventBus.getDefault().post(new SetCheckedEvent());
                // In edit mode the view icon opens the read-only screen for this node, with the
                // same extras as a tap outside edit mode.
                iv_visit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Log.e("项目名字", dirItem.getProjectName() + "???");
                        Children children1 = dirItem.getmChildren();
                        Intent intent = new Intent();
                        intent.setClass(SelectMilepostActivity.this, VisitMilePostActivity.class);
                        intent.putExtra("children", children1);
                        intent.putExtra("projectName", projectName);
                        intent.putExtra("milepostRouteName", getMilepostStringTong(myTreeNode.getParent()));
                        startActivity(intent);
                    }
                });
                // In edit mode the handler ends here; the action sheets below are only built when
                // EditAble is false at this point.
                if (EditAble) {
                    return;
                }
                if (loginSuccessBean.getUserId() == userId) {
                    if (dirItem.getmChildren().getLevel() == 1) {
                        // Action sheet for a level-1 node in the first branch: edit, add sibling,
                        // add child and delete, each refusing finished nodes except add sibling.
                        new ActionSheetDialog(SelectMilepostActivity.this).builder()
                                .setCancelable(true)
                                .setCanceledOnTouchOutside(true)
                                .addSheetItem("编辑", ActionSheetDialog.SheetItemColor.Gray,
                                        new ActionSheetDialog.OnSheetItemClickListener() {
                                            @Override
                                            public void onClick(int which) {
                                                if (dirItem.getmChildren().getStatus() == 3) {
                                                    ToastTool.showImgToast(SelectMilepostActivity.this, "里程碑已完结，不能编辑", R.mipmap.ic_fault_login);
                                                } else {
                                                    Children children1 = dirItem.getmChildren();
                                                    Intent intent = new Intent();
                                                    intent.setClass(SelectMilepostActivity.this, EditMilePostActivity.class);
                                                    intent.putExtra("children", children1);
                                                    intent.putExtra("projectName", dirItem.getProjectName());
                                                    startActivityForResult(intent, EditNum);
                                                }
                                            }
                                        })
                                .addSheetItem("新增里程碑", ActionSheetDialog.SheetItemColor.Gray,
                                        new ActionSheetDialog.OnSheetItemClickListener() {
                                            @Override
                                            public void onClick(int which) {
                                                Intent intent = new Intent();
                                                intent.setClass(SelectMilepostActivity.this, AddMilePostActivity.class);
                                                intent.putExtra("selectChildren", dirItem.getmChildren());
                                                intent.putExtra("projectName", children.getName());
                                                intent.putExtra("normalAdd", true);
                                                milepostString.clear();
                                                getMilepostString(myTreeNode);
                                                Log.e("转换前", "转换后");
                                                Collections.reverse(milepostString);
                                                String mes = "";
                                                for (int i = 0; i < milepostString.size(); i++) {
                                                    mes += "/" + milepostString.get(i);
                                                }
                                                intent.putExtra("milepostRouteName", mes);
                                                addPosition = node.getChildPos(node);
                                                startActivityForResult(intent, 3003);
                                            }
                                        })
                                .addSheetItem("新增子里程碑", ActionSheetDialog.SheetItemColor.Gray,
                                        new ActionSheetDialog.OnSheetItemClickListener() {
                                            @Override
                                            public void onClick(int which) {
                                                if (dirItem.getmChildren().getStatus() == 3) {
                                                    ToastTool.showImgToast(SelectMilepostActivity.this, "里程碑已完成，不能添加子里程碑", R.mipmap.ic_fault_login);
                                                } else {
                                                    Intent intent = new Intent();
                                                    intent.setClass(SelectMilepostActivity.this, AddMilePostActivity.class);
                                                    intent.putExtra("selectChildren", ((MyHolder.MyItem) myTreeNode.getValue()).getmChildren());
                                                    intent.putExtra("projectName", children.getName());
                                                    intent.putExtra("childAdd", true);
                                                    milepostString.clear();
                                                    getMilepostString(myTreeNode);
                                                    Log.e("转换前", "转换后");
                                                    Collections.reverse(milepostString);
                                                    String mes = "";
                                                    for (int i = 0; i < milepostString.size(); i++) {
                                                        mes += "/" + milepostString.get(i);
                                                    }
                                                    intent.putExtra("milepostRouteName", mes);
                                                    addPosition = -2;
                                                    addOne = true;
                                                    startActivityForResult(intent, 3004);
                                                }
                                            }
                                        })
                                .addSheetItem("删除", ActionSheetDialog.SheetItemColor.Gray,
                                        new ActionSheetDialog.OnSheetItemClickListener() {
                                            @Override
                                            public void onClick(int which) {
                                                if (dirItem.getmChildren().getStatus() == 3) {
                                                    ToastTool.showImgToast(SelectMilepostActivity.this, "里程碑已完结，不能删除", R.mipmap.ic_fault_login);
                                                } else {
                                                    if (node.getChildren().size() > 0) {
                                                        ToastTool.showImgToast(SelectMilepostActivity.this, "该里程碑包含子级里程碑,无法删除", R.mipmap.ic_fault_login);
                                                    } else {
                                                        tView.removeNode(node);
                                                        tView.expandAll();
                                                    }
                                                }
                                            }
                                        }).show();
                    } else {
                        // Action sheet for deeper nodes in the first branch: edit, add child and
                        // delete, without add sibling.
                        new ActionSheetDialog(SelectMilepostActivity.this).builder()
                                .setCancelable(true)
                                .setCanceledOnTouchOutside(true)
                                .addSheetItem("编辑", ActionSheetDialog.SheetItemColor.Gray,
                                        new ActionSheetDialog.OnSheetItemClickListener() {
                                            @Override
                                            public void onClick(int which) {
                                                if (dirItem.getmChildren().getStatus() == 3) {
                                                    ToastTool.showImgToast(SelectMilepostActivity.this, "里程碑已完结，不能编辑", R.mipmap.ic_fault_login);
                                                } else {
                                                    Children children1 = dirItem.getmChildren();
                                                    Intent intent = new Intent();
                                                    intent.setClass(SelectMilepostActivity.this, EditMilePostActivity.class);
                                                    intent.putExtra("children", children1);
                                                    Log.e("传到编辑下的children", new Gson().toJson(children1) + "--");
                                                    intent.putExtra("projectName", dirItem.getProjectName());
                                                    startActivityForResult(intent, EditNum);
                                                }
                                            }
                                        })
                                .addSheetItem("新增子里程碑", ActionSheetDialog.SheetItemColor.Gray,
                                        new ActionSheetDialog.OnSheetItemClickListener() {
                                            @Override
                                            public void onClick(int which) {
                                                if (dirItem.getmChildren().getStatus() == 3) {
                                                    ToastTool.showImgToast(SelectMilepostActivity.this, "里程碑已完成，不能添加子里程碑", R.mipmap.ic_fault_login);
                                                } else {
                                                    Intent intent = new Intent();
                                                    intent.setClass(SelectMilepostActivity.this, AddMilePostActivity.class);
                                                    intent.putExtra("selectChildren", ((MyHolder.MyItem) myObject).getmChildren());
                                                    intent.putExtra("projectName", children.getName());
                                                    intent.putExtra("childAdd", true);
                                                    milepostString.clear();
                                                    getMilepostString(myTreeNode);
                                                    Log.e("转换前", "转换后");
                                                    Collections.reverse(milepostString);
                                                    String mes = "";
                                                    for (int i = 0; i < milepostString.size(); i++) {
                                                        mes += "/" + milepostString.get(i);
                                                    }
                                                    intent.putExtra("milepostRouteName", mes);
                                                    addPosition = -2;
                                                    addOne = true;
                                                    startActivityForResult(intent, 3004);
                                                }
                                            }
                                        })
                                .addSheetItem("删除", ActionSheetDialog.SheetItemColor.Gray,
                                        new ActionSheetDialog.OnSheetItemClickListener() {
                                            @Override
                                            public void onClick(int which) {
                                                if (dirItem.getmChildren().getStatus() == 3) {
                                                    ToastTool.showImgToast(SelectMilepostActivity.this, "里程碑已完结，不能删除", R.mipmap.ic_fault_login);
                                                } else {
                                                    if (node.getChildren().size() > 0) {
                                                        ToastTool.showImgToast(SelectMilepostActivity.this, "该里程碑包含子级里程碑,无法删除", R.mipmap.ic_fault_login);
                                                    } else {
                                                        tView.removeNode(node);
                                                        tView.expandAll();
                                                    }
                                                }
                                            }
                                        })
                                .show();
                    }
                } else if (loginSuccessBean.getUserId() == dirItem.getmChildren().getPrincipalId()) {
                    // For the node's principal below level 1, edit and delete are offered only
                    // when an ancestor also has the user as principal; this delete checks for
                    // children but not for finished status.
                    if (dirItem.getmChildren().getLevel() != 1) {
                        Boolean isTrue = false;
                        for (int i = 0; i < listParentId.size(); i++) {
                            if (listParentId.get(i) == loginSuccessBean.getUserId()) {
                                isTrue = true;
                                break;
                            }
                        }
                        if (isTrue) {
                            new ActionSheetDialog(SelectMilepostActivity.this).builder()
                                    .setCancelable(true)
                                    .setCanceledOnTouchOutside(true)
                                    .addSheetItem("编辑", ActionSheetDialog.SheetItemColor.Gray,
                                            new ActionSheetDialog.OnSheetItemClickListener() {
                                                @Override
                                                public void onClick(int which) {
                                                    Log.e("shuxing", new Gson().toJson(dirItem) + "???");
                                                    Children children1 = dirItem.getmChildren();
                                                    Intent intent = new Intent();
                                                    intent.setClass(SelectMilepostActivity.this, EditMilePostActivity.class);
                                                    intent.putExtra("children", children1);
                                                    intent.putExtra("projectName", dirItem.getProjectName());
                                                    startActivityForResult(intent, EditNum);
                                                }
                                            })
                                    .addSheetItem("新增子里程碑", ActionSheetDialog.SheetItemColor.Gray,
                                            new ActionSheetDialog.OnSheetItemClickListener() {
                                                @Override
                                                public void onClick(int which) {
                                                    Intent intent = new Intent();
                                                    intent.setClass(SelectMilepostActivity.this, AddMilePostActivity.class);
                                                    intent.putExtra("selectChildren", ((MyHolder.MyItem) myTreeNode.getValue()).getmChildren());
                                                    intent.putExtra("projectName", children.getName());
                                                    intent.putExtra("childAdd", true);
                                                    milepostString.clear();
                                                    getMilepostString(myTreeNode);
                                                    Log.e("转换前", "转换后");
                                                    Collections.reverse(milepostString);
                                                    String mes = "";
                                                    for (int i = 0; i < milepostString.size(); i++) {
                                                        mes += "/" + milepostString.get(i);
                                                    }
                                                    intent.putExtra("milepostRouteName", mes);
                                                    addOne = true;
                                                    addPosition = -2;
                                                    startActivityForResult(intent, 3004);
                                                }
                                            })
                                    .addSheetItem("删除", ActionSheetDialog.SheetItemColor.Gray,
                                            new ActionSheetDialog.OnSheetItemClickListener() {
                                                @Override
                                                public void onClick(int which) {
                                                    if (node.getChildren().size() > 0) {
                                                        ToastTool.showImgToast(SelectMilepostActivity.this, "该里程碑包含子级里程碑,无法删除", R.mipmap.ic_fault_login);
                                                    } else {
                                                        tView.removeNode(node);
                                                        tView.expandAll();
                                                    }
                                                }
                                            }).show();
                        } else {
                            new ActionSheetDialog(SelectMilepostActivity.this).builder()
                                    .setCancelable(true)
                                    .setCanceledOnTouchOutside(true)
                                    .addSheetItem("新增子里程碑", ActionSheetDialog.SheetItemColor.Gray,
                                            new ActionSheetDialog.OnSheetItemClickListener() {
                                                @Override
                                                public void onClick(int which) {
                                                    Intent intent = new Intent();
                                                    intent.setClass(SelectMilepostActivity.this, AddMilePostActivity.class);
                                                    intent.putExtra("selectChildren", ((MyHolder.MyItem) myTreeNode.getValue()).getmChildren());
                                                    intent.putExtra("projectName", children.getName());
                                                    intent.putExtra("childAdd", true);
                                                    milepostString.clear();
                                                    getMilepostString(myTreeNode);
                                                    Log.e("转换前", "转换后");
                                                    Collections.reverse(milepostString);
                                                    String mes = "";
                                                    for (int i = 0; i < milepostString.size(); i++) {
                                                        mes += "/" + milepostString.get(i);
                                                    }
                                                    intent.putExtra("milepostRouteName", mes);
                                                    addPosition = -2;
                                                    addOne = true;
                                                    startActivityForResult(intent, 3004);
                                                }
                                            }).show();
                        }

                    } else {
                        // A level-1 node's principal is offered only add child in this sheet.
                        new ActionSheetDialog(SelectMilepostActivity.this).builder()
                                .setCancelable(true)
                                .setCanceledOnTouchOutside(true)
                                .addSheetItem("新增子里程碑", ActionSheetDialog.SheetItemColor.Gray,
                                        new ActionSheetDialog.OnSheetItemClickListener() {
                                            @Override
                                            public void onClick(int which) {
                                                Intent intent = new Intent();
                                                intent.setClass(SelectMilepostActivity.this, AddMilePostActivity.class);
                                                intent.putExtra("selectChildren", ((MyHolder.MyItem) myTreeNode.getValue()).getmChildren());
                                                intent.putExtra("projectName", children.getName());
                                                intent.putExtra("childAdd", true);
                                                milepostString.clear();
                                                getMilepostString(myTreeNode);
                                                Log.e("转换前", "转换后");
                                                Collections.reverse(milepostString);
                                                String mes = "";
                                                for (int i = 0; i < milepostString.size(); i++) {
                                                    mes += "/" + milepostString.get(i);
                                                }
                                                intent.putExtra("milepostRouteName", mes);
                                                addPosition = -2;
                                                addOne = true;
                                                startActivityForResult(intent, 3004);
                                            }
                                        }).show();
                    }
                } else {
                    // A user who is principal of an ancestor is offered edit, add child and
                    // delete, with one sheet built for each ancestor id that matches.
                    for (int i = 0; i < listParentId.size(); i++) {
                        if (loginSuccessBean.getUserId() == listParentId.get(i)) {
                            new ActionSheetDialog(SelectMilepostActivity.this).builder()
                                    .setCancelable(true)
                                    .setCanceledOnTouchOutside(true)
                                    .addSheetItem("编辑", ActionSheetDialog.SheetItemColor.Gray,
                                            new ActionSheetDialog.OnSheetItemClickListener() {
                                                @Override
                                                public void onClick(int which) {
                                                    Children children1 = dirItem.getmChildren();
                                                    Intent intent = new Intent();
                                                    intent.setClass(SelectMilepostActivity.this, EditMilePostActivity.class);
                                                    intent.putExtra("children", children1);
                                                    intent.putExtra("projectName", dirItem.getProjectName());
                                                    startActivityForResult(intent, EditNum);
                                                }
                                            })
                                    .addSheetItem("新增子里程碑", ActionSheetDialog.SheetItemColor.Gray,
                                            new ActionSheetDialog.OnSheetItemClickListener() {
                                                @Override
                                                public void onClick(int which) {
                                                    Intent intent = new Intent();
                                                    intent.setClass(SelectMilepostActivity.this, AddMilePostActivity.class);
                                                    intent.putExtra("selectChildren", ((MyHolder.MyItem) myTreeNode.getValue()).getmChildren());
                                                    intent.putExtra("projectName", children.getName());
                                                    intent.putExtra("childAdd", true);
                                                    milepostString.clear();
                                                    getMilepostString(myTreeNode);
                                                    Log.e("转换前", "转换后");
                                                    Collections.reverse(milepostString);
                                                    String mes = "";
                                                    for (int i = 0; i < milepostString.size(); i++) {
                                                        mes += "/" + milepostString.get(i);
                                                    }
                                                    intent.putExtra("milepostRouteName", mes);
                                                    addOne = true;
                                                    addPosition = -2;
                                                    startActivityForResult(intent, 3004);
                                                }
                                            })
                                    .addSheetItem("删除", ActionSheetDialog.SheetItemColor.Gray,
                                            new ActionSheetDialog.OnSheetItemClickListener() {
                                                @Override
                                                public void onClick(int which) {
                                                    if (node.getChildren().size() > 0) {
                                                        ToastTool.showImgToast(SelectMilepostActivity.this, "该里程碑包含子级里程碑,无法删除", R.mipmap.ic_fault_login);
                                                    } else {
                                                        tView.removeNode(node);
                                                        tView.expandAll();
                                                    }
                                                }
                                            }).show();
                        }
                    }
                }
            }

        }
    };

    /**
     * Builds the slash path ending at treeNode: its name is added, getMilepostString adds each
     * ancestor's name, the list is reversed and every name gets a leading slash. For B under A the
     * result is /A/B. The shared list is not cleared here, so names already in it stay and come
     * last after the reversal; with [X] beforehand the same call gives /A/B/X.
     */
    private String getMilepostStringTong(TreeNode treeNode) {
        try {
            milepostString.add(((MyHolder.MyItem) treeNode.getValue()).getmChildren().getName());
            // The climb has no explicit stop; it ends when reading a node's item throws, and the
            // catch only prints the trace before the path is assembled.
            getMilepostString(treeNode.getParent());
        } catch (Exception e) {
            e.printStackTrace();
        }
        Collections.reverse(milepostString);
        String mes = "";
        for (int i = 0; i < milepostString.size(); i++) {
            mes += "/" + milepostString.get(i);
        }
        Log.e("获取的父级路径", milepostString.toString());
        return mes;
    }

    /**
     * Appends the name of treeNode and then of each ancestor to the shared list, nearest first,
     * and returns that same list. Like the other climbs it stops only when reading a node's item
     * throws, and the catch prints the trace.
     */
    private List<String> getMilepostString(TreeNode treeNode) {
        try {
            milepostString.add(((MyHolder.MyItem) treeNode.getValue()).getmChildren().getName());
            getMilepostString(treeNode.getParent());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return milepostString;
    }

    /**
     * Sets the checked flag on every Children in the given subtrees, depth first; the click
     * listener clears the whole tree with it before marking one node.
     */
    private void setChecked(List<TreeNode> root, Boolean isChecked) {
        for (int i = 0; i < root.size(); i++) {
            ((MyHolder.MyItem) root.get(i).getValue()).getmChildren().setChecked(isChecked);
            setChecked(root.get(i).getChildren(), isChecked);
        }
    }

    /**
     * Appends the principal id of treeNode and then of each ancestor to listParentId, nearest
     * first, stopping when reading a node's item throws. The list must be created before the first
     * call, as the click listener does.
     */
    private void addParentId(TreeNode treeNode) {
        try {
            listParentId.add(((MyHolder.MyItem) treeNode.getValue()).getmChildren().getPrincipalId());
            addParentId(treeNode.getParent());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reports every long press as handled and takes no other action.
     */
    private TreeNode.TreeNodeLongClickListener nodeLongClickListener = new TreeNode.TreeNodeLongClickListener() {
        @Override
        public boolean onLongClick(TreeNode node, Object value) {
            return true;
        }
    };

    @Override
    public int layoutId() {
        return R.layout.activity_tymilepostselect;
    }

    @Override
    public void showPro() {

    }

    @Override
    public void hidePro() {

    }

    @Override
    public void showErrorMsg(String msg) {

    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    /**
     * Lays content out clear of the system bars and uses dark status bar icons.
     */
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .init();
    }

    /**
     * Applies the results of child screens to the node remembered in myTreeNode and myObject. Each
     * branch needs both the request code and the result code to match, so any other result changes
     * nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1000 && resultCode == 1001) {

        } else if (requestCode == EditNum && resultCode == EditNum) {
            Log.e("收到了修改消息", "修改了");
            // The edited Children replaces the item's data, then its name, principal name and
            // proportion with a percent sign are written straight into the holder's views, since
            // the tree is not rebuilt.
            Children newchildren = (Children) data.getSerializableExtra("editchildren");

            ((MyHolder.MyItem) myObject).setmChildren(newchildren);
            TextView tv_name = (TextView) myTreeNode.getViewHolder().getView().findViewById(R.id.node_value);
            tv_name.setText(((MyHolder.MyItem) myObject).getmChildren().getName());
            TextView tv_uname = (TextView) myTreeNode.getViewHolder().getView().findViewById(R.id.tv_uname);
            tv_uname.setText(((MyHolder.MyItem) myObject).getmChildren().getPrincipalName());
            TextView tv_proportion = (TextView) myTreeNode.getViewHolder().getView().findViewById(R.id.tv_percent);
            tv_proportion.setText(((MyHolder.MyItem) myObject).getmChildren().getProportion() + "%");
            try {
                Log.e(">>", new Gson().toJson(((MyHolder.MyItem) myObject).getmChildren()) + "----");
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (requestCode == 3002 && resultCode == 3002) {
            // For 3002 the returned milepost is appended to the level-1 list, a node is added to
            // root for every level-1 item, and a new tree view is created and added to the
            // container.
            Children addchildren = (Children) data.getSerializableExtra("firstAddChildren");
            children.getChildren().add(addchildren);
            for (int i = 0; i < children.getChildren().size(); i++) {
                TreeNode treeNode = new TreeNode(new MyHolder.MyItem(children.getChildren().get(i), projectName));
                root.addChildren(treeNode);
                if (children.getChildren().get(i).getChildren().size() > 0) {
                    pakingData(children.getChildren().get(i), treeNode);
                }
            }
            tView = new AndroidTreeView(SelectMilepostActivity.this, root);
            tView.setDefaultAnimation(false);
            tView.setDefaultContainerStyle(R.style.TreeNodeStyleCustom);
            tView.setDefaultViewHolder(MyHolder.class);
            tView.setDefaultNodeClickListener(nodeClickListener);
            tView.setDefaultNodeLongClickListener(nodeLongClickListener);
            tView.setUseAutoToggle(false);
            container.addView(tView.getView());
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    tView.expandAll();
                    // Once expanded, edit mode is announced again with the manager id.
                    MilepostEvent milepostEvent = new MilepostEvent(true, children.getManagerId());
                    EventBus.getDefault().post(milepostEvent);
                }
            }, 200);
        } else if (requestCode == 3003 && resultCode == 3003) {
            // For 3003 the new node goes in as a sibling of the remembered node through
            // addParentNode at addPosition, and is then selected by calling the tap listener
            // directly.
            Children addchildren = (Children) data.getSerializableExtra("addChildren");
            // Items built from results carry the plan title as their project name.
            MyHolder.MyItem myItem = new MyHolder.MyItem(addchildren, children.getTitle());
            TreeNode treeNode = new TreeNode(myItem);
            tView.addParentNode(myTreeNode, treeNode, addPosition);
            tView.expandAll();
            MilepostEvent milepostEvent = new MilepostEvent(true, children.getManagerId());
            EventBus.getDefault().post(milepostEvent);
            myTreeNode = treeNode;
            myObject = myItem;
            nodeClickListener.onClick(myTreeNode, myObject);

        } else if (requestCode == 3004 && resultCode == 3004) {
            // For 3004 the new node goes under the remembered node through addNodeSingle with
            // addPosition, normally -2 from the add-child actions, and is then selected the same
            // way.
            Children addchildren = (Children) data.getSerializableExtra("addchildChildren");
            MyHolder.MyItem myItem = new MyHolder.MyItem(addchildren, children.getTitle());
            TreeNode treeNode = new TreeNode(myItem);
            tView.addNodeSingle(myTreeNode, treeNode, addPosition);
            Log.e("childrennds", new Gson().toJson(addchildren) + "?????");
            tView.expandAll();
            MilepostEvent milepostEvent = new MilepostEvent(true, children.getManagerId());
            EventBus.getDefault().post(milepostEvent);
            myTreeNode = treeNode;
            myObject = myItem;
            nodeClickListener.onClick(myTreeNode, myObject);
        }
    }

    @Override
    protected void onResume() {
        // Empties the shared path list each time the screen returns to the foreground, so names
        // left from an earlier path do not end up in the next one.
        super.onResume();
        milepostString.clear();
    }
}

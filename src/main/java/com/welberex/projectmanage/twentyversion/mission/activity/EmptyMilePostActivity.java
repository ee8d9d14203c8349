/*
 * Shows one project's milestone tree, lets the user change it, and uploads the whole tree on save.
 * showProjectTree stores the root project as children and wraps each milestone in a
 * MyHolder.MyItem inside a TreeNode under root, which an AndroidTreeView draws in container. A
 * node click chooses row buttons from the user's role and the milestone's status, and in edit mode
 * it also moves the single checked highlight. Add and edit screens answer through onActivityResult
 * with codes 3001 to 3004, which patch the on-screen tree. Saving rebuilds children from that tree
 * before posting it, and with isAuto set, onboarding guide steps 9 to 13 also run here.
 */
package com.welberex.projectmanage.twentyversion.mission.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnLayoutInflatedListener;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighlightOptions;
import com.dueeeke.videoplayer.util.WindowUtil;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.unnamed.b.atv.model.TreeNode;
import com.unnamed.b.atv.view.AndroidTreeView;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.app.App;
import com.welberex.projectmanage.base.BaseActivity;
import com.welberex.projectmanage.base.contracts.homepage.EmptyMilepostContract;
import com.welberex.projectmanage.di.scope.SingleClick;
import com.welberex.projectmanage.eventbus.AddMilepostEvent;
import com.welberex.projectmanage.eventbus.MilepostEvent;
import com.welberex.projectmanage.eventbus.SetCheckedEvent;
import com.welberex.projectmanage.model.bean.BaseBean;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.model.bean.PeriodBean;
import com.welberex.projectmanage.model.bean.TestProModel;
import com.welberex.projectmanage.presenter.HomeFm.EmptyMilepostPresenter;
import com.welberex.projectmanage.tool.BeanTool;
import com.welberex.projectmanage.tool.RequestbodyTool;
import com.welberex.projectmanage.tool.SaveUtils;
import com.welberex.projectmanage.tool.StepUpdate;
import com.welberex.projectmanage.tool.ToastTool;
import com.welberex.projectmanage.twentyversion.holder.MyHolder;
import com.welberex.projectmanage.twentyversion.model.Children;
import com.welberex.projectmanage.twentyversion.model.ChildrenReplace;
import com.welberex.projectmanage.ui.main.activity.HomePageActivity;
import com.welberex.projectmanage.widget.ActionSheetDialog;
import com.welberex.projectmanage.widget.ActionSheetDialog.SheetItemColor;

import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/*
 * 里程碑树页面
 *
 * 里程碑为空时显示新增入口；点击节点时根据当前用户是项目经理、负责人还是父级负责人，
 * 决定显示哪些操作按钮。
 */

public class EmptyMilePostActivity extends BaseActivity<EmptyMilepostPresenter> implements EmptyMilepostContract.emptymilepostIml {
    /**
     * Hosts the tree view built from root. Its bottom margin is 105 dp while the edit bar
     * ll_update is showing and 0 otherwise, so the bar does not cover the last rows of the tree.
     */
    @BindView(R.id.container)
    ViewGroup container;
    /**
     * Empty-state panel. checkNull shows it together with tv_add when the project has no level-1
     * milestones. Guide step 8 in auto mode also shows it over an invisible tree.
     */
    @BindView(R.id.rl_null)
    RelativeLayout rl_null;
    /**
     * checkNull shows it only for an empty tree. Its click opens the add screen with request code
     * 3002, and that result creates the first level-1 milestone.
     */
    @BindView(R.id.tv_add)
    TextView tv_add;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    /**
     * Runs date validation, rebuilds the model from the on-screen tree, and uploads it. After a
     * load, showProjectTree leaves it visible only for the project manager or a milestone
     * principal, and hides it when Complate is set. The add results show it again.
     */
    @BindView(R.id.tv_save)
    TextView tv_save;
    /**
     * Tapping it turns on edit mode, broadcasts that change through sendEdit, and shows the edit
     * bar.
     */
    @BindView(R.id.rl_save)
    RelativeLayout rl_save;
    /**
     * Leaves edit mode and throws away local changes by emptying the tree and loading it again
     * from the server.
     */
    @BindView(R.id.tv_cancel)
    TextView tv_cancel;
    /**
     * Bottom bar shown in edit mode. Each path that shows it also gives container a 105 dp bottom
     * margin.
     */
    @BindView(R.id.ll_update)
    LinearLayout ll_update;
    /**
     * Full-screen overlay for guide step 9. initEventAndData gives it a translucent black
     * background, and step9 makes it visible.
     */
    @BindView(R.id.rl_step_9)
    RelativeLayout rl_step_9;
    @BindView(R.id.tv_skip)
    TextView tv_skip;
    @BindView(R.id.tv_step9)
    TextView tv_step9;
    /**
     * Placeholder region that guide step 12 highlights. showStep11Dialog makes it visible, and it
     * is hidden again when that step is confirmed.
     */
    @BindView(R.id.ll_step11dialog)
    LinearLayout ll_step11dialog;
    private int comId;
    /**
     * Read from the intent, with -1 when the extra is missing. It is the key for loading the tree
     * and is forwarded to every add and edit screen.
     */
    private int projectId;
    /**
     * Assigned on each load callback. Its child list is the source of the first tree build. It is
     * emptied and refilled from the on-screen tree when saving, so until the next save it may
     * differ from what is shown.
     */
    private Children children;//当前树的所有任务生的根节点
    /**
     * Replaced by a new AndroidTreeView on each build, in the load callbacks and in the first-add
     * result. Every node insert and removal in the handlers goes through the current instance.
     */
    private AndroidTreeView tView;
    /**
     * A value of 3 makes any node click open the read-only screen, and keeps the edit bar hidden
     * when edit mode is started from outside. The value is -1 when the extra is missing.
     */
    private int proStatus;//项目状态
    private String projectName;//当前项目的名字【一级任务的上级项目名】
    /**
     * View of the inert action sheet built in showStep11Dialog. step11 passes it to a guide page
     * as a highlight target.
     */
    private View dialogView;
    /**
     * Invisible root whose direct children are the level-1 milestones. Saving, date validation and
     * permission collection all read this tree rather than the children model.
     */
    private TreeNode root;
    private Boolean isUpdate;
    private MyHolder.MyItem myItems;

    private Boolean isSocketStep11;
    private Boolean isSocketStep13;
    private Boolean isTongjiAdd = false;
    private Boolean isExer = false;//记录是否含有执行人的功能
    /**
     * Principal ids of every milestone, appended by getMileDatas(List) after each build. isExer
     * treats membership in this list as permission to edit.
     */
    private List<Integer> listId = new ArrayList<>();

    LinkedHashMap<Object, Object> exeMaps = new LinkedHashMap<>();


    private Boolean isPercent = false;
    /**
     * Validation result for one save attempt. The save handler sets it to true, and checkData sets
     * it to false at the first broken date rule. The upload runs only while it stays true.
     */
    private Boolean isTime = true;
    /**
     * When true, back leaves without asking, and the save button is hidden right after loading.
     */
    private Boolean Complate = false;//项目是否完成,默认没完成

    /**
     * Cleared at the start of each load callback and logged once the tree has been expanded.
     */
    private List<Integer> principalIds = new ArrayList<>();


    /**
     * Set to true before every add-child launch and to false when its 3004 result is handled, so
     * one launch inserts at most one node.
     */
    private Boolean addOne = true;//添加一次同级添加后直接传到下面数据

    /**
     * Taken from the intent, with false as the default. When it is false, showProjectTree enters
     * edit mode once the tree is built.
     */
    private Boolean isSelected;
    /**
     * Edit mode flag. While it is true, a node click toggles the checked highlight instead of
     * opening the read-only screen, and container keeps room for the edit bar.
     */
    private Boolean EditAble = false;
    /**
     * Guide mode flag from the intent. Together with the stored step number, it decides whether
     * step 9 or step 11 starts after loading.
     */
    private Boolean isAuto = false;

    /**
     * Sample project tree as JSON text, four levels deep from level 0 to level 3, using the same
     * keys as the Children model, such as children, level, parentId, principalId, proportion and
     * status. The save handler declares a local json that hides this field inside that method.
     */
    private String json = "{\n" +
            "    \t\t\"addTime\":\"2019-04-12 10:04:51\",\n" +
            "    \t\t\"children\":[\n" +
            "    \t\t\t{\n" +
            "    \t\t\t\t\"addTime\":\"2019-04-12 10:06:51\",\n" +
            "    \t\t\t\t\"children\":[\n" +
            "    \t\t\t\t\t{\n" +
            "    \t\t\t\t\t\t\"addTime\":\"2019-04-12 10:19:10\",\n" +
            "    \t\t\t\t\t\t\"children\":[\n" +
            "    \t\t\t\t\t\t\t{\n" +
            "    \t\t\t\t\t\t\t\t\"addTime\":\"2019-04-12 10:19:10\",\n" +
            "    \t\t\t\t\t\t\t\t\"children\":[],\n" +
            "    \t\t\t\t\t\t\t\t\"companyId\":33,\n" +
            "    \t\t\t\t\t\t\t\t\"complateTime\":\"2019-04-13 11:30:37\",\n" +
            "    \t\t\t\t\t\t\t\t\"days\":\"\",\n" +
            "    \t\t\t\t\t\t\t\t\"daysString\":\"汇报一次\",\n" +
            "    \t\t\t\t\t\t\t\t\"delayTime\":\"2019-04-12 23:59:59\",\n" +
            "    \t\t\t\t\t\t\t\t\"delayTimeStamp\":1555084799000,\n" +
            "    \t\t\t\t\t\t\t\t\"endTime\":\"2019-04-12 23:59:59\",\n" +
            "    \t\t\t\t\t\t\t\t\"endTimestamp\":1555084799000,\n" +
            "    \t\t\t\t\t\t\t\t\"id\":28744,\n" +
            "    \t\t\t\t\t\t\t\t\"ignoreHoliday\":false,\n" +
            "    \t\t\t\t\t\t\t\t\"ignoreWeekend\":false,\n" +
            "    \t\t\t\t\t\t\t\t\"isDelay\":false,\n" +
            "    \t\t\t\t\t\t\t\t\"isOverdue\":false,\n" +
            "    \t\t\t\t\t\t\t\t\"isWarning\":false,\n" +
            "    \t\t\t\t\t\t\t\t\"level\":3,\n" +
            "    \t\t\t\t\t\t\t\t\"managerId\":367,\n" +
            "    \t\t\t\t\t\t\t\t\"managerName\":\"张三\",\n" +
            "    \t\t\t\t\t\t\t\t\"name\":\"里程碑\",\n" +
            "    \t\t\t\t\t\t\t\t\"parentId\":28743,\n" +
            "    \t\t\t\t\t\t\t\t\"parentPlanName\":\"里程碑\",\n" +
            "    \t\t\t\t\t\t\t\t\"parentPrincipalName\":\"李四\",\n" +
            "    \t\t\t\t\t\t\t\t\"principalId\":363,\n" +
            "    \t\t\t\t\t\t\t\t\"principalName\":\"李四\",\n" +
            "    \t\t\t\t\t\t\t\t\"projectId\":12723,\n" +
            "    \t\t\t\t\t\t\t\t\"proportion\":0,\n" +
            "    \t\t\t\t\t\t\t\t\"reportCycle\":-1,\n" +
            "    \t\t\t\t\t\t\t\t\"reportCycleType\":0,\n" +
            "    \t\t\t\t\t\t\t\t\"reportTime\":\"18:00\",\n" +
            "    \t\t\t\t\t\t\t\t\"sortNum\":1000,\n" +
            "    \t\t\t\t\t\t\t\t\"startTime\":\"2019-04-12 00:00:00\",\n" +
            "    \t\t\t\t\t\t\t\t\"startTimestamp\":1554998400000,\n" +
            "    \t\t\t\t\t\t\t\t\"status\":3,\n" +
            "    \t\t\t\t\t\t\t\t\"title\":\"里程碑\"\n" +
            "    \t\t\t\t\t\t\t}\n" +
            "    \t\t\t\t\t\t],\n" +
            "    \t\t\t\t\t\t\"companyId\":33,\n" +
            "    \t\t\t\t\t\t\"complateTime\":\"2019-04-13 20:27:14\",\n" +
            "    \t\t\t\t\t\t\"days\":\"\",\n" +
            "    \t\t\t\t\t\t\"daysString\":\"汇报一次\",\n" +
            "    \t\t\t\t\t\t\"delayTime\":\"2019-04-12 23:59:59\",\n" +
            "    \t\t\t\t\t\t\"delayTimeStamp\":1555084799000,\n" +
            "    \t\t\t\t\t\t\"endTime\":\"2019-04-12 23:59:59\",\n" +
            "    \t\t\t\t\t\t\"endTimestamp\":1555084799000,\n" +
            "    \t\t\t\t\t\t\"id\":28743,\n" +
            "    \t\t\t\t\t\t\"ignoreHoliday\":false,\n" +
            "    \t\t\t\t\t\t\"ignoreWeekend\":false,\n" +
            "    \t\t\t\t\t\t\"isDelay\":false,\n" +
            "    \t\t\t\t\t\t\"isOverdue\":false,\n" +
            "    \t\t\t\t\t\t\"isWarning\":false,\n" +
            "    \t\t\t\t\t\t\"level\":2,\n" +
            "    \t\t\t\t\t\t\"managerId\":367,\n" +
            "    \t\t\t\t\t\t\"managerName\":\"张三\",\n" +
            "    \t\t\t\t\t\t\"name\":\"里程碑\",\n" +
            "    \t\t\t\t\t\t\"parentId\":28740,\n" +
            "    \t\t\t\t\t\t\"parentPlanName\":\"需求分析\",\n" +
            "    \t\t\t\t\t\t\"parentPrincipalName\":\"李四\",\n" +
            "    \t\t\t\t\t\t\"principalId\":363,\n" +
            "    \t\t\t\t\t\t\"principalName\":\"李四\",\n" +
            "    \t\t\t\t\t\t\"projectId\":12723,\n" +
            "    \t\t\t\t\t\t\"proportion\":0,\n" +
            "    \t\t\t\t\t\t\"reportCycle\":-1,\n" +
            "    \t\t\t\t\t\t\"reportCycleType\":0,\n" +
            "    \t\t\t\t\t\t\"reportTime\":\"18:00\",\n" +
            "    \t\t\t\t\t\t\"sortNum\":1000,\n" +
            "    \t\t\t\t\t\t\"startTime\":\"2019-04-12 00:00:00\",\n" +
            "    \t\t\t\t\t\t\"startTimestamp\":1554998400000,\n" +
            "    \t\t\t\t\t\t\"status\":3,\n" +
            "    \t\t\t\t\t\t\"title\":\"里程碑\"\n" +
            "    \t\t\t\t\t}\n" +
            "    \t\t\t\t],\n" +
            "    \t\t\t\t\"companyId\":33,\n" +
            "    \t\t\t\t\"complateTime\":\"2019-04-15 10:24:54\",\n" +
            "    \t\t\t\t\"days\":\"0,1,2,3\",\n" +
            "    \t\t\t\t\"daysString\":\"\",\n" +
            "    \t\t\t\t\"delayTime\":\"2019-04-30 23:59:59\",\n" +
            "    \t\t\t\t\"delayTimeStamp\":1556639999000,\n" +
            "    \t\t\t\t\"endTime\":\"2019-04-30 23:59:59\",\n" +
            "    \t\t\t\t\"endTimestamp\":1556639999000,\n" +
            "    \t\t\t\t\"id\":28740,\n" +
            "    \t\t\t\t\"ignoreHoliday\":true,\n" +
            "    \t\t\t\t\"ignoreWeekend\":false,\n" +
            "    \t\t\t\t\"isDelay\":false,\n" +
            "    \t\t\t\t\"isOverdue\":false,\n" +
            "    \t\t\t\t\"isWarning\":false,\n" +
            "    \t\t\t\t\"level\":1,\n" +
            "    \t\t\t\t\"managerId\":367,\n" +
            "    \t\t\t\t\"managerName\":\"张三\",\n" +
            "    \t\t\t\t\"name\":\"需求分析\",\n" +
            "    \t\t\t\t\"parentId\":28738,\n" +
            "    \t\t\t\t\"parentPlanName\":\"测试项目20190412\",\n" +
            "    \t\t\t\t\"parentPrincipalName\":\"张三\",\n" +
            "    \t\t\t\t\"principalId\":363,\n" +
            "    \t\t\t\t\"principalName\":\"李四\",\n" +
            "    \t\t\t\t\"projectId\":12723,\n" +
            "    \t\t\t\t\"proportion\":20,\n" +
            "    \t\t\t\t\"reportCycle\":-1,\n" +
            "    \t\t\t\t\"reportCycleType\":7,\n" +
            "    \t\t\t\t\"reportTime\":\"20:00\",\n" +
            "    \t\t\t\t\"sortNum\":1000,\n" +
            "    \t\t\t\t\"startTime\":\"2019-04-12 00:00:00\",\n" +
            "    \t\t\t\t\"startTimestamp\":1554998400000,\n" +
            "    \t\t\t\t\"status\":3,\n" +
            "    \t\t\t\t\"title\":\"需求分析\"\n" +
            "    \t\t\t},\n" +
            "    \t\t\t{\n" +
            "    \t\t\t\t\"addTime\":\"2019-04-12 10:06:51\",\n" +
            "    \t\t\t\t\"children\":[],\n" +
            "    \t\t\t\t\"companyId\":33,\n" +
            "    \t\t\t\t\"complateTime\":\"2019-04-12 10:12:39\",\n" +
            "    \t\t\t\t\"days\":\"15,28,31\",\n" +
            "    \t\t\t\t\"daysString\":\"每月 15日,28日,31日\",\n" +
            "    \t\t\t\t\"delayTime\":\"2019-04-13 23:59:59\",\n" +
            "    \t\t\t\t\"delayTimeStamp\":1555171199000,\n" +
            "    \t\t\t\t\"endTime\":\"2019-04-13 23:59:59\",\n" +
            "    \t\t\t\t\"endTimestamp\":1555171199000,\n" +
            "    \t\t\t\t\"id\":28741,\n" +
            "    \t\t\t\t\"ignoreHoliday\":true,\n" +
            "    \t\t\t\t\"ignoreWeekend\":true,\n" +
            "    \t\t\t\t\"isDelay\":false,\n" +
            "    \t\t\t\t\"isOverdue\":false,\n" +
            "    \t\t\t\t\"isWarning\":false,\n" +
            "    \t\t\t\t\"level\":1,\n" +
            "    \t\t\t\t\"managerId\":367,\n" +
            "    \t\t\t\t\"managerName\":\"张三\",\n" +
            "    \t\t\t\t\"name\":\"项目开发\",\n" +
            "    \t\t\t\t\"parentId\":28738,\n" +
            "    \t\t\t\t\"parentPlanName\":\"测试项目20190412\",\n" +
            "    \t\t\t\t\"parentPrincipalName\":\"张三\",\n" +
            "    \t\t\t\t\"principalId\":363,\n" +
            "    \t\t\t\t\"principalName\":\"李四\",\n" +
            "    \t\t\t\t\"projectId\":12723,\n" +
            "    \t\t\t\t\"proportion\":30,\n" +
            "    \t\t\t\t\"reportCycle\":-1,\n" +
            "    \t\t\t\t\"reportCycleType\":30,\n" +
            "    \t\t\t\t\"reportTime\":\"20:00\",\n" +
            "    \t\t\t\t\"sortNum\":1000,\n" +
            "    \t\t\t\t\"startTime\":\"2019-04-12 00:00:00\",\n" +
            "    \t\t\t\t\"startTimestamp\":1554998400000,\n" +
            "    \t\t\t\t\"status\":3,\n" +
            "    \t\t\t\t\"title\":\"项目开发\"\n" +
            "    \t\t\t},\n" +
            "    \t\t\t{\n" +
            "    \t\t\t\t\"addTime\":\"2019-04-12 10:06:51\",\n" +
            "    \t\t\t\t\"children\":[],\n" +
            "    \t\t\t\t\"companyId\":33,\n" +
            "    \t\t\t\t\"complateTime\":null,\n" +
            "    \t\t\t\t\"days\":\"0,1,2\",\n" +
            "    \t\t\t\t\"daysString\":\"\",\n" +
            "    \t\t\t\t\"delayTime\":\"2019-04-14 23:59:59\",\n" +
            "    \t\t\t\t\"delayTimeStamp\":1555257599000,\n" +
            "    \t\t\t\t\"endTime\":\"2019-04-14 23:59:59\",\n" +
            "    \t\t\t\t\"endTimestamp\":1555257599000,\n" +
            "    \t\t\t\t\"id\":28742,\n" +
            "    \t\t\t\t\"ignoreHoliday\":true,\n" +
            "    \t\t\t\t\"ignoreWeekend\":false,\n" +
            "    \t\t\t\t\"isDelay\":false,\n" +
            "    \t\t\t\t\"isOverdue\":false,\n" +
            "    \t\t\t\t\"isWarning\":false,\n" +
            "    \t\t\t\t\"level\":1,\n" +
            "    \t\t\t\t\"managerId\":367,\n" +
            "    \t\t\t\t\"managerName\":\"张三\",\n" +
            "    \t\t\t\t\"name\":\"项目上线\",\n" +
            "    \t\t\t\t\"parentId\":28738,\n" +
            "    \t\t\t\t\"parentPlanName\":\"测试项目20190412\",\n" +
            "    \t\t\t\t\"parentPrincipalName\":\"张三\",\n" +
            "    \t\t\t\t\"principalId\":363,\n" +
            "    \t\t\t\t\"principalName\":\"李四\",\n" +
            "    \t\t\t\t\"projectId\":12723,\n" +
            "    \t\t\t\t\"proportion\":50,\n" +
            "    \t\t\t\t\"reportCycle\":-1,\n" +
            "    \t\t\t\t\"reportCycleType\":7,\n" +
            "    \t\t\t\t\"reportTime\":\"20:00\",\n" +
            "    \t\t\t\t\"sortNum\":1000,\n" +
            "    \t\t\t\t\"startTime\":\"2019-04-12 00:00:00\",\n" +
            "    \t\t\t\t\"startTimestamp\":1554998400000,\n" +
            "    \t\t\t\t\"status\":2,\n" +
            "    \t\t\t\t\"title\":\"项目上线\"\n" +
            "    \t\t\t}\n" +
            "    \t\t],\n" +
            "    \t\t\"companyId\":33,\n" +
            "    \t\t\"complateTime\":null,\n" +
            "    \t\t\"days\":\"0\",\n" +
            "    \t\t\"daysString\":\"1天一次\",\n" +
            "    \t\t\"delayTime\":\"2019-04-30 23:59:59\",\n" +
            "    \t\t\"delayTimeStamp\":1556639999000,\n" +
            "    \t\t\"endTime\":\"2019-04-30 23:59:59\",\n" +
            "    \t\t\"endTimestamp\":1556639999000,\n" +
            "    \t\t\"id\":28738,\n" +
            "    \t\t\"ignoreHoliday\":false,\n" +
            "    \t\t\"ignoreWeekend\":false,\n" +
            "    \t\t\"isDelay\":false,\n" +
            "    \t\t\"isOverdue\":false,\n" +
            "    \t\t\"isWarning\":false,\n" +
            "    \t\t\"level\":0,\n" +
            "    \t\t\"managerId\":367,\n" +
            "    \t\t\"managerName\":\"张三\",\n" +
            "    \t\t\"name\":\"测试项目20190412\",\n" +
            "    \t\t\"parentId\":0,\n" +
            "    \t\t\"parentPlanName\":\"\",\n" +
            "    \t\t\"parentPrincipalName\":\"\",\n" +
            "    \t\t\"principalId\":367,\n" +
            "    \t\t\"principalName\":\"张三\",\n" +
            "    \t\t\"projectId\":12723,\n" +
            "    \t\t\"proportion\":100,\n" +
            "    \t\t\"reportCycle\":1,\n" +
            "    \t\t\"reportCycleType\":-1,\n" +
            "    \t\t\"reportTime\":\"18:00\",\n" +
            "    \t\t\"sortNum\":1000,\n" +
            "    \t\t\"startTime\":\"2019-04-12 00:00:00\",\n" +
            "    \t\t\"startTimestamp\":1554998400000,\n" +
            "    \t\t\"status\":2,\n" +
            "    \t\t\"title\":\"测试项目20190412\"\n" +
            "    \t}";

    /**
     * Injects this activity through the activity component, so that injected members such as the
     * presenter are set before they are used.
     */
    @Override
    protected void initInject() {
        getActivityConponent().inject(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public int layoutId() {
        // Layout that holds every view bound above, including the tree container, the edit bar and
        // the guide overlays.
        return R.layout.activity_tymilepostempty;
    }

    /**
     * Reads the launch extras, sets up the demo badge and the guide overlay, and asks the
     * presenter for the tree. The rest of the setup happens when the presenter answers through
     * showProjectTree.
     */
    @Override
    public void initEventAndData() {
        PeriodBean period= SaveUtils.getPeriod();
        Boolean mydemo = SaveUtils.getis_Demo();
        proStatus = getIntent().getIntExtra("proStatus", -1);
        // The demo flag is a nullable Boolean, so it is checked for null before unboxing. In demo
        // mode the status bar becomes translucent.
        if (mydemo!=null&&mydemo){
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        isAuto=getIntent().getBooleanExtra("isAuto",false);
        TextView tv_isdemo=findViewById(R.id.tv_isdemo);
        // Outside guide mode the demo badge shows only for a true flag; null and false both hide
        // it. In guide mode the layout's own visibility is kept here, and the guide steps hide the
        // badge later.
        if (!isAuto){
            if (mydemo==null){
                tv_isdemo.setVisibility(View.GONE);
            }else if (mydemo){
                tv_isdemo.setVisibility(View.VISIBLE);
            }else {
                tv_isdemo.setVisibility(View.GONE);

            }
        }

        SaveUtils.RefreshEdit(false);

        comId = getIntent().getIntExtra("comId", -1);
        projectId = getIntent().getIntExtra("projectId", -1);
        Complate = getIntent().getBooleanExtra("Complate", false);//判断项目是否已完成
        isSocketStep11 = getIntent().getBooleanExtra("isSocketStep11", false);
        isSocketStep13 = getIntent().getBooleanExtra("isSocketStep13", false);
        isSelected = getIntent().getBooleanExtra("isSelected", false);

        // ARGB colour with alpha 0xB2 (178 of 255, about 70 percent) over black, so the step 9
        // overlay dims the screen behind it.
        rl_step_9.setBackgroundColor(0xb2000000);
        // The placeholder for guide step 12 starts hidden. Only showStep11Dialog makes it visible.
        ll_step11dialog.setVisibility(View.GONE);

        // This call is asynchronous. The tree is built later in showProjectTree, so children, root
        // and tView are still unset right after it.
        mPresenter.getProjectTreePlan(projectId);

        if (Complate) {
        }

    }

    /**
     * 待更新事件
     */
    private void sendEdit(Boolean isEdit) {
        GsonBuilder builder = new GsonBuilder();
        builder.excludeFieldsWithModifiers(Modifier.FINAL, Modifier.TRANSIENT, Modifier.STATIC);
        Gson gson = builder.create();
        // Broadcasts the edit flag together with the project manager id on the default EventBus.
        // It reads children, so it can only run after a tree has loaded.
        MilepostEvent event = new MilepostEvent(isEdit, children.getManagerId());
        EventBus.getDefault().post(event);
    }


    /**
     * 保存子级里程碑
     *
     * @param nodes
     */
    private void getMileDatas(List<TreeNode> nodes, Children mychildren) {
        // Rebuilds the model tree from the on-screen nodes. Each node's Children gets a fresh
        // child list, and each child's Children, also given a fresh list, is appended to it. The
        // recursion fills that child from its own nodes, and then the node itself is appended to
        // mychildren. Example: A holding B and C, with B holding D, gives mychildren [A], A [B,
        // C], B [D] and C []. Nodes removed from the view are therefore missing, and the order
        // follows the view.
        for (int i = 0; i < nodes.size(); i++) {
            MyHolder.MyItem value = (MyHolder.MyItem) nodes.get(i).getValue();
            Children children = value.getmChildren();//自级

            List<Children> mychild = new ArrayList<>();
            children.setChildren(mychild);

            for (int j = 0; j < nodes.get(i).getChildren().size(); j++) {
                Log.e("2222222222222", "22222222222222222------------" + nodes.get(i).getChildren().size());
                MyHolder.MyItem item_child = (MyHolder.MyItem) nodes.get(i).getChildren().get(j).getValue();
                Children child = item_child.getmChildren();//自级

                Log.e("无敌2222222222", new Gson().toJson(children.getChildren()) + "xxxxxxxxx");
                child.setChildren(new ArrayList<Children>());

                mychild.add(child);

                getMileDatas(nodes.get(i).getChildren().get(j).getChildren(), child);
            }
            // mychildren must already have a non-null child list. The save handler empties that
            // list rather than replacing it.
            mychildren.getChildren().add(children);

        }


    }

    /**
     * 新方法
     */
    private void getMileData(List<TreeNode> nodes, Children mychildren) {
        // Same rebuild as getMileDatas(nodes, mychildren), but unrolled to three levels: the node,
        // its children, and their children. Grandchildren are appended with their existing child
        // lists untouched, and nodes deeper than that are not rewritten.
        List<Children> allChild = new ArrayList<>();

        for (int i = 0; i < nodes.size(); i++) {
            MyHolder.MyItem value = (MyHolder.MyItem) nodes.get(i).getValue();
            Children children = value.getmChildren();//自级
            List<Children> mychild1 = new ArrayList<>();
            children.setChildren(mychild1);

            if (nodes.get(i).getChildren().size() > 0) {
                Log.e("我要的参数", new Gson().toJson(((MyHolder.MyItem) nodes.get(i).getChildren().get(0).getValue()).getmChildren()) + "???");
                Log.e("1111111111111111", "11111111111111-------" + nodes.get(i).getChildren().size());
                for (int j = 0; j < nodes.get(i).getChildren().size(); j++) {
                    Log.e("2222222222222", "22222222222222222------------" + nodes.get(i).getChildren().size());
                    MyHolder.MyItem item_child = (MyHolder.MyItem) nodes.get(i).getChildren().get(j).getValue();
                    Children child = item_child.getmChildren();//自级
                    Log.e("无敌2222222222", new Gson().toJson(children.getChildren()) + "xxxxxxxxx");
                    List<Children> mychild2 = new ArrayList<>();
                    child.setChildren(mychild2);
                    mychild1.add(child);


                    for (int k = 0; k < nodes.get(i).getChildren().get(j).getChildren().size(); k++) {
                        Log.e("333333333333", "33333333333----------" + nodes.get(i).getChildren().get(j).getChildren().size());

                        MyHolder.MyItem item_child2 = (MyHolder.MyItem) nodes.get(i).getChildren().get(j).getChildren().get(k).getValue();
                        Children grandchild = item_child2.getmChildren();//自级

                        Log.e("444444444", "4444444444444444444----------" + new Gson().toJson(((MyHolder.MyItem) nodes.get(i).getChildren().get(j).getChildren().get(k).getValue()).getmChildren()));
                        Log.e("三级了", new Gson().toJson(grandchild) + "????");


                        Log.e("无敌3333333333", new Gson().toJson(child.getChildren()) + "xxxxxxxxx");
                        mychild2.add(grandchild);

                    }
                }

            }
            mychildren.getChildren().add(children);

        }

    }

    /**
     * Recursively sets the checked flag on the model of every node in the subtree. Handlers call
     * it with false on root's children before checking one node, which keeps at most one milestone
     * checked.
     */
    private void setChecked(List<TreeNode> mTreeNodes, Boolean isChecked) {
        for (int i = 0; i < mTreeNodes.size(); i++) {
            MyHolder.MyItem value = (MyHolder.MyItem) mTreeNodes.get(i).getValue();
            value.getmChildren().setChecked(isChecked);

            setChecked(mTreeNodes.get(i).getChildren(), isChecked);

        }


    }

    /**
     * 判断子级日期是否满足大于父级的日期
     */

    private void checkData(List<TreeNode> nodes) {

        // Dates become comparable integers by dropping the dashes and keeping the first eight
        // characters. Text shaped YYYY-MM-DD hh:mm:ss becomes YYYYMMDD, so a later day is a larger
        // number. The outer bounds come from the project in children. A string shorter than eight
        // characters after the dashes are removed would throw here.
        String startTime = children.getStartTime().replace("-", "").substring(0, 8);
        String endTime = children.getEndTime().replace("-", "").substring(0, 8);
        Log.e("对比时间", nodes.size() + "");
        // Nodes are checked in view order, each parent before its children. The first broken rule
        // shows a toast, clears isTime and returns. That return ends only the current recursion
        // level, so an enclosing call goes on with its remaining siblings while isTime stays
        // false.
        for (int i = 0; i < nodes.size(); i++) {
            MyHolder.MyItem value = (MyHolder.MyItem) nodes.get(i).getValue();
            Children Maychildren = value.getmChildren();

            String myStartTime = Maychildren.getStartTime().replace("-", "").substring(0, 8);
            String myEndTime = Maychildren.getEndTime().replace("-", "").substring(0, 8);

            Log.e("比较时间", Integer.valueOf(startTime) + "-----" + Integer.valueOf(endTime) + "-----" + Integer.valueOf(myStartTime) + "-----" + Integer.valueOf(myEndTime));
            // Level-1 milestones are bound by the project. Each must start no earlier than the
            // project start and no later than the project end, end no earlier than its own start,
            // and end no later than the project end. The comparisons are strict, so equal days
            // pass: a milestone that starts and ends on the project's last day is accepted.
            if (Maychildren.getLevel() == 1) {
                if (Integer.valueOf(startTime) > Integer.valueOf(myStartTime)) {
                    ToastTool.showImgToast(this, Maychildren.getName() + "的开始时间不能小于项目开始时间", R.mipmap.ic_fault_login);
                    isTime = false;
                    return;
                } else if (Integer.valueOf(endTime) < Integer.valueOf(myStartTime)) {
                    ToastTool.showImgToast(this, Maychildren.getName() + "的开始时间不能大于项目结束时间", R.mipmap.ic_fault_login);

                    isTime = false;

                    return;
                } else if (Integer.valueOf(myEndTime) < Integer.valueOf(myStartTime)) {
                    ToastTool.showImgToast(this, Maychildren.getName() + "的开始时间不能大于结束时间", R.mipmap.ic_fault_login);

                    isTime = false;
                    return;
                } else if (Integer.valueOf(endTime) < Integer.valueOf(myEndTime)) {
                    ToastTool.showImgToast(this, Maychildren.getName() + "的结束时间不能大于项目结束时间", R.mipmap.ic_fault_login);

                    isTime = false;

                    return;
                }
            } else {
                // Deeper milestones are checked against the milestone above them. That parent is
                // always a real item, because only level-1 nodes hang directly under root.
                TreeNode parent = nodes.get(i).getParent();
                MyHolder.MyItem value1 = (MyHolder.MyItem) parent.getValue();
                Children mypChildren = value1.getmChildren();

                String my_pStartTime = mypChildren.getStartTime().replace("-", "").substring(0, 8);
                String my_pEndTime = mypChildren.getEndTime().replace("-", "").substring(0, 8);


                if (Integer.valueOf(my_pStartTime) > Integer.valueOf(myStartTime)) {
                    ToastTool.showImgToast(this, Maychildren.getName() + "的开始时间不能小于父级里程碑开始时间", R.mipmap.ic_fault_login);
                    isTime = false;
                    return;
                } else if (Integer.valueOf(my_pEndTime) < Integer.valueOf(myStartTime)) {
                    ToastTool.showImgToast(this, Maychildren.getName() + "的开始时间不能大于父级里程碑结束时间", R.mipmap.ic_fault_login);
                    isTime = false;
                    return;
                } else if (Integer.valueOf(myEndTime) < Integer.valueOf(myStartTime)) {
                    ToastTool.showImgToast(this, Maychildren.getName() + "的开始时间不能大于结束时间", R.mipmap.ic_fault_login);
                    isTime = false;
                    return;
                } else if (Integer.valueOf(my_pEndTime) < Integer.valueOf(myEndTime)) {
                    ToastTool.showImgToast(this, Maychildren.getName() + "的结束时间不能大于上级里程碑结束时间", R.mipmap.ic_fault_login);
                    isTime = false;
                    return;
                }
            }


            // Children are checked only after their parent has passed, each against that parent's
            // dates.
            checkData(nodes.get(i).getChildren());
        }


    }

    /**
     * 判断占比是否等于100%
     */
    private Boolean checkPercent(List<TreeNode> nodes) {
        int Allpercent = 0;
        for (int i = 0; i < nodes.size(); i++) {
            MyHolder.MyItem value = (MyHolder.MyItem) nodes.get(i).getValue();
            Children mayChildren = value.getmChildren();

            Allpercent = Allpercent + mayChildren.getProportion();

        }

        if (Allpercent == 100) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 获取pricipalId
     */
    private void getPrincipalIds(List<TreeNode> mTreeNode) {

        // Appends the principal id of each given node to listParentId, one level only with no
        // recursion. listParentId must already exist. Each id goes through JSON text and back to
        // an integer, so 12 becomes "12" and then 12 again.
        for (int i = 0; i < mTreeNode.size(); i++) {
            MyHolder.MyItem value = (MyHolder.MyItem) mTreeNode.get(i).getValue();
            Children mayChildren = value.getmChildren();


            GsonBuilder builder = new GsonBuilder();
            builder.serializeNulls();
            Gson gson = builder.create();
            String asInt = gson.toJson(mayChildren.getPrincipalId());
            Integer integer = Integer.valueOf(asInt);
            String principalIdString="" + integer;
            listParentId.add(Integer.valueOf(principalIdString));

        }

    }

    /**
     * Splits on commas with String.split, which drops trailing empty parts: "0,1,2," gives three
     * items, and "" gives one empty string. A null input throws inside the try, and the method
     * then returns null.
     */
    public String[] convertStrToArray(String str) {
        String[] strArray = null;
        try {
            strArray = str.split(","); //拆分字符为"," ,然后把结果交给数组strArray

        } catch (Exception e) {
            e.printStackTrace();
        }
        return strArray; //结果返回给调用者,也就是这个方法的调用处
    }


    @Override
    public void clicks() {

        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Both flags are reset on each attempt, so a failed earlier save does not block
                // this one.
                isPercent = false;
                isTime = true;

                // The root's child list is emptied because getMileDatas refills it from the
                // on-screen tree; without this, each save would append the milestones again.
                // Validation reads the TreeNodes, not this list, so emptying it first does not
                // affect the checks.
                children.getChildren().clear();
//判断时间



                String startTime = children.getStartTime().replace("-", "").substring(0, 8);
                String endTime = children.getEndTime().replace("-", "").substring(0, 8);
                Log.e("时间", "开始时间----" + startTime + "------结束时间----" + endTime + "");

                Boolean aBoolean = true;
                aBoolean = checkPercent(root.getChildren());

                // checkData only reads the tree and sets isTime. Nothing is rebuilt or sent unless
                // every date rule held.
                checkData(root.getChildren());

                if (isTime) {
                    Log.e("第一个", children.getChildren().size() + "----");
                    // Rebuilds the root's child lists from the on-screen nodes, which carry the
                    // unsaved adds, edits and deletions.
                    getMileDatas(root.getChildren(), children);

                    Boolean mydemo = SaveUtils.getis_Demo();

                    // Copies the root's days value into its daysJson field before serialising.
                    // Deeper nodes got their daysJson during the tree build.
                    children.setDaysJson(children.getDays());
                    String daysInt = String.valueOf(children.getDays());

                    // Serialises the whole rebuilt tree with a default Gson instance, which leaves
                    // out null fields.
                    String json = new Gson().toJson(children);

                    Log.e("第二个", children.getChildren().size() + "----"+json);



//开始请求参数回来数据
                    String childrenReplace1 = json.replaceAll("\"id\":0,", "");//父级里程碑replace

                    // Rewrites the text before upload. Every "id":0, pair is removed, so
                    // milestones without a server id are sent without one, and both forms of the
                    // isChecked pair are removed. Example: {"id":0,"isChecked":true,"name":"A"}
                    // becomes {"name":"A"}, while nonzero ids stay in place.
                    String childrenReplace2 = childrenReplace1.replaceAll("\"isChecked\":false,", "");//父级里程碑replace
                    String childRen_Json = childrenReplace2.replaceAll("\"isChecked\":true,", "");//父级里程碑replace

                    ChildrenReplace childrenBean = new ChildrenReplace();
                    // Parsing into ChildrenReplace and serialising again keeps only the fields
                    // that class declares, because Gson skips JSON keys that have no matching
                    // field.
                    ChildrenReplace childrenRep = new Gson().fromJson(childRen_Json, ChildrenReplace.class);
                    String sendjson = new Gson().toJson(childrenRep);

                    Log.e("第二个", children.getChildren().size() + "----" + sendjson);

                    String url = "http://www.server.example/api/" + "plan/project/plan/addTree";
                    PostRequest<String> request = OkGo.post(url);
                    // Posts the rebuilt tree as the raw string body. The reply body is then read
                    // as a BaseBean.
                    request.upString(sendjson).execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            Log.e("返回", response.body().toString() + "");
                            BaseBean baseBean = new Gson().fromJson(response.body(), BaseBean.class);
                            // Success is decided by the statusCode inside the body, not by the
                            // transport result. Any other code shows the server's message and
                            // keeps the screen open with its edits.
                            if (baseBean.getStatusCode() == 200) {
                                ToastTool.showImgToast(EmptyMilePostActivity.this, "保存成功", R.mipmap.ic_succeed_login);
                                // Tells other screens over EventBus that milestones were saved,
                                // then leaves edit mode and broadcasts that change.
                                AddMilepostEvent event = new AddMilepostEvent(true);
                                EventBus.getDefault().post(event);
                                EditAble = false;

                                sendEdit(false);
                                ll_update.setVisibility(View.GONE);
                                // The empty or filled layout is restored to match the tree before
                                // finish() closes the screen.
                                if (root.getChildren().size() == 0) {
                                    rl_null.setVisibility(View.VISIBLE);
                                    tv_add.setVisibility(View.VISIBLE);
                                    container.setVisibility(View.GONE);
                                } else {
                                    rl_null.setVisibility(View.GONE);
                                    tv_add.setVisibility(View.GONE);
                                    container.setVisibility(View.VISIBLE);
                                    RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                                    params1.setMargins(0, 0, 0, WindowUtil.dp2px(EmptyMilePostActivity.this, 0f));
                                    container.setLayoutParams(params1);
                                }

                                finish();


                            } else {
                                ToastTool.showImgToast(EmptyMilePostActivity.this, baseBean.getStatusMsg(), R.mipmap.ic_fault_login);

                            }


                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            // Transport failures show a generic network toast, and the local edits
                            // stay on screen.
                            ToastTool.showImgToast(EmptyMilePostActivity.this, "网络异常", R.mipmap.ic_fault_login);
                        }
                    });
                }


            }
        });


        tv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opens the add screen for the first level-1 milestone, with the root project as
                // its parent. The result comes back with request code 3002.
                Intent intent = new Intent();
                intent.setClass(EmptyMilePostActivity.this, AddMilePostActivity.class);
                intent.putExtra("projectId", projectId);
                intent.putExtra("firstChildren", children);

                intent.putExtra("firstAdd", true);
                intent.putExtra("projectName",children.getName());
                intent.putExtra("projectId", projectId);
                // The route title is built from myTreeNode, which is null before any node has been
                // clicked. getMilepostString then catches the failure, and the title stays empty.
                milepostString.clear();
                getMilepostString(myTreeNode);
                Log.e("转换前","转换后");
                // Names are collected from the node upward, so they are reversed to read top-down,
                // and each gets a leading slash. Example: [B, A] reverses to [A, B] and gives
                // "/A/B".
                Collections.reverse( milepostString);

                String title="";
                for (int i=0;i<milepostString.size();i++){
                    title=title+"/"+ milepostString.get(i);
                }
                intent.putExtra("milepostRouteName",title);
                startActivityForResult(intent, 3002);
            }
        });






        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A completed project has no edits to lose, so back simply closes the screen.
                if (Complate) {
                    finish();
                } else {
                    // Users who may edit, meaning the project manager or any milestone principal,
                    // are asked before leaving. Everyone else leaves at once.
                    if (isExer(listId, loginSuccessBean.getUserId())) {


                        AlertDialog dialog = new AlertDialog.Builder(EmptyMilePostActivity.this)
                                .setMessage("确定放弃编辑?")
                                .setNegativeButton("取消", null)
                                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog,
                                                         int which) {
                                        finish();
                                    }
                                }).create();
                        // The dialog's buttons exist only after show(), so they are recoloured
                        // afterwards.
                        dialog.show();
                        //修改按钮颜色
                        dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                                .setTextColor(getResources().getColor(R.color.text666));
                        dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                                .setTextColor(getResources().getColor(R.color.text666));

                    } else {
                        finish();

                    }
                }


            }
        });

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves edit mode and broadcasts that change before the tree is torn down.
                EditAble = false;
                sendEdit(EditAble);

                ll_update.setVisibility(View.GONE);
                // Removes the space that was kept below the tree for the edit bar.
                RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                params1.setMargins(0, 0, 0, 0);
                container.setLayoutParams(params1);
                // 从后往前删除，避免删除时下标错位
                for (int i = root.getChildren().size() - 1; i >= 0; i--) {
                    tView.removeNode(root.getChildren().get(i));
                }
                // The reload calls showProjectTree again. That builds a new root and tree view
                // from the server copy, dropping every unsaved change.
                mPresenter.getProjectTreePlan(projectId);
            }
        });

        rl_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Enters edit mode, broadcasts it, and reserves 105 dp at the bottom of container
                // for the edit bar.
                EditAble = true;

                sendEdit(EditAble);
                if (EditAble) {

                    ll_update.setVisibility(View.VISIBLE);
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                    params.setMargins(0, 0, 0, WindowUtil.dp2px(EmptyMilePostActivity.this, 105f));
                    container.setLayoutParams(params);
                } else {

                    ll_update.setVisibility(View.GONE);
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                    params.setMargins(0, 0, 0, 0);
                    container.setLayoutParams(params);
                }

            }
        });


    }

    /**
     * 从外界开启编辑状态
     */
    private void startEditMilepost() {
        // Same as tapping rl_save, except that a project with status 3 keeps the edit bar hidden
        // while the margin is still reserved. showProjectTree calls it after loading when
        // isSelected is false.
        EditAble = true;

        sendEdit(EditAble);
        if (EditAble) {
            if (proStatus ==3){
                ll_update.setVisibility(View.GONE);
            }else {
                ll_update.setVisibility(View.VISIBLE);
            }

            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            params.setMargins(0, 0, 0, WindowUtil.dp2px(EmptyMilePostActivity.this, 105f));
            container.setLayoutParams(params);
        } else {

            ll_update.setVisibility(View.GONE);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            params.setMargins(0, 0, 0, 0);
            container.setLayoutParams(params);
        }

    }


    @Override
    protected boolean isImmersionBarEnabled() {
        // Status-bar styling is on whenever fiveTry equals 1. Otherwise it is off during guide
        // steps 8, 10, 11 and 12 and on for any other step. Example: any other fiveTry value gives
        // false at step 10 and true at step 9.
        if (loginSuccessBean.getFiveTry()==1){
            return true;
        }else {
            if (StepUpdate.getCurrentStep()==8){
                return false;
            }else if (StepUpdate.getCurrentStep()==10){
                return false;
            }else if (StepUpdate.getCurrentStep()==11){
                return false;
            }else if (StepUpdate.getCurrentStep()==12){
                return false;
            }else {
                return true;
            }
        }




    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Lays content out below the status bar and uses dark status-bar text.
        mImmersionBar.fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .init();

    }

    /**
     * Shared buffer for milestone route names. Callers clear it before building a route, and
     * onResume clears it too. getMilepostStringTong does not clear it, so any names already in it
     * are joined into that method's result.
     */
    private List<String> milepostString = new ArrayList<>();

    /**
     * 获取当前项目路径
     *
     * @param mTree
     */
    private List<String> getMilepostString(TreeNode mTree) {


        // Adds the node's name, then recurses to its parent. The walk ends at the invisible root,
        // or at a null node, because reading its value as a milestone throws and the exception is
        // caught here. Example: D under B under A, called with D, yields [D, B, A].
        try {
            milepostString.add(((MyHolder.MyItem) mTree.getValue()).getmChildren().getName());

            getMilepostString(mTree.getParent());
        } catch (Exception e) {
            e.printStackTrace();
        }


        return milepostString;
    }
    /**
     * 获取当前项目路径
     *
     * @param mTree
     */
    private String getMilepostStringTong(TreeNode mTree) {
        // Builds a slash-joined route from the given node upward. Called with B where B sits under
        // A, the list becomes [B, A], which is reversed and gives "/A/B". Passed root, which is
        // the parent of a level-1 milestone, the first step throws, and the title uses only names
        // already in the buffer, which is "" once it has been cleared.
        try {
            milepostString.add(((MyHolder.MyItem) mTree.getValue()).getmChildren().getName());

            getMilepostString(mTree.getParent());
        } catch (Exception e) {
            e.printStackTrace();
        }

        Collections.reverse(milepostString);
        String title="";
        for (int i=0;i<milepostString.size();i++){
            title=title+"/"+ milepostString.get(i);
        }

        Log.e("获取的父级路径",milepostString.toString());

        return title;
    }


    /**
     * 递归便利取值
     *
     * @param children
     * @param node
     */

    private void pakingData(Children children, TreeNode node) {
        // Depth-first copy of a model subtree into TreeNodes. Each child, in order, has its
        // daysArray copied into daysJson, is wrapped with projectName in a MyItem, and is attached
        // under node; its own children follow. projectName must be set before this is called.
        for (int i = 0; i < children.getChildren().size(); i++) {
            children.getChildren().get(i).setDaysJson(children.getChildren().get(i).getDaysArray());
            TreeNode mNode = new TreeNode(new MyHolder.MyItem(children.getChildren().get(i),projectName));
            node.addChildren(mNode);


            pakingData(children.getChildren().get(i), mNode);
        }

    }

    /**
     * true shows the tree and hides the empty panel and the add button; false does the reverse.
     */
    private void checkNull(Boolean is_have) {
        if (is_have) {
            rl_null.setVisibility(View.GONE);
            tv_add.setVisibility(View.GONE);
            container.setVisibility(View.VISIBLE);
        } else {
            rl_null.setVisibility(View.VISIBLE);
            tv_add.setVisibility(View.VISIBLE);
            container.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the tree the same way as showProjectTree, with some steps left out. It does not
     * convert daysJson at the top level, does not start step 9, and does not set save-button
     * visibility or enter edit mode.
     */
    @Override
    public void  showTreeBean(Children mychildren) {
        principalIds.clear();
        if (mychildren.getChildren().size() > 0) {
            checkNull(true);
        } else {
            checkNull(false);
        }

        PeriodBean periodBean = SaveUtils.getPeriod();
        // In guide mode at step 8, the empty panel is shown over an invisible tree, whatever the
        // data contains.
        if (periodBean!=null&&isAuto&&periodBean.getStep()==8){
            rl_null.setVisibility(View.VISIBLE);
            container.setVisibility(View.INVISIBLE);
        }



        GsonBuilder builder = new GsonBuilder();
        builder.serializeNulls();
        Gson gson = builder.create();
        Log.e("数据获取成功", "~~~~" + gson.toJson(mychildren));
        projectName=mychildren.getName();
        Log.e("项目名字",projectName+"??");

        children = mychildren;
        // Keeps the loaded project in SaveUtils for the step 9 flow.
        SaveUtils.saveStep9Info(children);

        // Each build starts from a fresh root, so nodes from an earlier build are not reused.
        root= TreeNode.root();
        for (int i = 0; i < children.getChildren().size(); i++) {
            TreeNode mNode = new TreeNode(new MyHolder.MyItem(children.getChildren().get(i),projectName));
            root.addChildren(mNode);
            if (children.getChildren().get(i).getChildren().size() > 0) {
                pakingData(children.getChildren().get(i), mNode);
            }
        }

        // Animation and auto toggle are both off. Clicks do not collapse or expand nodes and only
        // reach nodeClickListener, and the tree is expanded explicitly with expandAll.
        tView = new AndroidTreeView(this, root);

        tView.setDefaultAnimation(false);
        tView.setDefaultContainerStyle(R.style.TreeNodeStyleCustom);
        tView.setDefaultViewHolder(MyHolder.class);
        tView.setDefaultNodeClickListener(nodeClickListener);
        tView.setDefaultNodeLongClickListener(nodeLongClickListener);
        tView.setUseAutoToggle(false);


        // The tree view is added to whatever container already holds.
        container.addView(tView.getView());

        // Runs 200 ms later on the main thread, after the tree view has been attached. By then the
        // whole tree can be expanded and walked.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                tView.expandAll();
                Log.e("执行人", principalIds.toString() + "--");
                // Collects the principal of every milestone into listId for the permission checks.
                getMileDatas(root.getChildren());
                Log.e("具有编辑权限的人", listId.toString() + "--");

                isExer(listId, loginSuccessBean.getUserId());

                PeriodBean periodBean = SaveUtils.getPeriod();
                // In guide mode at step 10, the edit-mode guide (step 11) starts here.
                if (periodBean!=null&&periodBean.getStep()==10&&isAuto){
               step11();
                }

            }
        }, 200);





    }


    /**
     * 判断最顶级的项目是否已完成。
     */
    private Boolean myTopestStatue = false;

    /**
     * Walks from the node to the top, setting myTopestStatue at each level to whether that
     * milestone has status 3. The caught exception at root ends the walk. The last write comes
     * from the level-1 ancestor, so the flag tells whether the top milestone is complete. Example:
     * a status-2 node under a status-3 level-1 milestone gives true.
     */
    private void TopestStatue(TreeNode mTree) {

        try {

            if (((MyHolder.MyItem) mTree.getValue()).getmChildren().getStatus() == 3) {
                myTopestStatue = true;
            } else {
                myTopestStatue = false;

            }
            TopestStatue(mTree.getParent());
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * 当前item节点点击事件
     */
    private TreeNode myTreeNode;
    /**
     * Item of the last clicked or inserted node. The edit result 3001 writes the edited model into
     * it.
     */
    private Object myObject;
    /**
     * Insert position handed to tView. It is the clicked node's getChildPos value before a sibling
     * add, -2 before a child add, and -1 initially.
     */
    private int addPosition = -1;

    /**
     * Handles every node click. A project with status 3 opens the read-only screen at once.
     * Otherwise the row buttons are shown or hidden by role, with status 3 treated as complete;
     * the roles are project manager, principal of this milestone, and principal of an ancestor.
     * Listeners for add sibling (3003), add child (3004), edit (3001) and delete are then bound.
     * In edit mode the checked highlight moves; outside it, the read-only screen opens.
     */
    private TreeNode.TreeNodeClickListener nodeClickListener = new TreeNode.TreeNodeClickListener() {
        @Override
        public void onClick(TreeNode treeNode, Object value) {

            myObject = null;

            myObject = value;
            MyHolder.MyItem mItem = (MyHolder.MyItem) myObject;
            myTreeNode = null;
            myTreeNode = treeNode;


            Log.e("我点击了", "点击了" + mItem.getmChildren().getName() + "----------" + treeNode.getmId()+"------"+mItem.getmChildren().getStatus());

            Log.e("第几位啊", treeNode.getChildPos(treeNode) + "???" + new Gson().toJson(mItem.getmChildren()));

            // Stored as the sibling insert position; the add-sibling button recomputes it before
            // launching.
            addPosition = treeNode.getChildPos(treeNode);


            Log.e("总结数据", "~~~~" + tView.getRoot().getChildren().size() + "111111addPosition========addPosition" + addPosition);

            // The project manager id from the root project, compared with the logged-in user id
            // below.
            int chargePerson = children.getManagerId();//项目经理


            //获取父级的principalIds
            listParentId = new ArrayList<>();
            listParentId.clear();
            // Collects the principal ids of this node's ancestors, nearest first. For a level-1
            // milestone the parent is root, so the list stays empty, and the empty-list check
            // further down relies on that.
            addParentId(myTreeNode.getParent());


            ImageView pit_addPlanView = ((MyHolder) myTreeNode.getViewHolder()).getDelView();//删除
            LinearLayout pit_edit = ((MyHolder) myTreeNode.getViewHolder()).getll_moreView();//编辑（包含编辑，新增同级，查看）

            ImageView vAddPlanView = ((MyHolder) myTreeNode.getViewHolder()).getVisitView();//查看
            ImageView cPenView = ((MyHolder) myTreeNode.getViewHolder()).getEditView();//编辑

            ImageView kPenView = ((MyHolder) myTreeNode.getViewHolder()).getAddTongView();//新增同级计划
            ImageView sPenView = ((MyHolder) myTreeNode.getViewHolder()).getAddZiView();//新增子计划

            View jxView = ((MyHolder) myTreeNode.getViewHolder()).getVerView();
            TextView appView = ((MyHolder) myTreeNode.getViewHolder()).getComView();//完成标识

            // Status 3 counts as complete throughout this listener. It hides add child, edit and
            // delete, and shows the completion mark.
            int status = mItem.getmChildren().getStatus();


            //检查点击的子集计划-是否是项目经理、是否在父级计划之内。

            if (proStatus==3){

                // Completed project: every click only opens the read-only screen with the parent
                // route, and returns before any button changes.
                Children mChildrens = mItem.getmChildren();

                Intent intent = new Intent();
                intent.setClass(EmptyMilePostActivity.this, VisitMilePostActivity.class);
                intent.putExtra("milepostRouteName", getMilepostStringTong(myTreeNode.getParent()));

                intent.putExtra("children", mChildrens);
                intent.putExtra("projectName", projectName);
                startActivity(intent);

                Log.e("跳转","你为什么不变蓝");
                return;

            }
            else if (loginSuccessBean.getUserId() == chargePerson) {


                // Project manager on a level-1 milestone: every button is shown, minus add child,
                // edit and delete once the milestone is complete.
                if (mItem.getmChildren().getLevel()==1) {
                pit_addPlanView.setVisibility(View.VISIBLE);
                pit_edit.setVisibility(View.VISIBLE);

                vAddPlanView.setVisibility(View.VISIBLE);
                cPenView.setVisibility(View.VISIBLE);
                kPenView.setVisibility(View.VISIBLE);
                    Log.e("法外之地", "555555555555555555555");

                sPenView.setVisibility(View.VISIBLE);
                jxView.setVisibility(View.VISIBLE);
                if (status == 3) {

                    // Completion hides the editing buttons but keeps view and add sibling visible.
                    sPenView.setVisibility(View.GONE);
                    jxView.setVisibility(View.GONE);
                    cPenView.setVisibility(View.GONE);
                    pit_addPlanView.setVisibility(View.GONE);
                    appView.setVisibility(View.VISIBLE);

                } else {
                    appView.setVisibility(View.GONE);

                }
                } else {
                    // Project manager on a deeper milestone: the same rules, plus a check of its
                    // level-1 ancestor below.
                    pit_addPlanView.setVisibility(View.VISIBLE);
                    pit_edit.setVisibility(View.VISIBLE);

                    vAddPlanView.setVisibility(View.VISIBLE);
                    cPenView.setVisibility(View.VISIBLE);
                    kPenView.setVisibility(View.VISIBLE);
                    Log.e("法外之地", "444444444444444444");

                    sPenView.setVisibility(View.VISIBLE);
                    jxView.setVisibility(View.VISIBLE);
                    if (status == 3) {

                        sPenView.setVisibility(View.GONE);
                        jxView.setVisibility(View.GONE);
                        cPenView.setVisibility(View.GONE);
                        pit_addPlanView.setVisibility(View.GONE);
                        appView.setVisibility(View.VISIBLE);
                    } else {
                        appView.setVisibility(View.GONE);

                    }


                    //检查父级里程碑是否已经完成

                    TopestStatue(treeNode);
                    // If the top milestone above is complete, the add-sibling button is hidden too
                    // and the completion mark is shown.
                    if (myTopestStatue) {
                        sPenView.setVisibility(View.GONE);
                        jxView.setVisibility(View.GONE);
                        cPenView.setVisibility(View.GONE);
                        pit_addPlanView.setVisibility(View.GONE);
                        appView.setVisibility(View.VISIBLE);
                        kPenView.setVisibility(View.GONE);
                        Log.e("顶级里程碑", "完成");
                    } else {
                        Log.e("顶级里程碑", "未完成");


                    }

                }


            } else if (loginSuccessBean.getUserId() == mItem.getmChildren().getPrincipalId()) {
                // Principal of a level-1 milestone: may view it and add children, but may not edit
                // it, delete it or add siblings.
                if (mItem.getmChildren().getLevel() == 1) {
                    pit_addPlanView.setVisibility(View.GONE);
                    pit_edit.setVisibility(View.VISIBLE);

                    vAddPlanView.setVisibility(View.VISIBLE);
                    cPenView.setVisibility(View.GONE);
                    kPenView.setVisibility(View.GONE);
                    sPenView.setVisibility(View.VISIBLE);
                    jxView.setVisibility(View.GONE);
                    if (status == 3) {

                        sPenView.setVisibility(View.GONE);
                        jxView.setVisibility(View.GONE);
                        cPenView.setVisibility(View.GONE);
                        pit_addPlanView.setVisibility(View.GONE);
                        appView.setVisibility(View.VISIBLE);
                    } else {
                        appView.setVisibility(View.GONE);

                    }

                } else {
                     // Principal of a deeper milestone who is also the principal of an ancestor
                     // gets the full set of buttons.
                     boolean  isParent=false;
                    Log.e("我不是项目经理",listParentId.toString()+"==========="+loginSuccessBean.getUserId());
                    for (int j=0;j<listParentId.size();j++){
                        if ( listParentId.get(j)==loginSuccessBean.getUserId()){
                            isParent=true;
                        }
                    }

                    // A complete milestone here hides the editing buttons and also opens the
                    // read-only screen, but the click does not end; binding continues below.
                    if (isParent==true){


                        pit_addPlanView.setVisibility(View.VISIBLE);
                        pit_edit.setVisibility(View.VISIBLE);

                        vAddPlanView.setVisibility(View.VISIBLE);
                        cPenView.setVisibility(View.VISIBLE);
                        kPenView.setVisibility(View.VISIBLE);
                        sPenView.setVisibility(View.VISIBLE);
                        jxView.setVisibility(View.VISIBLE);

                        if (status == 3) {

                            sPenView.setVisibility(View.GONE);
                            jxView.setVisibility(View.GONE);
                            cPenView.setVisibility(View.GONE);
                            pit_addPlanView.setVisibility(View.GONE);
                            appView.setVisibility(View.VISIBLE);
                            vAddPlanView.setVisibility(View.GONE);


                            Children mChildrens = mItem.getmChildren();
                            Intent intent = new Intent();
                            intent.setClass(EmptyMilePostActivity.this, VisitMilePostActivity.class);
                            intent.putExtra("children", mChildrens);
                            intent.putExtra("projectName", projectName);
                            startActivity(intent);
                            Log.e("跳转VisitMilePostActivity", "333333333333333");
                        }
                        else {
                            appView.setVisibility(View.GONE);
                        }
                    }
                    else {
                        // Principal of this milestone only: may view it and add children. A
                        // complete milestone opens the read-only screen, becomes the only checked
                        // node, and ends the click.
                        pit_addPlanView.setVisibility(View.GONE);
                        pit_edit.setVisibility(View.VISIBLE);

                        vAddPlanView.setVisibility(View.VISIBLE);
                        cPenView.setVisibility(View.GONE);
                        kPenView.setVisibility(View.GONE);
                        sPenView.setVisibility(View.VISIBLE);
                        jxView.setVisibility(View.GONE);

                        if (status == 3) {
                            vAddPlanView.setVisibility(View.GONE);
                            sPenView.setVisibility(View.GONE);

                            Children mChildrens = mItem.getmChildren();


                            Intent intent = new Intent();
                            intent.setClass(EmptyMilePostActivity.this, VisitMilePostActivity.class);
                            intent.putExtra("children", mChildrens);
                            intent.putExtra("projectName", projectName);
                            startActivity(intent);
                            pit_edit.setVisibility(View.VISIBLE);
                            appView.setVisibility(View.VISIBLE);
                            Log.e("跳转VisitMilePostActivity", "44444444444444");

                            // If the milestone is not yet checked, every node is unchecked and
                            // this one is checked. If it already is, nothing changes.
                            if (mItem.getmChildren().getChecked()) {
                            } else {
                                setChecked(root.getChildren(), false);

                                Children children = mItem.getmChildren();
                                children.setChecked(true);
                                ((MyHolder.MyItem) myObject).setmChildren(children);
                            }
                            tView.expandAll();
                            // Posted after the checked flags change. The expandAll just before
                            // re-expands the whole tree.
                            EventBus.getDefault().post(new SetCheckedEvent());
                            return;

                        } else {
                            vAddPlanView.setVisibility(View.VISIBLE);
                            sPenView.setVisibility(View.VISIBLE);
                        }


                    }

                }

            } else {
                // Neither project manager nor principal of this milestone, so access depends on
                // being the principal of an ancestor.
                Boolean isParent = false;
                Log.e("法外之地", "111111111111111111");
                for (int j = 0; j < listParentId.size(); j++) {
                    if (listParentId.get(j) == loginSuccessBean.getUserId()) {
                        isParent = true;
                    }
                }

                if (isParent) {
                    pit_addPlanView.setVisibility(View.VISIBLE);
                    pit_edit.setVisibility(View.VISIBLE);

                    vAddPlanView.setVisibility(View.VISIBLE);
                    cPenView.setVisibility(View.VISIBLE);
                    kPenView.setVisibility(View.VISIBLE);
                    sPenView.setVisibility(View.VISIBLE);
                    jxView.setVisibility(View.VISIBLE);
                } else {
                    pit_addPlanView.setVisibility(View.GONE);
                    pit_edit.setVisibility(View.VISIBLE);

                    vAddPlanView.setVisibility(View.VISIBLE);
                    cPenView.setVisibility(View.GONE);
                    kPenView.setVisibility(View.GONE);
                    sPenView.setVisibility(View.VISIBLE);
                    jxView.setVisibility(View.GONE);
                }

                // No ancestors means a level-1 milestone, so this user gets no actions. The
                // read-only screen opens, every node is unchecked (both branches below do the
                // same), and the click ends.
                if (listParentId.size() <= 0) {
                    Log.e("法外之地", "010101010101");
                    vAddPlanView.setVisibility(View.GONE);

                    sPenView.setVisibility(View.GONE);

                    jxView.setVisibility(View.GONE);
                    cPenView.setVisibility(View.GONE);
                    pit_addPlanView.setVisibility(View.GONE);
                    appView.setVisibility(View.GONE);

                    Children mChildrens = mItem.getmChildren();

                    Intent intent = new Intent();
                    intent.setClass(EmptyMilePostActivity.this, VisitMilePostActivity.class);

                    intent.putExtra("children", mChildrens);
                    intent.putExtra("projectName", projectName);
                    intent.putExtra("milepostRouteName", getMilepostStringTong(myTreeNode.getParent()));
                    startActivity(intent);

                    if (mItem.getmChildren().getChecked()){
                        setChecked(root.getChildren(), false);
                        Children children = mItem.getmChildren();
                        children.setChecked(false);
                        ((MyHolder.MyItem) myObject).setmChildren(children);
                    } else {
                        setChecked(root.getChildren(), false);
                        Children children = mItem.getmChildren();
                        children.setChecked(false);
                        ((MyHolder.MyItem) myObject).setmChildren(children);
                    }

                    tView.expandAll();
                    EventBus.getDefault().post(new SetCheckedEvent());
                    return;
                }


                // One pass per ancestor id. A match on a complete milestone opens the read-only
                // screen and stops the loop. A match on an open milestone binds listeners for add
                // child, edit and delete, and the same views get new listeners again after the
                // loop.
                for (int j = 0; j < listParentId.size(); j++) {
                    if (loginSuccessBean.getUserId() == listParentId.get(j)) {

                        if (status == 3) {

                            Log.e("法外之地", "33333333333333333333");

                            vAddPlanView.setVisibility(View.GONE);

                            sPenView.setVisibility(View.GONE);

                            jxView.setVisibility(View.GONE);
                            cPenView.setVisibility(View.GONE);
                            pit_addPlanView.setVisibility(View.GONE);
                            appView.setVisibility(View.GONE);

                            Children mChildrens = mItem.getmChildren();
                            Intent intent = new Intent();
                            intent.setClass(EmptyMilePostActivity.this, VisitMilePostActivity.class);
                            intent.putExtra("milepostRouteName", getMilepostStringTong(myTreeNode.getParent()));
                            intent.putExtra("children", mChildrens);
                            intent.putExtra("projectName", projectName);
                            startActivity(intent);
                            Log.e("跳转VisitMilePostActivity", "1111111111111");
                            break;
                        } else {

                            Log.e("法外之地", "3333333333333333333333");


                            // isParent is true in this branch because an ancestor id matched, so
                            // the add-sibling button is shown.
                            if (isParent) {
                                kPenView.setVisibility(View.VISIBLE);
                            } else {
                                kPenView.setVisibility(View.GONE);
                            }
                            // Add-child listener for an ancestor principal. It refuses a complete
                            // milestone and otherwise re-arms addOne and sets addPosition to -2.
                            sPenView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (mItem.getmChildren().getStatus() == 3) {
                                        ToastTool.showImgToast(EmptyMilePostActivity.this, "里程碑已完成，不能添加子里程碑", R.mipmap.ic_fault_login);
                                    } else {
                                        Intent intent = new Intent();
                                        intent.setClass(EmptyMilePostActivity.this, AddMilePostActivity.class);
                                        intent.putExtra("projectId", projectId);
                                        intent.putExtra("selectChildren", ((MyHolder.MyItem) myTreeNode.getValue()).getmChildren());
                                        intent.putExtra("projectName", children.getName());
                                        intent.putExtra("childAdd", true);
                                        milepostString.clear();
                                        getMilepostString(myTreeNode);
                                        Log.e("转换前","转换后");
                                        Collections.reverse( milepostString);

                                        String title="";
                                        for (int i=0;i<milepostString.size();i++){
                                            title=title+"/"+ milepostString.get(i);
                                        }
                                        intent.putExtra("milepostRouteName",title);
                                        addOne = true;
                                        addPosition = -2;
                                        startActivityForResult(intent, 3004);
                                    }

                                }
                            });


                            cPenView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Log.e("法外之地", "23232323232323232");
                                    if (mItem.getmChildren().getStatus() == 3) {
                                        ToastTool.showImgToast(EmptyMilePostActivity.this, "里程碑已完结，不能编辑", R.mipmap.ic_fault_login);
                                    } else {


                                        Children mChildrens = mItem.getmChildren();

                                        Intent intent = new Intent();
                                        intent.setClass(EmptyMilePostActivity.this, EditMilePostActivity.class);
                                        intent.putExtra("projectId", projectId);

                                        intent.putExtra("children", mChildrens);
                                        intent.putExtra("projectName", mItem.getProjectName());
                                        intent.putExtra("milepostRouteName", getMilepostStringTong(myTreeNode.getParent()));
                                        startActivityForResult(intent, EditNum);
                                    }
                                }
                            });


                            // Delete without confirmation. A complete milestone or one with
                            // children is refused; otherwise the node leaves the view.
                            pit_addPlanView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (mItem.getmChildren().getStatus() == 3) {
                                        ToastTool.showImgToast(EmptyMilePostActivity.this, "里程碑已完结，不能删除", R.mipmap.ic_fault_login);
                                    } else {
                                        //判断是否含有子级，不能删除
                                        if (treeNode.getChildren().size() > 0) {
                                            ToastTool.showImgToast(EmptyMilePostActivity.this, "该里程碑包含子级里程碑,无法删除", R.mipmap.ic_fault_login);
                                        } else {
                                            tView.removeNode(treeNode);
                                            tView.expandAll();
                                        }

                                    }
                                }
                            });

                        }

                    } else {
                        // An id that does not match first hides every button. If the user matches
                        // no ancestor at all, the read-only screen opens and the click ends;
                        // otherwise every button comes back. Example: with ancestors [7, 9] and
                        // user 9, the pass for 7 shows everything and the pass for 9 binds
                        // listeners.
                        Log.e("法外之地", "9999999999999999999");
                        vAddPlanView.setVisibility(View.GONE);
                        sPenView.setVisibility(View.GONE);
                        jxView.setVisibility(View.GONE);
                        cPenView.setVisibility(View.GONE);
                        pit_addPlanView.setVisibility(View.GONE);
                        appView.setVisibility(View.GONE);

                        if (!isParent) {
                            Log.e("法外之地", "qqqqqqqqqqqqqqqqqqqqq");
                            vAddPlanView.setVisibility(View.GONE);
                            pit_edit.setVisibility(View.GONE);

                            Children mChildrens = mItem.getmChildren();

                            Intent intent = new Intent();
                            intent.setClass(EmptyMilePostActivity.this, VisitMilePostActivity.class);
                            intent.putExtra("children", mChildrens);
                            intent.putExtra("projectName", projectName);
                            intent.putExtra("milepostRouteName", getMilepostStringTong(myTreeNode.getParent()));
                            startActivity(intent);

                            setChecked(root.getChildren(), false);
                            mChildrens.setChecked(false);
                            ((MyHolder.MyItem) myObject).setmChildren(mChildrens);

                            tView.expandAll();
                            EventBus.getDefault().post(new SetCheckedEvent());
                            return;
                        }

                        // The user leads some ancestor, so the full button set returns, and the
                        // completion mark follows the status.
                        kPenView.setVisibility(View.VISIBLE);
                        vAddPlanView.setVisibility(View.VISIBLE);
                        sPenView.setVisibility(View.VISIBLE);
                        jxView.setVisibility(View.VISIBLE);
                        cPenView.setVisibility(View.VISIBLE);
                        pit_addPlanView.setVisibility(View.VISIBLE);
                        if (status == 3) {
                            appView.setVisibility(View.VISIBLE);
                        } else {
                            appView.setVisibility(View.GONE);
                        }
                        Log.e("法外之地", "nnnnnnnnnnnnnnnnn");
                    }

                }

            }


            // Add sibling: opens the add screen with this milestone as the reference and request
            // code 3003, and records its position for the insert.
            kPenView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent();
                    intent.setClass(EmptyMilePostActivity.this, AddMilePostActivity.class);
                    intent.putExtra("projectId", projectId);
                    intent.putExtra("selectChildren", mItem.getmChildren());
                    intent.putExtra("projectName", children.getName());
                    intent.putExtra("normalAdd", true);
                    milepostString.clear();

                    // The buffer was cleared just above, so the route is only the parent's path:
                    // "/A" for a milestone under A, or "" for a level-1 one.
                    String title  = getMilepostStringTong(myTreeNode.getParent());
                    intent.putExtra("milepostRouteName",title);

                    Log.e("传递的title", title + "???");
                    addPosition = treeNode.getChildPos(treeNode);
                    startActivityForResult(intent, 3003);

                }
            });
            // Add child: refused for a complete milestone. Otherwise addOne is re-armed and
            // addPosition set to -2 before the add screen opens with request code 3004.
            sPenView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mItem.getmChildren().getStatus() == 3) {
                        ToastTool.showImgToast(EmptyMilePostActivity.this, "里程碑已完成，不能添加子里程碑", R.mipmap.ic_fault_login);
                    } else {
                        Intent intent = new Intent();
                        intent.setClass(EmptyMilePostActivity.this, AddMilePostActivity.class);
                        intent.putExtra("projectId", projectId);
                        intent.putExtra("selectChildren", ((MyHolder.MyItem) myTreeNode.getValue()).getmChildren());
                        intent.putExtra("projectName", children.getName());
                        intent.putExtra("childAdd", true);
                        milepostString.clear();
                        getMilepostString(myTreeNode);
                        Log.e("转换前","转换后");
                        Collections.reverse( milepostString);

                        String title="";
                        for (int i=0;i<milepostString.size();i++){
                            title=title+"/"+ milepostString.get(i);
                        }
                        intent.putExtra("milepostRouteName",title);


                        addOne = true;
                        addPosition = -2;
                        startActivityForResult(intent, 3004);
                    }

                }
            });


            // Edit: refused for a complete milestone. Otherwise the edit screen gets the model
            // through the intent, along with the parent route, and answers with request code
            // EditNum.
            cPenView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.e("法外之地", "5656565656565656");
                    if (mItem.getmChildren().getStatus() == 3) {
                        ToastTool.showImgToast(EmptyMilePostActivity.this, "里程碑已完结，不能编辑", R.mipmap.ic_fault_login);
                    } else {


                        Children mChildrens = mItem.getmChildren();

                        Intent intent = new Intent();
                        intent.setClass(EmptyMilePostActivity.this, EditMilePostActivity.class);
                        intent.putExtra("projectId", projectId);

                        intent.putExtra("children", mChildrens);
                        intent.putExtra("projectName", projectName);
                        intent.putExtra("milepostRouteName", getMilepostStringTong(myTreeNode.getParent()));

                        startActivityForResult(intent, EditNum);
                    }
                }
            });

            // Delete after confirmation. A complete milestone or one with children is refused;
            // otherwise the node is removed from the view only. The server sees the change on the
            // next save, because saving rebuilds the model from the view.
            pit_addPlanView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog dialog = new AlertDialog.Builder(EmptyMilePostActivity.this)
                            .setTitle("删除里程碑")
                            .setMessage("确定删除该里程碑")
                            .setNegativeButton("取消", null)
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog,
                                                     int which) {
                                    if (mItem.getmChildren().getStatus() == 3) {
                                        ToastTool.showImgToast(EmptyMilePostActivity.this, "里程碑已完结，不能删除", R.mipmap.ic_fault_login);
                                    } else {
                                        //判断是否含有子级，不能删除
                                        if (treeNode.getChildren().size() > 0) {
                                            ToastTool.showImgToast(EmptyMilePostActivity.this, "该里程碑包含子级里程碑,无法删除", R.mipmap.ic_fault_login);
                                        } else {
                                            tView.removeNode(treeNode);
                                            tView.expandAll();
                                        }

                                    }
                                }
                            }).create();
                    dialog.show();
                    //修改按钮颜色
                    dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                            .setTextColor(getResources().getColor(R.color.text666));
                    dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                            .setTextColor(getResources().getColor(R.color.text666));

                }
            });


            // In edit mode a click toggles the highlight: every node is unchecked, then this one
            // is checked unless it already was. Tapping the same milestone twice therefore checks
            // and then unchecks it.
            if (EditAble) {


                Boolean isChecked = mItem.getmChildren().getChecked();
                if (isChecked) {
                    setChecked(root.getChildren(), false);

                    Children children = mItem.getmChildren();
                    children.setChecked(false);
                    ((MyHolder.MyItem) myObject).setmChildren(children);
                    isChecked = false;
                } else {
                    setChecked(root.getChildren(), false);

                    Children mChild = mItem.getmChildren();
                    mChild.setChecked(true);
                    isChecked = true;
                    ((MyHolder.MyItem) myObject).setmChildren(mChild);
                }
                tView.expandAll();

                EventBus.getDefault().post(new SetCheckedEvent());


                // The view button opens the read-only screen with the parent route.
                vAddPlanView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.e("项目名字", mItem.getProjectName()+"???");

                        Children mChildrens = mItem.getmChildren();

                        Intent intent = new Intent();
                        intent.setClass(EmptyMilePostActivity.this, VisitMilePostActivity.class);


                        intent.putExtra("children", mChildrens);
                        intent.putExtra("projectName", projectName);
                        intent.putExtra("milepostRouteName", getMilepostStringTong(myTreeNode.getParent()));
                        startActivity(intent);
                    }
                });


                Log.e("最后数据", new Gson().toJson(mItem.getmChildren())+"?????");


                if (EditAble) {
                return;
            }

            if (loginSuccessBean.getUserId() == chargePerson) {
                //展示所有按钮
                if (mItem.getmChildren().getLevel() == 1) {
                    // Four-item sheet for the project manager on a level-1 milestone: edit (3001),
                    // add sibling (3003), add child (3004) and delete. Each item repeats the
                    // status and child checks of the matching row button.
                    new ActionSheetDialog(EmptyMilePostActivity.this)
                            .builder()
                            .setCancelable(true)
                            .setCanceledOnTouchOutside(true)
                            .addSheetItem("编辑", SheetItemColor.Gray,
                                    new ActionSheetDialog.OnSheetItemClickListener() {
                                        @Override
                                        public void onClick(int which) {
                                            if (mItem.getmChildren().getStatus() == 3) {
                                                ToastTool.showImgToast(EmptyMilePostActivity.this, "里程碑已完结，不能编辑", R.mipmap.ic_fault_login);
                                            } else {


                                                Children mChildrens = mItem.getmChildren();

                                                Intent intent = new Intent();
                                                intent.setClass(EmptyMilePostActivity.this, EditMilePostActivity.class);
                                                intent.putExtra("projectId", projectId);

                                                intent.putExtra("children", mChildrens);
                                                intent.putExtra("projectName", mItem.getProjectName());
                                                startActivityForResult(intent, EditNum);
                                            }
                                        }
                                    })
                            .addSheetItem("新增里程碑", SheetItemColor.Gray,
                                    new ActionSheetDialog.OnSheetItemClickListener() {
                                        @Override
                                        public void onClick(int which) {
                                            Intent intent = new Intent();
                                            intent.setClass(EmptyMilePostActivity.this, AddMilePostActivity.class);
                                            intent.putExtra("selectChildren", mItem.getmChildren());
                                            intent.putExtra("projectId", projectId);
                                            intent.putExtra("projectName", children.getName());
                                            intent.putExtra("normalAdd", true);
                                            milepostString.clear();
                                            getMilepostString(myTreeNode);
                                            Log.e("转换前","转换后");
                                            Collections.reverse( milepostString);

                                            String title="";
                                            for (int i=0;i<milepostString.size();i++){
                                                title=title+"/"+ milepostString.get(i);
                                            }

                                            // The sibling position is taken from the clicked node
                                            // before the add screen opens.
                                            addPosition = treeNode.getChildPos(treeNode);
                                            intent.putExtra("milepostRouteName",title);
                                            startActivityForResult(intent, 3003);
                                        }
                                    })
                            .addSheetItem("新增子里程碑", SheetItemColor.Gray,
                                    new ActionSheetDialog.OnSheetItemClickListener() {
                                        @Override
                                        public void onClick(int which) {

                                            if (mItem.getmChildren().getStatus() == 3) {
                                                ToastTool.showImgToast(EmptyMilePostActivity.this, "里程碑已完成，不能添加子里程碑", R.mipmap.ic_fault_login);
                                            } else {
                                                Intent intent = new Intent();
                                                intent.setClass(EmptyMilePostActivity.this, AddMilePostActivity.class);
                                                intent.putExtra("projectId", projectId);
                                                intent.putExtra("selectChildren", ((MyHolder.MyItem) myTreeNode.getValue()).getmChildren());
                                                intent.putExtra("projectName", children.getName());
                                                    intent.putExtra("childAdd", true);
                                                    milepostString.clear();
                                                getMilepostString(myTreeNode);
                                                    Log.e("转换前","转换后");
                                                    Collections.reverse( milepostString);

                                                    String title="";
                                                    for (int i=0;i<milepostString.size();i++){
                                                        title=title+"/"+ milepostString.get(i);
                                                    }

                                                    intent.putExtra("milepostRouteName",title);
                                                addOne = true;
                                                addPosition = -2;
                                                startActivityForResult(intent, 3004);
                                            }

                                        }
                                    })

                            .addSheetItem("删除", SheetItemColor.Gray,
                                    new ActionSheetDialog.OnSheetItemClickListener() {
                                        @Override
                                        public void onClick(int which) {
                                            if (mItem.getmChildren().getStatus() == 3) {
                                                ToastTool.showImgToast(EmptyMilePostActivity.this, "里程碑已完结，不能删除", R.mipmap.ic_fault_login);
                                            } else {
                                                //判断是否含有子级，不能删除
                                                if (treeNode.getChildren().size() > 0) {
                                                    ToastTool.showImgToast(EmptyMilePostActivity.this, "该里程碑包含子级里程碑,无法删除", R.mipmap.ic_fault_login);
                                                } else {
                                                    tView.removeNode(treeNode);
                                                    tView.expandAll();
                                                }

                                            }
                                        }
                                    })

                            .show();
                } else {
                    // Three-item sheet for the project manager on a deeper milestone: edit, add
                    // child and delete, without add sibling.
                    new ActionSheetDialog(EmptyMilePostActivity.this)
                            .builder()
                            .setCancelable(true)
                            .setCanceledOnTouchOutside(true)
                            .addSheetItem("编辑", SheetItemColor.Gray,
                                    new ActionSheetDialog.OnSheetItemClickListener() {
                                        @Override
                                        public void onClick(int which) {
                                            if (mItem.getmChildren().getStatus() == 3) {
                                                ToastTool.showImgToast(EmptyMilePostActivity.this, "里程碑已完结，不能编辑", R.mipmap.ic_fault_login);
                                            } else {
                                                Children mChildrens = mItem.getmChildren();

                                                Intent intent = new Intent();
                                                intent.setClass(EmptyMilePostActivity.this, EditMilePostActivity.class);
                                                intent.putExtra("children", mChildrens);
                                                intent.putExtra("projectId", projectId);
                                                Log.e("传到编辑下的children", new Gson().toJson(mChildrens) + "--");
                                                intent.putExtra("projectName", mItem.getProjectName());
                                                startActivityForResult(intent, EditNum);
                                            }
                                        }
                                    })
                            .addSheetItem("新增子里程碑", SheetItemColor.Gray,
                                    new ActionSheetDialog.OnSheetItemClickListener() {
                                        @Override
                                        public void onClick(int which) {
                                            if (mItem.getmChildren().getStatus() == 3) {
                                                ToastTool.showImgToast(EmptyMilePostActivity.this, "里程碑已完成，不能添加子里程碑", R.mipmap.ic_fault_login);
                                            } else {
                                                Intent intent = new Intent();
                                                intent.setClass(EmptyMilePostActivity.this, AddMilePostActivity.class);
                                                intent.putExtra("projectId", projectId);
                                                intent.putExtra("selectChildren", ((MyHolder.MyItem) myObject).getmChildren());
                                                intent.putExtra("projectName", children.getName());
                                                intent.putExtra("childAdd", true);
                                                milepostString.clear();
                                                getMilepostString(myTreeNode);
                                                Log.e("转换前","转换后");
                                                Collections.reverse( milepostString);

                                                String title="";
                                                for (int i=0;i<milepostString.size();i++){
                                                    title=title+"/"+ milepostString.get(i);
                                                }

                                                intent.putExtra("milepostRouteName",title);
                                                addOne = true;
                                                addPosition = -2;
                                                startActivityForResult(intent, 3004);
                                            }
                                        }
                                    })
                            .addSheetItem("删除", SheetItemColor.Gray,
                                    new ActionSheetDialog.OnSheetItemClickListener() {
                                        @Override
                                        public void onClick(int which) {
                                            if (mItem.getmChildren().getStatus() == 3) {
                                                ToastTool.showImgToast(EmptyMilePostActivity.this, "里程碑已完结，不能删除", R.mipmap.ic_fault_login);
                                            } else {
                                                //判断是否含有子级，不能删除
                                                if (treeNode.getChildren().size() > 0) {
                                                    ToastTool.showImgToast(EmptyMilePostActivity.this, "该里程碑包含子级里程碑,无法删除", R.mipmap.ic_fault_login);
                                                } else {
                                                    tView.removeNode(treeNode);
                                                    tView.expandAll();
                                                }

                                            }
                                        }
                                    })

                            .show();
                }
            } else if (loginSuccessBean.getUserId() == mItem.getmChildren().getPrincipalId()) {
                //展示全部按钮去掉同级


                if (mItem.getmChildren().getLevel() == 1) {
                    //一级里程碑的负责人只显示新增子里程碑
                    new ActionSheetDialog(EmptyMilePostActivity.this)
                            .builder()
                            .setCancelable(true)
                            .setCanceledOnTouchOutside(true)
                            .addSheetItem("新增子里程碑", SheetItemColor.Gray,
                                    new ActionSheetDialog.OnSheetItemClickListener() {
                                        @Override
                                        public void onClick(int which) {

                                            Intent intent = new Intent();
                                            intent.setClass(EmptyMilePostActivity.this, AddMilePostActivity.class);
                                            intent.putExtra("projectId", projectId);
                                            intent.putExtra("selectChildren", ((MyHolder.MyItem) myTreeNode.getValue()).getmChildren());
                                            intent.putExtra("projectName", children.getName());
                                            intent.putExtra("childAdd", true);
                                            milepostString.clear();
                                            getMilepostString(myTreeNode);
                                            Log.e("转换前","转换后");
                                            Collections.reverse( milepostString);

                                            String title="";
                                            for (int i=0;i<milepostString.size();i++){
                                                title=title+"/"+ milepostString.get(i);
                                            }
                                            intent.putExtra("milepostRouteName",title);

                                            addOne = true;
                                            addPosition = -2;
                                            startActivityForResult(intent, 3004);

                                        }
                                    })
                            .show();
                } else {
                            // For a deeper milestone whose principal is the user, being the
                            // principal of an ancestor as well adds edit and delete. Otherwise
                            // only add child is offered.
                            boolean  isParent=false;
                            for (int j=0;j<listParentId.size();j++){
                                if ( listParentId.get(j)==loginSuccessBean.getUserId()){
                                    isParent=true;
                                    break;
                                }
                            }
                     if (isParent){
                    new ActionSheetDialog(EmptyMilePostActivity.this)
                            .builder()
                            .setCancelable(true)
                            .setCanceledOnTouchOutside(true)
                            .addSheetItem("编辑", SheetItemColor.Gray,
                                    new ActionSheetDialog.OnSheetItemClickListener() {
                                        @Override
                                        public void onClick(int which) {

                                            Log.e("shuxing", new Gson().toJson(mItem)+"???");
                                            Children mChildrens = mItem.getmChildren();

                                            Intent intent = new Intent();
                                            intent.setClass(EmptyMilePostActivity.this, EditMilePostActivity.class);
                                            intent.putExtra("projectId", projectId);

                                            intent.putExtra("children", mChildrens);
                                            intent.putExtra("projectName", mItem.getProjectName());
                                            startActivityForResult(intent, EditNum);


                                        }
                                    }).addSheetItem("新增子里程碑", SheetItemColor.Gray,
                                    new ActionSheetDialog.OnSheetItemClickListener() {
                                        @Override
                                        public void onClick(int which) {

                                            Intent intent = new Intent();
                                            intent.setClass(EmptyMilePostActivity.this, AddMilePostActivity.class);
                                            intent.putExtra("projectId", projectId);
                                            intent.putExtra("selectChildren", ((MyHolder.MyItem) myTreeNode.getValue()).getmChildren());
                                            intent.putExtra("projectName", children.getName());
                                            intent.putExtra("childAdd", true);
                                            milepostString.clear();
                                            getMilepostString(myTreeNode);
                                            Log.e("转换前","转换后");
                                            Collections.reverse( milepostString);

                                            String title="";
                                            for (int i=0;i<milepostString.size();i++){
                                                title=title+"/"+ milepostString.get(i);
                                            }
                                            intent.putExtra("milepostRouteName",title);

                                            addOne = true;
                                            addPosition = -2;
                                            startActivityForResult(intent, 3004);

                                        }
                                    }).addSheetItem("删除", SheetItemColor.Gray,
                                    new ActionSheetDialog.OnSheetItemClickListener() {
                                        @Override
                                        public void onClick(int which) {
                                            //判断是否含有子级，不能删除
                                            if (treeNode.getChildren().size() > 0) {
                                                ToastTool.showImgToast(EmptyMilePostActivity.this, "该里程碑包含子级里程碑,无法删除", R.mipmap.ic_fault_login);
                                            } else {
                                                tView.removeNode(treeNode);
                                                tView.expandAll();
                                            }
                                        }
                                    }).show();



                }else {

                         new ActionSheetDialog(EmptyMilePostActivity.this)
                                 .builder()
                                 .setCancelable(true)
                                 .setCanceledOnTouchOutside(true)
                                 .addSheetItem("新增子里程碑", SheetItemColor.Gray,
                                         new ActionSheetDialog.OnSheetItemClickListener() {
                                             @Override
                                             public void onClick(int which) {

                                                 Intent intent = new Intent();
                                                 intent.setClass(EmptyMilePostActivity.this, AddMilePostActivity.class);
                                                 intent.putExtra("projectId", projectId);
                                                 intent.putExtra("selectChildren", ((MyHolder.MyItem) myTreeNode.getValue()).getmChildren());
                                                 intent.putExtra("projectName", children.getName());
                                                 intent.putExtra("childAdd", true);
                                                 milepostString.clear();
                                                 getMilepostString(myTreeNode);
                                                 Log.e("转换前","转换后");
                                                 Collections.reverse( milepostString);

                                                 String title="";
                                                 for (int i=0;i<milepostString.size();i++){
                                                     title=title+"/"+ milepostString.get(i);
                                                 }
                                                 intent.putExtra("milepostRouteName",title);


                                                 addOne = true;
                                                 addPosition = -2;
                                                 startActivityForResult(intent, 3004);

                                             }
                                         }).show();
                     }

                }

            } else {
                //登录人是父级负责人时显示编辑、新增子里程碑、删除
                for (int j = 0; j < listParentId.size(); j++) {
                    // For each ancestor id equal to the user's, a sheet with edit, add child and
                    // delete is built.
                    if (loginSuccessBean.getUserId() == listParentId.get(j)) {

                        new ActionSheetDialog(EmptyMilePostActivity.this)
                                .builder()
                                .setCancelable(true)
                                .setCanceledOnTouchOutside(true)
                                .addSheetItem("编辑", SheetItemColor.Gray,
                                        new ActionSheetDialog.OnSheetItemClickListener() {
                                            @Override
                                            public void onClick(int which) {
                                                Children mChildrens = mItem.getmChildren();

                                                Intent intent = new Intent();
                                                intent.setClass(EmptyMilePostActivity.this, EditMilePostActivity.class);
                                                intent.putExtra("children", mChildrens);
                                                intent.putExtra("projectId", projectId);
                                                intent.putExtra("projectName", mItem.getProjectName());
                                                startActivityForResult(intent, EditNum);
                                            }
                                        }).addSheetItem("新增子里程碑", SheetItemColor.Gray,
                                        new ActionSheetDialog.OnSheetItemClickListener() {
                                            @Override
                                            public void onClick(int which) {

                                                Intent intent = new Intent();
                                                intent.setClass(EmptyMilePostActivity.this, AddMilePostActivity.class);
                                                intent.putExtra("projectId", projectId);
                                                intent.putExtra("selectChildren", ((MyHolder.MyItem) myTreeNode.getValue()).getmChildren());
                                                intent.putExtra("projectName", children.getName());
                                                intent.putExtra("childAdd", true);
                                                milepostString.clear();
                                                getMilepostString(myTreeNode);
                                                Log.e("转换前","转换后");
                                                Collections.reverse( milepostString);

                                                String title="";
                                                for (int i=0;i<milepostString.size();i++){
                                                    title=title+"/"+ milepostString.get(i);
                                                }
                                                intent.putExtra("milepostRouteName",title);

                                                addOne = true;
                                                addPosition = -2;
                                                startActivityForResult(intent, 3004);

                                            }
                                        }).addSheetItem("删除", SheetItemColor.Gray,
                                        new ActionSheetDialog.OnSheetItemClickListener() {
                                            @Override
                                            public void onClick(int which) {


                                                //判断是否含有子级，不能删除
                                                if (treeNode.getChildren().size() > 0) {
                                                    ToastTool.showImgToast(EmptyMilePostActivity.this, "该里程碑包含子级里程碑,无法删除", R.mipmap.ic_fault_login);
                                                } else {
                                                    tView.removeNode(treeNode);
                                                    tView.expandAll();

                                                }
                                            }
                                        }).show();
                    }
                }


            }

            }else {

                // Outside edit mode a click ends by opening the read-only screen with the project
                // name, without a route.
                Log.e("项目名字", mItem.getProjectName()+"???");

                Children mChildrens = mItem.getmChildren();

                Intent intent = new Intent();
                intent.setClass(EmptyMilePostActivity.this, VisitMilePostActivity.class);


                intent.putExtra("children", mChildrens);
                intent.putExtra("projectName", projectName);
                startActivity(intent);
                Log.e("跳转VisitMilePostActivity", "222222222222222222");

            }


        }
    };

    /**
     * 收集父级负责人的id
     *
     * @param mTree
     */
    private List<Integer> listParentId;

    /**
     * Appends to listParentId the principal id of mTree and of each node above it, nearest first;
     * the list must already exist. Root ends the walk through the caught exception. Example:
     * called with B where B sits under A, it gives B's principal and then A's.
     */
    private void addParentId(TreeNode mTree) {

        try {
            listParentId.add(((MyHolder.MyItem) mTree.getValue()).getmChildren().getPrincipalId());

            addParentId(mTree.getParent());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * 获取所有id
     *
     * @param nodes
     */
    private void getMileDatas(List<TreeNode> nodes) {
        // Collects the principal id of every milestone in the subtree exactly once. Each node adds
        // its own id and its children's ids, and the recursion starts again from the
        // grandchildren. Example: A over B over D adds A and B here, and D in the recursive call.
        // Ids repeat when one person leads several milestones.
        for (int i = 0; i < nodes.size(); i++) {
            MyHolder.MyItem value = (MyHolder.MyItem) nodes.get(i).getValue();
            Children children = value.getmChildren();//自级
            listId.add(children.getPrincipalId());


            for (int j = 0; j < nodes.get(i).getChildren().size(); j++) {
                MyHolder.MyItem item_child = (MyHolder.MyItem) nodes.get(i).getChildren().get(j).getValue();
                Children child = item_child.getmChildren();//自级
                listId.add(child.getPrincipalId());

                getMileDatas(nodes.get(i).getChildren().get(j).getChildren());
            }


        }


    }


    /**
     * 编辑里程碑的请求码
     */
    private int EditNum = 3001;

    /**
     * Logged-in user, read once when the activity object is created. Its user id is compared with
     * the manager and principal ids throughout the class.
     */
    private LoginSuccessBean loginSuccessBean = BeanTool.getLoginSuccessBean();

    /**
     * 判断是否有权限编辑新增等
     *
     * @param listId
     * @param userId
     * @return
     */
    private Boolean isExer(List<Integer> listId, int userId) {
        // True when the user is the project manager or the principal of any milestone in listId.
        // Example: with manager 5 and listId [3, 8], user 8 gives true and user 4 gives false.
        // While children is still null, the starting value is false.
        boolean isA = children != null && userId == children.getManagerId();

        for (int i = 0; i < listId.size(); i++) {
            if (listId.get(i) == userId || (userId == children.getManagerId())) {
                isA = true;
                break;
            }

        }

        if (isA) {
            return true;
        } else {
            return false;
        }

    }


    /**
     * 结束新手体验并回到首页
     */
    private void comTestPro() {



        Boolean mydemo= SaveUtils.getis_Demo();

        // Ends the guide by posting the company id, the user id and a steps value of 20. On
        // statusCode 200 the guide is marked complete, every open activity is finished, and the
        // home page starts. Any other code shows the server's message.
        LinkedHashMap<Object, Object> proAuthMap = new LinkedHashMap<>();
        proAuthMap.put("comId", loginSuccessBean.getCompanyId());
        proAuthMap.put("userId", loginSuccessBean.getUserId());

        proAuthMap.put("steps", 20);

        String url = "http://www.server.example/api/" + "app/five/try";
        PostRequest<String> request = OkGo.post(url);
        // RequestbodyTool.getBody builds the body from the map, which keeps the insertion order
        // because it is a LinkedHashMap.
        request.upRequestBody(RequestbodyTool.getBody(proAuthMap)).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                // An empty response body does nothing.
                if (!TextUtils.isEmpty(body)) {
                    TestProModel testProModel = new Gson().fromJson(body, TestProModel.class);
                    if (testProModel.getStatusCode() == 200) {

                        StepUpdate.Complate();
                        App.getInstance().finishAll();
                        startActivity(new Intent(EmptyMilePostActivity.this,
                                HomePageActivity.class));
                        finish();


                    } else {
                        ToastTool.showImgToast(EmptyMilePostActivity.this, testProModel.getStatusMsg(), R.mipmap.ic_fault_login);

                    }

                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                ToastTool.showImgToast(EmptyMilePostActivity.this, "网络异常", R.mipmap.ic_fault_login);
            }
        });
    }

    /**
     * 第九步
     */

    private void step9() {
        // Shows the step 9 overlay and hides the demo badge. The skip button ends the whole guide.
        TextView tv_isdemo = findViewById(R.id.tv_isdemo);
        tv_isdemo.setVisibility(View.GONE);
        rl_step_9.setVisibility(View.VISIBLE);
        tv_skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                comTestPro();
            }
        });
        // An empty click listener makes the overlay take every tap, so nothing under it reacts.
        rl_step_9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });


        // Records step 9 and opens the add screen for the first level-1 milestone in guide mode,
        // with request code 3002. It then hides the overlay and closes this screen 300 ms later.
        tv_step9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("第九步正式完成","完成");

                StepUpdate.update(9);

                Intent intent= new Intent();
                intent.setClass(EmptyMilePostActivity.this,AddMilePostActivity.class);
                intent.putExtra("projectId", projectId);
                intent.putExtra("firstChildren", children);
                intent.putExtra("firstAdd", true);
                intent.putExtra("isAuto", true);
                intent.putExtra("projectName",children.getName());
                milepostString.clear();
                // If no node has been clicked yet, myTreeNode is null and the route title stays
                // empty.
                getMilepostString(myTreeNode);
                Log.e("转换前","转换后");
                Collections.reverse( milepostString);

                String title="";
                for (int i=0;i<milepostString.size();i++){
                    title=title+"/"+ milepostString.get(i);
                }
                intent.putExtra("milepostRouteName",title);
                startActivityForResult(intent,3002);
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        rl_step_9.setVisibility(View.GONE);
                        finish();
                    }
                }, 300);
            }
        });
    }

    private void prepare12(){
        // Skips straight to the step 11 sheet and the step 12 guide.
        showStep11Dialog();
    }
    /**
     * 第13步
     */
    private void step13(){
        // Guide step 13 highlights the save button. Tapping it stores step 13 in the saved period,
        // removes the guide, opens the project details screen in guide mode with the stored
        // project id, and closes this screen. The skip button ends the guide.
        ll_update.setVisibility(View.VISIBLE);
        // One-slot array so the click handler, built first, can reach the Controller that the
        // inflate callback supplies later. Anonymous classes need an effectively final reference
        // to do that.
        final Controller[] mycontroller=new Controller[1];
        HighlightOptions options2 = new HighlightOptions.Builder()
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SingleClick(value = 3000)
                    public void onClick(View v) {
                        Log.e("第十三正式完成","完成");
                        PeriodBean periodBean = SaveUtils.getPeriod();
                        periodBean.setStep(13);
                        SaveUtils.savePeriod(periodBean);
                        mycontroller[0].remove();
                        Intent intent = new Intent();
                        intent.putExtra("projectID", SaveUtils.getTest5Minutes());
                        intent.putExtra("comId", loginSuccessBean.getCompanyId());
                        intent.putExtra("projectName", "Demo项目（1）-研发类");
                        intent.putExtra("isAuto", true);

                        intent.setClass(EmptyMilePostActivity.this, Ty_ProDetailsActivity.class);

                        startActivity(intent);
                        finish();
                    }
                })
                .build();
        GuidePage guidePage = GuidePage.newInstance()
                .addHighLightWithOptions(tv_save, options2)
                .setEverywhereCancelable(false)
                .setLayoutRes(R.layout.view_step13)
                .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                    @Override
                    public void onLayoutInflated(View view, Controller controller) {
                        // The demo badge is looked up on the activity, not on the inflated guide
                        // view, and hidden while the guide shows.
                        TextView textView=findViewById(R.id.tv_isdemo);
                        textView.setVisibility(View.GONE);
                        mycontroller[0]=controller;
                        TextView tv_skip = view.findViewById(R.id.tv_skip);
                        tv_skip.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                comTestPro();
                            }
                        });
                    }
                });
        // alwaysShow(true) shows the guide each time, even if this label has been shown before.
        NewbieGuide.with(this)
                .setLabel("guide13")
                .alwaysShow(true)
                .addGuidePage(guidePage)
                .show();

    }

    //---------------------------引导第11步时候的代码整理-----
    //---------------------------------------------------------------------------------------


    private void step11() {

        // Guide step 11 first enters edit mode the same way rl_save does, then highlights a band
        // near the top of the screen. Tapping the band or its ok button records step 11, removes
        // the guide and moves on to showStep11Dialog.
        ll_update.setVisibility(View.VISIBLE);

        EditAble = true;
        sendEdit(EditAble);
        if (EditAble) {

            ll_update.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            params.setMargins(0, 0, 0, WindowUtil.dp2px(EmptyMilePostActivity.this, 105f));
            container.setLayoutParams(params);
        } else {

            ll_update.setVisibility(View.GONE);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            params.setMargins(0, 0, 0, 0);
            container.setLayoutParams(params);
        }


        // container must already have a first child when this runs. Its window position is only
        // logged.
        int[] location = new int[2];
        //获取在整个窗口内的绝对坐标
        container.getChildAt(0).getLocationInWindow(location);
        Log.e("大位置","距离顶部"+location[1] );


        final Controller[] mycontroller = new Controller[1];

        final Controller[] mycontroller12 = new Controller[1];
        HighlightOptions options = new HighlightOptions.Builder()
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.e("第十二正式完成","完成");
                        PeriodBean periodBean = SaveUtils.getPeriod();
                        periodBean.setStep(12);
                        SaveUtils.savePeriod(periodBean);
                    }
                })
                .build();

        GuidePage guidePage12 = GuidePage.newInstance()
                .addHighLightWithOptions(dialogView, options)
                .setEverywhereCancelable(false)
                .setLayoutRes(R.layout.view_step11)
                .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                    @Override
                    public void onLayoutInflated(View view, Controller controller) {
                        TextView textView=findViewById(R.id.tv_isdemo);
                        textView.setVisibility(View.GONE);
                        mycontroller12[0] = controller;
                        Log.e("步骤","进入了十二步");
                        TextView tv_skip = view.findViewById(R.id.tv_skip);
                        tv_skip.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                comTestPro();
                            }
                        });
                    }
                });

        // Tapping the highlighted band completes step 11, the same as the ok button inside the
        // guide layout.
        HighlightOptions options1 = new HighlightOptions.Builder()
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.e("第十一正式完成","完成");
                        StepUpdate.update(11);
                        mycontroller[0].remove();
                        showStep11Dialog();
                    }
                })
                .build();

        // The highlight rectangle spans the full screen width from 49 dp to 90 dp. With dp2px
        // scaling by density, a density of 2 gives about 98 px to 180 px from the top.
        GuidePage guidePage11 = GuidePage.newInstance()
                .addHighLightWithOptions(new RectF(0f, WindowUtil.dp2px(this, 49f), WindowUtil.getScreenWidth(this), WindowUtil.dp2px(this, 90f)), options1)
                .setEverywhereCancelable(false)
                .setLayoutRes(R.layout.view_step11)
                .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                    @Override
                    public void onLayoutInflated(View view, Controller controller) {
                        TextView textView=findViewById(R.id.tv_isdemo);
                        textView.setVisibility(View.GONE);
                        mycontroller[0] = controller;
                        TextView tv_skip = view.findViewById(R.id.tv_skip);
                        tv_skip.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                comTestPro();
                            }
                        });
                        TextView tv_ok = view.findViewById(R.id.tv_ok);
                        tv_ok.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Same effect as tapping the highlighted band.
                                StepUpdate.update(11);
                                controller.remove();
                                showStep11Dialog();
                            }
                        });
                    }
                });

        NewbieGuide.with(this)
                .setLabel("guide11")
                .alwaysShow(true)
                .addGuidePage(guidePage11)
                .show();

    }

    /**
     * Builds an action sheet whose four items do nothing and keeps only its view, then shows the
     * ll_step11dialog placeholder. 200 ms later it starts guide step 12, which highlights that
     * placeholder. Its ok button shows the edit bar, hides the placeholder, records step 12 and
     * starts step13; the skip button ends the guide.
     */
    private void showStep11Dialog() {
        dialogView = new ActionSheetDialog(EmptyMilePostActivity.this)
                .builder()
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .addSheetItem("编辑", SheetItemColor.Gray,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {

                            }
                        })
                .addSheetItem("新增里程碑", SheetItemColor.Gray,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {

                            }
                        })
                .addSheetItem("新增子里程碑", SheetItemColor.Gray,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {

                            }
                        })
                .addSheetItem("删除", SheetItemColor.Gray,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {

                            }
                        })

                .getView();
        ll_step11dialog.setVisibility(View.VISIBLE);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                final Controller[] mycontroller12 = new Controller[1];
                HighlightOptions options2 = new HighlightOptions.Builder()
                        .setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        })
                        .build();
                GuidePage guidePage12 = GuidePage.newInstance()
                        .addHighLightWithOptions(ll_step11dialog, options2)
                        .setEverywhereCancelable(false)
                        .setLayoutRes(R.layout.view_step12)
                        .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                            @Override
                            public void onLayoutInflated(View view, Controller controller) {
                                TextView textView=findViewById(R.id.tv_isdemo);
                                textView.setVisibility(View.GONE);
                                TextView tv_skip = view.findViewById(R.id.tv_skip);
                                tv_skip.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        comTestPro();
                                    }
                                });
                                TextView tv_ok = view.findViewById(R.id.tv_ok);
                                tv_ok.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Order matters here: the bar and placeholder change and
                                        // step 12 is stored before step13 builds its own guide
                                        // over the save button.
                                        ll_update.setVisibility(View.VISIBLE);
                                        mycontroller12[0] = controller;
                                        controller.remove();
                                        Log.e("第十二正式完成","完成");
                                        ll_step11dialog.setVisibility(View.GONE);
                                        StepUpdate.update(12);
                                        step13();
                                    }
                                });
                            }
                        });
                NewbieGuide.with(EmptyMilePostActivity.this)
                        .setLabel("guide11")
                        .alwaysShow(true)
                        .addGuidePage(guidePage12)
                        .show();

            }
        }, 200);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each branch needs the request code and the result code to match, for example 3003 with
        // 3003; anything else is ignored. data must carry the extra that the branch reads.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1000 && resultCode == 1001) {

        } else if (requestCode == 3001 && resultCode == 3001) {

            Log.e("收到了修改消息", "修改了");
            // Replaces the item's model with the edited one and rewrites the name, principal name
            // and proportion on the row directly; a proportion of 30 shows as "30%". The tree is
            // not rebuilt.
            Children myEditChilden = (Children) data.getSerializableExtra("editchildren");
            ((MyHolder.MyItem) myObject).setmChildren(myEditChilden);
            ((TextView) myTreeNode.getViewHolder().getView().findViewById(R.id.node_value)).setText((((MyHolder.MyItem) myObject).getmChildren().getName()));
            ((TextView) myTreeNode.getViewHolder().getView().findViewById(R.id.tv_uname)).setText((((MyHolder.MyItem) myObject).getmChildren().getPrincipalName()));
            ((TextView) myTreeNode.getViewHolder().getView().findViewById(R.id.tv_percent)).setText((((MyHolder.MyItem) myObject).getmChildren().getProportion() + "%"));
            try {
                Log.e(">>", new Gson().toJson(((MyHolder.MyItem) myObject).getmChildren()) + "----");
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (requestCode == 3002 && resultCode == 3002) {
            // First level-1 milestone: it is appended to the root model, and then every model in
            // that list is wrapped under root. tv_add, which starts this flow, is visible only for
            // an empty tree, so root has no nodes yet and the new milestone is added once.
            Children firstAddChildren = (Children) data.getSerializableExtra("firstAddChildren");
            checkNull(true);
            children.getChildren().add(firstAddChildren);
            for (int i = 0; i < children.getChildren().size(); i++) {
                TreeNode mNode = new TreeNode(new MyHolder.MyItem(children.getChildren().get(i),projectName));
                root.addChildren(mNode);
                if (children.getChildren().get(i).getChildren().size() > 0) {
                    pakingData(children.getChildren().get(i), mNode);
                }
            }

            // A new tree view is built over the same root and added to container.
            tView = new AndroidTreeView(this, root);
            tView.setDefaultAnimation(false);
            tView.setDefaultContainerStyle(R.style.TreeNodeStyleCustom);
            tView.setDefaultViewHolder(MyHolder.class);
            tView.setDefaultNodeClickListener(nodeClickListener);
            tView.setDefaultNodeLongClickListener(nodeLongClickListener);
            tView.setUseAutoToggle(false);
            container.addView(tView.getView());


            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    tView.expandAll();
                    // When root reports a non-zero size, edit mode starts and a click on the first
                    // level-1 node is simulated, so its buttons and highlight are set up.
                    if (root.size()>0){
                        sendEdit(true);
                        ll_update.setVisibility(View.VISIBLE);
                        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                        params.setMargins(0, 0, 0, WindowUtil.dp2px(EmptyMilePostActivity.this, 105f));
                        container.setLayoutParams(params);
                       EditAble = true;
                        if (root .getChildren().size()>0){
                            TreeNode myTree111 = root.getChildren().get(0);
                            MyHolder.MyItem value = (MyHolder.MyItem) root.getChildren().get(0).getValue();
                            myTreeNode = myTree111;
                            myObject = value;

                            nodeClickListener.onClick(myTreeNode, myObject);

                        }
                    }
                    tv_save.setVisibility(View.VISIBLE);

                }
            }, 200);


        } else if (requestCode == 3003 && resultCode == 3003) {

                    // New sibling: inserted with addParentNode next to the clicked node at
                    // addPosition, carrying the root's title as its project name. It then becomes
                    // the current node and is clicked, so its buttons match its role.
                    Children addChildren = (Children) data.getSerializableExtra("addChildren");
                    Log.e("返回添加同级里程碑", addPosition + "=======");
                    MyHolder.MyItem itemBean = new MyHolder.MyItem(addChildren,children.getTitle());

                    TreeNode treeNod = new TreeNode(itemBean);

                    tView.addParentNode(myTreeNode, treeNod, addPosition);
                    isTongjiAdd = true;
                    // The tree is now changed locally, so edit mode is broadcast before the new
                    // node is clicked.
                    sendEdit(true);
                    tView.expandAll();
                    myTreeNode = treeNod;
                    myObject = itemBean;

                    nodeClickListener.onClick(myTreeNode, myObject);
                    tv_save.setVisibility(View.VISIBLE);

        } else if (requestCode == 3004 && resultCode == 3004) {

            // Only the first 3004 result after a launch inserts. addPosition is -2 here, as every
            // add-child launch sets it.
            if (addOne) {
                addOne = false;
                Children childChildrens = (Children) data.getSerializableExtra("addchildChildren");
                MyHolder.MyItem myItem = new MyHolder.MyItem(childChildrens,children.getTitle());
                TreeNode treeNode = new TreeNode(myItem);
                // Inserted relative to myTreeNode, the milestone whose add-child action was used.
                // The new node then becomes the current node and is clicked.
                tView.addNodeSingle(myTreeNode, treeNode, addPosition);

                Log.e("childrennds", new Gson().toJson(childChildrens)+"?????");
                tView.expandAll();

                sendEdit(true);
                myTreeNode = treeNode;
                myObject = myItem;

                nodeClickListener.onClick(myTreeNode, myObject);
            }
            // The save button is shown after any add-child result, whether or not a node was
            // inserted.
            tv_save.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Clears leftover route names when the screen comes back, so the next route starts empty.
        milepostString.clear();
    }



    /**
     * Long clicks are consumed and do nothing.
     */
    private TreeNode.TreeNodeLongClickListener nodeLongClickListener = new TreeNode.TreeNodeLongClickListener() {
        @Override
        public boolean onLongClick(TreeNode treeNode, Object value) {
            return true;
        }
    };

    /**
     * Main load callback. It shows the empty panel or the tree, starts step 9 when the guide is at
     * step 8, stores children, and builds root and the tree view. 200 ms later it expands the
     * tree, collects principal ids, sets save-button visibility, starts step 11 at guide step 10,
     * and enters edit mode when isSelected is false.
     */
    @Override
    public void showProjectTree(Children mychildren) {
        projectName = mychildren.getName();
        principalIds.clear();
        if (mychildren.getChildren().size() > 0) {
            checkNull(true);
        } else {
            checkNull(false);
        }

        PeriodBean periodBean = SaveUtils.getPeriod();
        if (periodBean != null && isAuto && periodBean.getStep() == 8) {
            rl_null.setVisibility(View.VISIBLE);
            container.setVisibility(View.INVISIBLE);
            step9();
        }

        GsonBuilder builder = new GsonBuilder();
        builder.serializeNulls();
        Gson gson = builder.create();
        Log.e("数据获取成功", "~~~~" + gson.toJson(mychildren));
        projectName = mychildren.getName();

        children = mychildren;
        SaveUtils.saveStep9Info(children);

        root = TreeNode.root();
        for (int i = 0; i < children.getChildren().size(); i++) {
            // Converts daysArray into daysJson for level-1 milestones. pakingData does the same
            // for every level below, so every node is converted before display.
            children.getChildren().get(i).setDaysJson(children.getChildren().get(i).getDaysArray());
            TreeNode mNode = new TreeNode(new MyHolder.MyItem(children.getChildren().get(i), projectName));
            root.addChildren(mNode);
            if (children.getChildren().get(i).getChildren().size() > 0) {
                pakingData(children.getChildren().get(i), mNode);
            }
        }

        tView = new AndroidTreeView(this, root);

        tView.setDefaultAnimation(false);
        tView.setDefaultContainerStyle(R.style.TreeNodeStyleCustom);
        tView.setDefaultViewHolder(MyHolder.class);
        tView.setDefaultNodeClickListener(nodeClickListener);
        tView.setDefaultNodeLongClickListener(nodeLongClickListener);
        tView.setUseAutoToggle(false);

        container.addView(tView.getView());

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                tView.expandAll();
                Log.e("执行人", principalIds.toString() + "--");
                getMileDatas(root.getChildren());
                Log.e("具有编辑权限的人", listId.toString() + "--");

                // Save is offered to the project manager and to any milestone principal, and
                // hidden after loading when Complate is set.
                if (isExer(listId, loginSuccessBean.getUserId())) {
                    tv_save.setVisibility(View.VISIBLE);
                } else {
                    tv_save.setVisibility(View.GONE);
                }
                if (Complate) {
                    tv_save.setVisibility(View.GONE);
                }

                PeriodBean periodBean = SaveUtils.getPeriod();
                if (periodBean != null && periodBean.getStep() == 10 && isAuto) {
                    step11();
                }
                // Unboxed here; the intent default makes it false unless the caller set it.
                if (!isSelected) {
                    startEditMilepost();
                }
            }
        }, 200);
    }

    @Override
    public void hidePro() {
    }

    @Override
    public void showErrorMsg(String msg) {
    }

    @Override
    public void showPro() {
    }


}

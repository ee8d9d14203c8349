/*
 * Builds and drives the row view for one milestone node in a tree. createNodeView inflates the
 * row, fills in the name, owner and indentation from the node's Children data, and ties EventBus
 * registration to the view's attach state. After that, rows change only through posted events. An
 * update event rereads the name, and a checked event restyles each row from its item's checked
 * flag. An edit event makes each row collect the owner ids of its subtree and its ancestors, and
 * rebuild the Children lists to match the tree. Getters hand the row's buttons to the caller.
 */
package com.welberex.projectmanage.twentyversion.holder;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dueeeke.videoplayer.util.WindowUtil;
import com.github.johnkil.print.PrintView;
import com.google.gson.Gson;
import com.unnamed.b.atv.model.TreeNode;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.eventbus.MilepostEvent;
import com.welberex.projectmanage.eventbus.SetCheckedEvent;
import com.welberex.projectmanage.eventbus.UpdateMilePostEvent;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.tool.BeanTool;
import com.welberex.projectmanage.tool.ToastTool;
import com.welberex.projectmanage.twentyversion.model.Children;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//树型图
public class MyHolder extends TreeNode.BaseNodeViewHolder<MyHolder.MyItem> {
    /**
     * One holder per tree node. After createNodeView every holder is an EventBus subscriber while
     * its node view is attached, so one posted event reaches all shown node holders at once.
     */
    private PrintView arrowView;
    private int addPosition=0;
    private ImageView iconView;//里程碑类型
    private RelativeLayout rl_mile;//里程碑左侧
    private TextView tvValue;//里程碑名称
    private TextView tv_percent;//占比
    private TextView tv_tuser;//责任人
    private TreeNode myNode;
    private MyItem myItem;
    private ImageView iv_delete,iv_visit_milepost,iv_edit_milepost,iv_addtong,iv_addzi;//右侧更多
    private View myView,view_ver;//右侧但数据展开点击图片跟随自定义view
    private LinearLayout view_ll,ll_more;//进行文字点击的时候设置背景颜色，因为是添加了两个布局。
    private List<String> milepostString=new ArrayList<>();
    private TextView tv_milepost_com;


    /**
     * Read once when the holder is constructed, not again per event.
     */
    private LoginSuccessBean loginSuccessBean= BeanTool.getLoginSuccessBean();
    /**
     * Stays -1 until a MilepostEvent supplies the owner id.
     */
    private int manId=-1;

    private Boolean isEdit=false;//判断编辑状态
    /**
     * Owner ids of this node followed by all its descendants, filled by MyEdit.
     */
    private List<Integer> listId;
    /**
     * Owner ids of the ancestors, nearest first, filled by addParentId.
     */
    private List<Integer> listParentId;
    private Boolean ifFirst=false;


    public MyHolder(Context context) {
        super(context);
    }

    @Override
    public View createNodeView(TreeNode node, MyItem value) { //此方法返回文件布局，也可以在此方法内手动创建文件布局
        final LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with no parent, so the returned view is placed by the caller.
        final View view = inflater.inflate(R.layout.layout_my_node, null, false);

        //注册这个holder为事件订阅者
        EventBus.getDefault().register(this);
        // The holder listens while its node view is on screen: leaving the screen or rebuilding
        // the tree takes the view off and unregisters it, and putting the view back registers it
        // again.
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // The guard is needed because the holder already registered above, and EventBus
                // throws when the same subscriber registers twice; the first attach therefore does
                // nothing.
                if (!EventBus.getDefault().isRegistered(MyHolder.this)) {
                    EventBus.getDefault().register(MyHolder.this);
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                EventBus.getDefault().unregister(MyHolder.this);
            }
        });

        // Node and item are kept because the event handlers later read and change them.
        this.myItem=value;
        this.myNode=node;


        view_ll = view.findViewById(R.id.view_ll);

        tvValue = view.findViewById(R.id.node_value);
        tvValue.setText(value.mChildren.getName());
        // With the one-argument MyItem constructor projectName is null, so this log prints null
        // for it.
        Log.e("里程碑信息",value.getProjectName()+"----"+value.mChildren.getName());


        tv_percent = view.findViewById(R.id.tv_percent);
        tv_tuser = view.findViewById(R.id.tv_uname);
        rl_mile = view.findViewById(R.id.rl_mile);
        myView = view.findViewById(R.id.view);
        arrowView = view.findViewById(R.id.arrow_icon);

        //定义更多中的编辑，增加子级，增加同级所需要的控件
        ll_more = view.findViewById(R.id.ll_more);
        iv_delete = view.findViewById(R.id.iv_delete);
        iv_visit_milepost = view.findViewById(R.id.iv_visit_milepost);
        iv_edit_milepost = view.findViewById(R.id.iv_edit_milepost);
        iv_addtong= view.findViewById(R.id.iv_addtong);
        iv_addzi= view.findViewById(R.id.iv_addzi);

        iconView = view.findViewById(R.id.icon);
        view_ver=view.findViewById(R.id.view_ver);


        tv_milepost_com = view.findViewById(R.id.tv_milepost_com);
        // Rows whose item is already checked show a toast with the milestone name each time their
        // view is built.
        if (value.mChildren.getChecked()) {
            ToastTool.showImgToast(context,value.mChildren.getName(),R.mipmap.ic_succeed_login);
        }

        //根据里程碑等级
        if(value.mChildren.getLevel()==1){
            // The percentage is written for first-level items but is hidden at every level.
            tv_percent.setText(value.mChildren.getProportion() + "%");
            tv_percent.setVisibility(View.INVISIBLE);
        }else{
            tv_percent.setVisibility(View.INVISIBLE);
        }
        tv_tuser.setText(value.mChildren.getPrincipalName());

        //根据节点层级设置左侧缩进
        if(node.getLevel()>1){
            // Left padding is 20dp for each level beyond 2: level 2 gets 0, level 3 gets 20dp and
            // level 4 gets 40dp; top and bottom get 14dp. Level 1 keeps the layout's own padding.
            rl_mile.setPadding(WindowUtil.dp2px(context,20*(node.getLevel()-2)),WindowUtil.dp2px(context,14),0,WindowUtil.dp2px(context,14));
        }

        if(isEdit){
            //编辑状态
        }else{
        }

        Children mChildren = value.mChildren;

        //根据等级设置
        int level;

        // If reading the level throws, level falls back to 0, which takes the branch for
        // non-first-level items.
        try {
            level=mChildren.getLevel();
        } catch (Exception e) {
            e.printStackTrace();
            level=0;
        }


        //非一级节点显示三角形图标,一级节点隐藏图标
        if (level != 1) {
            iconView.setVisibility(View.VISIBLE);
            iconView.setImageResource(R.mipmap.ic_sx);

            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)iconView.getLayoutParams();
            layoutParams.width= WindowUtil.dp2px(context,26);
            iconView.setLayoutParams(layoutParams);

        } else {
            if (value.mChildren.getChildren().size()>0) {
                //竖线显示
                myView.setVisibility( View.VISIBLE );
                iconView.setVisibility( View.INVISIBLE);

                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)iconView.getLayoutParams();
                layoutParams.width= 0;
                iconView.setLayoutParams(layoutParams);
            }else {
                myView.setVisibility( View.VISIBLE );
                iconView.setVisibility( View.INVISIBLE);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)iconView.getLayoutParams();
                layoutParams.width= 0;
                iconView.setLayoutParams(layoutParams);

            }
        }

        //查看按钮默认隐藏
        if (node.getLevel()>1) {
            iv_visit_milepost.setVisibility(View.GONE);
        }else {
            iv_visit_milepost.setVisibility(View.GONE);
        }



        return view;
    }

    @Override
    public void toggle(boolean active) {

        // The arrow points up when the node is expanded and down when it is collapsed.
        arrowView.setIconText(context.getResources().getString(active ? R.string.ic_keyboard_arrow_up : R.string.ic_keyboard_arrow_down));
    }

    //根据发布的通知获取更新过的里程碑信息,刷新页面
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MyUpdate(UpdateMilePostEvent updateMilePostEvent) {
       Log.e("我收到了","收到了");
        // The name is reread from the Children object the item holds, so a change made to that
        // object elsewhere shows once the event is posted; the event's own content is not used.
        tvValue.setText( myItem.mChildren.getName() );

    }


    //根据之前选中的节点，重新设置它的选中状态
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setChecked(SetCheckedEvent setCheckedEvent) {
        Log.e( "设置Checked","开始" );
        // Each holder that receives the event restyles from its own item's flag, so changing flags
        // and posting one event updates every shown row. Checked rows show the more panel and the
        // view button, with blue text and the ic_fj_pre icon. The others hide both and go back to
        // text333 with ic_sx.
        if (myItem.mChildren.getChecked()) {

            ll_more.setVisibility(View.VISIBLE);

            myItem.mChildren.setChecked(true);

            iv_visit_milepost.setVisibility( View.VISIBLE );

            tvValue.setTextColor(context.getResources().getColor( R.color.blue_bg));

            iconView.setImageResource(R.mipmap.ic_fj_pre);

        }else {
            myItem.mChildren.setChecked(false);

            ll_more.setVisibility(View.GONE);
            iv_visit_milepost.setVisibility( View.GONE);
            tvValue.setTextColor( context.getResources().getColor( R.color.text333) );
            iconView.setImageResource(R.mipmap.ic_sx);
        }

    }

    //编辑更多
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MyEdit(MilepostEvent myEvent) {

        //获取编辑状态
        isEdit= myEvent.getEdit();
        //责任人Id
        manId=myEvent.getManId();


        //根据可编辑的里程碑情况设置变换的颜色
        listId=new ArrayList<>();//所有的孩子
        // Lists are made fresh on each event, so ids from an earlier event are not kept; every
        // attached holder handles the same event and builds its own lists.
        listParentId=new ArrayList<>();//所有的父级
        listId.clear();
        // listId starts with this node's own owner id, and the descendants follow in visit order.
        // Every node value in the subtree must be a MyItem, or the cast throws out of this
        // handler.
        listId.add(((MyItem)myNode.getValue()).mChildren.getPrincipalId());
        // This node's children list is replaced with an empty one, then refilled with its descendants.
        ((MyItem)myNode.getValue()).getmChildren().setChildren(new ArrayList<>());
        // For node S with child A, A's child B and B's child C, listId ends as [S, A, B, C], and
        // S, A and B each hold a fresh one-element children list.
        getMileDatas(myNode.getChildren(),((MyItem)myNode.getValue()).getmChildren());
        //获取父级集合。
        addParentId(myNode.getParent());
        try {
            Log.e("父级集合",listParentId.toString()+"??????");
        } catch (Exception e) {
            e.printStackTrace();
        }




        Log.e("点中了","殿中了-----我要弟弟ID-----"+listId.size()+"---"+listId.toString()+"-------");


        if (myEvent.getEdit()){
            //现在是编辑状态
            if (isEdit) {
            } else {
            }
        }


    }

    //递归收集所有父级节点的责任人Id
    private void addParentId(TreeNode parentZiId) {
        try {
            // Adds the parent's owner id, then recurses upward. The first exception on the way up
            // ends the walk and is only printed, so listParentId keeps whatever was added before
            // it.
            listParentId.add(((MyItem)parentZiId.getValue()).mChildren.getPrincipalId());
            //递归遍历父类直到为空，那么最上层就为空，所以捕获空指针异常退出
            addParentId(parentZiId.getParent());
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    //遍历该节点下所有的子孙节点，得到它们的责任人Id，并重建子节点集合
    private void getMileDatas(List<TreeNode> list,Children childrenS) {
        //遍历该节点下所有的孩子节点信息
        for (int j = 0; j < list.size(); j++) {
            // Each child's owner id is added and its Children gets a new list. Grandchildren are
            // reset, recorded and added to that list here, and the recursive call below repeats
            // this for their own children, so every descendant is visited once.
            Children childrenZ= ((MyItem)list.get(j).getValue()).getmChildren();
            listId.add(childrenZ.getPrincipalId());
            //创建子节点
            List<Children> childrenListZ=new ArrayList<>();
            childrenZ.setChildren(childrenListZ);
            //遍历该节点的子节点
            for (int i = 0; i < list.get(j).getChildren().size(); i++) {

                    Log.e("2222222222222", "22222222222222222------------"+list.get(j).getChildren().size());
                    Children children=((MyItem)list.get(j).getChildren().get(i).getValue()).getmChildren();
                    Log.e("无敌2222222222",new Gson().toJson(childrenZ.getChildren())+"xxxxxxxxx");
                    children.setChildren(new ArrayList<>());

                    listId.add(children.getPrincipalId());
                    childrenListZ.add(children);


                getMileDatas(list.get(j).getChildren().get(i).getChildren(),children);
            }

            //加入父节点的子集合
            childrenS.getChildren().add(childrenZ);
        }



    }


    //重写的holder数据内部类
    public static class MyItem {
        //里程碑显示信息
        private Children mChildren;
        //新建项目显示vie
        private String projectName;

        /**
         * mChildren is the milestone object the event handlers read and mutate in place, so
         * changes made through it show in any other holder of the same object.
         */
        public Children getmChildren() {
            return mChildren;
        }

        public void setmChildren(Children mChildren) {
            this.mChildren = mChildren;
        }

        public String getProjectName() {
            return projectName;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }

        public MyItem(Children mChildren, String projectName) {
            this.mChildren = mChildren;
            this.projectName = projectName;
        }

        public MyItem(Children mChildren) {
            this.mChildren = mChildren;
        }
    }

    /**
     * These getters return views found in createNodeView, so they are null until it has run.
     */
    public View getMyView() {
        return view_ll;
    }
    public ImageView getDelView() {
        return iv_delete;
    }
    public LinearLayout getll_moreView() {
        return ll_more;
    }
    public ImageView getVisitView() {
        return iv_visit_milepost;
    }
    public ImageView getEditView() {
        return iv_edit_milepost;
    }
    public ImageView getAddTongView() {
        return iv_addtong;
    }
    public ImageView getAddZiView() {
        return iv_addzi;
    }

    public View getVerView() {
        return view_ver;
    }

    public TextView getComView() {
        return tv_milepost_com;
    }



    //获取父级集合（展示用）
    private String getMilepostStringTong(TreeNode parentmilepost) {
        try {
            // Names go in nearest first and are reversed in place before joining, so a parent
            // "Phase" under "Project" yields "/Project/Phase".
            milepostString.add(((MyItem)parentmilepost.getValue()).getmChildren().getName());
            //递归父集合,直到最外层项目
            getMilepostString(parentmilepost.getParent());
        } catch (Exception e) {
            e.printStackTrace();
        }
        Collections.reverse(milepostString);
        String titleStr="";
        for (int i = 0; i <milepostString.size() ; i++) {
            titleStr+="/"+milepostString.get(i);
        }
        Log.e("获取的父级路径",milepostString.toString());
        return titleStr;
    }

    //获取父级集合
    private List<String> getMilepostString(TreeNode parentmilepost) {
        try {
            // Same upward walk as addParentId, but it collects names; it returns the field list
            // itself rather than a new one.
            milepostString.add(((MyItem)parentmilepost.getValue()).getmChildren().getName());
            //递归父集合,直到最外层项目
            getMilepostString(parentmilepost.getParent());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return milepostString;
    }

}

/*
 * Shows a paged list of feed items for the logged-in user's company, with pull-to-refresh,
 * load-more, a banner for new items, and links to search, related-to-me, project classification
 * and publishing screens. Refresh and load-more build a SearchDynamicBean and ask the presenter
 * for data. The presenter answers through showDynamic, showLastest, showErrorMsg and hidePro. All
 * of these share pageNum, so a page-1 answer replaces the list and later pages append to it.
 * EventBus events trigger refreshes and drive a newbie-guide step that anchors a comment popup on
 * the first list row. Finishing or skipping that guide step either hands control back to the host
 * activity or restarts it.
 */
package com.welberex.projectmanage.twentyversion.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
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
import com.app.hubert.guide.model.RelativeGuide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.shuyu.textutillib.model.UserModel;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.app.App;
import com.welberex.projectmanage.base.BaseFragment;
import com.welberex.projectmanage.base.contracts.dynamic.TyDynamicCOntract;
import com.welberex.projectmanage.constant.Constant;
import com.welberex.projectmanage.eventbus.HomeFragmentEvent;
import com.welberex.projectmanage.eventbus.Step17Event;
import com.welberex.projectmanage.eventbus.UpdateCacheModelEvent;
import com.welberex.projectmanage.eventbus.UpdateWCEvent;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.model.bean.SearchDynamicBean;
import com.welberex.projectmanage.model.bean.TestProModel;
import com.welberex.projectmanage.model.bean.TyDynamicBean;
import com.welberex.projectmanage.model.eventbus.Step18Event;
import com.welberex.projectmanage.presenter.DynamicFm.TyDynamicPresenter;
import com.welberex.projectmanage.tool.BeanTool;
import com.welberex.projectmanage.tool.ImageLoader;
import com.welberex.projectmanage.tool.RequestbodyTool;
import com.welberex.projectmanage.tool.SaveUtils;
import com.welberex.projectmanage.tool.StepUpdate;
import com.welberex.projectmanage.tool.ToastTool;
import com.welberex.projectmanage.twentyversion.adapter.TyRvAdapter;
import com.welberex.projectmanage.twentyversion.mission.activity.LastestDynamicMsgActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.RelatedToMeActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.TyDynamicPublishActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.TyProjectClassificationActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.TySearchActivity;
import com.welberex.projectmanage.twentyversion.model.OkgoTy;
import com.welberex.projectmanage.twentyversion.model.TyLatestBean;
import com.welberex.projectmanage.ui.main.activity.HomePageActivity;
import com.welberex.projectmanage.widget.nicedialog.BaseNiceDialog;
import com.welberex.projectmanage.widget.nicedialog.NiceDialog;
import com.welberex.projectmanage.widget.nicedialog.ViewConvertListener;
import com.welberex.projectmanage.widget.nicedialog.ViewHolder;
import com.welberex.projectmanage.widget.popu.CommentPopup;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the view side of the TyDynamicCOntract contract: the injected presenter calls back into
 * the show/hide methods here.
 */
public class TyDynamicFragment extends BaseFragment<TyDynamicPresenter> implements TyDynamicCOntract.tydynamicIml {

    @BindView(R.id.first_serch)
    EditText first_serch;

    @BindView(R.id.rv_tv)
    RecyclerView rv_tv;

    @BindView(R.id.rl1)
    RelativeLayout rl1;

    @BindView(R.id.tv_relatedtome)
    TextView tv_relatedtome;

    @BindView(R.id.img_2)
    ImageView img_2;

    @BindView(R.id.sl_dynamic)
    SmartRefreshLayout sl_dynamic;

    @BindView(R.id.tv_projectclassification)
    TextView tv_projectclassification;
    /**
     * Popup opened from a row's comment icon and from the guide step. Its comment action opens the
     * bottom input dialog.
     */
    private CommentPopup mCommentPopup;

    private LinearLayoutManager manager;

    private  TyRvAdapter rvAdapter;

    @BindView(R.id.rl_lastest_dy)
    RelativeLayout rl_lastest_dy;

    @BindView(R.id.iv_notice)
    ImageView iv_notice;

    @BindView(R.id.tv_notice_num)
    TextView tv_notice_num;

    @BindView(R.id.tv_skip)
    TextView tv_skip;

    /**
     * Root view of the comment popup's window, captured 300 ms after the popup is shown and read
     * by step18 when it builds the guide.
     */
    private View showView;
    /**
     * Window y coordinate of the first row's comment icon, recorded when the step-17 event
     * arrives.
     */
    private int top;
    private int topPos;
    /**
     * Names and ids returned by the staff picker, kept as two parallel lists whose entries are
     * matched by index.
     */
    private ArrayList<String> executorName = new ArrayList<String>() ;
    private ArrayList<Integer> executorId = new ArrayList<Integer>();
    /**
     * Read once from saved user info when the fragment object is built. tydynamicRefresh replaces
     * it so that later requests use the current company and user ids.
     */
    private LoginSuccessBean loginSuccessBean = BeanTool.getLoginSuccessBean(SaveUtils.getuserinfo());
    /**
     * Page last requested. Refresh resets it to 1, load-more raises it before sending, and a
     * failed load-more lowers it again. For example, refresh then two load-mores request pages 1,
     * 2 and 3; if page 3 fails, pageNum falls back to 2, so the next load-more asks for 3 again.
     */
    private int pageNum=1;
    private int pageSize=10;
    @Override
    protected void initInject() {
        getFragmentConponent().injectt(this);
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_ty_dynamic;
    }

    @Override
    public void showErrorMsg(String msg) {
       // An error stops the refresh and load-more indicators, and a failed load-more keeps its page
       // number so it is requested again.
       if(pageNum>1){
           pageNum--;
       }
       hidePro();
    }
    @Override
    public void showPro() {

    }

    @Override
    public void hidePro() {
       // hidePro cannot tell whether a refresh or a load-more ended, so stopSl finishes both
       // indicators.
       stopSl();
    }

    @Override
    protected void initEventAndData() {

        // Registration is needed for the @Subscribe handlers below and is undone in onDestroy.
        EventBus.getDefault().register(this);
        // The search box only acts as a button that opens the search screen, so it should not
        // start out focused.
        first_serch.clearFocus();
        mCommentPopup = new CommentPopup(getActivity());

        manager=new LinearLayoutManager(getActivity(),OrientationHelper.VERTICAL,false);
        // The adapter starts with no data. Rows arrive only through showDynamic, and clicks later
        // attaches its child-click listener, so rvAdapter must exist before clicks runs.
        rvAdapter=new TyRvAdapter(R.layout.item_ty, null, getFragmentManager(),rv_tv,manager);
        rv_tv.setLayoutManager(manager);
        rv_tv.setAdapter(rvAdapter);
        rv_tv.addItemDecoration(new DividerItemDecoration(getActivity(),DividerItemDecoration.VERTICAL));

        // Starting the refresh animation calls the OnRefreshListener set in clicks, so the first
        // load uses the same page-1 path as a manual pull.
        sl_dynamic.autoRefresh();

    }

    @Override
    protected void clicks() {
        // The search field and rl1 both open the same search screen.
        first_serch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent();
                intent.setClass(getActivity(), TySearchActivity.class);
                startActivity(intent);
            }
        });

        rl1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent();
                intent.setClass(getActivity(), TySearchActivity.class);
                startActivity(intent);
            }
        });
        rl_lastest_dy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent();
                intent.setClass(getActivity(), LastestDynamicMsgActivity.class);
                // The opened screen receives isLastest=true. The banner is hidden at once because
                // its new items are being viewed, and the next refresh shows it again if
                // getLastest still reports new items.
                intent.putExtra("isLastest",true);
                startActivity(intent);
                rl_lastest_dy.setVisibility(View.GONE);
            }
        });
        mCommentPopup.setOnCommentPopupClickListener(new CommentPopup.OnCommentPopupClickListener() {
            @Override
            public void onCommentClick(View v) {
                addComents();
            }

            @Override
            public void onLikeClick(View l, TextView tv) {

            }

            @Override
            public void onRedPacketClick(View r) {

            }
        });
        // Only taps on a row's comment icon are handled; the popup is anchored to that icon.
        rvAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if(view.getId()==R.id.iv_tyconment){
                    mCommentPopup.showPopupWindow(view);

                }
            }
        });
        tv_relatedtome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent();
                intent.setClass(getActivity(), RelatedToMeActivity.class);
                startActivity(intent);
            }
        });

        tv_projectclassification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent();
                intent.setClass(getActivity(),TyProjectClassificationActivity.class);
                startActivity(intent);
            }
        });
        sl_dynamic.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

                // Going back to page 1 makes showDynamic clear the old rows before adding the new
                // ones.
                pageNum = 1;
                SearchDynamicBean bean = new SearchDynamicBean();
                bean.setComId(loginSuccessBean.getCompanyId());
                bean.setPageNum(pageNum);
                bean.setPageSize(pageSize);
                bean.setStatus(0);
                bean.setUserId(loginSuccessBean.getId());
                mPresenter.getDynamic(bean);
                // The new-item count is fetched only on refresh, not on load-more.
                mPresenter.getLastest(loginSuccessBean.getCompanyId(),loginSuccessBean.getId());


            }
        });
        sl_dynamic.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number is raised before the request. If the request fails, showErrorMsg
                // lowers it again.
                pageNum++;
                SearchDynamicBean bean = new SearchDynamicBean();
                bean.setComId(loginSuccessBean.getCompanyId());
                bean.setPageNum(pageNum);
                bean.setPageSize(pageSize);
                bean.setStatus(0);
                bean.setUserId(loginSuccessBean.getId());
                mPresenter.getDynamic(bean);

            }
        });

        img_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), TyDynamicPublishActivity.class);
                // Request code REFRESHDY. onActivityResult checks the result code against the same
                // constant to decide whether to refresh.
                startActivityForResult(intent,Constant.REFRESHDY);
            }
        });
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar
                .barAlpha(0f)
                .init();
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return false;
    }

    private List<String> getData() {

        List<String> dataSource = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            dataSource.add(i + "");
        }
        return dataSource;
    }

    @Override
    public void showDynamic(TyDynamicBean bean) {
        Log.e("vvvvvvvvvvvvvv","-_-");
        // A page-1 answer replaces the list and any later page is appended, so refresh never
        // duplicates rows.
        if(pageNum==1){
            rvAdapter.getData().clear();
        }
        rvAdapter.addData(bean.getList());

        // The empty layout is set only when the first page comes back with no items. An empty
        // later page just adds nothing.
        if(pageNum==1&&rvAdapter.getData().size()==0){
            rvAdapter.setEmptyView(R.layout.view_empty_dynamic,(ViewGroup) rv_tv.getParent());
        }

        // Gives the adapter a reference back to this fragment on every delivery.
        rvAdapter.setDynamicFragment(this);

        Log.e("获取的数据",new Gson().toJson(bean)+"-_-");
    }

    /*有无新动态情况*/
    @Override
    public void showLastest(TyLatestBean bean) {
        // A positive count shows the banner with the head image and the count followed by a
        // new-messages label. Zero or a negative count hides it.
        if(bean.getNum()>0){
            rl_lastest_dy.setVisibility(View.VISIBLE);
            ImageLoader.loadHeadImg(mContext,bean.getHeadImage(),iv_notice);
            tv_notice_num.setText(bean.getNum()+"条新消息");
        }else {
            rl_lastest_dy.setVisibility(View.GONE);
        }
    }


    /**
     * 停止刷新和加载更多
     */
    private void stopSl(){
        // The bound layout can be null when no view is attached, so both finish calls are guarded.
        if(sl_dynamic!=null){
            sl_dynamic.finishLoadMore();
            sl_dynamic.finishRefresh();
        }
    }

    private void addComents(){
        // Opens a bottom dialog with an input field and a send button.
        NiceDialog.init()
                .setLayoutId(R.layout.commit_layout)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                        final EditText editText= (EditText) holder.getView(R.id.edit_input);
                        TextView tv_send = (TextView) holder.getView(R.id.tv_send);
                        final LinearLayout ll= (LinearLayout) holder.getView(R.id.ll);
                        // The keyboard request is delayed 100 ms so that it runs after convertView
                        // returns and the dialog is showing, rather than while its views are still
                        // being set up.
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                showKeyboard(editText);
                            }
                        }, 100);

                        // UNSPECIFIED specs with size 0 measure the layout at its natural size,
                        // without any parent limit. Only the height is logged.
                        int w = View.MeasureSpec.makeMeasureSpec(0,
                                View.MeasureSpec.UNSPECIFIED);
                        int h = View.MeasureSpec.makeMeasureSpec(0,
                                View.MeasureSpec.UNSPECIFIED);
                        ll.measure(w, h);
                        int height = ll.getMeasuredHeight();
                        int width = ll.getMeasuredWidth();

                        Log.e("布局高度",height+"---");

                    }
                })
                .setShowBottom(true)
                .show(getChildFragmentManager());
    }
    public void showKeyboard(EditText editText) {
        // A null field is ignored. Otherwise the field is made focusable, given focus, and then
        // the input method is asked to show the keyboard for it.
        if (editText != null) {
            //设置可获得焦点
            editText.setFocusable(true);
            editText.setFocusableInTouchMode(true);
            //请求获得焦点
            editText.requestFocus();
            //调用系统输入法
            InputMethodManager inputManager = (InputMethodManager) editText.getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("回调","222222222222222");

        // A RESULT_OK result matches the first branch and runs none of the others. A result code
        // equal to REFRESHDY refreshes the list. Any other result is routed by request code:
        // STAFFCODE for the staff picker, RPCODE for an item update.
        if (Activity.RESULT_OK == resultCode) {
        } else if (resultCode==Constant.REFRESHDY){
            sl_dynamic.autoRefresh();
        }else if(requestCode==Constant.STAFFCODE){
            try{
                // Any exception in this block, including one from a null data intent, is caught
                // and printed, so a cancelled picker leaves the fields unchanged.
                if(data.getStringArrayListExtra("executorName") == null){
                    Log.e("选人回调了","一个都没选");
                }else {
                    executorName = data.getStringArrayListExtra("executorName");
                    executorId = data.getIntegerArrayListExtra("executorId");
                    // A single "NoName" entry makes the adapter call gotEdit instead of adding
                    // mention users.
                    if(executorName.size()==1&&executorName.get(0).equals("NoName")){
                        rvAdapter.gotEdit();
                    }else {
                        List<UserModel> list=new ArrayList<>();
                        // Pairs the i-th id with the i-th name, so executorId needs at least as
                        // many entries as executorName. For example, names [A, B] with ids [7, 9]
                        // give users 7/A and 9/B.
                        for (int i = 0;i<executorName.size();i++){
                            UserModel userModel=new UserModel();
                            userModel.setUser_id(""+String.valueOf(executorId.get(i)));
                            userModel.setUser_name(executorName.get(i));
                            list.add(userModel);
                        }
                        rvAdapter.addNoticeUser(list);
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }

        }else if(requestCode==Constant.RPCODE){
            Log.e("你要刷新码","yaoyaoyao");

            try{
                // A missing position extra arrives as -1 and is still passed to addRp together
                // with the current user's name and id.
                int position = data.getIntExtra("position",-1);

                Log.e("你要刷新码","yaoyaoyao"+position);

                rvAdapter.addRp(position,loginSuccessBean.getName(),loginSuccessBean.getId());
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }


    /**
     * Posts the search bean straight through OkGo, parses the reply as OkgoTy, and shows its
     * status code in a toast. onFinish stops both indicators whether the request succeeded or
     * failed.
     */
    private void getDynamic(SearchDynamicBean bean){
        OkGo.<String>post("http://ptm.example/ptm/app/dynamic/getDynamics").upRequestBody(RequestbodyTool.getBody(bean)).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {

                Log.e("  okgo动态",response.body()+"ccc");
                OkgoTy okgoTy=new Gson().fromJson(response.body(),OkgoTy.class);
                ToastTool.showImgToast(getActivity(),""+okgoTy.getStatusCode(),R.mipmap.ic_fault_login);

            }
            @Override
            public void onFinish() {
                super.onFinish();
               stopSl();
            }

        });

    }
    /**
     * An UpdateWCEvent reloads the list from page 1 on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateWC(UpdateWCEvent event){
        sl_dynamic.autoRefresh();
        Log.e("动态已收到","开始刷新");
    }

    /*第十七步更新*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void sendSucess(Step17Event event){
        // Takes two child views from adapter position 0, so this handler expects the first row to
        // be laid out when the event arrives.
        View view = rvAdapter.getViewByPosition(rv_tv, 0, R.id.iv_tyconment);
        View view1=rvAdapter.getViewByPosition(rv_tv, 0, R.id.ll_dynamic);
        int[] location = new int[2];
        view1.getLocationInWindow(location);//获取在当前视窗内的绝对坐标
        topPos = location[1];
        // Touches outside the popup do not close it during the guide. Both guide exit paths change
        // this setting again.
        mCommentPopup.setDismissWhenTouchOutside(false);
        mCommentPopup.showPopupWindow(view);

        int[] location2 = new int[2];
        view.getLocationInWindow(location2);//获取在当前视窗内的绝对坐标
         top = location2[1];
        Log.e("top","距离顶部"+top+"----"+topPos);

        // The 300 ms delay lets the popup window attach before its root view is read. If the root
        // view is null, step18 is not called.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                /*第十八步*/
                View contentView = mCommentPopup.getPopupWindow().getContentView();
                View rootView = contentView.getRootView();
                if(rootView!=null){
                    showView=rootView;

                    step18();
                }

            }
        },300);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Builds the step-18 guide page over the popup's root view and shows it.
     */
    private void step18(){

        Log.e("18步","来了");

        // Posting to the main looper makes the guide UI work run on the main thread, whatever
        // thread calls step18.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if(showView==null) {
                    Log.e("18步","为空");

                }else {

                    Log.e("18步","不为空"+showView.getWidth()+"----"+showView.getHeight());
                    Log.e("showView的坐标系",showView.getLeft()+"---"+showView.getTop()+"----"+showView.getRight()+"-----"+showView.getBottom());
                    final Controller[] mycontroller=new Controller[1];

                    HighlightOptions options1 =new HighlightOptions.Builder()
                            .setRelativeGuide(new RelativeGuide(R.layout.view_step18_2, Gravity.BOTTOM, 1){
                                @Override
                                protected void onLayoutInflated(View view, final Controller controller) {
                                    TextView tv_skip=view.findViewById(R.id.tv_skip);
                                    tv_skip.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            comTestPro();
                                        }
                                    });
                                    LinearLayout ll_bg=view.findViewById(R.id.ll_bg);
                                    ll_bg.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            mCommentPopup.dismiss();
                                            controller.remove();
                                            StepUpdate.update(18);
                                            mCommentPopup.setDismissWhenTouchOutside(true);
                                            EventBus.getDefault().post(new Step18Event());
                                        }
                                    });

                                }
                            }).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    Log.e("第十八步第一步","完成");


                                }
                            }
                            )
                            .build();

                    // The page cannot be dismissed by tapping elsewhere, so it is left only
                    // through its OK or skip buttons. The highlight rectangle has zero size, so
                    // nothing is cut out of the overlay.
                    GuidePage page= GuidePage.newInstance()
                            .setEverywhereCancelable(false)
                            .addHighLight(new RectF(0,0,0,0))
                            .setLayoutRes(R.layout.view_step18_2).setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                                @Override
                                public void onLayoutInflated(View view, final Controller controller) {
                                    mycontroller[0]=controller;
                                    TextView tv_ok=view.findViewById(R.id.tv_ok);
                                    tv_ok.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Dismisses the popup, removes the guide, and records
                                            // step 18 through StepUpdate. After 100 ms it calls
                                            // start18, which needs the host activity to be a
                                            // HomePageActivity for the cast to succeed.
                                            mCommentPopup.dismiss();
                                            controller.remove();
                                            StepUpdate.update(18);
                                            Log.e("第十八步","？？？？？？");
                                            new Handler().postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    ((HomePageActivity)getActivity()).start18();
                                                }
                                            },100);


                                        }
                                    });
                                    TextView tv_skip=view.findViewById(R.id.tv_skip);
                                    tv_skip.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Skipping goes to comTestPro, which completes the
                                            // whole guide on the server.
                                            comTestPro();
                                        }
                                    });
                                }
                            });
                    // alwaysShow(true) shows the page each time this runs, even though the label
                    // guide18_1 has been shown before.
                    NewbieGuide.with(TyDynamicFragment.this)
                            .setLabel("guide18_1")
                            .alwaysShow(true)
                            .addGuidePage(page).show();
                }

            }
        });

    }

    /*完成新手引导*/
    private void comTestPro(){
        Boolean isDemo = SaveUtils.getis_Demo();
        if(isDemo!=null&&isDemo){
        }
        // Sends the company id, the user id and a steps value of 20. LinkedHashMap keeps the keys
        // in the order they were inserted.
        Map<String, Object> maps = new LinkedHashMap<>();
        maps.put("comId",loginSuccessBean.getCompanyId());
        maps.put("userId",loginSuccessBean.getId());
        maps.put("steps",20);
        OkGo.<String>post("http://ptm.example/ptm/"+"app/five/try")
                .upRequestBody(RequestbodyTool.getBody(maps))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {

                        //普通的情况
                        String body = response.body();
                        // An empty body does nothing: no toast and no navigation.
                        if(!TextUtils.isEmpty(body)){

                            TestProModel bean = new Gson().fromJson(body,TestProModel.class);
                            // A status code of 200 refreshes the saved user info. Any other code
                            // shows a failure toast.
                            if(bean.getStatusCode() == 200){
                                StepUpdate.updateUserInfo();
                                // After 200 ms it posts a cache-update event, finishes all tracked
                                // activities, and starts a fresh HomePageActivity. It then
                                // finishes the current activity, so the app restarts at the home
                                // screen.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {

                                        EventBus.getDefault().post(new UpdateCacheModelEvent());
                                        App.getInstance().finishAll();
                                        startActivity(new Intent(getActivity(), HomePageActivity.class));
                                        getActivity().finish();
                                    }
                                },200);

                            }else {
                                ToastTool.showImgToast(getActivity(),"操作失败，请重试",R.mipmap.ic_fault_login);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // A transport failure shows the same retry toast as a non-200 status.
                        ToastTool.showImgToast(getActivity(),"操作失败，请重试",R.mipmap.ic_fault_login);
                    }
                });

    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void tydynamicRefresh(HomeFragmentEvent event){
        Log.e("主页刷新","tydynamicRefresh");
        // The saved login data is reloaded before the refresh, so onRefresh sends the current
        // company and user ids.
        loginSuccessBean= BeanTool.getLoginSuccessBean();
        sl_dynamic.autoRefresh();

    }
}

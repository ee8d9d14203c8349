/*
 * Shows a paged, pull-to-refresh feed of dynamic posts. Pages come from the presenter, and each
 * post is bound with its attachment grid, header, likes and comments. Liking, commenting, replying
 * and deleting a comment go straight to the server through OkGo; on success the post's own lists
 * are patched in place and the rows are redrawn, with no reload. The fragment keeps the current
 * page number, and it holds the editor of the most recently built comment dialog. That editor lets
 * users picked in MissionExecutor come back through onActivityResult and be inserted as mentions
 * in the open dialog.
 */
package com.welberex.projectmanage.twentyversion.fragment.mydynamicinfo;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dueeeke.videoplayer.util.WindowUtil;
import com.google.gson.Gson;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.shuyu.textutillib.RichEditBuilder;
import com.shuyu.textutillib.RichEditText;
import com.shuyu.textutillib.listener.OnEditTextUtilJumpListener;
import com.shuyu.textutillib.model.TopicModel;
import com.shuyu.textutillib.model.UserModel;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.base.BaseFragment;
import com.welberex.projectmanage.constant.Constant;
import com.welberex.projectmanage.model.bean.BaseBean;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.model.bean.OkBaseBean;
import com.welberex.projectmanage.model.bean.TyDynamicBean;
import com.welberex.projectmanage.tool.BeanTool;
import com.welberex.projectmanage.tool.FileTools;
import com.welberex.projectmanage.tool.ImageLoader;
import com.welberex.projectmanage.tool.KeyboardControlMnanager;
import com.welberex.projectmanage.tool.RequestbodyTool;
import com.welberex.projectmanage.tool.SaveUtils;
import com.welberex.projectmanage.tool.ToastTool;
import com.welberex.projectmanage.twentyversion.adapter.FileDetailAdapter;
import com.welberex.projectmanage.twentyversion.adapter.TyCommentAdapter;
import com.welberex.projectmanage.twentyversion.adapter.TyDynamicCommentAdapter;
import com.welberex.projectmanage.twentyversion.mission.activity.MissionExecutor;
import com.welberex.projectmanage.twentyversion.model.EnclosureBean;
import com.welberex.projectmanage.twentyversion.model.MyDynamicInfoBean;
import com.welberex.projectmanage.twentyversion.model.OkgoDynamicInfoBean;
import com.welberex.projectmanage.twentyversion.model.OkgoDynamicReplyInfoBean;
import com.welberex.projectmanage.twentyversion.model.TyReplyBean;
import com.welberex.projectmanage.ui.dynamic.activity.personsdynamic.PersonsDynamicActivity;
import com.welberex.projectmanage.ui.event.activity.mywordcircle.MyWorkCircleFragment;
import com.welberex.projectmanage.widget.nicedialog.BaseNiceDialog;
import com.welberex.projectmanage.widget.nicedialog.NiceDialog;
import com.welberex.projectmanage.widget.nicedialog.ViewConvertListener;
import com.welberex.projectmanage.widget.nicedialog.ViewHolder;
import com.welberex.projectmanage.widget.nicedialog.mBaseNiceDialog;
import com.welberex.projectmanage.widget.nicedialog.mNiceDialog;
import com.welberex.projectmanage.widget.nicedialog.mViewConvertListener;
import com.welberex.projectmanage.widget.popu.CommentPopup;
import com.welberex.projectmanage.widget.praise.bean.PraiseBean;
import com.welberex.projectmanage.widget.praise.widget.PraiseWidget;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Acts as the view side of the dynamic-info contract. mPresenter comes from the injection in
 * initInject, and the presenter reports back through showDynamicInfo, showErrorMsg and hidePro.
 * The refresh layout drives every page request. The inner adapter does the per-post binding and
 * all direct comment and like requests.
 */
public class MyDynamicInfoFragment extends BaseFragment<MyDynamicInfoPresenter> implements MyDynamicInfoContract.mydynamicinfoIml {


    /**
     * Outer list of posts, bound by ButterKnife from the fragment layout. The comment dialog's
     * delayed scroll moves this list so the commented post stays above the keyboard.
     */
    @BindView(R.id.rv_dynamic_all)
    RecyclerView rv_dynamic_all;
    /**
     * Owns both the pull-to-refresh and the load-more gestures. Both listeners are set in clicks,
     * and both animations are stopped together in finishAll.
     */
    @BindView(R.id.sl_dynamic)
    SmartRefreshLayout sl_dynamic;
    /**
     * Container view taken from the comment dialog in onCommentClick's convertView. It stays null
     * until a comment dialog has been built, and the 3-second delayed runnable in onCommentClick
     * reads it.
     */
    private LinearLayout ll;
    /**
     * Editor of the most recent comment or reply dialog; every dialog build replaces it.
     * onActivityResult, addNoticeUser and gotEdit all act on this field, so picked users land in
     * whichever dialog was created last.
     */
    private RichEditText richEditTextComent;
    private LinearLayoutManager manager;
    /**
     * Names returned by the user picker. Entry i here pairs with entry i of executorId, and
     * onActivityResult relies on that order to build one UserModel per pair.
     */
    private ArrayList<String> executorName = new ArrayList<>();
    private ArrayList<Integer> executorId = new ArrayList<>();
    private MyAllDynamicInfoAdapter myAllDynamicInfoAdapter;
    /**
     * Read by the comment dialog's delayed scroll to decide whether to move the outer list. It
     * starts true and only changes through the keyboard observer in initKeyboardHeightObserver.
     */
    private Boolean isEdit = true;  //软键盘是否显示
    /**
     * One-based page number of the last request. Refresh resets it to 1, load-more increments it
     * before asking, and showErrorMsg steps it back after a failed load-more. showDynamicInfo
     * treats 1 as "replace" and anything higher as "append".
     */
    private int pageNum = 1;
    /**
     * Page size sent with every request; it is never changed.
     */
    private int pageSize = 10;
    /**
     * Login data read once, when the fragment is constructed. Its company id and user id go into
     * every page request, and its user id is compared against commenters and likers to pick the
     * delete, reply, like or unlike paths.
     */
    private LoginSuccessBean loginSuccessBean = BeanTool.getLoginSuccessBean();

    /**
     * Injects the fragment through the fragment component, which is how mPresenter gets set before
     * clicks sends any request.
     */
    @Override
    protected void initInject() {
        getFragmentConponent().inject(this);
    }

    /**
     * Called by the presenter when a request fails. It undoes the load-more increment, stops both
     * animations and shows the message.
     */
    @Override
    public void showErrorMsg(String msg) {
        // Stepping back keeps the next load-more on the same page. For example, loading page 3
        // fails, pageNum returns to 2, and the next pull asks for 3 again. Page 1 is never
        // reduced, so a failed refresh leaves it at 1.
        if (pageNum > 1) {
            pageNum--;
        }
        finishAll();
        ToastTool.showImgToast(getActivity(),msg, R.mipmap.ic_fault_login);
    }

    @Override
    public void showPro() {
    }

    /**
     * Ends the refresh or load-more animation once the presenter finishes. finishAll also shows
     * the empty view if nothing has loaded.
     */
    @Override
    public void hidePro() {
        finishAll();
    }

    /**
     * Sets up the outer list with a vertical manager and an adapter that starts with no data, then
     * starts the first load.
     */
    @Override
    protected void initEventAndData() {
        manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        // A null initial list leaves the adapter with its own empty backing list. showDynamicInfo
        // later clears and appends to that list.
        myAllDynamicInfoAdapter = new MyAllDynamicInfoAdapter(R.layout.item_myalldynamicinfo, null);
        rv_dynamic_all.setLayoutManager(manager);
        rv_dynamic_all.setAdapter(myAllDynamicInfoAdapter);
        // autoRefresh is posted to run 160 ms later instead of being called at once. The actual
        // page-1 request happens in the OnRefreshListener set in clicks, so that listener must be
        // registered before the delay ends, or the animation runs with no request.
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                sl_dynamic.autoRefresh();
            }
        },160);
    }

    @Override
    protected void clicks() {
        sl_dynamic.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Before reloading, looks for a MyWorkCircleFragment among the fragments of the
                // same manager and asks it for its latest messages. It stops at the first match,
                // and nothing happens if none is present.
                for (Fragment fragment : getFragmentManager().getFragments()) {
                    if(fragment instanceof MyWorkCircleFragment){
                        ((MyWorkCircleFragment) fragment).getLastestMsg();
                        break;
                    }
                }
                // The page number is reset before the request so that showDynamicInfo sees 1 and
                // replaces the list instead of appending to it.
                pageNum = 1;
                // The fourth argument is passed as an empty string on both refresh and load-more.
                mPresenter.getAllDynamicInfo(loginSuccessBean.getCompanyId(), pageNum, pageSize, "", loginSuccessBean.getUserId());
            }
        });
        sl_dynamic.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Increments before requesting, so the response is handled as a later page and
                // appended. If the request fails, showErrorMsg undoes the increment.
                pageNum++;
                mPresenter.getAllDynamicInfo(loginSuccessBean.getCompanyId(), pageNum, pageSize, "", loginSuccessBean.getUserId());
            }
        });
    }

    /**
     * 获取我的动态
     *
     * @param myDynamicInfoBean
     */
    @Override
    public void showDynamicInfo(MyDynamicInfoBean myDynamicInfoBean) {
        // Page 1 replaces the whole list; later pages are appended. For example, a refresh brings
        // 10 posts, then load-more brings 7 from page 2, giving 17 rows. A refresh afterwards
        // drops back to that first page's rows.
        if (pageNum == 1) {
            // Clears the adapter's backing list directly. The following addData then notifies the
            // list, so the old rows are not shown beside the new page.
            myAllDynamicInfoAdapter.getData().clear();
        }
        myAllDynamicInfoAdapter.addData(myDynamicInfoBean.getList());
    }

    /*计算底部虚拟按键的高度*/
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    private int getSoftButtonsBarHeight() {
        // Measures the height of the on-screen navigation bar as real display height minus usable
        // height. For example, real 2340 px and usable 2214 px give 126 px. getRealMetrics needs
        // API 17, which is why the method is marked for JELLY_BEAN_MR1. The keyboard-height
        // formulas in the adapter subtract this value.
        DisplayMetrics metrics = new DisplayMetrics();
        //这个方法获取可能不是真实屏幕的高度
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int usableHeight = metrics.heightPixels;
        //获取当前屏幕的真实高度
        getActivity().getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        int realHeight = metrics.heightPixels;
        // A device with no bar reports equal heights, so the result is 0 and never negative.
        if (realHeight > usableHeight) {
            return realHeight - usableHeight;
        } else {
            return 0;
        }
    }

    /**
     * 结束刷新和加载，没有数据时显示空布局
     */
    private void finishAll() {
        // Stops both animations, whichever one was running, because the same callback ends a
        // refresh and a load-more. The null check covers calls made when the bound view is not
        // available. The empty layout is attached only while the adapter holds no rows, for
        // example after a failed first load.
        if (sl_dynamic != null) {
            sl_dynamic.finishRefresh();
            sl_dynamic.finishLoadMore();
        }
        if (myAllDynamicInfoAdapter.getData().size() == 0) {
            myAllDynamicInfoAdapter.setEmptyView(R.layout.view_empty_dynamic,(ViewGroup) rv_dynamic_all.getParent());
        }
    }

    /**
     * 监听软键盘
     */
    private void initKeyboardHeightObserver() {
        // Registers a keyboard visibility listener on the hosting activity that mirrors visibility
        // into isEdit. isEdit gates the delayed scroll in onCommentClick.
        KeyboardControlMnanager.observerKeyboardVisibleChange((Activity) mContext, new KeyboardControlMnanager.OnKeyboardStateChangeListener() {
            @Override
            public void onKeyboardChange(int keyboardHeight, boolean isVisible) {
                if (isVisible) {
                    isEdit = true;
                } else {
                    isEdit = false;
                }
            }
        });
    }

    /**
     * @des 获取焦点
     */
    private void gotEdit() {
        // Gives the current dialog editor focus, then forces the keyboard open 50 ms later. The
        // short delay lets the focus change settle before the input method is asked to show. It is
        // used when the picker returns without a selection.
        richEditTextComent.requestFocus();
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) mContext.getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0); //强制显示键盘
            }
        }, 50);
    }

    /**
     * Inserts each picked user into the current dialog editor as a mention, in list order, then
     * forces the keyboard back 50 ms later. If no dialog editor has been built yet, nothing
     * happens, not even the keyboard call.
     */
    public void addNoticeUser(List<UserModel> nameList) {
        if (richEditTextComent != null) {
            for (int i = 0; i < nameList.size(); i++) {
                richEditTextComent.resolveAtResult(nameList.get(i));
            }
            final Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    InputMethodManager imm = (InputMethodManager) mContext.getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
                    imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0); //强制显示键盘
                }
            }, 50);
        }
    }

    /**
     * 解决选人问题
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles two kinds of result. Results for STAFFCODE come from the user picker opened in
        // the comment and reply dialogs. Any other request whose result code equals REFRESHDY
        // triggers a list refresh. Note that the second branch tests the result code, not the
        // request code.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == Constant.STAFFCODE) {
            // Any exception in the picker branch is printed and ignored. Examples are a null
            // Intent, or an id list shorter than the name list, which makes executorId.get(i)
            // throw. In those cases nothing is inserted.
            try {
                if (data.getStringArrayListExtra("executorName") == null) {
                    Log.e("选人回调了", "一个都没选");
                } else {
                    executorName = data.getStringArrayListExtra("executorName");
                    executorId = data.getIntegerArrayListExtra("executorId");
                    // 插入数据至富文本
                    if (executorName.size() == 1 && executorName.get(0).equals("NoName")) {
                        gotEdit();
                    } else {
                        // Builds one UserModel per picked pair. For example, names [A, B] with ids
                        // [5, 9] give users ("5", A) and ("9", B). The send handlers later parse
                        // those string ids back with Integer.valueOf.
                        List<UserModel> nameList = new ArrayList<>();
                        for (int i = 0; i < executorName.size(); i++) {
                            UserModel userModel = new UserModel();
                            userModel.setUser_id("" + String.valueOf(executorId.get(i)));
                            userModel.setUser_name(executorName.get(i));
                            nameList.add(userModel);
                        }
                        addNoticeUser(nameList);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (resultCode == Constant.REFRESHDY) {
            Log.e("更新回调了", "开始回调");
            sl_dynamic.autoRefresh();
        }
    }

    /**
     * 刷新数据
     */
    public void refreshData() {
        // Public hook that reloads from page 1 through the refresh listener. It is null-guarded so
        // that calls made before the view is bound do nothing.
        if (sl_dynamic != null) {
            sl_dynamic.autoRefresh();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 适配不同数量的列数规则
     */
    private int getSpan(int size) {
        // Picks the attachment grid's column count from the tile count mAllNum. 1 gives one
        // column; 2 or 4 give two columns, so 4 tiles form a 2x2 square; every other count,
        // including 0, 3 and 5 to 9, gives three columns.
        if (size == 1) {
            return 1;
        } else if (size == 2 || size == 4) {
            return 2;
        } else {
            return 3;
        }
    }

    /**
     * Layout inflated for the fragment; it must contain rv_dynamic_all and sl_dynamic for the
     * ButterKnife bindings.
     */
    @Override
    protected int layoutId() {
        return R.layout.fragment_my_dynamic_info;
    }

    /**
     * Binds one post per row. It is a non-static inner class, so its callbacks can use the
     * fragment's login data, the shared dialog editor, the fragment manager and
     * startActivityForResult. Views, adapters and the popup are created again on every bind, so a
     * recycled row keeps nothing from the post it showed before.
     */
    class MyAllDynamicInfoAdapter extends BaseQuickAdapter<MyDynamicInfoBean.ListBean, BaseViewHolder> {

        private TyDynamicCommentAdapter tyCommentAdapter;
        private LinearLayoutManager commentManager;
        private List<TyDynamicBean.ListBean.CommentListBean> commentListBeanList = new ArrayList<>();

        public MyAllDynamicInfoAdapter(int layoutResId, @Nullable List<MyDynamicInfoBean.ListBean> data) {
            super(layoutResId, data);
        }

        /**
         * Binds a post in this order: attachment grid, header views, the type and overdue labels,
         * the comment list with its click dialogs, avatar and report summary, the likes/comments
         * block, and finally the popup that handles likes and new comments. Every server callback
         * set up here changes the item's own lists, so a later notifyDataSetChanged rebuilds the
         * row from the item.
         */
        @Override
        protected void convert(BaseViewHolder helper, MyDynamicInfoBean.ListBean item) {
            //附件
            RecyclerView rv_tyfile = helper.getView(R.id.rv_tyfile);
            // Counts used only for the grid's column count and layout params. The attachment
            // building below counts again on its own.
            int photoNum = 0;
            int videoNum = 0;
            int fileNum = 0;
            int mAllNum = 0;
            // System posts show no attachments, so every count stays 0 for them.
            if (item.isSystemDynamic()) {
                photoNum = 0;
                videoNum = 0;
                fileNum = 0;
                mAllNum = 0;
            } else {
                if (item.getPhotos() == null) {
                    photoNum = 0;
                } else {
                    photoNum = item.getPhotos().size();
                }
                if (item.getVideos() == null) {
                    videoNum = 0;
                } else {
                    videoNum = item.getVideos().size();
                }
                if (item.getFiles() == null) {
                    fileNum = 0;
                } else {
                    fileNum = item.getFiles().size();
                }
            }
            // Each photo is one tile, while all videos together count as one tile and all files as
            // one tile. For example, 3 photos, 2 videos and no files give 3 + 1 + 0 = 4 tiles,
            // which getSpan turns into two columns.
            mAllNum = photoNum + (videoNum > 0 ? 1 : 0) + (fileNum > 0 ? 1 : 0);
            // A new grid manager and FileDetailAdapter are made on every bind. This prevents a
            // recycled row from keeping the previous post's tiles or click listener.
            final GridLayoutManager fileManager = new GridLayoutManager(mContext, getSpan(mAllNum));
            final FileDetailAdapter fileDetailAdapter = new FileDetailAdapter(R.layout.item_enclosure, null);
            rv_tyfile.setLayoutManager(fileManager);
            rv_tyfile.setAdapter(fileDetailAdapter);
            rv_tyfile.setNestedScrollingEnabled(false);
            Log.e("最大文件数", mAllNum + "??");
            // A single photo spans the full width; any other single tile, and every larger grid,
            // only wraps its content. All of them get a 16 dp top gap, except an empty grid, which
            // gets none.
            if (mAllNum == 1) {
                if (photoNum == 1) {
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams.setMargins(0, WindowUtil.dp2px(getActivity(), 16), 0, 0);
                    rv_tyfile.setLayoutParams(layoutParams);
                } else {
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams.setMargins(0, WindowUtil.dp2px(getActivity(), 16), 0, 0);
                    rv_tyfile.setLayoutParams(layoutParams);
                }
            } else {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                if (mAllNum == 0) {
                    layoutParams.setMargins(0, WindowUtil.dp2px(getActivity(), 0), 0, 0);
                } else {
                    layoutParams.setMargins(0, WindowUtil.dp2px(getActivity(), 16), 0, 0);
                }
                rv_tyfile.setLayoutParams(layoutParams);
            }
            // getVideos and getFiles are sized without a null check, as is getPhotosSmall inside
            // the loops. If any of them is null, or photosSmall is shorter than photos, the
            // exception is printed and addData is never reached, so the grid stays empty for that
            // post.
            try {
                int mPhotoNum = item.getPhotos() == null ? 0 : item.getPhotos().size();
                int mVideoNum = item.getVideos().size();
                int mFileNum = item.getFiles().size();
                // Two lists are built: enclosureBeen holds the tiles actually shown, capped at
                // nine, and enclosureBeanList holds every attachment for the viewers opened from
                // fileClicks.
                List<EnclosureBean> enclosureBeanList = new ArrayList<>();
                List<EnclosureBean> enclosureBeen = new ArrayList<>();
                // With both videos and files present, at most 7 photos fit beside one video tile
                // and one file tile. For example, 10 photos become 7 + 1 + 1 = 9 tiles, while 4
                // photos become 4 + 1 + 1 = 6.
                if (mVideoNum > 0 && mFileNum > 0) {
                    if (mPhotoNum > 7) {
                        // Photo tiles carry both the full URL and the small URL at the same index,
                        // with type 0. fileClicks sorts tiles by that type.
                        for (int i = 0; i < 7; i++) {
                            EnclosureBean enclosureBean = new EnclosureBean();
                            enclosureBean.setUrl(item.getPhotos().get(i).getFileUrl());
                            enclosureBean.setSmallUrl(item.getPhotosSmall().get(i).getFileUrl());
                            enclosureBean.setTilte(item.getPhotos().get(i).getFileName());
                            enclosureBean.setType(0);
                            enclosureBeen.add(enclosureBean);
                        }
                        // This loop runs once, so only the first video becomes a tile (type 1).
                        // The other videos are reachable only through the full list passed to
                        // fileClicks.
                        for (int j = 0; j < 1; j++) {
                            EnclosureBean enclosureBean = new EnclosureBean();
                            enclosureBean.setUrl(item.getVideos().get(j).getFileUrl());
                            enclosureBean.setTilte(item.getVideos().get(j).getFileName());
                            enclosureBean.setType(1);
                            enclosureBeen.add(enclosureBean);
                        }

                        for (int k = 0; k < 1; k++) {
                            EnclosureBean enclosureBean = new EnclosureBean();
                            enclosureBean.setUrl(item.getFiles().get(k).getFileUrl());
                            enclosureBean.setTilte(item.getFiles().get(k).getFileName());
                            enclosureBean.setType(2);
                            enclosureBeen.add(enclosureBean);
                        }
                    } else {
                        // Seven or fewer photos are all shown, followed by the first video and
                        // then the first file.
                        for (int i = 0; i < mPhotoNum; i++) {
                            EnclosureBean enclosureBean = new EnclosureBean();
                            enclosureBean.setUrl(item.getPhotos().get(i).getFileUrl());
                            enclosureBean.setSmallUrl(item.getPhotosSmall().get(i).getFileUrl());
                            enclosureBean.setTilte(item.getPhotos().get(i).getFileName());
                            enclosureBean.setType(0);
                            enclosureBeen.add(enclosureBean);
                        }
                        for (int j = 0; j < 1; j++) {
                            EnclosureBean enclosureBean = new EnclosureBean();
                            enclosureBean.setUrl(item.getVideos().get(j).getFileUrl());
                            enclosureBean.setTilte(item.getVideos().get(j).getFileName());
                            enclosureBean.setType(1);
                            enclosureBeen.add(enclosureBean);
                        }

                        for (int k = 0; k < 1; k++) {
                            EnclosureBean enclosureBean = new EnclosureBean();
                            enclosureBean.setUrl(item.getFiles().get(k).getFileUrl());
                            enclosureBean.setTilte(item.getFiles().get(k).getFileName());
                            enclosureBean.setType(2);
                            enclosureBeen.add(enclosureBean);
                        }
                    }
                } else if (mVideoNum > 0 && mFileNum <= 0) {
                    // Videos without files: up to 8 photos plus the first video, which is again at
                    // most nine tiles. Exactly 8 photos give the same result through either
                    // branch.
                    if (mPhotoNum >= 8) {
                        for (int i = 0; i < 8; i++) {
                            EnclosureBean enclosureBean = new EnclosureBean();
                            enclosureBean.setUrl(item.getPhotos().get(i).getFileUrl());
                            enclosureBean.setSmallUrl(item.getPhotosSmall().get(i).getFileUrl());
                            enclosureBean.setTilte(item.getPhotos().get(i).getFileName());
                            enclosureBean.setType(0);
                            enclosureBeen.add(enclosureBean);
                        }
                        for (int j = 0; j < 1; j++) {
                            EnclosureBean enclosureBean = new EnclosureBean();
                            enclosureBean.setUrl(item.getVideos().get(j).getFileUrl());
                            enclosureBean.setTilte(item.getVideos().get(j).getFileName());
                            enclosureBean.setType(1);
                            enclosureBeen.add(enclosureBean);
                        }
                    } else {
                        // Fewer than 8 photos are all shown, followed by the single video tile.
                        for (int i = 0; i < mPhotoNum; i++) {
                            EnclosureBean enclosureBean = new EnclosureBean();
                            enclosureBean.setUrl(item.getPhotos().get(i).getFileUrl());
                            enclosureBean.setSmallUrl(item.getPhotosSmall().get(i).getFileUrl());
                            enclosureBean.setTilte(item.getPhotos().get(i).getFileName());
                            enclosureBean.setType(0);
                            enclosureBeen.add(enclosureBean);
                        }
                        for (int j = 0; j < 1; j++) {
                            EnclosureBean enclosureBean = new EnclosureBean();
                            enclosureBean.setUrl(item.getVideos().get(j).getFileUrl());
                            enclosureBean.setTilte(item.getVideos().get(j).getFileName());
                            enclosureBean.setType(1);
                            enclosureBeen.add(enclosureBean);
                        }
                    }
                } else if (mVideoNum <= 0 && mFileNum > 0) {
                    // Files without videos: up to 8 photos plus one tile for the first file,
                    // marked type 2.
                    if (mPhotoNum >= 8) {
                        for (int i = 0; i < 8; i++) {
                            EnclosureBean enclosureBean = new EnclosureBean();
                            enclosureBean.setUrl(item.getPhotos().get(i).getFileUrl());
                            enclosureBean.setSmallUrl(item.getPhotosSmall().get(i).getFileUrl());
                            enclosureBean.setTilte(item.getPhotos().get(i).getFileName());
                            enclosureBean.setType(0);
                            enclosureBeen.add(enclosureBean);
                        }
                        for (int k = 0; k < 1; k++) {
                            EnclosureBean enclosureBean = new EnclosureBean();
                            enclosureBean.setUrl(item.getFiles().get(k).getFileUrl());
                            enclosureBean.setTilte(item.getFiles().get(k).getFileName());
                            enclosureBean.setType(2);
                            enclosureBeen.add(enclosureBean);
                        }
                    } else {
                        // Fewer than 8 photos are all shown, then the file tile.
                        for (int i = 0; i < mPhotoNum; i++) {
                            EnclosureBean enclosureBean = new EnclosureBean();
                            enclosureBean.setUrl(item.getPhotos().get(i).getFileUrl());
                            enclosureBean.setSmallUrl(item.getPhotosSmall().get(i).getFileUrl());
                            enclosureBean.setTilte(item.getPhotos().get(i).getFileName());
                            enclosureBean.setType(0);
                            enclosureBeen.add(enclosureBean);
                        }
                        for (int k = 0; k < 1; k++) {
                            EnclosureBean enclosureBean = new EnclosureBean();
                            enclosureBean.setUrl(item.getFiles().get(k).getFileUrl());
                            // Only this file tile sets a small URL, and it reuses the file URL for
                            // it.
                            enclosureBean.setSmallUrl(item.getFiles().get(k).getFileUrl());
                            enclosureBean.setTilte(item.getFiles().get(k).getFileName());
                            enclosureBean.setType(2);
                            enclosureBeen.add(enclosureBean);
                        }
                    }
                } else {
                    // Photos alone are added without any cap, so this branch can show more than
                    // nine tiles.
                    for (int i = 0; i < mPhotoNum; i++) {
                        EnclosureBean enclosureBean = new EnclosureBean();
                        enclosureBean.setUrl(item.getPhotos().get(i).getFileUrl());
                        enclosureBean.setSmallUrl(item.getPhotosSmall().get(i).getFileUrl());
                        enclosureBean.setTilte(item.getPhotos().get(i).getFileName());
                        enclosureBean.setType(0);
                        enclosureBeen.add(enclosureBean);
                    }
                }

                //点击放大的数据
                for (int i = 0; i < mPhotoNum; i++) {
                    EnclosureBean enclosureBean = new EnclosureBean();
                    enclosureBean.setUrl(item.getPhotos().get(i).getFileUrl());
                    enclosureBean.setSmallUrl(item.getPhotosSmall().get(i).getFileUrl());
                    enclosureBean.setTilte(item.getPhotos().get(i).getFileName());
                    enclosureBean.setType(0);
                    enclosureBeanList.add(enclosureBean);
                }

                // All videos are listed here, not just the first, so the video viewer receives
                // every one.
                for (int i = 0; i < item.getVideos().size(); i++) {
                    EnclosureBean enclosureBean = new EnclosureBean();
                    enclosureBean.setUrl(item.getVideos().get(i).getFileUrl());
                    enclosureBean.setTilte(item.getVideos().get(i).getFileName());
                    enclosureBean.setType(1);
                    enclosureBeanList.add(enclosureBean);
                }

                for (int i = 0; i < item.getFiles().size(); i++) {
                    EnclosureBean enclosureBean = new EnclosureBean();
                    enclosureBean.setUrl(item.getFiles().get(i).getFileUrl());
                    enclosureBean.setTilte(item.getFiles().get(i).getFileName());
                    enclosureBean.setType(2);
                    enclosureBeanList.add(enclosureBean);
                }

                // The grid receives only the capped tiles, while click handling gets the complete
                // list. Opening a tile can therefore page through attachments the grid hides.
                fileDetailAdapter.addData(enclosureBeen);
                // The listener is attached to this bind's adapter, so a recycled row never opens
                // another post's attachments.
                fileClicks(fileDetailAdapter, enclosureBeanList);
                Log.e("文件的个数", enclosureBeen.size() + "--");
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Starts empty and is filled from the post's likes further down. The same list is then
            // held as mData2 and LikeBeans, so the like and unlike callbacks edit the list
            // praise_widget was given.
            List<PraiseBean> list = new ArrayList<>();
            final TextView tv_tyusername = helper.getView(R.id.tv_tyusername);
            TextView tv_sys_notice = helper.getView(R.id.tv_sys_notice);
            TextView tv_ty_promsg = helper.getView(R.id.tv_ty_promsg);
            RelativeLayout rl_sys = helper.getView(R.id.rl_sys);
            LinearLayout ll_pro_step = helper.getView(R.id.ll_pro_step);
            RelativeLayout rl_com_milepost = helper.getView(R.id.rl_com_milepost);
            final TextView tv_tycontent = helper.getView(R.id.tv_tycontent);
            LinearLayout ll_pro_summay = helper.getView(R.id.ll_pro_summary);
            // rv_commentslist and mCommentsList, fetched below, are the same view by id. The
            // delete callbacks hide it through one reference, the reply callbacks show it through
            // the other.
            final RecyclerView rv_commentslist = helper.getView(R.id.rv_commentslist);
            ImageView iv_tyconment = helper.getView(R.id.iv_tyconment);
            RelativeLayout rl_comments = helper.getView(R.id.rl_comments);
            final LinearLayout ll_comment_all = helper.getView(R.id.ll_comment_all);
            final ImageView iv_ty_headimg = helper.getView(R.id.iv_ty_headimg);
            TextView tv_com_days = helper.getView(R.id.tv_com_days);
            TextView tv_ty_proname = helper.getView(R.id.tv_ty_proname);
            TextView tv_typlanname = helper.getView(R.id.tv_typlanname);
            final TextView tv_addtime = helper.getView(R.id.tv_addtime);
            final PraiseWidget praise_widget = helper.getView(R.id.praise_widget);
            final View view_conment = helper.getView(R.id.view_conment);
            // Reference to the comment list used for the adapter and for the scroll that keeps the
            // tapped comment above the keyboard.
            final RecyclerView mCommentsList = helper.getView(R.id.rv_commentslist);
            TextView tv_sys_name = helper.getView(R.id.tv_sys_name);
            tv_sys_name.setText(item.getTitle());
            TextView tv_sys_content = helper.getView(R.id.tv_sys_content);
            tv_sys_content.setText(item.getContent());
            // The divider between likes and comments is shown only when both are non-empty. A null
            // list throws here; it is caught and the divider is left unchanged.
            try {
                if (item.getDynamicLikesVos().size() > 0 && item.getOneLevelComments().size() > 0) {
                    view_conment.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Tapping the avatar opens the poster's own dynamics, passing the poster's id and
            // name. System posts ignore the tap.
            iv_ty_headimg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (item.isSystemDynamic()) {
                        return;
                    }
                    Intent intent = new Intent();
                    intent.setClass(MyDynamicInfoFragment.this.getActivity(), PersonsDynamicActivity.class);
                    intent.putExtra("userId", item.getCreateUserId());
                    intent.putExtra("userName", item.getCreateUserName());
                    startActivity(intent);
                }
            });
            // One popup per bind, tied to this item. It carries the like and comment actions for
            // the comment icon.
            final CommentPopup mCommentPopup = new CommentPopup((Activity) mContext);
            // System posts get a fixed user label and the system block, and hide the content,
            // attachments, comment entry and the whole likes/comments block. Other posts get the
            // reverse.
            if (item.isSystemDynamic()) {
                tv_tyusername.setText("系统动态");
                iv_tyconment.setVisibility(View.GONE);
                tv_ty_promsg.setVisibility(View.GONE);
                tv_com_days.setVisibility(View.GONE);
                rl_sys.setVisibility(View.VISIBLE);
                ll_pro_step.setVisibility(View.GONE);
                rl_com_milepost.setVisibility(View.GONE);
                tv_tycontent.setVisibility(View.GONE);
                rv_tyfile.setVisibility(View.GONE);
                rl_comments.setVisibility(View.GONE);
                ll_comment_all.setVisibility(View.GONE);
            } else {
                tv_tycontent.setVisibility(View.VISIBLE);
                iv_tyconment.setVisibility(View.VISIBLE);
                rv_tyfile.setVisibility(View.VISIBLE);
                tv_tyusername.setText(item.getCreateUserName());
                rl_sys.setVisibility(View.GONE);
                ll_pro_step.setVisibility(View.VISIBLE);
                // Type decides the two extra labels. Type 1 hides both. Type 2 shows the progress
                // message. Type 3 shows the milestone block only when planLevel is 1. Any other
                // type hides both.
                switch (item.getType()) {
                    case 1:
                        tv_ty_promsg.setVisibility(View.GONE);
                        rl_com_milepost.setVisibility(View.GONE);
                        break;
                    case 2:
                        tv_ty_promsg.setVisibility(View.VISIBLE);
                        rl_com_milepost.setVisibility(View.GONE);
                        break;
                    case 3:
                        tv_ty_promsg.setVisibility(View.GONE);
                        // A type 3 post with any plan level other than 1 gets no milestone block.
                        if (item.getPlanLevel() == 1) {
                            rl_com_milepost.setVisibility(View.VISIBLE);
                        } else {
                            rl_com_milepost.setVisibility(View.GONE);
                        }
                        break;
                    default:
                        tv_ty_promsg.setVisibility(View.GONE);
                        rl_com_milepost.setVisibility(View.GONE);
                        break;
                }
                // The overdue check runs after the type switch and can override it. Overdue posts
                // fill the progress message and hide the days label. Non-overdue posts hide the
                // message even for type 2 and show the completion text instead.
                if (item.isOverdue()) {
                    tv_ty_promsg.setText("逾期" + item.getCompleteTimeCn());
                    tv_com_days.setVisibility(View.GONE);
                } else {
                    // Non-overdue posts show the completion text in the days label whether or not
                    // it is empty, since both branches set the same value.
                    tv_ty_promsg.setVisibility(View.GONE);
                    tv_com_days.setVisibility(View.VISIBLE);
                    if (TextUtils.isEmpty(item.getCompleteTimeCn())) {
                        tv_com_days.setText(item.getCompleteTimeCn());
                    } else {
                        tv_com_days.setText(item.getCompleteTimeCn());
                    }
                }
            }
            /**
             * 评论
             */
            final List<TyDynamicBean.ListBean.CommentListBean> commentsList = new ArrayList<>();
            // Each first-level comment becomes a row for TyCommentAdapter. A comment with no
            // response user name is type 1, a plain comment. Otherwise it is type 3, a reply
            // carrying its target's id and name.
            for (int i = 0; i < item.getOneLevelComments().size(); i++) {
                TyDynamicBean.ListBean.CommentListBean commentListBean = new TyDynamicBean.ListBean.CommentListBean();
                // A comment added by onCommentClick has no response user, so after the redraw it
                // appears here as a plain type 1 row.
                if (TextUtils.isEmpty(item.getOneLevelComments().get(i).getResponseUserName())) {
                    commentListBean.setType(1);
                } else {
                    commentListBean.setType(3);
                    commentListBean.setToUserId(item.getOneLevelComments().get(i).getResponseUserId());
                    commentListBean.setToUserName(item.getOneLevelComments().get(i).getResponseUserName());
                }
                // Comment content is trimmed before display. The comment id kept here is what the
                // delete request sends.
                commentListBean.setCommentId(item.getOneLevelComments().get(i).getCommentId());
                Log.e("评论前", item.getOneLevelComments().get(i).getContent().trim());
                commentListBean.setContent(item.getOneLevelComments().get(i).getContent().trim());
                Log.e("评论后", item.getOneLevelComments().get(i).getContent().trim() + "6666666666666");
                commentListBean.setAddTime(item.getOneLevelComments().get(i).getAddTime());
                commentListBean.setDynamicId(item.getId());
                // id holds the commenter, while userId holds the logged-in user for every row. The
                // click handler compares the commenter id with the login id to decide between
                // delete and reply.
                commentListBean.setId(item.getOneLevelComments().get(i).getUserId());
                commentListBean.setName(item.getOneLevelComments().get(i).getUserName());
                commentListBean.setUserId(loginSuccessBean.getUserId());
                commentsList.add(commentListBean);
            }
            // New manager and comment adapter on each bind. The rows are added in the same order
            // as item.getOneLevelComments(), so one position addresses both lists.
            LinearLayoutManager commentLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
            final TyCommentAdapter tyCommentAdapter = new TyCommentAdapter(R.layout.item_dynamic_ty_comments, null);
            //评论的内容
            mCommentsList.setLayoutManager(commentLayoutManager);
            mCommentsList.setAdapter(tyCommentAdapter);
            tyCommentAdapter.addData(commentsList);
            // Both the whole comment row and the commenter's name open the same flow. The user's
            // own comment offers a delete dialog; anyone else's comment opens a reply dialog.
            tyCommentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, final View view, final int position) {
                    switch (view.getId()) {
                        case R.id.ll_comment:
                            final LinearLayout ll_comment_user = (LinearLayout) view;
                            Log.e("选择的对象是", new Gson().toJson(tyCommentAdapter.getData().get(position)) + "--");
                            // An own comment is one whose commenter id equals the login user id.
                            if (loginSuccessBean.getUserId() == tyCommentAdapter.getData().get(position).getId()) {
                                Log.e("谁发布的", "====自己发布的");
                                //dialog删除自己的评论
                                mNiceDialog.init()
                                        .setLayoutId(R.layout.layout_del_comment)
                                        .setConvertListener(new mViewConvertListener() {
                                            @Override
                                            public void convertView(ViewHolder holder, final mBaseNiceDialog dialog) {
                                                TextView tv_del_contentmsg = holder.getView(R.id.tv_del_contentmsg);
                                                holder.getView(R.id.tv_del_cancel).setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        dialog.dismiss();
                                                    }
                                                });
                                                // Confirming sends the delete request; cancelling
                                                // only dismisses.
                                                tv_del_contentmsg.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        // The dialog closes before the request is sent, so a
                                                        // failure shows only as a toast.
                                                        dialog.dismiss();
                                                        // The request carries only the comment id, read from
                                                        // the row at the tapped position.
                                                        final LinkedHashMap<String, Object> params = new LinkedHashMap<>();
                                                        params.put("dynamicCommentId", tyCommentAdapter.getData().get(position).getCommentId());
                                                        OkGo.<String>post("http://www.ptm.example/ptm/" + "plan/dynamic/comment/delete")
                                                                .upRequestBody(RequestbodyTool.getBody(params))
                                                                .execute(new StringCallback() {
                                                                    @Override
                                                                    public void onSuccess(Response<String> response) {
                                                                        final String body = response.body().toString();
                                                                        if (!TextUtils.isEmpty(body)) {
                                                                            OkBaseBean okBaseBean = new Gson().fromJson(body, OkBaseBean.class);
                                                                            // On status 200 the comment is removed at the same
                                                                            // position from both the item and the adapter, which
                                                                            // keeps the two lists aligned. An empty body is
                                                                            // ignored; any other status shows the server
                                                                            // message.
                                                                            if (okBaseBean.getStatusCode() == 200) {
                                                                                //删除一级评论
                                                                                item.getOneLevelComments().remove(position);
                                                                                //删除列表中的评论
                                                                                tyCommentAdapter.getData().remove(position);
                                                                                tyCommentAdapter.notifyDataSetChanged();
                                                                                // With no comments and no likes left, the whole
                                                                                // block is hidden. With no comments but some likes,
                                                                                // only the divider and the comment list go, and the
                                                                                // likes stay visible.
                                                                                if ((item.getOneLevelComments().size() == 0) && item.getDynamicLikesVos().size() == 0) {
                                                                                    //都没有东西就直接隐藏
                                                                                    ll_comment_all.setVisibility(View.GONE);
                                                                                    //都没评论
                                                                                } else if ((item.getOneLevelComments().size() == 0) && item.getDynamicLikesVos().size() != 0) {
                                                                                    view_conment.setVisibility(View.GONE);
                                                                                    mCommentsList.setVisibility(View.GONE);
                                                                                }
                                                                            } else {
                                                                                // A non-200 status leaves both lists untouched.
                                                                                ToastTool.showImgToast(getActivity(), okBaseBean.getStatusMsg(), R.mipmap.ic_fault_login);
                                                                            }
                                                                        }
                                                                    }

                                                                    @Override
                                                                    public void onError(Response<String> response) {
                                                                        super.onError(response);
                                                                        ToastTool.showImgToast(getActivity(), "网络异常", R.mipmap.ic_fault_login);
                                                                    }
                                                                });
                                                    }
                                                });
                                            }
                                        })
                                        .setShowBottom(true)
                                        .setDimAmount(0.0f)
                                        .show(getFragmentManager());
                            } else {
                                Log.e("谁发布的", "其他人发布的====");
                                //回复
                                NiceDialog.init()
                                        .setLayoutId(R.layout.layout_addcomments)
                                        .setConvertListener(new ViewConvertListener() {
                                            @Override
                                            protected void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                                                // Building the reply dialog replaces the shared
                                                // editor. Users picked through rl_at are therefore
                                                // inserted here by onActivityResult, as long as no
                                                // other dialog is built in the meantime.
                                                richEditTextComent = holder.getView(R.id.edit_input);
                                                final TextView tv_send = holder.getView(R.id.tv_send);
                                                // The hint names the commenter being answered.
                                                richEditTextComent.setHint("回复" + tyCommentAdapter.getData().get(position).getName() + ":");
                                                RelativeLayout rl_at = holder.getView(R.id.rl_at);
                                                //解析@实例
                                                final ArrayList<TopicModel> topicModels = new ArrayList<>();
                                                final ArrayList<UserModel> userModels = new ArrayList<>();
                                                // The rich edit builder handles mention colouring
                                                // with empty user and topic lists, and its jump
                                                // callbacks do nothing. Mentions are added only
                                                // through the rl_at picker and addNoticeUser.
                                                RichEditBuilder richEditBuilder = new RichEditBuilder();
                                                richEditBuilder.setEditText(richEditTextComent)
                                                        .setTopicModels(topicModels)
                                                        .setUserModels(userModels)
                                                        .setColorAtUser("#3B79A8")
                                                        .setColorTopic("#F0F0C0")
                                                        .setEditTextAtUtilJumpListener(new OnEditTextUtilJumpListener() {
                                                            @Override
                                                            public void notifyAt() {

                                                            }

                                                            @Override
                                                            public void notifyTopic() {

                                                            }
                                                        }).builder();
                                                // Opens the user picker for this post's project with
                                                // an empty preselected id list. The result returns
                                                // under STAFFCODE to onActivityResult.
                                                rl_at.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        Intent intent = new Intent();
                                                        intent.setClass(mContext, MissionExecutor.class);
                                                        intent.putExtra("isAt", true);
                                                        intent.putExtra("projectId", item.getProjectId());
                                                        intent.putIntegerArrayListExtra("ids", new ArrayList<Integer>());
                                                        startActivityForResult(intent, Constant.STAFFCODE);
                                                    }
                                                });
                                                // Send validates the text, collects the mentioned
                                                // user ids, posts the reply and closes the dialog at
                                                // once, without waiting for the response.
                                                tv_send.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        Log.e("@了谁", new Gson().toJson(richEditTextComent.getRealUserList()) + "???");
                                                        // Whitespace-only text is refused with a toast, and
                                                        // the dialog stays open.
                                                        if (TextUtils.isEmpty(richEditTextComent.getText().toString().replaceAll("%1$d / %2$d", "").trim())) {
                                                            ToastTool.showImgToast(mContext, "请填写内容", R.mipmap.ic_fault_login);
                                                            return;
                                                        }
                                                        //@的人
                                                        List<Integer> ids = new ArrayList<>();
                                                        // Mention ids are parsed back to integers. The
                                                        // picker path builds them from integer ids, so they
                                                        // parse.
                                                        for (int i = 0; i < richEditTextComent.getRealUserList().size(); i++) {
                                                            ids.add(Integer.valueOf(richEditTextComent.getRealUserList().get(i).getUser_id()));
                                                        }
                                                        // The request body, in insertion order, is: content,
                                                        // post id, sender id, mentioned ids, and the id of
                                                        // the comment being answered.
                                                        final LinkedHashMap<String, Object> params = new LinkedHashMap<>();
                                                        params.put("content", richEditTextComent.getRealText().replaceAll("%1$d / %2$d", ""));
                                                        Log.e("提交的内容", richEditTextComent.getRealText().replaceAll("%1$d / %2$d", "").trim() + mContext.getResources().getString(R.string.cn_space) + "??");
                                                        params.put("dynamicId", item.getId());
                                                        params.put("userId", loginSuccessBean.getUserId());
                                                        params.put("ateUserId", ids);
                                                        // The id is read from the item's comment at the
                                                        // tapped position, which matches the adapter row as
                                                        // long as both lists are in the same order.
                                                        params.put("dynamicCommentId", item.getOneLevelComments().get(position).getCommentId());
                                                        Log.e("回复内容是", new Gson().toJson(params) + "xxxx");
                                                        Boolean isDemo = SaveUtils.getis_Demo();
                                                        if (isDemo == null || !isDemo) {
                                                        }
                                                        // The reply goes to the comment insert endpoint. The
                                                        // caller needs no error handler to see the outcome,
                                                        // because success is shown by the redraw.
                                                        OkGo.<String>post("http://www.ptm.example/ptm/" + "plan/dynamic/comment/insert")
                                                                .upRequestBody(RequestbodyTool.getBody(params))
                                                                .execute(new StringCallback() {
                                                                    @Override
                                                                    public void onSuccess(Response<String> response) {
                                                                        final String body = response.body();
                                                                        final OkgoDynamicReplyInfoBean okgoDynamicReplyInfoBean = new Gson().fromJson(body, OkgoDynamicReplyInfoBean.class);
                                                                        // On status 200 the returned comment, including its
                                                                        // response user, is appended to the item's comments.
                                                                        // Otherwise the server message is shown.
                                                                        if (okgoDynamicReplyInfoBean.getStatusCode() == 200) {
                                                                            Log.e("回复", "回复成功！" + response.body().toString());
                                                                            OkgoDynamicReplyInfoBean.DataBean data = okgoDynamicReplyInfoBean.getData();
                                                                            MyDynamicInfoBean.ListBean.OneLevelCommentsBean oneLevelCommentsBean = new MyDynamicInfoBean.ListBean.OneLevelCommentsBean();
                                                                            oneLevelCommentsBean.setCommentId(data.getCommentId());
                                                                            oneLevelCommentsBean.setContent(data.getContent());
                                                                            oneLevelCommentsBean.setUserId(data.getUserId());
                                                                            oneLevelCommentsBean.setUserName(data.getUserName());
                                                                            oneLevelCommentsBean.setResponseUserId(data.getResponseUserId());
                                                                            oneLevelCommentsBean.setResponseUserName(data.getResponseUserName());
                                                                            //添加新的回复数据到列表
                                                                            item.getOneLevelComments().add(oneLevelCommentsBean);
                                                                            // Redrawing every row rebuilds this post's comment
                                                                            // list from the item, which is how the new reply
                                                                            // appears in the comment list.
                                                                            notifyDataSetChanged();
                                                                            ll_comment_all.setVisibility(View.VISIBLE);
                                                                            rv_commentslist.setVisibility(View.VISIBLE);
                                                                        } else {
                                                                            ToastTool.showImgToast(mContext, okgoDynamicReplyInfoBean.getStatusMsg(), R.mipmap.ic_fault_login);
                                                                        }
                                                                    }
                                                                });
                                                        // Dismissal happens right after the request is
                                                        // queued, so the dialog is gone before any response
                                                        // arrives.
                                                        dialog.dismiss();
                                                    }
                                                });
                                                //请求一个延迟
                                                final Handler handler = new Handler();
                                                // After 100 ms, once the dialog has laid out, the
                                                // tapped row's window position is read and the
                                                // keyboard is requested. The scroll itself waits a
                                                // further 300 ms for the keyboard to appear.
                                                handler.postDelayed(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        final int[] location = new int[2];

                                                        // Only location[1], the row's top in window
                                                        // coordinates, feeds the scroll below. The screen
                                                        // position is measured but only logged.
                                                        ll_comment_user.getLocationInWindow(location);   //获取在当前窗口内的绝对坐标
                                                        Log.e("窗体内绝对坐标", location[1] + "----" + mCommentsList.getHeight());
                                                        final int[] location_on_screen = new int[2];
                                                        ll_comment_user.getLocationOnScreen(location_on_screen);  //获取在整个屏幕内的绝对坐标
                                                        Log.e("屏幕内绝对坐标", location_on_screen[1] + "----" + mCommentsList.getHeight());
                                                        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
                                                        imm.showSoftInput(richEditTextComent, 0);
                                                        final Handler handler = new Handler();
                                                        // The keyboard height is derived, after the wait, as
                                                        // decor height minus the visible frame's bottom
                                                        // minus the navigation bar.
                                                        handler.postDelayed(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                final int screenHeight = getActivity().getWindow().getDecorView().getHeight(); //获取屏幕高度
                                                                final Rect rect = new Rect();
                                                                getActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(rect); //测量屏幕
                                                                Log.e("可见XXXXX高度", rect.bottom + getSoftButtonsBarHeight() + "???");
                                                                Log.e("键盘高度", (screenHeight - rect.bottom - getSoftButtonsBarHeight()) + "------");
                                                                // For example, a decor height of 2340, a visible
                                                                // bottom of 1414 and a bar of 126 give a keyboard
                                                                // height of 2340 - 1414 - 126 = 800 px.
                                                                int keyboardHeight = screenHeight - rect.bottom - getSoftButtonsBarHeight();
                                                                Log.e("高度", WindowUtil.getScreenHeight(mContext, true) + "----" + WindowUtil.getScreenHeight(mContext, false) + "-----" + WindowUtil.getStatusBarHeight(mContext));
                                                                // Scrolls the comment list so the tapped row clears
                                                                // the keyboard. The offset is keyboard height minus
                                                                // the WindowUtil screen height, plus the row's top,
                                                                // the row's height and 56 dp. For example, 800 -
                                                                // 2000 + 1500 + 60 + 168 gives 528 px downward,
                                                                // while a negative result scrolls up.
                                                                mCommentsList.smoothScrollBy(0, keyboardHeight - WindowUtil.getScreenHeight(mContext, false) + location[1] + ll_comment_user.getHeight() + WindowUtil.dp2px(mContext, 56));
                                                            }
                                                        }, 300);
                                                        Log.e("内部recycleView坐标", "getBottom" + ll_comment_user.getBottom() + "----" + ll_comment_user.getTop());
                                                    }
                                                }, 100);
                                            }
                                        })
                                        .setShowBottom(true)
                                        .setDimAmount(0.0f)
                                        .show(getFragmentManager());
                            }
                            break;
                        // Same delete-or-reply flow as the row click, but the position and scroll
                        // are anchored on the name TextView.
                        case R.id.tv_comment_user:
                            final TextView tv_comment_user = (TextView) view;
                            Log.e("选择的对象是", new Gson().toJson(tyCommentAdapter.getData().get(position)) + "--");
                            // The ownership test is the same, so a name tap on the user's own
                            // comment offers deletion.
                            if (loginSuccessBean.getUserId() == tyCommentAdapter.getData().get(position).getId()) {
                                Log.e("谁发布的", "====自己发布的");
                                //dialog删除自己的评论
                                mNiceDialog.init()
                                        .setLayoutId(R.layout.layout_del_comment)
                                        .setConvertListener(new mViewConvertListener() {
                                            @Override
                                            public void convertView(ViewHolder holder, final mBaseNiceDialog dialog) {
                                                TextView tv_del_contentmsg = holder.getView(R.id.tv_del_contentmsg);
                                                holder.getView(R.id.tv_del_cancel).setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        dialog.dismiss();
                                                    }
                                                });
                                                tv_del_contentmsg.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        // As in the row branch, the dialog closes first. On
                                                        // status 200 the item's comment and the adapter row
                                                        // at the position are removed together.
                                                        dialog.dismiss();
                                                        final LinkedHashMap<String, Object> params = new LinkedHashMap<>();
                                                        params.put("dynamicCommentId", tyCommentAdapter.getData().get(position).getCommentId());
                                                        OkGo.<String>post("http://www.ptm.example/ptm/" + "plan/dynamic/comment/delete")
                                                                .upRequestBody(RequestbodyTool.getBody(params))
                                                                .execute(new StringCallback() {
                                                                    @Override
                                                                    public void onSuccess(Response<String> response) {
                                                                        final String body = response.body().toString();
                                                                        if (!TextUtils.isEmpty(body)) {
                                                                            OkBaseBean okBaseBean = new Gson().fromJson(body, OkBaseBean.class);
                                                                            if (okBaseBean.getStatusCode() == 200) {
                                                                                //先删除一级评论
                                                                                item.getOneLevelComments().remove(position);
                                                                                //再删除评论
                                                                                tyCommentAdapter.getData().remove(position);
                                                                                tyCommentAdapter.notifyDataSetChanged();
                                                                                if ((item.getOneLevelComments().size() == 0) && item.getDynamicLikesVos().size() == 0) {
                                                                                    //隐藏评论和点赞
                                                                                    ll_comment_all.setVisibility(View.GONE);
                                                                                    //只删除了评论，点赞还有并且没有评论了
                                                                                } else if ((item.getOneLevelComments().size() == 0) && item.getDynamicLikesVos().size() != 0) {
                                                                                    view_conment.setVisibility(View.GONE);
                                                                                    //隐藏评论
                                                                                    mCommentsList.setVisibility(View.GONE);
                                                                                }
                                                                            } else {
                                                                                ToastTool.showImgToast(getActivity(), okBaseBean.getStatusMsg(), R.mipmap.ic_fault_login);
                                                                            }
                                                                        }
                                                                    }

                                                                    @Override
                                                                    public void onError(Response<String> response) {
                                                                        super.onError(response);
                                                                        ToastTool.showImgToast(getActivity(), "网络异常", R.mipmap.ic_fault_login);
                                                                    }
                                                                });
                                                    }
                                                });
                                            }
                                        })
                                        .setShowBottom(true)
                                        .setDimAmount(0.0f)
                                        .show(getFragmentManager());
                            } else {
                                Log.e("谁发布的", "其他人发布的====");
                                //回复
                                NiceDialog.init()
                                        .setLayoutId(R.layout.layout_addcomments)
                                        .setConvertListener(new ViewConvertListener() {
                                            @Override
                                            protected void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                                                // This reply dialog also replaces the shared editor,
                                                // so picker results go here while it is the latest
                                                // dialog.
                                                richEditTextComent = holder.getView(R.id.edit_input);
                                                final TextView tv_send = holder.getView(R.id.tv_send);
                                                richEditTextComent.setHint("回复" + tyCommentAdapter.getData().get(position).getName() + ":");
                                                RelativeLayout rl_at = holder.getView(R.id.rl_at);
                                                //解析@实例
                                                final ArrayList<TopicModel> topicModels = new ArrayList<>();
                                                final ArrayList<UserModel> userModels = new ArrayList<>();
                                                RichEditBuilder richEditBuilder = new RichEditBuilder();
                                                richEditBuilder.setEditText(richEditTextComent)
                                                        .setTopicModels(topicModels)
                                                        .setUserModels(userModels)
                                                        .setColorAtUser("#3B79A8")
                                                        .setColorTopic("#F0F0C0")
                                                        .setEditTextAtUtilJumpListener(new OnEditTextUtilJumpListener() {
                                                            @Override
                                                            public void notifyAt() {

                                                            }

                                                            @Override
                                                            public void notifyTopic() {

                                                            }
                                                        }).builder();
                                                rl_at.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        Intent intent = new Intent();
                                                        intent.setClass(mContext, MissionExecutor.class);
                                                        intent.putExtra("isAt", true);
                                                        intent.putExtra("projectId", item.getProjectId());
                                                        intent.putIntegerArrayListExtra("ids", new ArrayList<Integer>());
                                                        startActivityForResult(intent, Constant.STAFFCODE);
                                                    }
                                                });
                                                // Send behaves as in the row branch: validate,
                                                // collect mention ids, post with the answered
                                                // comment's id, append on 200 and redraw.
                                                tv_send.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        Log.e("@了谁", new Gson().toJson(richEditTextComent.getRealUserList()) + "???");
                                                        if (TextUtils.isEmpty(richEditTextComent.getText().toString().replaceAll("%1$d / %2$d", "").trim())) {
                                                            ToastTool.showImgToast(mContext, "请填写内容", R.mipmap.ic_fault_login);
                                                            return;
                                                        }
                                                        //@的人
                                                        List<Integer> ids = new ArrayList<>();
                                                        for (int i = 0; i < richEditTextComent.getRealUserList().size(); i++) {
                                                            ids.add(Integer.valueOf(richEditTextComent.getRealUserList().get(i).getUser_id()));
                                                        }
                                                        final LinkedHashMap<String, Object> params = new LinkedHashMap<>();
                                                        params.put("content", richEditTextComent.getRealText().replaceAll("%1$d / %2$d", ""));
                                                        Log.e("提交的内容", richEditTextComent.getRealText().replaceAll("%1$d / %2$d", "").trim() + mContext.getResources().getString(R.string.cn_space) + "??");
                                                        params.put("dynamicId", item.getId());
                                                        params.put("userId", loginSuccessBean.getUserId());
                                                        params.put("ateUserId", ids);
                                                        params.put("dynamicCommentId", item.getOneLevelComments().get(position).getCommentId());
                                                        Log.e("回复内容是", new Gson().toJson(params) + "xxxx");
                                                        Boolean isDemo = SaveUtils.getis_Demo();
                                                        if (isDemo == null || !isDemo) {
                                                        }
                                                        OkGo.<String>post("http://www.ptm.example/ptm/" + "plan/dynamic/comment/insert")
                                                                .upRequestBody(RequestbodyTool.getBody(params))
                                                                .execute(new StringCallback() {
                                                                    @Override
                                                                    public void onSuccess(Response<String> response) {
                                                                        final String body = response.body();
                                                                        final OkgoDynamicReplyInfoBean okgoDynamicReplyInfoBean = new Gson().fromJson(body, OkgoDynamicReplyInfoBean.class);
                                                                        if (okgoDynamicReplyInfoBean.getStatusCode() == 200) {
                                                                            Log.e("回复", "回复成功！" + response.body().toString());
                                                                            OkgoDynamicReplyInfoBean.DataBean data = okgoDynamicReplyInfoBean.getData();
                                                                            MyDynamicInfoBean.ListBean.OneLevelCommentsBean oneLevelCommentsBean = new MyDynamicInfoBean.ListBean.OneLevelCommentsBean();
                                                                            oneLevelCommentsBean.setCommentId(data.getCommentId());
                                                                            oneLevelCommentsBean.setContent(data.getContent());
                                                                            oneLevelCommentsBean.setUserId(data.getUserId());
                                                                            oneLevelCommentsBean.setUserName(data.getUserName());
                                                                            oneLevelCommentsBean.setResponseUserId(data.getResponseUserId());
                                                                            oneLevelCommentsBean.setResponseUserName(data.getResponseUserName());
                                                                            //添加新的回复数据到列表
                                                                            item.getOneLevelComments().add(oneLevelCommentsBean);
                                                                            notifyDataSetChanged();
                                                                            ll_comment_all.setVisibility(View.VISIBLE);
                                                                            rv_commentslist.setVisibility(View.VISIBLE);
                                                                        } else {
                                                                            ToastTool.showImgToast(mContext, okgoDynamicReplyInfoBean.getStatusMsg(), R.mipmap.ic_fault_login);
                                                                        }
                                                                    }
                                                                });
                                                        dialog.dismiss();
                                                    }
                                                });
                                                //请求一个延迟
                                                final Handler handler = new Handler();
                                                // The same two-stage delay as the row branch,
                                                // measuring the name view's top instead of the
                                                // row's.
                                                handler.postDelayed(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        final int[] location = new int[2];

                                                        tv_comment_user.getLocationInWindow(location);   //获取在当前窗口内的绝对坐标
                                                        Log.e("窗体内绝对坐标", location[1] + "----" + mCommentsList.getHeight());
                                                        final int[] location_on_screen = new int[2];
                                                        tv_comment_user.getLocationOnScreen(location_on_screen);  //获取在整个屏幕内的绝对坐标
                                                        Log.e("屏幕内绝对坐标", location_on_screen[1] + "----" + mCommentsList.getHeight());
                                                        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
                                                        imm.showSoftInput(richEditTextComent, 0);
                                                        final Handler handler = new Handler();
                                                        handler.postDelayed(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                final int screenHeight = getActivity().getWindow().getDecorView().getHeight(); //获取屏幕高度
                                                                final Rect rect = new Rect();
                                                                getActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(rect); //测量屏幕
                                                                Log.e("可见XXXXX高度", rect.bottom + getSoftButtonsBarHeight() + "???");
                                                                Log.e("键盘高度", (screenHeight - rect.bottom - getSoftButtonsBarHeight()) + "------");
                                                                int keyboardHeight = screenHeight - rect.bottom - getSoftButtonsBarHeight();
                                                                Log.e("高度", WindowUtil.getScreenHeight(mContext, true) + "----" + WindowUtil.getScreenHeight(mContext, false) + "-----" + WindowUtil.getStatusBarHeight(mContext));
                                                                // The same offset formula, using the name view's
                                                                // height in place of the row's.
                                                                mCommentsList.smoothScrollBy(0, keyboardHeight - WindowUtil.getScreenHeight(mContext, false) + location[1] + tv_comment_user.getHeight() + WindowUtil.dp2px(mContext, 56));
                                                            }
                                                        }, 300);
                                                        Log.e("内部recycleView坐标", "getBottom" + tv_comment_user.getBottom() + "----" + tv_comment_user.getTop());
                                                    }
                                                }, 100);
                                            }
                                        })
                                        .setShowBottom(true)
                                        .setDimAmount(0.0f)
                                        .show(getFragmentManager());
                            }
                            break;
                    }
                }
            });
            /**
             * 系统动态使用系统头像
             */
            if (item.isSystemDynamic()) {
                // System posts load the system image with an empty path. Others load the poster's
                // avatar with full round corners.
                ImageLoader.loadSystemImage(getActivity(), "", iv_ty_headimg);
            } else {
                ImageLoader.loadFullRoundCornerRecImage(getActivity(), item.getCreateUserHeadImage(), iv_ty_headimg);
            }
            // Manager reports show the progress summary instead of the plan name.
            if (item.isManagerReport()) {
                ll_pro_summay.setVisibility(View.VISIBLE);
                tv_typlanname.setVisibility(View.GONE);
                TextView tv_pro_progress = helper.getView(R.id.tv_pro_progress);
                final TextView tv_updown = helper.getView(R.id.tv_updown);
                tv_pro_progress.setText("项目进度：" + item.getProgressProportion() + "%");
                ImageView iv_updown = helper.getView(R.id.iv_updown);
                // Negative change shows as is, in orange with a down icon. Positive change gets a
                // "+" prefix, blue and an up icon. Zero uses the hint colour and a level icon. For
                // example, 5 displays "+5%" and -3 displays "-3%".
                if (item.getUpDown() < 0) {
                    tv_updown.setText(item.getUpDown() + "%");
                    tv_updown.setTextColor(getResources().getColor(R.color.orange_bg));
                    iv_updown.setImageResource(R.mipmap.ic_down);
                } else if (item.getUpDown() > 0) {
                    tv_updown.setText("+" + item.getUpDown() + "%");
                    tv_updown.setTextColor(getResources().getColor(R.color.blue_bg));
                    iv_updown.setImageResource(R.mipmap.ic_up);
                } else {
                    tv_updown.setTextColor(getResources().getColor(R.color.text_hint));
                    iv_updown.setImageResource(R.mipmap.ic_ping);
                    tv_updown.setText(item.getUpDown() + "%");
                }
            } else {
                ll_pro_summay.setVisibility(View.GONE);
                // Posts that are not reports hide the plan name when it is empty; the fallback
                // text is set but not shown.
                if (TextUtils.isEmpty(item.getPlanName())) {
                    tv_typlanname.setText("无");
                    tv_typlanname.setVisibility(View.GONE);
                } else {
                    tv_typlanname.setText(item.getPlanName());
                    tv_typlanname.setVisibility(View.VISIBLE);
                }
            }
            // A missing project short name is replaced by fixed text.
            tv_ty_proname.setText(item.getProjectShortName() == null ? "无归属项目" : item.getProjectShortName());
            tv_tycontent.setText(item.getContent());
            // The comment entry icon area follows the system flag, the same way the earlier header
            // branch decided.
            rl_comments.setVisibility(item.isSystemDynamic() ? View.GONE : View.VISIBLE);
            tv_addtime.setText(item.getAddTimeCn());
            // mData2 is the same list object as list, not a copy, so changes made through either
            // name reach the praise widget.
            final List<PraiseBean> mData2 = list;
            /**
             * 判断评论
             */
            if ((item.getDynamicLikesVos().size() == 0) && (item.getOneLevelComments().size() == 0)) {
                //都没有东西就直接隐藏
                if ((item.getDynamicLikesVos().size() == 0) && (item.getOneLevelComments().size() == 0)) {
                    // The inner condition repeats the outer one, so the block is hidden whenever
                    // the post has neither likes nor comments.
                    ll_comment_all.setVisibility(View.GONE);
                }
            } else {
                // With at least one like or comment, the block is shown, and each part is shown
                // according to its own list.
                ll_comment_all.setVisibility(View.VISIBLE);
                // Likes only show the widget without the list; comments only show the list without
                // the widget; both show both.
                if (item.getDynamicLikesVos().size() > 0 && item.getOneLevelComments().size() == 0) {
                    praise_widget.setVisibility(View.VISIBLE);
                    rv_commentslist.setVisibility(View.GONE);
                } else if (item.getDynamicLikesVos().size() == 0 && item.getOneLevelComments().size() > 0) {
                    praise_widget.setVisibility(View.GONE);
                    rv_commentslist.setVisibility(View.VISIBLE);
                } else if (item.getDynamicLikesVos().size() > 0 && item.getOneLevelComments().size() > 0) {
                    //都有就都显示
                    praise_widget.setVisibility(View.VISIBLE);
                    rv_commentslist.setVisibility(View.VISIBLE);
                }
                // Each like becomes a PraiseBean with the liker's id and name, in server order.
                for (int i = 0; i < item.getDynamicLikesVos().size(); i++) {
                    PraiseBean praiseBean = new PraiseBean();
                    praiseBean.userId = item.getDynamicLikesVos().get(i).getUserId();
                    praiseBean.userNick = item.getDynamicLikesVos().get(i).getUserName();
                    list.add(praiseBean);
                }
                // The widget gets the shared list, which the like callbacks later edit before
                // calling setDataByArray again.
                praise_widget.setDataByArray(list);
                final PraiseWidget finalPraise_widget = praise_widget;
                // requestLayout is posted 10 ms later so the widget is measured again after its
                // new data has been applied.
                final Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finalPraise_widget.requestLayout();
                    }
                }, 10);
            }
            //评论按钮
            final View.OnClickListener mOnPopupClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mCommentPopup.showPopupWindow(v);
                }
            };
            iv_tyconment.setOnClickListener(mOnPopupClickListener);
            // If the login user already appears among the likers, the popup label switches to the
            // cancel text. onLikeClick checks that label to pick the unlike path. A null likes
            // entry is printed and skipped.
            for (int i = 0; i < item.getDynamicLikesVos().size(); i++) {
                try {
                    if (loginSuccessBean.getUserId() == item.getDynamicLikesVos().get(i).getUserId()) {
                        mCommentPopup.setLikesText("取消");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // These aliases are the same views and list captured above, under the names used by
            // the popup callbacks.
            final LinearLayout finalll_comment_user = ll_comment_all;
            final RecyclerView finalRv_commentslist = rv_commentslist;
            final List<PraiseBean> LikeBeans = mData2;
            final PraiseWidget finalPraise_widget1 = praise_widget;
            // The popup's like and comment actions act on this item and this row's views.
            mCommentPopup.setOnCommentPopupClickListener(new CommentPopup.OnCommentPopupClickListener() {
                // Like and unlike post the same parameters to the same endpoint. The path is
                // chosen by the popup label: the like text adds, anything else removes.
                @Override
                public void onLikeClick(View view, final TextView likesView) {
                    // The body holds the post id and the login user id.
                    final LinkedHashMap<String, Object> params = new LinkedHashMap<>();
                    params.put("dynamicId", item.getId());
                    params.put("userId", loginSuccessBean.getUserId());
                    Boolean isDemo = SaveUtils.getis_Demo();
                    if (isDemo == null || !isDemo) {
                    }
                    // The label is the only record of the current like state on this row. It is
                    // set from the likes on bind and changed after each successful response.
                    if (mCommentPopup.getLikesText().equals("赞")) {
                        OkGo.<String>post("http://www.ptm.example/ptm/" + "plan/dynamic/likes/likes")
                                .upRequestBody(RequestbodyTool.getBody(params))
                                .execute(new StringCallback() {
                                    @Override
                                    public void onSuccess(Response<String> response) {
                                        // On status 200 the login user is appended both to the
                                        // widget's list and to the item's likes. Other statuses
                                        // change nothing.
                                        BaseBean baseBean = new Gson().fromJson(response.body(), BaseBean.class);
                                        if (baseBean.getStatusCode() == 200) {
                                            PraiseBean praiseBean = new PraiseBean();

                                            praiseBean.userId = (loginSuccessBean.getUserId());
                                            praiseBean.userNick = (loginSuccessBean.getName());
                                            // This adds to the same list object the widget holds,
                                            // so the following setDataByArray shows the new like.
                                            LikeBeans.add(praiseBean);
                                            TyDynamicBean.ListBean.LikeUserNamesBean likeUserNamesBean = new TyDynamicBean.ListBean.LikeUserNamesBean();
                                            likeUserNamesBean.setName(loginSuccessBean.getName());
                                            likeUserNamesBean.setUserId(loginSuccessBean.getId());
                                            MyDynamicInfoBean.ListBean.DynamicLikesVosBean dynamicLikesVosBean = new MyDynamicInfoBean.ListBean.DynamicLikesVosBean();
                                            dynamicLikesVosBean.setUserId(loginSuccessBean.getUserId());
                                            dynamicLikesVosBean.setUserName(loginSuccessBean.getName());
                                            // The item is updated before the row check, so the
                                            // like survives even if this row now shows another
                                            // post and is redrawn later.
                                            item.getDynamicLikesVos().add(dynamicLikesVosBean);
                                            // By the time the response arrives, the view holder
                                            // may have been recycled for another post. Its views
                                            // are touched only if the holder still has a position
                                            // and that position still holds this item.
                                            if (helper.getAdapterPosition() == RecyclerView.NO_POSITION || getData().get(helper.getAdapterPosition()) != item) return;
                                            finalPraise_widget1.setVisibility(View.VISIBLE);
                                            finalPraise_widget1.setDataByArray(LikeBeans);

                                            mCommentPopup.setLikesText("取消");
                                            finalll_comment_user.setVisibility(View.VISIBLE);
                                            // After a like the post has at least one like. With no
                                            // comments, the divider and list are hidden; with
                                            // comments, both are shown.
                                            if ((item.getOneLevelComments().size() == 0)) {
                                                view_conment.setVisibility(View.GONE);
                                                finalRv_commentslist.setVisibility(View.GONE);
                                            } else if ((item.getOneLevelComments().size() > 0) && item.getDynamicLikesVos().size() == 0) {
                                                view_conment.setVisibility(View.GONE);
                                                finalRv_commentslist.setVisibility(View.VISIBLE);
                                            } else {
                                                view_conment.setVisibility(View.VISIBLE);
                                                finalRv_commentslist.setVisibility(View.VISIBLE);
                                            }
                                        }
                                    }
                                });
                    } else {
                        // Unlike path: the same request, then the login user's entries are removed
                        // locally on status 200.
                        OkGo.<String>post("http://www.ptm.example/ptm/" + "plan/dynamic/likes/likes")
                                .upRequestBody(RequestbodyTool.getBody(params))
                                .execute(new StringCallback() {
                                    @Override
                                    public void onSuccess(Response<String> response) {
                                        BaseBean baseBean = new Gson().fromJson(response.body(), BaseBean.class);
                                        if (baseBean.getStatusCode() == 200) {
                                            // Removes entries whose id equals the login user id
                                            // from the widget list, and below, from the item's
                                            // likes.
                                            for (int i = 0; i < LikeBeans.size(); i++) {
                                                if (loginSuccessBean.getUserId() == LikeBeans.get(i).userId) {
                                                    LikeBeans.remove(i);
                                                }
                                            }
                                            for (int i = 0; i < item.getDynamicLikesVos().size(); i++) {
                                                if (loginSuccessBean.getUserId() == item.getDynamicLikesVos().get(i).getUserId()) {
                                                    item.getDynamicLikesVos().remove(i);
                                                }
                                            }
                                            // An empty widget list hides the widget before the
                                            // refreshed data is set.
                                            if (LikeBeans.size() == 0) {
                                                finalPraise_widget1.setVisibility(View.GONE);
                                            }
                                            finalPraise_widget1.setDataByArray(LikeBeans);
                                            mCommentPopup.setLikesText("赞");

                                            // Visibility is recomputed from the updated lists. No
                                            // likes and no comments hide the block. Comments only
                                            // hide the likes and divider. Likes only hide the
                                            // list. Both show all parts.
                                            if ((item.getDynamicLikesVos().size() == 0) && item.getOneLevelComments().size() == 0) {
                                                finalll_comment_user.setVisibility(View.GONE);
                                                Log.e("隐藏哪个", "1111111111");
                                            } else if ((item.getDynamicLikesVos().size() == 0) && item.getOneLevelComments().size() > 0) {
                                                view_conment.setVisibility(View.GONE);
                                                finalll_comment_user.setVisibility(View.VISIBLE);
                                                finalPraise_widget1.setVisibility(View.GONE);
                                                finalRv_commentslist.setVisibility(View.VISIBLE);
                                                Log.e("隐藏哪个", "2222222222");
                                            } else if (item.getDynamicLikesVos().size() > 0 && (item.getOneLevelComments().size() == 0)) {
                                                finalll_comment_user.setVisibility(View.VISIBLE);
                                                finalPraise_widget1.setVisibility(View.VISIBLE);
                                                finalRv_commentslist.setVisibility(View.GONE);
                                                Log.e("隐藏哪个", "33333333333");
                                            } else if ((item.getDynamicLikesVos().size() > 0) && (item.getOneLevelComments().size() > 0)) {
                                                finalll_comment_user.setVisibility(View.VISIBLE);
                                                finalPraise_widget1.setVisibility(View.VISIBLE);
                                                finalRv_commentslist.setVisibility(View.VISIBLE);
                                                Log.e("隐藏哪个", "444444444444");
                                            } else {
                                                finalll_comment_user.setVisibility(View.GONE);
                                                Log.e("隐藏哪个", "5555555555");
                                            }
                                        }
                                    }
                                });
                    }
                }

                // Opens the new-comment dialog for this post and scrolls the outer list so the
                // post ends up above the keyboard and editor.
                @Override
                public void onCommentClick(View v) {
                    /**
                     * 获取动态布局在窗口中的位置
                     */
                    final LinearLayout ll_all = (LinearLayout) helper.getView(R.id.ll_dynamic);
                    // The post's window position is taken before the dialog opens, so the scroll
                    // below uses where the post stood before the keyboard appeared.
                    final int[] location_all = {0, 0};
                    ll_all.getLocationInWindow(location_all);
                    Log.e("布局高度--顶部", location_all[1] + "---");
                    Log.e("布局高度", ll_all.getHeight() + "--");
                    // Built like the reply dialog, but without an answered comment, so the server
                    // stores a plain first-level comment.
                    NiceDialog.init()
                            .setLayoutId(R.layout.layout_addcomments)
                            .setConvertListener(new ViewConvertListener() {
                                @Override
                                public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                                    // Replaces the shared editor and container. Picked users then
                                    // go into this dialog through onActivityResult.
                                    richEditTextComent = holder.getView(R.id.edit_input);
                                    final TextView tv_send = holder.getView(R.id.tv_send);
                                    ImageView iv_at = holder.getView(R.id.iv_at);
                                    RelativeLayout rl_at = holder.getView(R.id.rl_at);
                                    ll = holder.getView(R.id.ll);
                                    //软键盘弹起
                                    richEditTextComent.setFocusable(true);
                                    // The editor is made focusable and focused so that the
                                    // keyboard requests below have a target.
                                    richEditTextComent.setFocusableInTouchMode(true);
                                    richEditTextComent.requestFocus();

                                    final Handler handler = new Handler();
                                    // After 100 ms the keyboard is toggled twice. After another
                                    // 400 ms the outer list is scrolled, if isEdit allows it.
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
                                            // Both calls are toggles, so the final keyboard state
                                            // depends on its state before the first call.
                                            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                                            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                                            final Handler handler = new Handler();
                                            handler.postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    // isEdit starts true, so without a keyboard observer
                                                    // this scroll runs every time.
                                                    if (isEdit) {
                                                        Log.e("列表", "可以滑动了");
                                                        //输入框可以显示了
                                                        final int screenHeight = getActivity().getWindow().getDecorView().getHeight(); //获取屏幕高度
                                                        final Rect rect = new Rect();
                                                        getActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(rect); //测量屏幕
                                                        Log.e("可见XXXXX高度", rect.bottom + getSoftButtonsBarHeight() + "???");
                                                        Log.e("键盘高度", (screenHeight - rect.bottom - getSoftButtonsBarHeight()) + "------" + "状态栏高度" + WindowUtil.getStatusBarHeight(mContext));
                                                        // The same keyboard height derivation as the reply
                                                        // dialogs.
                                                        int keyboardHeight = screenHeight - rect.bottom - getSoftButtonsBarHeight();
                                                        Log.e("滑动高度", ((location_all[1] + ll_all.getHeight()) - (richEditTextComent.getHeight() + keyboardHeight)) + "--");
                                                        // Moves the outer list by the post's bottom edge
                                                        // minus the space the keyboard and editor take,
                                                        // corrected by the status bar and 10 dp. For
                                                        // example, 1200 + 400 - (800 + 120 - 72 - 30) = 782
                                                        // px.
                                                        rv_dynamic_all.smoothScrollBy(0, location_all[1] + ll_all.getHeight() - (keyboardHeight + richEditTextComent.getHeight() - WindowUtil.getStatusBarHeight(mContext) - WindowUtil.dp2px(mContext, 10)));
                                                    } else {
                                                        Log.e("列表", "还不可滑动");
                                                    }
                                                }
                                            }, 400);
                                        }
                                    }, 100);
                                    //解析@实例
                                    final ArrayList<TopicModel> topicModels = new ArrayList<>();
                                    final ArrayList<UserModel> userModels = new ArrayList<>();
                                    RichEditBuilder richEditBuilder = new RichEditBuilder();
                                    richEditBuilder.setEditText(richEditTextComent)
                                            .setTopicModels(topicModels)
                                            .setUserModels(userModels)
                                            .setColorAtUser("#3B79A8")
                                            .setColorTopic("#F0F0C0")
                                            .setEditTextAtUtilJumpListener(new OnEditTextUtilJumpListener() {
                                                @Override
                                                public void notifyAt() {

                                                }

                                                @Override
                                                public void notifyTopic() {

                                                }
                                            }).builder();
                                    // The picker here gets the same project id and empty
                                    // preselection as in the reply dialogs.
                                    rl_at.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Intent intent = new Intent();
                                            intent.setClass(mContext, MissionExecutor.class);
                                            intent.putExtra("projectId", item.getProjectId());
                                            intent.putExtra("isAt", true);
                                            intent.putIntegerArrayListExtra("ids", new ArrayList<Integer>());
                                            startActivityForResult(intent, Constant.STAFFCODE);
                                        }
                                    });
                                    // Send validates, gathers mention ids, posts the comment and
                                    // closes the dialog straight away.
                                    tv_send.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Blank text shows a toast and keeps the dialog open.
                                            if (TextUtils.isEmpty(richEditTextComent.getText().toString().replaceAll("%1$d / %2$d", "").trim())) {
                                                ToastTool.showImgToast(mContext, "请填写内容", R.mipmap.ic_fault_login);
                                                return;
                                            }
                                            //@的人
                                            List<UserModel> realUserList = richEditTextComent.getRealUserList();
                                            final StringBuffer stringBuffer = new StringBuffer();
                                            for (int i = 0; i < realUserList.size(); i++) {
                                                stringBuffer.append(realUserList.get(i).getUser_id() + ",");
                                            }
                                            if (stringBuffer.length() > 0) {
                                                stringBuffer.toString().substring(0, stringBuffer.toString().length() - 1);
                                            }
                                            // These parsed ids go into ateUserId, like in the
                                            // reply flow.
                                            List<Integer> ids = new ArrayList<>();
                                            for (int i = 0; i < richEditTextComent.getRealUserList().size(); i++) {
                                                ids.add(Integer.valueOf(richEditTextComent.getRealUserList().get(i).getUser_id()));
                                            }
                                            // The body is content, post id, sender id and
                                            // mentioned ids, with no dynamicCommentId, unlike
                                            // replies.
                                            final LinkedHashMap<String, Object> params = new LinkedHashMap<>();
                                            params.put("content", richEditTextComent.getRealText().replaceAll("%1$d / %2$d", ""));
                                            params.put("dynamicId", item.getId());
                                            params.put("userId", loginSuccessBean.getUserId());
                                            params.put("ateUserId", ids);
                                            Log.e("真是内容", richEditTextComent.getRealText() + "???");
                                            Log.e("@了谁", new Gson().toJson(richEditTextComent.getRealUserList()) + "???");
                                            Boolean isDemo = SaveUtils.getis_Demo();
                                            if (isDemo == null || !isDemo) {
                                            }
                                            // Uses the same insert endpoint as replies; the
                                            // missing answered-comment id is the only difference
                                            // in the body.
                                            OkGo.<String>post("http://www.ptm.example/ptm/" + "plan/dynamic/comment/insert")
                                                    .upRequestBody(RequestbodyTool.getBody(params))
                                                    .execute(new StringCallback() {
                                                        @Override
                                                        public void onSuccess(Response<String> response) {
                                                            final String body = response.body();
                                                            // The body is parsed twice: the status is read from
                                                            // one model and the returned comment from the other.
                                                            final OkgoDynamicInfoBean okgoDynamicInfoBean = new Gson().fromJson(body, OkgoDynamicInfoBean.class);
                                                            final TyReplyBean tyReplyBean = new Gson().fromJson(body, TyReplyBean.class);
                                                            // On status 200 the returned comment is appended
                                                            // without a response user, so convert shows it as a
                                                            // plain comment. Otherwise the server message is
                                                            // shown.
                                                            if (tyReplyBean.getStatusCode() == 200) {
                                                                Log.e("评论", "评论成功！");
                                                                OkgoDynamicInfoBean.DataBean data = okgoDynamicInfoBean.getData();
                                                                MyDynamicInfoBean.ListBean.OneLevelCommentsBean oneLevelCommentsBean = new MyDynamicInfoBean.ListBean.OneLevelCommentsBean();
                                                                oneLevelCommentsBean.setCommentId(data.getCommentId());
                                                                oneLevelCommentsBean.setContent(data.getContent());
                                                                oneLevelCommentsBean.setUserId(data.getUserId());
                                                                oneLevelCommentsBean.setUserName(data.getUserName());
                                                                //添加新的回复数据到列表
                                                                item.getOneLevelComments().add(oneLevelCommentsBean);
                                                                //内容为空需要显示出来
                                                                finalll_comment_user.setVisibility(View.VISIBLE);
                                                                // The divider appears only when the post also has
                                                                // likes.
                                                                if (item.getDynamicLikesVos().size() > 0) {
                                                                    view_conment.setVisibility(View.VISIBLE);
                                                                }
                                                                // The redraw rebuilds this post's comment list from
                                                                // the item, so the new comment appears.
                                                                notifyDataSetChanged();
                                                            } else {
                                                                ToastTool.showImgToast(mContext, tyReplyBean.getStatusMsg(), R.mipmap.ic_fault_login);
                                                            }
                                                        }
                                                    });
                                            // The dialog closes before the response, as in the
                                            // reply flow.
                                            dialog.dismiss();

                                        }
                                    });
                                }
                            })
                            .setShowBottom(true)
                            .setDimAmount(0.0f)
                            .show(getFragmentManager());
                    // Three seconds later, reads the dialog container's window position and
                    // height. It is only logged and relies on ll having been set by the dialog's
                    // convertView.
                    final Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            final int[] location = new int[]{0, 0};
                            ll.getLocationInWindow(location);
                            Log.e("View距顶部高度", location[1] + "---");
                            Log.e("View的自身高度", ll.getHeight() + "---");
                        }
                    }, 3000);
                }

                @Override
                public void onRedPacketClick(View v) {

                }
            });

        }

        /**
         * @param mAdapter 文件Adapter
         */
        private void fileClicks(FileDetailAdapter mAdapter, List<EnclosureBean> mData) {
            // Opens the viewer that fits the tapped tile's type, built from the post's full
            // attachment list, not just the capped grid.
            mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Only taps on the tile image are handled.
                    switch (view.getId()) {
                        case R.id.iv_enclosure:    //点击文件
                            // The tapped tile comes from the grid adapter, while the viewer
                            // content comes from mData, which holds every attachment.
                            EnclosureBean enclosureBean = mAdapter.getData().get(position);
                            // Type 0 collects every photo URL into LocalMedia entries, in
                            // full-list order.
                            if (enclosureBean.getType() == 0) {
                                ArrayList<LocalMedia> localMedias = new ArrayList<>();
                                for (EnclosureBean mDateBean : mData) {
                                    if (mDateBean.getType() == 0) {
                                        LocalMedia localMedia = new LocalMedia();
                                        localMedia.setPath(mDateBean.getUrl());
                                        localMedias.add(localMedia);
                                    }
                                }
                                // The start index defaults to 0 when no URL matches.
                                int mPostion = 0;
                                for (int i = 0; i < localMedias.size(); i++) {
                                    Log.e("图片地址对比",enclosureBean.getUrl() + "------" + localMedias.get(i).getPath());
                                    // The first photo with an equal URL becomes the start index.
                                    // For example, tapping the third photo when the post has ten
                                    // opens the viewer at index 2 of all ten.
                                    if (enclosureBean.getUrl().equals(localMedias.get(i).getPath())) {
                                        mPostion = i;
                                        break;
                                    }
                                }
                                // Starts the picture viewer at the matched index.
                                FileTools.visitPics((Activity) mContext, mPostion, localMedias);
                            } else if (enclosureBean.getType() == 1) {
                                // Type 1 collects every video URL and title in full-list order.
                                ArrayList<String> mUrlLists = new ArrayList<>();
                                ArrayList<String> mTitles = new ArrayList<>();
                                for (EnclosureBean mDateBean : mData) {
                                    if (mDateBean.getType() == 1) {
                                        mUrlLists.add(mDateBean.getUrl());
                                        // Video titles have the fixed service base prefix removed
                                        // and are trimmed before display.
                                        mTitles.add(mDateBean.getTilte().replace("http://www.ptm.example/ptm/", "").trim());
                                    }
                                }
                                FileTools.visitVideos((Activity) mContext, mUrlLists, mTitles);
                            } else if (enclosureBean.getType() == 2) {
                                // Type 2 collects every file's URL and title as stored.
                                ArrayList<String> mUrlLists = new ArrayList<>();
                                ArrayList<String> mTitles = new ArrayList<>();
                                for (EnclosureBean mDateBean : mData) {
                                    if (mDateBean.getType() == 2) {
                                        mUrlLists.add(mDateBean.getUrl());
                                        mTitles.add(mDateBean.getTilte());
                                    }
                                }
                                // Opens the file viewer with all of the post's files.
                                FileTools.visisFiles((Activity) mContext, mUrlLists, mTitles);
                            }
                            break;
                    }
                }
            });
        }

    }
}

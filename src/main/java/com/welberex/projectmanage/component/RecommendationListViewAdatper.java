/*
 * Shows a list of recommendation posts, each row with the poster's head image, name, time, text, a
 * media grid and a comment list. Callers fill it with setData or addMoreData and remove rows with
 * delData. getView turns each post's content, either separator-joined text and file names or a
 * JSON object, into display text and a list of media paths. It hands the media to a new
 * MediaGridViewAdapter and the comments to a new CommentListViewAdapter, and keeps the last
 * comment adapter for getCommentsAdapter.
 */
package com.welberex.projectmanage.component;

import android.app.Activity;
import android.os.Environment;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.component.RecommendationsResponse.ResultDataBean.ListBean;
import com.welberex.projectmanage.tool.ImageLoader;
import com.blankj.utilcode.util.Utils;
import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 *  推荐 数据适配器
 */

public class RecommendationListViewAdatper extends BaseAdapter {

    /**
     * getData returns this same list object, so changes made through it show after the next
     * notify.
     */
    protected List<ListBean> mDataes = new ArrayList<>();
    /**
     * Replaced whenever getView binds a row with comments, so it holds the most recently bound
     * row's comments, not those of any fixed position.
     */
    private CommentListViewAdapter commentsAdapter;
    private Activity mActivity;
    private int mCommentIndex = -1;

    private Unbinder unbinder;
    Gson gson;
    UserInfo user;
    /**
     * Binds the activity's own annotated views, keeps the activity for image loading, creates one
     * Gson reused for every row's JSON content, and initialises the utility library with the
     * activity.
     */
    public RecommendationListViewAdatper(Activity mActivity) {
        unbinder = ButterKnife.bind(mActivity);
        this.mActivity = mActivity;
        gson = new Gson();
        Utils.init(mActivity);
    }


    public List<ListBean> getData() {
        return mDataes;
    }

    public void setData(List<ListBean> list) {
        mDataes.clear();
        if (list != null && list.size() > 0) {
            mDataes.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Resets the comment index and redraws every row; the media grid's tap handler calls it before
     * handling a tap.
     */
    public void dimissComment() {
        mCommentIndex = -1;
        notifyDataSetChanged();
    }

    /**
     * Null or empty input leaves the list unchanged and triggers no redraw.
     */
    public void addMoreData(List<ListBean> list) {
        if (list != null && list.size() > 0) {
            mDataes.addAll(list);
            notifyDataSetChanged();
        }
    }

    public void delData(int index) {
        if (mDataes != null) {
            mDataes.remove(index);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return (mDataes != null && mDataes.size() != 0) ? mDataes.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        // An index at or past the end gives null, which getView's bean check then skips.
        return (mDataes != null && mDataes.size() > 0 && i < mDataes.size()) ?
                mDataes.get(i) : null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }
    //获取评论列表的适配数据
    public CommentListViewAdapter getCommentsAdapter() {
        return commentsAdapter;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.layout_item_warnings, viewGroup, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // 初始化
        holder.mTvName.setText("");
        holder.mTvContent.setText("");
        holder.mTvTime.setText("");
        holder.mNsgvMedia.setAdapter(new MediaGridViewAdapter());
        holder.mNslvComment.setAdapter(new CommentListViewAdapter());

        ListBean bean = (ListBean) getItem(i);
        String content=null; //文本内容
        if (bean != null) {

            // 设置推荐信息
            ListBean.RecommendingBean recommendingBean = bean.getRecommending();
            // 设置推荐的评论列表信息
            List<ListBean.CommentBean> commentBeanList = bean.getComment();

            // Media paths in display order; a video url, when present, goes first so the media
            // grid's getCount finds it.
            List<String> filterMediaContent = new ArrayList<>();
            //设置头像
            if (recommendingBean != null) {
                String imageTag = (String) holder.mCivHead.getTag();
                String headPath = recommendingBean.getUserImage(); //用户头像的地址
                // The head path is stored as the view's tag. An empty path sets the default image,
                // any other path loads the head through ImageLoader, which adds the media base.
                holder.mCivHead.setTag(headPath);
                //没有头像时显示默认图片
                if (TextUtils.isEmpty(headPath)) {
                    holder.mCivHead.setImageResource(R.mipmap.ic_launcher);
                } else {
                    ImageLoader.loadCircleImage(mActivity, headPath, holder.mCivHead);
                }

                //设置推荐人姓名
                String name = recommendingBean.getRecommendingUserRealName();
                // Null names and times show as empty text; others are trimmed.
                holder.mTvName.setText((name != null) ? name.trim() : "");
                //设置推荐时间
                String time = recommendingBean.getRecommendingAddTime();
                holder.mTvTime.setText((time != null) ? time.trim() : "");

                //设置推荐内容
                String baseContents = recommendingBean.getRecommendingContent();
                String url="";
                // Content starting with a brace is parsed as JSON: its image field replaces the
                // string that gets split, its video field becomes url and its text field becomes
                // the display text.
                if(baseContents != null && baseContents.startsWith("{")){
                    ListContent listContent = gson.fromJson(baseContents,ListContent.class);
                    baseContents = listContent.getArrImgUrl();
                    url =  listContent.getVideoUrl();
                    content = listContent.getText();
                    Log.e("图像地址",url+"--");
                }
                if(baseContents != null && !baseContents.isEmpty()){
                    // Splitting yields text and file names mixed, e.g. "hello<sep>a.jpg<sep>b.png"
                    // gives "hello", "a.jpg" and "b.png", so the text becomes "hello" and the
                    // media are a.jpg and b.png.
                    String [] mediaContents = baseContents.split("€Œ");
                    if(mediaContents != null && mediaContents.length > 0){

                        // Only the first piece can become text, and only when it isn't a .png,
                        // .mp4 or .jpg name; this replaces any text taken from the JSON.
                        if(!mediaContents[0].endsWith(".png")&& !mediaContents[0].endsWith(".mp4")&&!mediaContents[0].endsWith(".jpg")){
                            content = mediaContents[0];
                        }
                        if(!TextUtils.isEmpty(url)){
                            // Example: url v.mp4 with the piece a.jpg gives [v.mp4, a.jpg], so the
                            // grid shows one cell and uses a.jpg as the video's thumbnail.
                            filterMediaContent.add(url); //将视频地址首先加入集合
                            for(int index = 0 ; index < mediaContents.length ; index++){
                                if(mediaContents[index].endsWith(".png") || mediaContents[index].endsWith(".mp4")||mediaContents[index].endsWith(".jpg")){
                                    filterMediaContent.add(mediaContents[index]);
                                }
                            }
                        }else if(TextUtils.isEmpty(url)){
                            for(int index = 0 ; index < mediaContents.length ; index++){
                                if(mediaContents[index].endsWith(".png") || mediaContents[index].endsWith(".mp4")||mediaContents[index].endsWith(".jpg")){
                                    filterMediaContent.add(mediaContents[index]);
                                }
                            }
                        }
            }
                  }else if(!TextUtils.isEmpty(url)){
                    // With no image string but a video url, the grid gets only the url.
                    filterMediaContent.add(url); //将视频地址首先加入集合
                  }
                //媒体图片列表
                MediaGridViewAdapter mediaAdapter = new MediaGridViewAdapter();
                holder.mNsgvMedia.setAdapter(mediaAdapter);
                NoScrollGridView gridView = holder.mNsgvMedia;
                //判断是否是重复的
                Integer index = (Integer) gridView.getTag();
                // The grid's tag remembers the row position it last showed; when that differs, the
                // new adapter is first emptied and notified.
                if (index == null || i != index) {
                    mediaAdapter.setData(null);
                }
                gridView.setTag(new Integer(i));
                if (filterMediaContent != null && !filterMediaContent.isEmpty())
                    mediaAdapter.setData(filterMediaContent);
                final List<String> fMediaContents =filterMediaContent;
                // A .mp4 tap maps the path under external storage by replacing "file" with
                // "/download", e.g. "file/a.mp4" becomes "<storage>/download/a.mp4". An image tap
                // instead collects the row's .png and .jpg paths.
                gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        dimissComment();
                        String path = (String) parent.getItemAtPosition(position);
                        Log.e("获取的path",path+"-=========");
                        if(path != null && path.endsWith(".mp4")){
                             String urlServer = "/download" ;
                            String localPath = path.replace("file",urlServer);
                            localPath = Environment.getExternalStorageDirectory().getAbsolutePath()+localPath;
                            Log.e("最新替换地址",localPath+"-");
                        } else if(path != null && (path.endsWith(".png")||path.endsWith(".jpg"))){

                            List<String> filterMediaContent = new ArrayList<>();
                            for(String pathName : fMediaContents){
                                if(pathName.endsWith(".png")||pathName.endsWith(".jpg")){
                                    filterMediaContent.add(pathName);
                                }
                            }

                        }
                    }
                });

            }


            //评论列表
            if (commentBeanList != null && !commentBeanList.isEmpty()) {
                holder.mNslvComment.setVisibility(View.VISIBLE);
                //实例化一个评论适配器
                commentsAdapter = new CommentListViewAdapter();
                holder.mNslvComment.setAdapter(commentsAdapter);
                NoScrollListView listView = holder.mNslvComment;
                //判断是否是重复的
                Integer index = (Integer) listView.getTag();
                // Same position check by tag as the media grid above.
                if (index == null || i != index) {
                    commentsAdapter.setData(null);
                }
                //和具体评论内容进行绑定
                listView.setTag(new Integer(i));
                if (commentBeanList != null && !commentBeanList.isEmpty())
                    commentsAdapter.setData(commentBeanList);
            } else {
                holder.mNslvComment.setVisibility(View.GONE);
            }

            // 设置显示内容
            if (content != null) {
                // 设置文本
                holder.mTvContent.setText(content);

                //去掉超链接的下划线
                NoUnderlineSpan noUnderlineSpan = new NoUnderlineSpan();
                // Runs only when getText returns Spannable text: each URLSpan is replaced by a
                // MyURLSpan over the same start and end, so link ranges stay clickable.
                CharSequence c = holder.mTvContent.getText();
                if( c instanceof Spannable){
                    int end = c.length();
                    Spannable s = (Spannable)c;
                    URLSpan[] urlSpans = s.getSpans(0,end ,URLSpan.class);
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(c);
                    // clearSpans removes every span copied from c, so only the rebuilt MyURLSpan
                    // ranges remain on the builder.
                    spannableStringBuilder.clearSpans();
                    for(URLSpan span : urlSpans){
                        MyURLSpan myURLSpan = new MyURLSpan(span.getURL());
                        spannableStringBuilder.setSpan(myURLSpan,s.getSpanStart(span),s.getSpanEnd(span),Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    }
                    holder.mTvContent.setText(spannableStringBuilder);
                }

                if (holder.mTvContent.getText() instanceof Spannable) {
                    Spannable sp = (Spannable) holder.mTvContent.getText();
                    // Covering 0 to length puts this span over the whole text, so underlining is
                    // turned off for all of it, links included.
                    sp.setSpan(noUnderlineSpan, 0, sp.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
            }



            EditText et = holder.mEtComment;






        }

        return view;
    }


    /**
     * One row's views, filled by id when the constructor calls ButterKnife.bind with the row view.
     */
    public static class ViewHolder {
        @BindView(R.id.m_civ_head)
        CircleImageView mCivHead; // 用户头像
        @BindView(R.id.m_tv_name)
        TextView mTvName; // 用户名
        @BindView(R.id.m_tv_content)
        TextView mTvContent; // 内容
        @BindView(R.id.m_nsgv_media)
        NoScrollGridView mNsgvMedia; // 图片列表
        @BindView(R.id.m_tv_time)
        TextView mTvTime; // 发布时间
        @BindView(R.id.m_tv_location)
        TextView mTvLocation; // 位置信息
        @BindView(R.id.m_tv_comment)
        TextView mTvComment; // 评论按钮
        @BindView(R.id.m_tv_del)
        TextView mTvDel; //删除
        @BindView(R.id.m_nslv_comment)
        NoScrollListView mNslvComment; // 评论列表
        @BindView(R.id.m_ll_comment)
        LinearLayout mLlComment; //评论信息布局
        @BindView(R.id.m_et_comment)
        EditText mEtComment; //发表评论布局
        @BindView(R.id.m_btn_comment)
        Button mBtn_comment;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    //替换URLSpan的可点击链接，点击时不做处理
    private class MyURLSpan extends ClickableSpan {
        private String url;

        /**
         * ClickableSpan draws in the link colour with an underline by default, so NoUnderlineSpan
         * is what removes the line from these ranges.
         */
        public MyURLSpan(String url) {
            this.url = url;
        }

        @Override
        public void onClick(View widget) {

        }
    }

}

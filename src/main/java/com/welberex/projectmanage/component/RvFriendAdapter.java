/*
 * Fills a RecyclerView of recommendation posts, binding each ListBean to a row with the poster's
 * avatar, name, relative time and text, a grid of media paths and a nested RecyclerView of
 * comments. onBindViewHolder parses the post content, which is either a JSON object or a string
 * joined by a separator, into a text part and an ordered list of .png/.jpg/.mp4 paths for the
 * grid. Each bind creates fresh MediaGridViewAdapter and RvReplyAdapter instances for the row's
 * nested views. The delete control removes the row's entry from mDataes, and new entries arrive
 * only through AddDatas, which appends them.
 */
package com.welberex.projectmanage.component;

import android.os.Environment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.tool.DateTool;
import com.welberex.projectmanage.tool.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class RvFriendAdapter extends AbsRecyclerViewAdapter {


    /**
     * Backing list for the rows; getData returns this same list object, so a caller's changes to
     * it show after the next notify call.
     */
    protected List<RecommendationsResponse.ResultDataBean.ListBean> mDataes = new ArrayList<>();
    private CommentListViewAdapter commentsAdapter;
    /**
     * Replaced on each bind of a post that has comments, so it refers to the reply adapter of the
     * most recently bound such row.
     */
    private RvReplyAdapter rvReplyAdapter;
    Gson gson;

    public RvFriendAdapter(RecyclerView recyclerView) {
        super(recyclerView);
    }


    public List<RecommendationsResponse.ResultDataBean.ListBean> getData() {
        return mDataes;
    }

    public CommentListViewAdapter getCommentsAdapter() {
        return commentsAdapter;
    }

    @Override
    public ClickableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stores the parent's context so getContext works both for inflating here and for the
        // image loader and layout managers used during binding.
        bindContext(parent.getContext());
        return new ItemViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.layout_item_recommendation, parent, false));
    }

    @Override
    public void onBindViewHolder(ClickableViewHolder holder, final int position) {
        if (holder instanceof ItemViewHolder) {
            final ItemViewHolder itemHolder = ((ItemViewHolder) holder);
            gson = new Gson();

            // Each bind gives the comment list a new vertical layout manager, because a recycled
            // row reuses the same nested RecyclerView.
            LinearLayoutManager ln = new LinearLayoutManager(getContext());
            itemHolder.m_nslv_comment.setLayoutManager(ln);
           RecommendationsResponse.ResultDataBean.ListBean dataBean = this.mDataes.get(position);
            // Replaces the grid's adapter before the null check, so the recycled row's previous
            // adapter is dropped even when the entry is null.
            itemHolder.mNsgvMedia.setAdapter(new MediaGridViewAdapter());
            if(dataBean != null){
                RecommendationsResponse.ResultDataBean.ListBean.RecommendingBean bean = dataBean.getRecommending();
                List<RecommendationsResponse.ResultDataBean.ListBean.CommentBean> listBeen = dataBean.getComment();
                // Media paths for the grid, in order: the video URL first when present, then each
                // split piece ending in .png, .mp4 or .jpg.
                List<String> contentflies = new ArrayList<>();//精选圈的内容
                if(bean != null){
                    String address = bean.getUserImage();
                    // A null or empty path falls back to the launcher icon; otherwise the relative
                    // path is appended to a fixed server base URL and loaded as a circle.
                    if(TextUtils.isEmpty(address)){//头像地址
                        itemHolder.mCivHead.setImageResource(R.mipmap.ic_launcher);
                    }else {
                        ImageLoader.loadCircleImage(getContext(),"http://203.0.113.10/LifeLine/"+address,itemHolder.mCivHead);
                    }
                    itemHolder.mTvName.setText(bean.getRecommendingUserRealName()!= null?bean.getRecommendingUserRealName().trim():"");

                    // Any exception while formatting the add time is caught and printed so the
                    // rest of the row still binds; a null time is passed as an empty string.
                    try {
                        itemHolder.m_tv_time.setText(DateTool.getAgoStandardDate(bean.getRecommendingAddTime()!= null?bean.getRecommendingAddTime().trim():""));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    String content = bean.getRecommendingContent();//内容
                    String defaultUrl = "";
                    String textContent  = null;
                    // Cleared up front because later the text is set only when a text part is
                    // found.
                    itemHolder.m_tv_content.setText("");
                        // The parsed object's image field becomes the string to split, its video
                        // URL becomes defaultUrl and its text becomes the initial textContent.
                        if(content != null && content.startsWith("{")){//JSON 格式的内容
                            ListContent requestContent = gson.fromJson(content, ListContent.class);
                            content = requestContent.getArrImgUrl();
                            defaultUrl = requestContent.getVideoUrl();//默认图片地址,只有视频的时候才会有
                            textContent = requestContent.getText();//文字内容
                            Log.e("图像地址",defaultUrl+"--");
                        }
                        if(content != null && !content.isEmpty()){
                            // Pieces are joined by a fixed separator; for example
                            // "Hello<sep>a.jpg<sep>b.mp4" gives the three pieces "Hello", "a.jpg"
                            // and "b.mp4".
                            String[] fliePaths = content.split("€Œ");
                            if(fliePaths != null && fliePaths.length >0){
                                String str = fliePaths[0];
                                // A first piece with no media suffix is taken as the post text and
                                // overrides text from the JSON; in the example above textContent
                                // becomes "Hello".
                                if(!str.endsWith(".png") && !str.endsWith(".mp4") && !str.endsWith(".jpg")){//此刻是文字
                                    textContent = str;
                                }
                                // Both branches add every media-suffixed piece in order; a
                                // non-empty defaultUrl is only put in front, so the example with
                                // video URL v gives [v, a.jpg, b.mp4].
                                if(!TextUtils.isEmpty(defaultUrl)){//有默认图片地址时,此刻是视频图片
                                    contentflies.add(defaultUrl);//放入视频喽
                                    for(int i = 0;i<fliePaths.length;i++){
                                        String path = fliePaths[i];
                                        if(path.endsWith(".png") || path.endsWith(".mp4") ||path.endsWith(".jpg") ){
                                            contentflies.add(path);
                                        }
                                    }

                                }else if(TextUtils.isEmpty(defaultUrl)){//没有默认地址并且也有其他类型的时候
                                    for(int i = 0;i<fliePaths.length;i++){
                                        String path = fliePaths[i];
                                        if(path.endsWith(".png") || path.endsWith(".mp4") ||path.endsWith(".jpg") ){
                                            contentflies.add(path);
                                        }
                                    }
                                }

                                if(textContent != null){
                                    itemHolder.m_tv_content.setText(textContent);
                                }

                            }
                        }else if(!TextUtils.isEmpty(defaultUrl)){
                            // Reached when there is no content string but the JSON gave a video
                            // URL, so the grid shows only that URL.
                            contentflies.add(defaultUrl);//放入视频喽
                        }


                    if(listBeen != null && !listBeen.isEmpty()){//是否有评论消息
                        itemHolder.m_nslv_comment.setVisibility(View.VISIBLE);
                        // A new reply adapter is made for every bind of a post with comments and
                        // attached to this row's nested list.
                        rvReplyAdapter = new RvReplyAdapter(itemHolder.m_nslv_comment);
                        itemHolder.m_nslv_comment.setAdapter(rvReplyAdapter);
                        RecyclerView layout = itemHolder.m_nslv_comment;
                        // The tag records the position the nested list was last bound for; when it
                        // is unset or differs, the adapter is reset with AddDatas(null) before
                        // filling, then the tag is set to this position.
                        Integer tag = (Integer) layout.getTag();
                        if(tag == null || position!=tag){
                            rvReplyAdapter.AddDatas(null);
                        }
                        layout.setTag(new Integer(position));

                        if(listBeen == null || listBeen.isEmpty()){

                        }else{
                            // The reply adapter's AddDatas replaces its whole list with this
                            // post's comments.
                            rvReplyAdapter.AddDatas(listBeen);
                        }
                    }else{
                        itemHolder.m_nslv_comment.setVisibility(View.GONE);
                    }

                    // A second fresh grid adapter replaces the one set at the top of the bind; the
                    // grid's tag is handled the same way as the comment list's.
                    final MediaGridViewAdapter adapter = new MediaGridViewAdapter();
                    itemHolder.mNsgvMedia.setAdapter(adapter);
                    NoScrollGridView grid = itemHolder.mNsgvMedia;

                        Integer tag = (Integer) grid.getTag();
                        if(tag == null || position!=tag){
                            adapter.setData(null);
                        }
                    grid.setTag(new Integer(position));

                    // setData is called only with a non-empty list, so a post without media gets
                    // no setData call with data.
                    if(contentflies == null || contentflies.isEmpty()){

                    }else{
                        adapter.setData(contentflies);
                    }
                    // Final reference so the click listener can read this row's media list.
                    final List<String> fMediaContents=contentflies;
                    grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            String socurl = (String) parent.getItemAtPosition(position);
                            Log.e("获取的path",socurl+"-=========");
                            // For an .mp4 path every "file" in it is replaced by "/download" and
                            // the result is appended to the external storage path; e.g.
                            // "file/v.mp4" maps to "<external storage path>/download/v.mp4".
                            if(socurl != null && socurl.endsWith(".mp4")){
                                String resultStr = Environment.getExternalStorageDirectory().getAbsolutePath()+socurl.replace("file","/download");
                                Log.e("最新替换地址",resultStr+"-");
                                if(FileUtil.fileIsExists(resultStr)){
                                    Log.e("我要播放视频",socurl+"-");
                                }


                            }else if(socurl!= null && (socurl.endsWith(".png") || socurl.endsWith(".jpg"))){
                                // For an image tap, gathers every .png or .jpg path of this row's
                                // media in their grid order.
                                ArrayList<String> contents = new ArrayList<>();
                                for(String url : fMediaContents){
                                    if(url.endsWith(".png")||url.endsWith(".jpg")){
                                        contents.add(url);
                                    }
                                }
                            }

                        }
                    });

            }
            }
            // Removes the entry at the position captured at bind time, notifies the removal, then
            // rebinds all remaining rows so each listener captures its new position.
            itemHolder.m_tv_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mDataes.remove(position);
                    notifyItemRemoved(position);
                    notifyItemRangeChanged(0, mDataes.size());
                }
            });



        }
        // The base class's bind runs after the row-specific work, for every holder type.
        super.onBindViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null or empty list, otherwise its size.
        return mDataes == null || mDataes.size() == 0 ? 0 : mDataes.size();
    }


    /**
     * Looks up the row's views once, through the base class's $ helper, when the holder is
     * created.
     */
    public class ItemViewHolder extends ClickableViewHolder {
        public TextView mTvName ;
        public TextView m_tv_content;
        public RecyclerView m_nslv_comment;
        private LinearLayout lls;
        private TextView  m_tv_time;
        private TextView  m_tv_del;
        private NoScrollGridView mNsgvMedia ;
        private ImageView mCivHead;
        public ItemViewHolder(View itemView) {
            super(itemView);
            lls=$(R.id.lls);
            m_tv_time=$(R.id.m_tv_time);
            mTvName = $(R.id.m_tv_name);
            m_nslv_comment = $(R.id.m_nslv_comment);
            m_tv_content=$(R.id.m_tv_content);
            m_tv_del=$(R.id.m_tv_del);
            mNsgvMedia = $(R.id.m_nsgv_media);
            mCivHead = $(R.id.m_civ_head);
        }

    }


    /**
     * 增加的数据放进去
     *
     * @param datas
     */
    public void AddDatas(List<RecommendationsResponse.ResultDataBean.ListBean> datas) {
        // Appends and never clears, so repeated calls accumulate entries; a null or empty list
        // adds nothing but still triggers a full refresh.
        if (datas != null && datas.size() > 0) {
            mDataes.addAll(datas);
        }

        notifyDataSetChanged();
    }

    /**
     * Arguments take both longitudes first, then both latitudes; longitudes are converted inline
     * with the same factor. Identical points give acos(1) = 0, so 0 metres.
     */
    public double getDistance(double longitude1, double longitude2, double latitude1, double latitude2) {
        double Lat1 = latitude1 * 0.017453292519943295; // 纬度（弧度）
        double Lat2 = 0.017453292519943295 * latitude2;
        // 球面余弦公式，地球半径 6371 km，结果单位为米
        return Math.acos(Math.sin(Lat1) * Math.sin(Lat2)
                + Math.cos(Lat1) * Math.cos(Lat2) * Math.cos(longitude2 * 0.017453292519943295 - longitude1 * 0.017453292519943295)) * 6371.0
                * 1000.0;
    }


}

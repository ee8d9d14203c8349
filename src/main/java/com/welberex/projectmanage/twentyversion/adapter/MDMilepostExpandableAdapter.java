/*
 * Drives a two-level timeline list. Each ExpandableGroupEntity becomes a header row with an expand
 * arrow, followed by its ChildEntity rows: progress reports (flag 1), delay requests with an
 * approval state (flag 2) or completion reports (flag 3). The group list in mGroups is the shared
 * state. getChildrenCount and onBindChildViewHolder must agree, so a collapsed group reports one
 * row and that row is bound to the last child. Each child row builds its own two-column attachment
 * grid, and tapping an attachment hands every attachment of the same kind to the FileTools
 * viewers.
 */
package com.welberex.projectmanage.twentyversion.adapter;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.entity.LocalMedia;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.adapter.event.entity.ChildEntity;
import com.welberex.projectmanage.adapter.event.entity.ExpandableGroupEntity;
import com.welberex.projectmanage.tool.DateTool;
import com.welberex.projectmanage.tool.FileTools;
import com.welberex.projectmanage.tool.SaveUtils;
import com.welberex.projectmanage.twentyversion.model.EnclosureBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

//  详情的时间轴adapter
public class MDMilepostExpandableAdapter extends GroupedRecyclerViewAdapter {

    private ArrayList<ExpandableGroupEntity> Dtass;
    /**
     * Group data read by every count and bind call. setAll and setData replace it, while addData,
     * setOne, setOOO and clearData change the lists inside it in place.
     */
    private ArrayList<ExpandableGroupEntity> mGroups;
    /**
     * Reassigned on every child bind, so it only holds the manager of the most recently bound row.
     */
    private GridLayoutManager detailGridLayoutManager;

    /**
     * Used both for resources and as the launching Activity for the FileTools viewers.
     */
    private Activity contexts;

    /**
     * The caller's list is stored as given, not copied, so the caller's later edits to it show up
     * at the next refresh.
     */
    public MDMilepostExpandableAdapter(Activity context, ArrayList<ExpandableGroupEntity> groups) {
        super(context);
        this.mGroups = groups;
        this.contexts = context;
    }

    @Override
    public int getGroupCount() {
        // A null list, which setAll can produce from a null JSON string, is reported as zero
        // groups.
        return mGroups == null ? 0 : mGroups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        ArrayList<ChildEntity> list = mGroups.get(groupPosition).getChildren();
        if (!isExpand(groupPosition)) {
            // While collapsed only one child row is reported; onBindChildViewHolder binds the
            // newest child, the last of the list, to it. The stored list keeps its order. A null
            // or empty list has no row.
            return list == null || list.isEmpty() ? 0 : 1;
        }
        // Expanded groups report every child, so expanding a group with 5 children takes its row
        // count from 1 to 5.
        return list == null ? 0 : list.size();
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        // Every group gets a header row, which onBindHeaderViewHolder fills with the expand arrow.
        return true;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        // With no footer, the footer layout and the empty footer bind below only matter if this
        // ever returns true.
        return false;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.item_md_milepost_title;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return R.layout.item_milepost;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.item_md_milepost_content;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, final int groupPosition) {
        final ExpandableGroupEntity entity = mGroups.get(groupPosition);
        ImageView iv_notice = (ImageView) holder.get(R.id.iv_notice);
        // A group whose text count equals 1 has its arrow hidden. Nothing here sets it back to
        // visible.
        if (Integer.valueOf(entity.getTextNum()) == 1) {
            iv_notice.setVisibility(View.INVISIBLE);
        }
        // The arrow points up while the group is expanded and down while it is collapsed,
        // following the entity's own flag.
        if (entity.isExpand()) {
            iv_notice.setImageResource(R.mipmap.file_up);
        } else {
            iv_notice.setImageResource(R.mipmap.file_down);
        }
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, final int groupPosition, final int childPosition) {
        ArrayList<ChildEntity> children = mGroups.get(groupPosition).getChildren();
        // A collapsed group's one row shows the newest child, the last of the list.
        ChildEntity childEntity = children.get(isExpand(groupPosition) ? childPosition : children.size() - 1);
        ExpandableGroupEntity parentEntity = mGroups.get(groupPosition);
        View view_first = holder.get(R.id.view_first);
        // The connector above the dot is hidden on the first row. A collapsed group's single row
        // is always position 0, so its connector is always hidden.
        if (childPosition == 0) {
            view_first.setVisibility(View.INVISIBLE);
        } else {
            view_first.setVisibility(View.VISIBLE);
        }
        // Unboxed in the delay branches below, so delay rows (flag 2) need a non-null value here,
        // or an exception is thrown.
        Boolean tem = childEntity.getTem();
        TextView tv_month = (TextView) holder.get(R.id.tv_month);
        TextView tv_hour = (TextView) holder.get(R.id.tv_hour);
        TextView tv_jdhb = (TextView) holder.get(R.id.tv_jdhb);
        TextView tv_sqyq = (TextView) holder.get(R.id.tv_sqyq);
        TextView tv_content1 = (TextView) holder.get(R.id.tv_content1);
        TextView tv_content = (TextView) holder.get(R.id.tv_content);
        TextView tv_yanqi_time = (TextView) holder.get(R.id.tv_yanqi_time);
        TextView tv_yanqi_contents = (TextView) holder.get(R.id.tv_yanqi_contents);
        TextView tv_sh = (TextView) holder.get(R.id.tv_sh);
        TextView tv_result = (TextView) holder.get(R.id.tv_result);
        TextView tv_yj = (TextView) holder.get(R.id.tv_yj);
        TextView tv_fj = (TextView) holder.get(R.id.tv_fj);
        ImageView view_round = (ImageView) holder.get(R.id.view_round);
        View view_line = holder.get(R.id.view_line);

        Log.e("你有多少个", mGroups.get(groupPosition).getChildren().size() + "????");

        LinearLayout llLz = (LinearLayout) holder.get(R.id.ll_lz);
        LinearLayout ll_report = (LinearLayout) holder.get(R.id.ll_report);
        LinearLayout ll_delay = (LinearLayout) holder.get(R.id.ll_delay);

        holder.setText(R.id.tv_content, childEntity.getContent());

        final int color_black = contexts.getResources().getColor(R.color.text666);

        //子孩子展开
        if (parentEntity.isExpand()) {
            Log.e("状态", "我要展开了");
            // A lone child gets the dot without a connecting line. With two or more children, the
            // line is shown as well.
            if (mGroups.get(groupPosition).getChildren().size() <= 1) {
                view_round.setVisibility(View.VISIBLE);
            } else {
                view_round.setVisibility(View.VISIBLE);
                view_line.setVisibility(View.VISIBLE);
                contexts.getResources().getColor(R.color.text666);
                if (childPosition == mGroups.get(groupPosition).getChildren().size() - 1 - 1) {
                    view_line.setVisibility(View.VISIBLE);
                    final int color_text = contexts.getResources().getColor(R.color.text666);
                }
                if (childPosition == mGroups.get(groupPosition).getChildren().size() - 1) {
                    view_round.setVisibility(View.VISIBLE);
                    final int color_text = contexts.getResources().getColor(R.color.btn_blue_colors);
                }
            }
        } else {
            //子孩子不展开
            Log.e("状态", "我要关闭了");
            //最新的一行显示蓝色
            if (childPosition == 0) {
                view_round.setVisibility(View.VISIBLE);
                final int color_text = contexts.getResources().getColor(R.color.btn_blue_colors);
            } else {
                final int color_text = contexts.getResources().getColor(R.color.text666);
            }
        }


        String date = DateTool.getMonth(String.valueOf(childEntity.getDateTimeStamp()), "MM/dd");
        String stampTime = DateTool.getMonth(String.valueOf(childEntity.getDateTimeStamp()), "HH:mm");


        RecyclerView rvFiles = (RecyclerView) holder.get(R.id.rv_files);
        LinearLayout ll_yj = (LinearLayout) holder.get(R.id.ll_yj);
        LinearLayout ll_result = (LinearLayout) holder.get(R.id.ll_result);
        LinearLayout ll_content = (LinearLayout) holder.get(R.id.ll_content);
        ImageView iv_yj = (ImageView) holder.get(R.id.iv_yj);

        // The first 16 characters hold the date and minute, for example 2020-03-05 14:30. A
        // shorter or null string throws, is only logged, and leaves the old text in the recycled
        // view.
        try {
            tv_month.setText(childEntity.getDateTime().substring(0, 16));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The flag picks the row kind. Flag 1 shows the report panel, flag 2 the delay panel, and
        // flag 3 reuses the report panel with a completion label. Any other flag changes neither
        // panel.
        if (childEntity.getFlag() == 1) {
            ll_delay.setVisibility(View.GONE);
            ll_report.setVisibility(View.VISIBLE);
            tv_jdhb.setText("进度汇报");
        } else if (childEntity.getFlag() == 2) {
            ll_delay.setVisibility(View.VISIBLE);
            ll_report.setVisibility(View.GONE);

            // Each delay status shows the same date range, reviewer and request text. They differ
            // in the result label, icon and whether the reviewer's remark row is shown. Statuses
            // outside 1 to 4 leave the panel as the recycled view had it.
            switch (childEntity.getApproveStatus()) {
                case 1:
                                /*待审核*/
                    tv_yanqi_time.setVisibility(View.VISIBLE);
                    // When tem is true the range keeps date and time (16 characters); when false,
                    // only the date (10 characters). For example, 2020-03-05 becomes 2020-03-12.
                    // Unlike the row time above, a shorter string is not caught here.
                    if (tem) {
                        tv_yanqi_time.setText(childEntity.getOldLimitTime().substring(0, 16) + " 延至 " + childEntity.getDelayLimitTime().substring(0, 16));
                    } else {
                        tv_yanqi_time.setText(childEntity.getOldLimitTime().substring(0, 10) + " 延至 " + childEntity.getDelayLimitTime().substring(0, 10));
                    }
                    ll_yj.setVisibility(View.GONE);
                    ll_result.setVisibility(View.VISIBLE);
                    tv_result.setText("待审核");
                    tv_sh.setText("审核人："+childEntity.getApproveUsername());
                    ll_content.setVisibility(View.VISIBLE);
                    tv_sqyq.setText("延期申请：");
                    iv_yj.setImageResource(R.mipmap.ic_now);
                    tv_yanqi_contents.setText(childEntity.getContent());
                    break;
                case 2:
                    /*审核成功*/
                    tv_yanqi_time.setVisibility(View.VISIBLE);
                    if (tem) {
                        tv_yanqi_time.setText(childEntity.getOldLimitTime().substring(0, 16) + " 延至 " + childEntity.getDelayLimitTime().substring(0, 16));
                    } else {
                        tv_yanqi_time.setText(childEntity.getOldLimitTime().substring(0, 10) + " 延至 " + childEntity.getDelayLimitTime().substring(0, 10));
                    }
                    ll_yj.setVisibility(View.GONE);
                    ll_result.setVisibility(View.VISIBLE);
                    tv_result.setText("审核通过");
                    tv_sh.setText("审核人："+childEntity.getApproveUsername());
                    ll_content.setVisibility(View.VISIBLE);
                    tv_sqyq.setText("延期申请：");
                    iv_yj.setImageResource(R.mipmap.ic_succeed);
                    tv_yanqi_contents.setText(childEntity.getContent());
                    // An approved request re-shows the remark row hidden just above and fills it
                    // with the reviewer's remark.
                    ll_yj.setVisibility(View.VISIBLE);
                    tv_yj.setText(childEntity.getApproveRemark());
                    break;
                case 3:
                                /*审核失败*/
                    tv_yanqi_time.setVisibility(View.VISIBLE);
                    if (tem) {
                        tv_yanqi_time.setText(childEntity.getOldLimitTime().substring(0, 16) + " 延至 " + childEntity.getDelayLimitTime().substring(0, 16));
                    } else {
                        tv_yanqi_time.setText(childEntity.getOldLimitTime().substring(0, 10) + " 延至 " + childEntity.getDelayLimitTime().substring(0, 10));
                    }
                    // A rejected request also shows the remark row with the reviewer's remark.
                    ll_yj.setVisibility(View.VISIBLE);
                    ll_result.setVisibility(View.VISIBLE);
                    tv_result.setText("审核失败");
                    tv_sh.setText("审核人："+childEntity.getApproveUsername());
                    ll_content.setVisibility(View.VISIBLE);
                    tv_sqyq.setText("延期申请：");
                    iv_yj.setImageResource(R.mipmap.ic_fault);
                    tv_yanqi_contents.setText(childEntity.getContent());
                    tv_yj.setText(childEntity.getApproveRemark());
                    tv_yj.setVisibility(View.VISIBLE);
                    break;
                case 4:
                    tv_yanqi_time.setVisibility(View.VISIBLE);
                    if (tem) {
                        tv_yanqi_time.setText(childEntity.getOldLimitTime().substring(0, 16) + " 延至 " + childEntity.getDelayLimitTime().substring(0, 16));
                    } else {
                        tv_yanqi_time.setText(childEntity.getOldLimitTime().substring(0, 10) + " 延至 " + childEntity.getDelayLimitTime().substring(0, 10));
                    }
                    ll_yj.setVisibility(View.GONE);
                    ll_result.setVisibility(View.VISIBLE);
                    // Status 4 takes its label text from the entity rather than from a fixed
                    // string.
                    tv_result.setText(childEntity.getApproveStatusCn());
                    tv_sh.setText("审核人："+childEntity.getApproveUsername());
                    ll_content.setVisibility(View.VISIBLE);
                    tv_sqyq.setText("延期申请：");
                    iv_yj.setImageResource(R.mipmap.ic_fault);
                    tv_yanqi_contents.setText(childEntity.getContent());
                    tv_yanqi_contents.setVisibility(View.VISIBLE);
                    break;
            }


        } else if (childEntity.getFlag() == 3) {
            try {
                tv_month.setText(childEntity.getDateTime().substring(0, 16));
            } catch (Exception e) {
                e.printStackTrace();
            }
            tv_jdhb.setText("完结汇报");
            tv_content.setText(childEntity.getContent());
            ll_yj.setVisibility(View.GONE);
            ll_delay.setVisibility(View.GONE);
        }

        // A new two-column grid and a new attachment adapter are built on every bind, so a
        // recycled row never keeps the previous child's files.
        detailGridLayoutManager = new GridLayoutManager(contexts, 2);
        //初始化文件列表
        FileDetailAdapter fileDetailAdapter = new FileDetailAdapter(R.layout.item_enclosure, null);
        rvFiles.setLayoutManager(detailGridLayoutManager);
        rvFiles.setAdapter(fileDetailAdapter);

        // Merges the three attachment lists into one grid in the order images, videos, documents,
        // tagged with type 0, 1 and 2. For example, 2 images and 1 file give positions 0 and 1 as
        // type 0 and position 2 as type 2. Each of the three lists must be non-null.
        List<EnclosureBean> allLists = new ArrayList<>();
        for (int i = 0; i < childEntity.getImages().size(); i++) {
            EnclosureBean pics = new EnclosureBean();
            // Images use the same path for the thumbnail and the full view.
            pics.setSmallUrl(childEntity.getImages().get(i).getFilePath());
            pics.setUrl(childEntity.getImages().get(i).getFilePath());
            pics.setTilte(childEntity.getImages().get(i).getFileName());
            pics.setType(0);
            allLists.add(pics);
        }
        for (int i = 0; i < childEntity.getVideos().size(); i++) {
            EnclosureBean videos = new EnclosureBean();
            videos.setUrl(childEntity.getVideos().get(i).getFilePath());
            videos.setTilte(childEntity.getVideos().get(i).getFileName());
            videos.setType(1);
            allLists.add(videos);
        }
        for (int i = 0; i < childEntity.getFiles().size(); i++) {
            EnclosureBean files = new EnclosureBean();
            files.setUrl(childEntity.getFiles().get(i).getFilePath());
            files.setTilte(childEntity.getFiles().get(i).getFileName());
            files.setType(2);
            allLists.add(files);
        }
        fileDetailAdapter.addData(allLists);
        // The attachment label is hidden when the child has no images, videos or files.
        if (allLists.size() == 0) {
            tv_fj.setVisibility(View.GONE);
        } else {
            tv_fj.setVisibility(View.VISIBLE);
        }

        // Only taps on the attachment icon are handled. The position indexes the mixed grid, so
        // the handler rebuilds a list of just the tapped kind before opening a viewer.
        fileDetailAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_enclosure:
                        EnclosureBean enclosureBean = fileDetailAdapter.getData().get(position);
                        if (enclosureBean.getType() == 0) {//图片
                            // Collects every image of this row, so the viewer can page through all
                            // of them, not just the tapped one.
                            ArrayList<LocalMedia> picSelectList = new ArrayList<>();
                            for (EnclosureBean bean : fileDetailAdapter.getData()) {
                                //0图片、1视频、2文档
                                if (bean.getType() == 0) {
                                    //自己远程图片
                                    Boolean getis_Demo = SaveUtils.getis_Demo();
                                    if (getis_Demo != null && getis_Demo) {
                                        LocalMedia localMedias = new LocalMedia();
                                        localMedias.setPath(bean.getUrl());
                                        picSelectList.add(localMedias);
                                    } else {
                                        LocalMedia localMedias = new LocalMedia();
                                        localMedias.setPath(bean.getUrl());
                                        picSelectList.add(localMedias);
                                    }

                                }
                            }
                            // Finds where the tapped image sits in the image-only list by
                            // comparing its URL with each path after the fixed server prefix is
                            // stripped. The index stays 0 when nothing matches.
                            int index = 0;
                            for (int i = 0; i < picSelectList.size(); i++) {
                                String s = enclosureBean.getUrl();
                                String s1 = picSelectList.get(i).getPath().replaceAll("http://www.server.example/app/", "");
                                if (s.equals(s1)) {
                                    index = i;
                                    break;
                                }
                            }
                            // Opens the image viewer at the computed index over the row's whole
                            // image list.
                            FileTools.visitPics(contexts, index, picSelectList);
                        } else if (enclosureBean.getType() == 1) {//视频
                            ArrayList<String> videoList = new ArrayList<>();//文件地址
                            ArrayList<String> videoNameList = new ArrayList<>();//文件名
                            for (EnclosureBean bean : fileDetailAdapter.getData()) {
                                if (bean.getType() == 1) {
                                    videoList.add(bean.getUrl());
                                    // Video titles have the same server prefix removed and are
                                    // trimmed before being shown.
                                    String replace = bean.getTilte().replace("http://www.server.example/app/", "");
                                    videoNameList.add(replace.trim());
                                }
                            }

                            // No index is passed, so the video viewer gets the row's whole video
                            // list rather than the tapped entry alone.
                            FileTools.visitVideos(contexts, videoList, videoNameList);
                        } else if (enclosureBean.getType() == 2) {//文档
                            // Documents are passed with their titles unchanged, again as the row's
                            // complete document list.
                            ArrayList<String> fileList = new ArrayList<>();//文件地址
                            ArrayList<String> fileNameList = new ArrayList<>();//文件名
                            for (EnclosureBean bean : fileDetailAdapter.getData()) {
                                if (bean.getType() == 2) {
                                    fileList.add(bean.getUrl());
                                    fileNameList.add(bean.getTilte());
                                }
                            }
                            FileTools.visisFiles(contexts, fileList, fileNameList);
                        }

                        break;
                }
            }
        });
    }

    /**
     * 判断某个组是否展开
     *
     * @param groupPosition
     * @return
     */
    public boolean isExpand(int groupPosition) {
        // Reads the flag stored on the entity, so expansion state lives in the data and survives a
        // rebind, but not a reload through setAll.
        return mGroups.get(groupPosition).isExpand();
    }

    /**
     * 展开某个组
     *
     * @param groupPosition
     */
    public void expandGroup(int groupPosition) {
        expandGroup(groupPosition, false);
    }

    public void expandGroup(int groupPosition, boolean animate) {
        // The flag is set before notifying, because getChildrenCount reads it to decide how many
        // rows the group now has.
        mGroups.get(groupPosition).setExpand(true);
        if (animate) {
            // The animated path notifies only this group's child insertions. The other path
            // redraws the whole list.
            notifyChildrenInserted(groupPosition);
        } else {
            notifyDataChanged();
        }
    }

    /**
     * 关闭某个组
     *
     * @param groupPosition
     */
    public void collapseGroup(int groupPosition) {
        collapseGroup(groupPosition, false);
    }

    public void collapseGroup(int groupPosition, boolean animate) {
        // Cleared before notifying, so the count drops back to the single newest-child row.
        mGroups.get(groupPosition).setExpand(false);
        if (animate) {
            notifyChildrenRemoved(groupPosition);
        } else {
            notifyDataChanged();
        }
    }

    /**
     * 添加数据
     *
     * @param groupPosition
     * @param items
     */
    public void addData(int groupPosition, ArrayList<ChildEntity> items) {
        // Appends to the group's existing list in place, keeping earlier children first. A null
        // items list or null children list throws here.
        ArrayList<ChildEntity> data = mGroups.get(groupPosition).getChildren();
        for (int i = 0; i < items.size(); i++) {
            data.add(items.get(i));
        }
        mGroups.get(groupPosition).setChildren(data);
        // Refreshes the whole list, so the new children appear even in a collapsed group, whose
        // single row still shows the last child.
        notifyDataChanged();
    }

    /**
     * 移除其他的只要第一条
     */
    public void setOne(int groupPosition) {
        // Works on group 0 whatever groupPosition is. It removes from the front until one child is
        // left, so the last child is kept; for example, [a, b, c, d] becomes [d].
        int size = mGroups.get(0).getChildren().size();
        // It issues no notify call, so the screen changes only at the next refresh.
        for (int i = size; i > 1; i--) {
            mGroups.get(0).getChildren().remove(0);
        }

    }

    /**
     * 全部添加
     */
    public void setAll(String json, int groupPosition, Boolean flag) {
        Log.e("穿过来的参数是", json + "????");
        // Both branches parse the JSON the same way into a fresh group list; the flag only changes
        // the log tag, and groupPosition is not used. Malformed JSON makes Gson throw before
        // mGroups is replaced.
        if (flag) {
            mGroups = new Gson().fromJson(json, new TypeToken<ArrayList<ExpandableGroupEntity>>() {
            }.getType());
            Log.e("xxxxxxxxx", new Gson().toJson(mGroups) + "????");
        } else {
            mGroups = new Gson().fromJson(json, new TypeToken<ArrayList<ExpandableGroupEntity>>() {
            }.getType());
            Log.e("yyyyyyyyyyy", new Gson().toJson(mGroups) + "????");
        }

        // A full refresh is needed because the entire group list object has been swapped.
        notifyDataChanged();
    }

    public void getMyDatas(ArrayList<ExpandableGroupEntity> Dtas) {
        this.Dtass = Dtas;
    }


    public void setOOO(ChildEntity childEntity) {

        // Leaves group 0 with exactly the given child. Like setOne, it does not notify the
        // adapter.
        mGroups.get(0).getChildren().clear();
        mGroups.get(0).getChildren().add(childEntity);
    }

    public ArrayList<ExpandableGroupEntity> getData() {
        // Returns the live list, so edits made by the caller change what this adapter binds.
        return mGroups;
    }

    public void setData(ArrayList<ExpandableGroupEntity> data) {
        // Replaces the reference without copying and redraws everything.
        this.mGroups = data;
        notifyDataChanged();
    }


    public void clearData() {
        // Group 0 must have at least one child, or get(0) throws.
        ChildEntity childEntity = mGroups.get(0).getChildren().get(0);
        Log.e("当前参数", "展开" + childEntity.getContent());
        // Reverses group 0's children in place, which also changes which child a collapsed row
        // shows. For example, [a, b, c] becomes [c, b, a], so the collapsed row then shows a.
        Collections.reverse(mGroups.get(0).getChildren());
        childEntity = mGroups.get(0).getChildren().get(0);
        Log.e("修改以后", "展开" + childEntity.getContent());
        notifyDataChanged();

    }

}

/*
 * Drives a grouped, collapsible task list on top of GroupedRecyclerViewAdapter, where every group
 * shows a header, its child rows when expanded, and a footer. The adapter holds the same group
 * list the caller passed in, so caller edits, addData and clearmGroups all act on one shared list.
 * Each group's expand flag controls whether it reports any children, and the expand and collapse
 * methods flip that flag before notifying. Child rows pick one of two layouts from the group's
 * header text. Header binding also records title views, so setTitle and clearText can later
 * rewrite or reset the first recorded ones.
 */
package com.welberex.projectmanage.adapter.event;

import android.content.Context;
import android.content.res.Resources;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.dueeeke.videoplayer.util.WindowUtil;
import com.google.gson.Gson;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.adapter.event.entity.ChildEntity;
import com.welberex.projectmanage.adapter.event.entity.ExpandableGroupEntity;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 任务列表展示的适配器
 *
 */
public class ExpandableAdapter extends GroupedRecyclerViewAdapter {


    private static final int TYPE_HEADER_1 = 1;
    private static final int TYPE_HEADER_2 = 2;
    private static final int TYPE_FOOTER_1 = 3;
    private static final int TYPE_FOOTER_2 = 4;
    /**
     * Child view type for groups whose header is "进度汇报"; getChildLayout maps it to
     * item_mission_content.
     */
    private static final int TYPE_CHILD_1 = 5;
    /**
     * Child view type for every other group; getChildLayout also falls back to this layout for any
     * other type, including the 0 from getChildViewType.
     */
    private static final int TYPE_CHILD_2 = 6;
    /**
     * Shared with the caller and never copied, so outside changes show up on the next notify.
     */
    private ArrayList<ExpandableGroupEntity> mGroups;

    /**
     * Used to read colors and drawables and to turn dp into pixels when setting footer sizes.
     */
    private Context contexts;
    /**
     * Title views collected in onBindHeaderViewHolder; one is added on every header bind, so
     * duplicates pile up until clearText runs.
     */
    private List<TextView> textViewList;
    /**
     * Count views collected alongside textViewList, in the same order, so the same index refers to
     * the same header bind.
     */
    private List<TextView> numList;


    public ExpandableAdapter(Context context, ArrayList<ExpandableGroupEntity> groups) {
        super(context);
        mGroups = groups;
        contexts = context;
        textViewList = new ArrayList<>();
        numList = new ArrayList<>();
    }

    @Override
    public int getGroupCount() {
        // A null list counts as zero groups instead of failing.
        return mGroups == null ? 0 : mGroups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A collapsed group reports no children, so the library shows only its header and footer;
        // the expand flag must be set before any notify so this count is right.
        if (!isExpand(groupPosition)) return 0;
        ArrayList<ChildEntity> chids = mGroups.get(groupPosition).getChildren();
        return chids == null ? 0 : chids.size();
    }

    @Override
    public int getHeaderLayout(int viewType) {

        // Headers and footers each use a single layout, whatever the view type.
        return R.layout.item_mission_title;
    }

    @Override
    public int getFooterLayout(int viewType) {

        return R.layout.item_mission_foot;
    }

    @Override
    public int getChildLayout(int viewType) {
        if (viewType == TYPE_CHILD_1) {
            return R.layout.item_mission_content;
        }else {
            return R.layout.item_mission_content_type2;
        }

    }

    @Override
    public boolean hasHeader(int groupPosition) {
        // Every group gets both a header and a footer.
        return true;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return true;
    }

    /**
     * Forgets the collected header views so the next header binds start the lists fresh; the views
     * themselves are left unchanged.
     */
    public void clearText() {
        if (textViewList != null) {
            textViewList.clear();
            numList.clear();
        }
    }

    /**
     * Writes over only the views at index 0, the first header bound since the last clearText; it
     * does nothing when no header has been bound.
     */
    public void setTitle(String str, String num) {

        if (textViewList != null && textViewList.size() > 0) {
            textViewList.get(0).setText(str);
            numList.get(0).setText(num);
        }

    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        // Serializes the whole group list to JSON on every header bind, so the cost grows with the
        // list size.
        Log.e("长度", mGroups.size() + "ccc");
        Log.e("数值", new Gson().toJson(mGroups) + "xxx");
        if (mGroups.size() > 0) {
            // Skips binding when the position is outside the list, for example while the list is
            // being cleared.
            if (mGroups.size()>groupPosition) {
                ExpandableGroupEntity groupEntity = getData().get(groupPosition);
                Log.e("右上角", new Gson().toJson(groupEntity) + "vvv");
                ImageView ivState = holder.get(R.id.iv_state);

                // The arrow icon shows file_up while the group is expanded and file_down while it
                // is collapsed.
                if (groupEntity.isExpand()) {
                    ivState.setImageResource(R.mipmap.file_up);
                } else {
                    ivState.setImageResource(R.mipmap.file_down);
                }
                ImageView ivMissionTitle = holder.get(R.id.iv_mission_title);
                TextView tvTitleNum = holder.get(R.id.tv_title_num);
                TextView tvMissonTitle = holder.get(R.id.tv_mission_title);

                // Recorded on every bind, including rebinds of recycled holders, so setTitle can
                // reach them later.
                textViewList.add(tvMissonTitle);
                numList.add(tvTitleNum);
                // headType picks the title: "0" shows the extra title icon and "进度汇报", while "1",
                // "7" and "30" hide it and show the other three titles; the count is wrapped in
                // full-width brackets, so a textNum of "5" shows as "（5）". Any other headType
                // leaves the title text and icon as the recycled view last had them.
                if (groupEntity.getHeadType().equals("0")) {
                    ivMissionTitle.setVisibility(View.VISIBLE);
                    tvMissonTitle.setText("进度汇报");
                    tvTitleNum.setText("（" + groupEntity.getTextNum() + "）");
                } else if (groupEntity.getHeadType().equals("1")) {
                    ivMissionTitle.setVisibility(View.GONE);
                    tvMissonTitle.setText("今天任务");
                    tvTitleNum.setText("（" + groupEntity.getTextNum() + "）");
                } else if (groupEntity.getHeadType().equals("7")) {
                    ivMissionTitle.setVisibility(View.GONE);
                    tvMissonTitle.setText("后7天任务");
                    tvTitleNum.setText("（" + groupEntity.getTextNum() + "）");
                } else if (groupEntity.getHeadType().equals("30")) {
                    ivMissionTitle.setVisibility(View.GONE);
                    tvMissonTitle.setText("后30天任务");
                    tvTitleNum.setText("（" + groupEntity.getTextNum() + "）");
                }

                // The expand arrow appears only when the group holds more than three loaded
                // children, for example four or more; this uses the loaded list size, not textNum.
                if (mGroups.get(groupPosition).getChildren().size() > 3) {
                    ivState.setVisibility(View.VISIBLE);
                } else {
                    ivState.setVisibility(View.GONE);
                }
            }

        }
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {
        if (mGroups.size() > 0) {
            if (mGroups.size() > groupPosition) {
                ExpandableGroupEntity footerEntity = mGroups.get(groupPosition);
                LinearLayout ll_footer = holder.get(R.id.ll_footer);
                RelativeLayout rl_footer = holder.get(R.id.rl_footer);
                ImageView ivV1 = holder.get(R.id.iv_v1);
                View viewV1 = holder.get(R.id.view_v1);
                LinearLayout.LayoutParams ll_params, rl_params;
                // The "进度汇报" group gets a 25dp bar with 12dp side margins, a 13dp inner area, and
                // no more-indicator. Other groups get a 28dp inner area, plus a bar that is 40dp
                // with 12dp margins when expanded and 12dp with no margins when collapsed.
                if (footerEntity.getHeader().equals("进度汇报")) {
                    ll_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, WindowUtil.dp2px(contexts, 25), 0);
                    ll_params.setMargins(WindowUtil.dp2px(contexts, 12), 0, WindowUtil.dp2px(contexts, 12), 0);
                    rl_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, WindowUtil.dp2px(contexts, 13), 0);
                    rl_params.setMargins(WindowUtil.dp2px(contexts, 0), 0, WindowUtil.dp2px(contexts, 0), 0);
                    ivV1.setVisibility(View.GONE);
                } else {
                    ivV1.setVisibility(View.VISIBLE);
                    rl_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, WindowUtil.dp2px(contexts, 28), 0);
                    rl_params.setMargins(WindowUtil.dp2px(contexts, 0), 0, WindowUtil.dp2px(contexts, 0), 0);
                    if (footerEntity.isExpand()) {
                        ll_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, WindowUtil.dp2px(contexts, 40), 0);
                        ll_params.setMargins(WindowUtil.dp2px(contexts, 12), 0, WindowUtil.dp2px(contexts, 12), 0);
                    } else {
                        ll_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, WindowUtil.dp2px(contexts, 12), 0);
                    }

                }
                ll_footer.setLayoutParams(ll_params);
                rl_footer.setLayoutParams(rl_params);

                // textNum is parsed as an integer. The indicator shows only when the total is over
                // three and differs from the number of loaded children, and never for "进度汇报". For
                // example, textNum "5" with 3 loaded shows it, "5" with 5 loaded hides it, and "2"
                // always hides it.
                if (Integer.valueOf(mGroups.get(groupPosition).getTextNum()) > 3) {
                    if (footerEntity.getChildren().size() != Integer.valueOf(footerEntity.getTextNum())) {
                        if (!footerEntity.getHeader().equals("进度汇报")) {
                            ivV1.setVisibility(View.VISIBLE);
                        }
                    } else {
                        ivV1.setVisibility(View.GONE);
                    }
                } else {
                    ivV1.setVisibility(View.GONE);
                }

            }

        }

    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {

        if (mGroups.size() > 0) {
            if (mGroups.size() > groupPosition) {
                // Reads the child before any view type is checked, so the group's children list
                // must be non-null and hold childPosition.
                ChildEntity childEntity = mGroups.get(groupPosition).getChildren().get(childPosition);
                ExpandableGroupEntity headerEntity = mGroups.get(groupPosition);
                RelativeLayout relativeLayout = (RelativeLayout) holder.get(R.id.rl_mission_round);
                // The view type is computed again from the header rather than taken from the
                // holder, so it matches the layout only as long as the group header has not
                // changed since creation.
                int viewType = getChildViewType(groupPosition, childPosition);

                if (viewType == TYPE_CHILD_1) {
                    View view_line = holder.get(R.id.view_content1);
                    TextView tv_time_msg = holder.get(R.id.tv_time_msg);
                    ImageView iv_mission_diamond = holder.get(R.id.iv_mission_diamond);
                    // Types 1, 2 and 3 pick the milepost, diamond and yanqi icons; any other type
                    // keeps the image the recycled view already shows.
                    if (childEntity.getType() == 1) {
                        iv_mission_diamond.setImageResource(R.mipmap.icon_mission_milepost);
                    } else if (childEntity.getType() == 2) {
                        iv_mission_diamond.setImageResource(R.mipmap.icon_mission_diamond);
                    } else if (childEntity.getType() == 3) {
                        iv_mission_diamond.setImageResource(R.mipmap.icon_mission_yanqi);
                    }

                    // The connector line is hidden on the group's last child, so the chain of rows
                    // ends there.
                    if (childPosition == mGroups.get(groupPosition).getChildren().size() - 1) {
                        view_line.setVisibility(View.GONE);
                    } else {
                        view_line.setVisibility(View.VISIBLE);
                    }

                    ImageView iv_mission_round = holder.get(R.id.iv_mission_round);
                    // INVISIBLE rather than GONE keeps the space of the unread dot, so row text
                    // stays aligned whether or not it was read.
                    if (childEntity.isHaveRead()) {
                        iv_mission_round.setVisibility(View.INVISIBLE);
                    } else {
                        iv_mission_round.setVisibility(View.VISIBLE);
                    }

                    // Colors the number in the time message. The prefix sets the start: "逾期"
                    // starts at 0, "余" at 1, "提前" at 2. The suffix sets the end: "天" ends at
                    // length-1 and "小时" at length-2. For example, "余3天" has length 3, so the span
                    // is 1..2 and covers "3"; "提前12小时" has length 6, so it is 2..4 and covers
                    // "12"; "逾期5天" is 0..3 and also colors the prefix.
                    SpannableString str = new SpannableString(childEntity.getTimeMsg());
                    if (childEntity.getTimeMsg().startsWith("逾期")) {
                        if (childEntity.getTimeMsg().endsWith("天")) {
                            str.setSpan(new ForegroundColorSpan(contexts.getResources().getColor(R.color.yu_color)), 0, childEntity.getTimeMsg().length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        } else if (childEntity.getTimeMsg().endsWith("小时")) {
                            str.setSpan(new ForegroundColorSpan(contexts.getResources().getColor(R.color.yu_color)), 0, childEntity.getTimeMsg().length() - 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                    } else if (childEntity.getTimeMsg().startsWith("余")) {
                        if (childEntity.getTimeMsg().endsWith("天")) {
                            str.setSpan(new ForegroundColorSpan(contexts.getResources().getColor(R.color.yu_color)), 1, childEntity.getTimeMsg().length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        } else if (childEntity.getTimeMsg().endsWith("小时")) {
                            str.setSpan(new ForegroundColorSpan(contexts.getResources().getColor(R.color.yu_color)), 1, childEntity.getTimeMsg().length() - 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                    } else if (childEntity.getTimeMsg().startsWith("提前")) {
                        if (childEntity.getTimeMsg().endsWith("天")) {
                            str.setSpan(new ForegroundColorSpan(contexts.getResources().getColor(R.color.yu_color)), 2, childEntity.getTimeMsg().length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        } else if (childEntity.getTimeMsg().endsWith("小时")) {
                            str.setSpan(new ForegroundColorSpan(contexts.getResources().getColor(R.color.yu_color)), 2, childEntity.getTimeMsg().length() - 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                    }
                    tv_time_msg.setText(str);

                    // The background is set only under one condition. Either the group has exactly
                    // one child, or the loop index falls below size-2, which can happen only when
                    // the group has three or more children. With two children nothing is set, and
                    // the holder keeps whatever background it had.
                    if (childEntity.getChild().equals("进度汇报")) {
                        if (mGroups.get(groupPosition).getChildren().size() == 1) {
                            relativeLayout.setBackground(contexts.getResources().getDrawable(R.drawable.drawable_mission_content));
                        } else if (mGroups.get(groupPosition).getChildren().size() > 1) {
                            for (int i = 0; i < mGroups.get(groupPosition).getChildren().size(); i++) {
                                if (i < mGroups.get(groupPosition).getChildren().size() - 2) {
                                    relativeLayout.setBackground(contexts.getResources().getDrawable(R.drawable.drawable_mission_content));
                                }
                            }

                        }

                    }

                    TextView tv_mission_content = holder.get(R.id.tv_mission_content);
                    // The row text is the project name and the task name joined by a hyphen.
                    tv_mission_content.setText(childEntity.getProjectName() + "-" + childEntity.getTaskName());
                } else if (viewType == TYPE_CHILD_2) {
                    ImageView iv_mission_round2 = holder.get(R.id.iv_mission_round2);
                    // Same read-dot rule as the first layout, applied to that layout's own view
                    // id.
                    if (childEntity.isHaveRead()) {
                        iv_mission_round2.setVisibility(View.INVISIBLE);
                    } else {
                        iv_mission_round2.setVisibility(View.VISIBLE);
                    }

                    View view_line2 = holder.get(R.id.view_content2);
                    if (childPosition == mGroups.get(groupPosition).getChildren().size() - 1) {
                        view_line2.setVisibility(View.GONE);
                    } else {
                        view_line2.setVisibility(View.VISIBLE);
                    }
                    ImageView iv_type2_delay_icon = holder.get(R.id.iv_type2_delay_icon);
                    ImageView iv_type2_applicant_icon = holder.get(R.id.iv_type2_applicant_icon);
                    TextView tv_sqr_name = holder.get(R.id.tv_sqr_name);
                    // Types 1 and 2 label the person as the assignee with the auditor icon, while
                    // type 3 labels them as the applicant with the applicant icon;
                    // getDistributeName fills both labels.
                    if (childEntity.getType() == 1) {
                        iv_type2_delay_icon.setImageResource(R.mipmap.icon_mission_milepost);
                        tv_sqr_name.setText("指派人：" + childEntity.getDistributeName());
                        iv_type2_applicant_icon.setImageResource(R.mipmap.icon_auditor);
                    } else if (childEntity.getType() == 2) {
                        iv_type2_delay_icon.setImageResource(R.mipmap.icon_mission_diamond);
                        tv_sqr_name.setText("指派人：" + childEntity.getDistributeName());
                        iv_type2_applicant_icon.setImageResource(R.mipmap.icon_auditor);
                    } else if (childEntity.getType() == 3) {
                        iv_type2_delay_icon.setImageResource(R.mipmap.icon_mission_yanqi);
                        tv_sqr_name.setText("申请人：" + childEntity.getDistributeName());
                        iv_type2_applicant_icon.setImageResource(R.mipmap.icon_mission_applicant);
                    }

                    TextView tv_mission_yanqi = holder.get(R.id.tv_mission_yanqi);
                    // For type 3 the last four characters of the task name get the
                    // light_yanqi_color, so a name ending in a four-character tag shows that tag
                    // colored. An empty name leaves the recycled text in place.
                    if (childEntity.getType() == 3) {
                        if (!TextUtils.isEmpty(childEntity.getTaskName())) {
                            String name = childEntity.getTaskName();
                            try {
                                SpannableString str = new SpannableString(name);
                                str.setSpan(new ForegroundColorSpan(contexts.getResources().getColor(R.color.light_yanqi_color)), name.length() - 4, name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                tv_mission_yanqi.setText(str);
                            } catch (Resources.NotFoundException e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        // Other types show the task name plain; a null name is passed to setText
                        // unchanged.
                        tv_mission_yanqi.setText(childEntity.getTaskName());
                    }

                    TextView tv_mission_projectname = holder.get(R.id.tv_mission_projectname);
                    tv_mission_projectname.setText(childEntity.getProjectName());

                    TextView tvLastTime = holder.get(R.id.tv_type2_last_time);
                    tvLastTime.setText("截止时间：" + childEntity.getLimitTime());

                    TextView tv_mission_last_time = holder.get(R.id.tv_mission_last_time);
                    // Same span rules as the first layout's time message, written into this
                    // layout's last-time view.
                    SpannableString str = new SpannableString(childEntity.getTimeMsg());
                    if (childEntity.getTimeMsg().startsWith("逾期")) {
                        if (childEntity.getTimeMsg().endsWith("天")) {
                            str.setSpan(new ForegroundColorSpan(contexts.getResources().getColor(R.color.yu_color)), 0, childEntity.getTimeMsg().length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        } else if (childEntity.getTimeMsg().endsWith("小时")) {
                            str.setSpan(new ForegroundColorSpan(contexts.getResources().getColor(R.color.yu_color)), 0, childEntity.getTimeMsg().length() - 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                    } else if (childEntity.getTimeMsg().startsWith("余")) {
                        if (childEntity.getTimeMsg().endsWith("天")) {
                            str.setSpan(new ForegroundColorSpan(contexts.getResources().getColor(R.color.yu_color)), 1, childEntity.getTimeMsg().length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        } else if (childEntity.getTimeMsg().endsWith("小时")) {
                            str.setSpan(new ForegroundColorSpan(contexts.getResources().getColor(R.color.yu_color)), 1, childEntity.getTimeMsg().length() - 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                    } else if (childEntity.getTimeMsg().startsWith("提前")) {
                        if (childEntity.getTimeMsg().endsWith("天")) {
                            str.setSpan(new ForegroundColorSpan(contexts.getResources().getColor(R.color.yu_color)), 2, childEntity.getTimeMsg().length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        } else if (childEntity.getTimeMsg().endsWith("小时")) {
                            str.setSpan(new ForegroundColorSpan(contexts.getResources().getColor(R.color.yu_color)), 2, childEntity.getTimeMsg().length() - 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                    }
                    tv_mission_last_time.setText(str);
                }
            }


        }


    }

    public boolean isExpand(int groupPosition) {
        // Reads the flag from the shared group, so it fails for a position outside the list.
        return mGroups.get(groupPosition).isExpand();
    }

    public void expandGroup(int groupPosition) {
        // Without animation, the whole adapter is refreshed.
        expandGroup(groupPosition, false);
    }

    public void expandGroup(int groupPosition, boolean animate) {
        // The flag is set before notifying, because getChildrenCount reads it to size the inserted
        // range.
        mGroups.get(groupPosition).setExpand(true);
        if (animate) {
            notifyChildrenInserted(groupPosition);
        } else {
            notifyDataChanged();
        }
    }

    public void collapseGroup(int groupPosition) {
        collapseGroup(groupPosition, false);
    }

    public void collapseGroup(int groupPosition, boolean animate) {
        // The flag is cleared before notifying, so getChildrenCount returns 0 for the removed
        // group.
        mGroups.get(groupPosition).setExpand(false);
        if (animate) {
            notifyChildrenRemoved(groupPosition);
        } else {
            notifyDataChanged();
        }
    }

    /**
     * Appends the new children to the group's existing list in place, keeping their order, and
     * then refreshes everything; the group's children list must already be non-null.
     */
    public void addData(int groupPosition, ArrayList<ChildEntity> child) {
        ArrayList<ChildEntity> coop = mGroups.get(groupPosition).getChildren();
        for (int i = 0; i < child.size(); i++) {
            coop.add(child.get(i));
        }
        // Hands back the same list object that was just appended to.
        mGroups.get(groupPosition).setChildren(coop);
        notifyDataChanged();
    }

    @Override
    public int getChildViewType(int groupPosition, int childPosition) {
        // Returns 0 when the group position is out of range; getChildLayout then uses the second
        // content layout.
        if (mGroups.size() > 0) {
            if (mGroups.size() > groupPosition) {
                String header = mGroups.get(groupPosition).getHeader();
                Log.e("当前groupPosition", groupPosition + "---" + childPosition);
                // Compared against the header text itself, so only groups headed exactly "进度汇报"
                // use the first child layout.
                if (header.equals("进度汇报")) {

                    return TYPE_CHILD_1;
                } else {
                    return TYPE_CHILD_2;
                }
            }

        }
        return 0;


    }

    public String getHeader(int groupPosition) {

        return mGroups.get(groupPosition).getHeader();


    }

    /**
     * Returns the live shared list, not a copy, so changes to it affect the adapter directly.
     */
    public ArrayList<ExpandableGroupEntity> getData() {
        return mGroups;
    }

    public void setRead(int groupPosition, int childPosition) {

        // Marks only the one child and rebinds only its row, which hides its unread dot without
        // redrawing the group.
        mGroups.get(groupPosition).getChildren().get(childPosition).setHaveRead(true);
        notifyChildChanged(groupPosition, childPosition);

    }

    public void clearmGroups() {

        // Empties the list the caller also holds but does not notify; getGroupCount then returns
        // 0, and the view updates only once a notify method such as refreshAll runs.
        try {
            if (mGroups != null) {
                mGroups.clear();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void refreshAll() {

        // Runs a full refresh first, then a second header refresh for group 0; that second call
        // expects at least one group to exist.
        notifyDataChanged();
        notifyHeaderChanged(0);

    }


}

/*
 * Drives a grouped, expandable RecyclerView list in which each ExpandableGroupEntity becomes a
 * header row, zero or more child rows and a footer row. Every group has both a header and a
 * footer. Children are counted only while the group's expand flag is set, so expandGroup and
 * collapseGroup flip that flag first and then ask the adapter to recount. The group whose header
 * is "进度汇报" is handled differently throughout: its children use the first child layout, its header
 * shows a title icon and a delayed count refresh, and its footer gets its own sizes. The group
 * list is the caller's own list, held by reference and returned by getData, so changes made
 * outside show only after a notify call.
 */
package com.welberex.projectmanage.adapter.event;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.dueeeke.videoplayer.util.WindowUtil;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.adapter.event.entity.ChildEntity;
import com.welberex.projectmanage.adapter.event.entity.ExpandableGroupEntity;

import java.util.ArrayList;

public class ExpandableAssignAdapter extends GroupedRecyclerViewAdapter {
    /**
     * The caller's list, not a copy. Every bind method and getChildrenCount read it live, so it
     * must not be replaced or shrunk without a notify call.
     */
    private ArrayList<ExpandableGroupEntity> mGroups;

    /**
     * Used for colour and drawable lookups and for the dp-to-pixel conversions in the footer.
     */
    private Context contexts;

    private static final int TYPE_HEADER_1 = 1;
    private static final int TYPE_HEADER_2 = 2;
    private static final int TYPE_FOOTER_1 = 3;
    private static final int TYPE_FOOTER_2 = 4;
    /**
     * getChildViewType returns TYPE_CHILD_1 for the "进度汇报" group and TYPE_CHILD_2 for every other
     * group. getChildLayout maps the first to item_mission_content and any other value to
     * item_mission_content_type2.
     */
    private static final int TYPE_CHILD_1 = 5;
    private static final int TYPE_CHILD_2 = 6;


    public ExpandableAssignAdapter(Context context, ArrayList<ExpandableGroupEntity> groups) {
        super(context);
        mGroups = groups;
        this.contexts = context;
    }

    @Override
    public int getGroupCount() {
        // A null list is treated as empty, so the adapter can be built before data arrives.
        return mGroups == null ? 0 : mGroups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        //isExpand()对应相应的header判断该group是否被展开
        //true ： 返回实际的child数量
        return isExpand(groupPosition) ? (mGroups.get(groupPosition).getChildren() == null ? 0 :
                mGroups.get(groupPosition).getChildren().size()) : 0;
    }

    //是否含有header
    @Override
    public boolean hasHeader(int groupPosition) {
        // Every group gets a header, whatever its size, so the header row also serves as the
        // toggle row for empty groups.
        return true;
    }

    public boolean hasFooter(int groupPosition) {
        return true;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        // All groups share one header layout and one footer layout. The viewType argument is
        // ignored, and the per-group differences are applied at bind time.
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
        } else {
            return R.layout.item_mission_content_type2;
        }
    }

    //onBind...ViewHolder对应getHeader(Footer)Layout()获取的布局
    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, final int groupPosition) {
        if (mGroups.size() > 0) {
            final ExpandableGroupEntity entity = mGroups.get(groupPosition);
            holder.setText(R.id.tv_mission_title, entity.getHeader());
            // The count is shown inside full-width parentheses, e.g. a textNum of "7" becomes
            // "（7）".
            holder.setText(R.id.tv_title_num, "（" + entity.getTextNum() + "）");
            //箭头
            final ImageView stateIcon = holder.get(R.id.iv_state);
            if (entity.isExpand()) {
                stateIcon.setImageResource(R.mipmap.file_up);
            } else {
                stateIcon.setImageResource(R.mipmap.file_down);
            }

            final TextView tv_title_num = holder.get(R.id.tv_title_num);
            // A runnable left over from an earlier bind of this recycled view is stored as a tag
            // under this id and is cancelled here. Without this, a holder reused for another group
            // could later overwrite that group's count.
            Object pending = tv_title_num.getTag(R.id.tv_title_num);
            if (pending instanceof Runnable) {
                tv_title_num.removeCallbacks((Runnable) pending);
            }
            ImageView titleIcon = holder.get(R.id.iv_mission_title);
            // Only the "进度汇报" group shows the title icon, and it rereads getTextNum 400 ms after
            // binding, so a count changed on the entity just after binding still reaches the
            // title. The update is posted on the title view and dropped when the view is rebound.
            if (entity.getHeader().equals("进度汇报")) {
                titleIcon.setVisibility(View.VISIBLE);
                Runnable update = new Runnable() {
                    @Override
                    public void run() {
                        String textNum = entity.getTextNum();
                        //标题   进度汇报改变（）里数字
                        tv_title_num.setText("（" + textNum + "）");
                    }
                };
                // The runnable is stored on the view so that the next bind of this holder can find
                // and cancel it.
                tv_title_num.setTag(R.id.tv_title_num, update);
                tv_title_num.postDelayed(update, 400);
            } else {
                titleIcon.setVisibility(View.GONE);
            }
            // The expand arrow appears only when the group holds more than three children. With
            // three or fewer everything is already visible, so there is nothing to toggle.
            if (mGroups.get(groupPosition).getChildren().size() > 3) {
                stateIcon.setVisibility(View.VISIBLE);
            } else {
                stateIcon.setVisibility(View.GONE);
            }
        }
    }

    //onBind...ViewHolder对应getHeader(Footer)Layout()获取的布局
    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {
        // Unlike the header, this checks that groupPosition is in range before reading the group.
        if (mGroups.size() > groupPosition) {

            ExpandableGroupEntity expandableGroupEntity = mGroups.get(groupPosition);
            LinearLayout ll_foot = holder.get(R.id.ll_footer);
            RelativeLayout linearLayout = holder.get(R.id.rl_footer);
            ImageView iv_v1 = holder.get(R.id.iv_v1);
            View view_v1 = holder.get(R.id.view_v1);

            LinearLayout.LayoutParams lp;
            LinearLayout.LayoutParams layoutParams_FOoter;
            // For "进度汇报", the footer container is 25dp tall with 12dp side margins and the inner
            // block is 13dp. Other groups get a 28dp inner block and a container that is 40dp with
            // 12dp margins when expanded, or 12dp with no margins when collapsed.
            if (expandableGroupEntity.getHeader().equals("进度汇报")) {
                lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        WindowUtil.dp2px(contexts, 25));
                layoutParams_FOoter = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        WindowUtil.dp2px(contexts, 13), 0);
                lp.setMargins(WindowUtil.dp2px(contexts, 12), 0, WindowUtil.dp2px(contexts, 12), 0);
                layoutParams_FOoter.setMargins(WindowUtil.dp2px(contexts, 0), 0, WindowUtil.dp2px(contexts, 0), 0);
                iv_v1.setVisibility(View.GONE);
            } else {
                iv_v1.setVisibility(View.VISIBLE);
                layoutParams_FOoter = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        WindowUtil.dp2px(contexts, 28), 0);
                layoutParams_FOoter.setMargins(WindowUtil.dp2px(contexts, 0), 0, WindowUtil.dp2px(contexts, 0), 0);

                if (expandableGroupEntity.isExpand()) {
                    lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            WindowUtil.dp2px(contexts, 40));
                    lp.setMargins(WindowUtil.dp2px(contexts, 12), 0, WindowUtil.dp2px(contexts, 12), 0);
                } else {
                    lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            WindowUtil.dp2px(contexts, 12));

                }
            }
            ll_foot.setLayoutParams(lp);
            linearLayout.setLayoutParams(layoutParams_FOoter);

            // Both intTask and childNum parse the same getTextNum string, so it must be a decimal
            // integer or Integer.valueOf throws NumberFormatException. The two values are always
            // equal.
            int intTask = Integer.valueOf(mGroups.get(groupPosition).getTextNum());
            ArrayList<ChildEntity> listBeans = expandableGroupEntity.getChildren();
            int childNum = Integer.valueOf(expandableGroupEntity.getTextNum());
            // iv_v1 is shown only for groups other than "进度汇报" whose total exceeds 3 and whose
            // loaded children differ from that total. For example, with textNum "5" and 3 loaded
            // children it is visible; once addData brings the list to 5, it is hidden.
            if (intTask > 3) {
                if (listBeans.size() == childNum) {
                    iv_v1.setVisibility(View.GONE);
                } else {
                    if (!expandableGroupEntity.getHeader().equals("进度汇报")) {
                        iv_v1.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                iv_v1.setVisibility(View.GONE);
            }
        }
    }

    //onBind...ViewHolder对应getChildLayout()获取的布局
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        // childPosition is not range-checked. It must be below the group's children size, which
        // getChildrenCount makes true for rows the adapter itself requests.
        if (mGroups.size() > groupPosition) {

            ChildEntity childEntity = mGroups.get(groupPosition).getChildren().get(childPosition);
            RelativeLayout rl_mission_round = holder.get(R.id.rl_mission_round);

            int childViewType = getChildViewType(groupPosition, childPosition);
            switch (childViewType) {
                case TYPE_CHILD_1:

                    View v1 = holder.get(R.id.view_content1);
                    TextView tv_time = holder.get(R.id.tv_time_msg);

                    // The separator below a child is hidden for the last child, so the final row
                    // sits directly on the footer.
                    if (childPosition == mGroups.get(groupPosition).getChildren().size() - 1) {
                        v1.setVisibility(View.GONE);
                    } else {
                        v1.setVisibility(View.VISIBLE);
                    }
                    ImageView iv_m_diamond = holder.get(R.id.iv_mission_diamond);
                    // Types 1, 2 and 3 each pick an icon. Any other type leaves whatever image the
                    // recycled holder already had.
                    if (childEntity.getType() == 1) {
                        iv_m_diamond.setImageResource(R.mipmap.icon_mission_milepost);
                    } else if (childEntity.getType() == 2) {
                        iv_m_diamond.setImageResource(R.mipmap.icon_mission_diamond);
                    } else if (childEntity.getType() == 3) {
                        iv_m_diamond.setImageResource(R.mipmap.icon_mission_yanqi);

                    }
                    ImageView iv_m_round = holder.get(R.id.iv_mission_round);
                    // INVISIBLE rather than GONE, so the unread dot's space is kept and the row
                    // layout does not shift once setRead marks it read.
                    if (childEntity.isHaveRead()) {
                        iv_m_round.setVisibility(View.INVISIBLE);
                    } else {
                        iv_m_round.setVisibility(View.VISIBLE);
                    }
                    // Colours the number inside timeMsg. The start index skips the prefix ("余" is
                    // 1 char, "提前" is 2), except for "逾期", where the prefix is coloured too. The
                    // end drops the unit ("天" is 1 char, "小时" is 2). For example, "余12小时" has
                    // length 5, so the span is 1..3 and covers "12". "逾期3天" gives 0..3 and covers
                    // "逾期3". Text matching none of these patterns is shown uncoloured.
                    SpannableString style = new SpannableString(childEntity.getTimeMsg());
                    if (childEntity.getTimeMsg().startsWith("逾期")) {

                        if (childEntity.getTimeMsg().endsWith("天")) {
                            style.setSpan(new ForegroundColorSpan(contexts.getResources().getColor(R.color.yu_color)), 0, childEntity.getTimeMsg().length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        } else if (childEntity.getTimeMsg().endsWith("小时")) {
                            style.setSpan(new ForegroundColorSpan(contexts.getResources().getColor(R.color.yu_color)), 0, childEntity.getTimeMsg().length() - 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                        }
                    } else if (childEntity.getTimeMsg().startsWith("余")) {

                        if (childEntity.getTimeMsg().endsWith("天")) {
                            style.setSpan(new ForegroundColorSpan(contexts.getResources().getColor(R.color.yu_color)), 1, childEntity.getTimeMsg().length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        } else if (childEntity.getTimeMsg().endsWith("小时")) {
                            style.setSpan(new ForegroundColorSpan(contexts.getResources().getColor(R.color.yu_color)), 1, childEntity.getTimeMsg().length() - 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                        }
                    } else if (childEntity.getTimeMsg().startsWith("提前")) {
                        if (childEntity.getTimeMsg().endsWith("天")) {
                            style.setSpan(new ForegroundColorSpan(contexts.getResources().getColor(R.color.yu_color)), 2, childEntity.getTimeMsg().length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        } else if (childEntity.getTimeMsg().endsWith("小时")) {
                            style.setSpan(new ForegroundColorSpan(contexts.getResources().getColor(R.color.yu_color)), 2, childEntity.getTimeMsg().length() - 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                        }
                    }
                    tv_time.setText(style);
                    // Only children whose getChild() is "进度汇报" get the rounded content background.
                    // A single child always gets it. For larger groups, the loop sets it only when
                    // some index is below size - 2, which means at least three children. With
                    // exactly two children, the holder's existing background stays.
                    if (childEntity.getChild().equals("进度汇报")) {
                        if (mGroups.get(groupPosition).getChildren().size() == 1) {

                            rl_mission_round.setBackground(contexts.getResources().getDrawable(R.drawable.drawable_mission_content));
                        } else if (mGroups.get(groupPosition).getChildren().size() > 1) {
                            for (int i = 0; i < mGroups.get(groupPosition).getChildren().size(); i++) {
                                if (i < mGroups.get(groupPosition).getChildren().size() - 2) {
                                    rl_mission_round.setBackground(contexts.getResources().getDrawable(R.drawable.drawable_mission_content));
                                }
                            }
                        }
                    }

                    TextView taskName = holder.get(R.id.tv_mission_content);
                    // The row title joins the project and task names with a hyphen, e.g. "A" and
                    // "B" become "A-B".
                    taskName.setText(childEntity.getProjectName() + "-" + childEntity.getTaskName());
                    break;
                case TYPE_CHILD_2:

                    View v2 = holder.get(R.id.view_content2);
                    // Same last-row separator rule as the first child layout, applied to this
                    // layout's own separator view.
                    if (childPosition == mGroups.get(groupPosition).getChildren().size() - 1) {
                        v2.setVisibility(View.GONE);
                    } else {
                        v2.setVisibility(View.VISIBLE);
                    }
                    ImageView delayIcon = holder.get(R.id.iv_type2_delay_icon);
                    ImageView applicantIcon = holder.get(R.id.iv_type2_applicant_icon);

                    if (childEntity.getType() == 1) {
                        delayIcon.setImageResource(R.mipmap.icon_mission_milepost);
                    } else if (childEntity.getType() == 2) {
                        delayIcon.setImageResource(R.mipmap.icon_mission_diamond);
                    } else if (childEntity.getType() == 3) {
                        delayIcon.setImageResource(R.mipmap.icon_mission_yanqi);

                    }
                    TextView textView = holder.get(R.id.tv_mission_yanqi);
                    if (childEntity.getType() == 3) {
                        // For delayed tasks (type 3), the last four characters of the task name
                        // get the lighter delay colour. setSpan throws if the name is shorter than
                        // four characters.
                        SpannableString spanableInfo = new SpannableString(childEntity.getTaskName());
                        spanableInfo.setSpan(new ForegroundColorSpan(contexts.getResources().getColor(R.color.light_yanqi_color)), childEntity.getTaskName().length() - 4, childEntity.getTaskName().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        textView.setText(spanableInfo);
                    } else {
                        textView.setText(childEntity.getTaskName());
                    }
                    ((TextView) holder.get(R.id.tv_mission_projectname)).setText(childEntity.getProjectName());
                    ((TextView) holder.get(R.id.tv_sqr_name)).setText("执行人：" + childEntity.getExeName());

                    // The applicant icon is fixed for every type-2 row. Only the delay icon varies
                    // with the child's type.
                    applicantIcon.setImageResource(R.mipmap.icon_mission_applicant);
                    ((TextView) holder.get(R.id.tv_type2_last_time)).setText("截止时间：" + childEntity.getLimitTime());
                    TextView tv_last_time = holder.get(R.id.tv_mission_last_time);
                    SpannableString style1 = new SpannableString(childEntity.getTimeMsg());
                    ImageView iv_m_round2 = holder.get(R.id.iv_mission_round2);
                    if (childEntity.isHaveRead()) {
                        iv_m_round2.setVisibility(View.INVISIBLE);
                    } else {
                        iv_m_round2.setVisibility(View.VISIBLE);
                    }
                    if (childEntity.getTimeMsg().startsWith("逾期")) {
                        if (childEntity.getTimeMsg().endsWith("天")) {
                            style1.setSpan(new ForegroundColorSpan(contexts.getResources().getColor(R.color.yu_color)), 0, childEntity.getTimeMsg().length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        } else if (childEntity.getTimeMsg().endsWith("小时")) {
                            style1.setSpan(new ForegroundColorSpan(contexts.getResources().getColor(R.color.yu_color)), 0, childEntity.getTimeMsg().length() - 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                        }
                    } else if (childEntity.getTimeMsg().startsWith("余")) {

                        if (childEntity.getTimeMsg().endsWith("天")) {
                            style1.setSpan(new ForegroundColorSpan(contexts.getResources().getColor(R.color.yu_color)), 1, childEntity.getTimeMsg().length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        } else if (childEntity.getTimeMsg().endsWith("小时")) {
                            style1.setSpan(new ForegroundColorSpan(contexts.getResources().getColor(R.color.yu_color)), 1, childEntity.getTimeMsg().length() - 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                        }
                    } else if (childEntity.getTimeMsg().startsWith("提前")) {

                        if (childEntity.getTimeMsg().endsWith("天")) {
                            style1.setSpan(new ForegroundColorSpan(contexts.getResources().getColor(R.color.yu_color)), 2, childEntity.getTimeMsg().length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        } else if (childEntity.getTimeMsg().endsWith("小时")) {
                            style1.setSpan(new ForegroundColorSpan(contexts.getResources().getColor(R.color.yu_color)), 2, childEntity.getTimeMsg().length() - 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                        }
                    }
                    tv_last_time.setText(style1);


                    break;

            }

        }
    }

    //判断是否展开
    public boolean isExpand(int groupPosition) {
        // Reads the flag stored on the entity, so expand state lives with the data and survives
        // view recycling.
        return mGroups.get(groupPosition).isExpand();
    }

    //增量更新
    //展开对应group
    public void expandGroup(int groupPosition) {
        expandGroup(groupPosition, false);
    }

    /**
     * The flag is set before notifying, because getChildrenCount reads it when the adapter
     * recounts. With animate, only the group's child rows are inserted; otherwise the whole list
     * is refreshed.
     */
    public void expandGroup(int groupPosition, boolean animate) {
        mGroups.get(groupPosition).setExpand(true);
        if (animate) {
            notifyChildrenInserted(groupPosition);
        } else {
            notifyDataChanged();
        }
    }

    //缩小对应group
    public void collapseGroup(int groupPosition) {
        collapseGroup(groupPosition, false);
    }

    /**
     * Mirror of expandGroup. The flag is cleared first, so the recount after the removal notice
     * reports 0 children for this group.
     */
    public void collapseGroup(int groupPosition, boolean animate) {
        mGroups.get(groupPosition).setExpand(false);
        if (animate) {
            notifyChildrenRemoved(groupPosition);
        } else {
            notifyDataChanged();
        }
    }

    /**
     * Appends in place to the group's existing children list, which therefore must not be null,
     * and then refreshes the whole list. setChildren receives the same list object it already
     * holds. A null beans list throws.
     */
    public void addData(int groupPosition, ArrayList<ChildEntity> beans) {
        ArrayList<ChildEntity> childrenBeans = mGroups.get(groupPosition).getChildren();
        for (int i = 0; i < beans.size(); i++) {
            childrenBeans.add(beans.get(i));
        }
        mGroups.get(groupPosition).setChildren(childrenBeans);
        notifyDataChanged();
    }


    //有几种layout，getItemViewType进行判断
    @Override
    public int getChildViewType(int groupPosition, int childPosition) {
        // A groupPosition out of range returns 0, which getChildLayout treats like TYPE_CHILD_2.
        if (mGroups.size() > groupPosition) {
            ExpandableGroupEntity entity = mGroups.get(groupPosition);
            if (entity.getHeader().equals("进度汇报")) {
                return TYPE_CHILD_1;
            } else {
                return TYPE_CHILD_2;
            }
        } else {
            return 0;
        }

    }

    //获取当前group的标志
    public String getHeader(int groupPosition) {
        return mGroups.get(groupPosition).getHeader();
    }

    public ArrayList<ExpandableGroupEntity> getData() {
        return mGroups;
    }

    /**
     * Marks one child read and rebinds just that row, which hides its unread dot without
     * refreshing the rest of the list.
     */
    public void setRead(int groupPosition, int childPosition) {
        ExpandableGroupEntity expandableGroupEntity = mGroups.get(groupPosition);
        ArrayList<ChildEntity> children = expandableGroupEntity.getChildren();

        children.get(childPosition).setHaveRead(true);
        notifyChildChanged(groupPosition, childPosition);
    }
}

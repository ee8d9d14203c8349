/*
 * Shows expandable groups of mission entries from a shared list of ExpandableGroupEntity, where
 * each group stores its own children, expanded flag, header, footer and a textual count. Every
 * group always has a header and a footer. Children are reported only while the group is expanded,
 * so expandGroup and collapseGroup flip the flag first and then notify the base grouped adapter.
 * The group whose header is "进度汇报" gets the compact child layout and a slimmer footer, and every
 * other group gets the detailed layout. addData appends children and setRead marks one child read,
 * each followed by a refresh.
 */
package com.welberex.projectmanage.adapter.event;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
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
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.adapter.event.entity.ChildEntity;
import com.welberex.projectmanage.adapter.event.entity.ExpandableGroupEntity;

import java.util.ArrayList;

/**
 * 通用的可展开的ExpandableAdapter
 */
public class ComExpandableAdapter extends GroupedRecyclerViewAdapter {

    private static final int TYPE_HEADER_1 = 1;
    private static final int TYPE_HEADER_2 = 2;
    private static final int TYPE_FOOTER_1 = 3;
    private static final int TYPE_FOOTER_2 = 4;
    /**
     * Child view types returned by getChildViewType; getChildLayout maps TYPE_CHILD_1 to
     * item_mission_content and any other value to item_mission_content_type2.
     */
    private static final int TYPE_CHILD_1 = 5;
    private static final int TYPE_CHILD_2 = 6;

    private Context contexts;
    /**
     * Held by reference, not copied: changes made through getData or by the caller show up on the
     * next bind or notify.
     */
    private ArrayList<ExpandableGroupEntity> mGroups;

    public ComExpandableAdapter(Context context, ArrayList<ExpandableGroupEntity> groups) {
        super(context);
        mGroups = groups;
        contexts = context;
    }

    @Override
    public int getGroupCount() {
        // A null list counts as zero groups; the other methods index mGroups directly and assume
        // it is non-null once any group is shown.
        return mGroups == null ? 0 : mGroups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A collapsed group reports no children, which is how collapsing hides rows; an expanded
        // group with a null children list also reports zero.
        boolean isExpand = isExpand(groupPosition);
        if (!isExpand) {
            return 0;
        } else {
            ArrayList<ChildEntity> children = mGroups.get(groupPosition).getChildren();
            return children == null ? 0 : children.size();
        }
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        // Every group gets a header and a footer, so a collapsed group still shows both rows.
        return true;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return true;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        // The same header layout serves every group; per-group differences are applied in
        // onBindHeaderViewHolder.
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

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        ExpandableGroupEntity group = mGroups.get(groupPosition);
        holder.setText(R.id.tv_mission_title, group.getHeader());
        TextView tvNum = holder.get(R.id.tv_title_num);
        tvNum.setTextColor(contexts.getResources().getColor(R.color.white));
        // The count is shown in full-width parentheses, e.g. a textNum of "7" gives "（7）".
        holder.setText(R.id.tv_title_num, "（" + group.getTextNum() + "）");
        RelativeLayout relativeLayout = holder.get(R.id.rl_content);
        ImageView imageView = holder.get(R.id.iv_state);
        // The arrow mirrors the state: file_up while expanded, file_down while collapsed.
        if (group.isExpand()) {
            imageView.setImageResource(R.mipmap.file_up);
        } else {
            imageView.setImageResource(R.mipmap.file_down);
        }
        ImageView ivMissionTitle = holder.get(R.id.iv_mission_title);
        // Only the "进度汇报" group shows the gray title icon; getHeader must be non-null here because
        // equals is called on it.
        if (group.getHeader().equals("进度汇报")) {
            ivMissionTitle.setImageResource(R.mipmap.icon_mission_title_gray);
            ivMissionTitle.setVisibility(View.VISIBLE);
        } else {
            ivMissionTitle.setVisibility(View.GONE);
        }
        relativeLayout.setBackground(mContext.getResources().getDrawable(R.drawable.drawable_mission_title_gray));

        // The arrow appears only when more than three children are loaded, e.g. 4 children show it
        // and 3 hide it. Unlike getChildrenCount, this requires a non-null children list.
        if (mGroups.get(groupPosition).getChildren().size() > 3) {
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
        }

    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {
        ExpandableGroupEntity group = mGroups.get(groupPosition);
        LinearLayout linearLayout = holder.get(R.id.ll_footer);
        RelativeLayout relativeLayout = holder.get(R.id.rl_footer);
        //更多
        ImageView ivV1 = holder.get(R.id.iv_v1);
        View v1 = holder.get(R.id.view_v1);
        LinearLayout.LayoutParams layoutParams1 = null, layoutParams2 = null;

        // The "进度汇报" footer makes ll_footer 25dp with 12dp side margins and rl_footer 13dp, and
        // never shows the more icon.
        if (group.getHeader().equals("进度汇报")) {
            layoutParams1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    WindowUtil.dp2px(contexts, 25), 0);
            layoutParams1.setMargins(WindowUtil.dp2px(contexts, 12), 0, WindowUtil.dp2px(contexts, 12), 0);

            layoutParams2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    WindowUtil.dp2px(contexts, 13), 0);
            layoutParams2.setMargins(WindowUtil.dp2px(contexts, 0), 0, WindowUtil.dp2px(contexts, 0), 0);
            ivV1.setVisibility(View.GONE);
        } else {
            Log.e("究竟是多少", group.getChildren().size() + "....");
            // textNum is parsed with Integer.valueOf, so it must be a numeric string or binding
            // throws NumberFormatException. The visibility set here is overridden by the final
            // check below.
            if (Integer.valueOf(mGroups.get(groupPosition).getTextNum()) <= 3) {
                ivV1.setVisibility(View.INVISIBLE);
            } else {
                ivV1.setVisibility(View.VISIBLE);
            }

            // Other groups use a 28dp rl_footer. ll_footer is 40dp with 12dp side margins while
            // expanded and a bare 12dp strip while collapsed.
            layoutParams2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    WindowUtil.dp2px(contexts, 28), 0);
            layoutParams2.setMargins(WindowUtil.dp2px(contexts, 0), 0, WindowUtil.dp2px(contexts, 0), 0);

            if (group.isExpand()) {
                layoutParams1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        WindowUtil.dp2px(contexts, 40), 0);
                layoutParams1.setMargins(WindowUtil.dp2px(contexts, 12), 0, WindowUtil.dp2px(contexts, 12), 0);
            } else {
                layoutParams1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        WindowUtil.dp2px(contexts, 12), 0);

            }

        }
        // Both params use MATCH_PARENT width and weight 0; each branch above assigns both, so
        // neither is null here.
        linearLayout.setLayoutParams(layoutParams1);
        relativeLayout.setLayoutParams(layoutParams2);
        // Sets the final visibility of the more icon. It is hidden when the total is three or
        // less, or when every counted child is already loaded; otherwise it is shown for groups
        // other than "进度汇报". For example, textNum "10" with 5 loaded shows it, with 10 loaded
        // hides it, and textNum "3" always hides it.
        if (Integer.valueOf(mGroups.get(groupPosition).getTextNum()) <= 3 || (group.getChildren().size() == Integer.valueOf(group.getTextNum()))) {
            ivV1.setVisibility(View.GONE);
        } else {
            if (!group.getHeader().equals("进度汇报")) {
                ivV1.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        // childPosition indexes the group's children list directly.
        ChildEntity child = mGroups.get(groupPosition).getChildren().get(childPosition);
        ExpandableGroupEntity group = mGroups.get(groupPosition);

        RelativeLayout relativeLayout = holder.get(R.id.rl_mission_round);
        // The layout branch follows getChildViewType, which depends on the group header, not on
        // the child's own data.
        int childViewType = getChildViewType(groupPosition, childPosition);
        if (childViewType == TYPE_CHILD_1) {
            //分隔线，最后一项隐藏
            View view = holder.get(R.id.view_content1);
            //时间描述
            TextView tvTimeMsg = holder.get(R.id.tv_time_msg);
            // The divider under a row is hidden only for the last child, so rows are separated
            // without a trailing line.
            if (childPosition == mGroups.get(groupPosition).getChildren().size() - 1) {
                view.setVisibility(View.GONE);
            } else {
                view.setVisibility(View.VISIBLE);
            }

            //小图标
            ImageView ivDiamond = holder.get(R.id.iv_mission_diamond);
            // Types 1, 2 and 3 pick the milestone, task and delay icons; any other type leaves the
            // icon the recycled view last had.
            if (child.getType() == 1) {
                //里程碑
                ivDiamond.setImageResource(R.mipmap.icon_mission_milepost);
            } else if (child.getType() == 2) {
                //任务
                ivDiamond.setImageResource(R.mipmap.icon_mission_diamond);
            } else if (child.getType() == 3) {
                //延期
                ivDiamond.setImageResource(R.mipmap.icon_mission_yanqi_gray);
            }

            // timeMsg must be non-null. The colored span covers the number after a known prefix
            // and before a trailing 天 or 小时 unit. "逾期3天" (length 4) spans 0 to 3 and so also
            // colors the prefix, "余5小时" spans 1 to 2, and "提前2天" spans 2 to 3. A message without
            // one of these prefixes and units is shown uncolored.
            SpannableString spannableString1 = new SpannableString(child.getTimeMsg());
            if (child.getTimeMsg().startsWith("逾期")) {
                if (child.getTimeMsg().endsWith("天")) {
                    spannableString1.setSpan(new ForegroundColorSpan(contexts.getResources().getColor(R.color.yu_color)), 0, child.getTimeMsg().length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else if (child.getTimeMsg().endsWith("小时")) {
                    spannableString1.setSpan(new ForegroundColorSpan(contexts.getResources().getColor(R.color.yu_color)), 0, child.getTimeMsg().length() - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }

            } else if (child.getTimeMsg().startsWith("余")) {
                if (child.getTimeMsg().endsWith("天")) {
                    spannableString1.setSpan(new ForegroundColorSpan(contexts.getResources().getColor(R.color.yu_color)), 1, child.getTimeMsg().length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else if (child.getTimeMsg().endsWith("小时")) {
                    spannableString1.setSpan(new ForegroundColorSpan(contexts.getResources().getColor(R.color.yu_color)), 1, child.getTimeMsg().length() - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            } else if (child.getTimeMsg().startsWith("提前")) {
                if (child.getTimeMsg().endsWith("天")) {
                    spannableString1.setSpan(new ForegroundColorSpan(contexts.getResources().getColor(R.color.yu_color)), 2, child.getTimeMsg().length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else if (child.getTimeMsg().endsWith("小时")) {
                    spannableString1.setSpan(new ForegroundColorSpan(contexts.getResources().getColor(R.color.yu_color)), 2, child.getTimeMsg().length() - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }

            tvTimeMsg.setText(spannableString1);
            // For a child whose getChild is "进度汇报", the content background is set when the group
            // has one child or at least three. The loop sets it whenever index 0 is below size
            // minus 2, so a group of exactly two leaves the background as it was.
            if (child.getChild().equals("进度汇报")) {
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


            //是否已读
            ImageView imageView = holder.get(R.id.iv_mission_round);
            if (child.isHaveRead()) {
                imageView.setVisibility(View.INVISIBLE);
            } else {
                imageView.setVisibility(View.INVISIBLE);
            }


            TextView textView = holder.get(R.id.tv_mission_content);
            // Row text joins the project and task names with a hyphen, e.g. "P1-Design".
            textView.setText(child.getProjectName() + "-" + child.getTaskName());


        } else if (childViewType == TYPE_CHILD_2) {
            View view2 = holder.get(R.id.view_content2);
            ImageView imageView = holder.get(R.id.iv_mission_round2);
            if (child.isHaveRead()) {
                imageView.setVisibility(View.INVISIBLE);
            } else {
                imageView.setVisibility(View.INVISIBLE);
            }

            // Same last-row divider rule as the compact layout.
            if (childPosition == mGroups.get(groupPosition).getChildren().size() - 1) {
                view2.setVisibility(View.GONE);
            } else {
                view2.setVisibility(View.VISIBLE);
            }

            //两个图标+指派人/执行人/申请人
            //小图标
            ImageView ivDiamond = holder.get(R.id.iv_type2_delay_icon);
            ImageView ivType2Icon = holder.get(R.id.iv_type2_applicant_icon);
            TextView tvSqrName = holder.get(R.id.tv_sqr_name);
            // For milestones and tasks, myFlag 2 labels distributeName as 执行人 with the applicant
            // icon, and any other flag labels it 指派人 with the auditor icon. Delay entries always
            // label it 申请人, and all three cases show distributeName.
            if (child.getType() == 1) {
                //里程碑

                if (child.getMyFlag() == 2) {
                    tvSqrName.setText("执行人：" + child.getDistributeName());
                    ivType2Icon.setImageResource(R.mipmap.icon_mission_applicant);
                } else {
                    tvSqrName.setText("指派人：" + child.getDistributeName());
                    ivType2Icon.setImageResource(R.mipmap.icon_auditor);
                }
                ivDiamond.setImageResource(R.mipmap.icon_mission_milepost);
            } else if (child.getType() == 2) {
                //任务

                if (child.getMyFlag() == 2) {
                    tvSqrName.setText("执行人：" + child.getDistributeName());
                    ivType2Icon.setImageResource(R.mipmap.icon_mission_applicant);
                } else {
                    tvSqrName.setText("指派人：" + child.getDistributeName());
                    ivType2Icon.setImageResource(R.mipmap.icon_auditor);
                }
                ivDiamond.setImageResource(R.mipmap.icon_mission_diamond);
            } else if (child.getType() == 3) {
                ivDiamond.setImageResource(R.mipmap.icon_mission_yanqi_gray);
                tvSqrName.setText("申请人：" + child.getDistributeName());
                ivType2Icon.setImageResource(R.mipmap.icon_mission_applicant);
            }
            //延期任务
            TextView textView = holder.get(R.id.tv_mission_yanqi);
            // For delay entries the last four characters of the task name are colored, e.g. a
            // 10-character name colors indices 6 to 10. A name shorter than four characters makes
            // setSpan throw.
            if (child.getType() == 3) {
                SpannableString spannableString1 = new SpannableString(child.getTaskName());
                spannableString1.setSpan(new ForegroundColorSpan(contexts.getResources().getColor(R.color.light_yanqi_color)), child.getTaskName().length() - 4, child.getTaskName().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                textView.setText(spannableString1);
            } else {
                textView.setText(child.getTaskName());
            }

            //项目名称
            TextView tvProjectName = holder.get(R.id.tv_mission_projectname);
            tvProjectName.setText(child.getProjectName());
            //截止时间
            TextView tvLastTime = holder.get(R.id.tv_type2_last_time);
            // The limit time is shown as stored, without reformatting; a null value prints as
            // "null".
            tvLastTime.setText("截止时间：" + child.getLimitTime());
            //时间描述
            TextView tvTime = holder.get(R.id.tv_mission_last_time);
            // Same prefix and unit coloring rule as the compact layout above.
            SpannableString spannableString = new SpannableString(child.getTimeMsg());
            if (child.getTimeMsg().startsWith("逾期")) {
                if (child.getTimeMsg().endsWith("天")) {
                    spannableString.setSpan(new ForegroundColorSpan(contexts.getResources().getColor(R.color.yu_color)), 0, child.getTimeMsg().length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else if (child.getTimeMsg().endsWith("小时")) {
                    spannableString.setSpan(new ForegroundColorSpan(contexts.getResources().getColor(R.color.yu_color)), 0, child.getTimeMsg().length() - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }

            } else if (child.getTimeMsg().startsWith("余")) {
                if (child.getTimeMsg().endsWith("天")) {
                    spannableString.setSpan(new ForegroundColorSpan(contexts.getResources().getColor(R.color.yu_color)), 1, child.getTimeMsg().length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else if (child.getTimeMsg().endsWith("小时")) {
                    spannableString.setSpan(new ForegroundColorSpan(contexts.getResources().getColor(R.color.yu_color)), 1, child.getTimeMsg().length() - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            } else if (child.getTimeMsg().startsWith("提前")) {
                if (child.getTimeMsg().endsWith("天")) {
                    spannableString.setSpan(new ForegroundColorSpan(contexts.getResources().getColor(R.color.yu_color)), 2, child.getTimeMsg().length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else if (child.getTimeMsg().endsWith("小时")) {
                    spannableString.setSpan(new ForegroundColorSpan(contexts.getResources().getColor(R.color.yu_color)), 2, child.getTimeMsg().length() - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            tvTime.setText(spannableString);
        }
    }

    public boolean isExpand(int groupPosition) {
        // Expansion state lives on the entity, so it survives rebinds and is what getChildrenCount
        // and the header arrow read.
        return mGroups.get(groupPosition).isExpand();
    }

    /**
     * 展开一个组
     */
    public void expandGroup(int groupPosition) {
        expandGroup(groupPosition, false);
    }

    /**
     * 展开一个组
     *
     * @param animate 是否显示动画
     */
    public void expandGroup(int groupPosition, boolean animate) {
        // The flag is set before notifying, so the base adapter sees the expanded child count when
        // it recounts. animate chooses an insertion notice over a full refresh.
        mGroups.get(groupPosition).setExpand(true);
        if (animate) {
            notifyChildrenInserted(groupPosition);
        } else {
            notifyDataChanged();
        }
    }

    /**
     * 折叠一个组
     */
    public void collapseGroup(int groupPosition) {
        collapseGroup(groupPosition, false);
    }

    /**
     * 折叠一个组
     *
     * @param animate 是否显示动画
     */
    public void collapseGroup(int groupPosition, boolean animate) {
        // Clears the flag before notifying, after which getChildrenCount reports 0 for this group;
        // without animate the whole list is redrawn.
        mGroups.get(groupPosition).setExpand(false);
        if (animate) {
            notifyChildrenRemoved(groupPosition);
        } else {
            notifyDataChanged();
        }
    }

    /**
     * 在groupPosition这个分组后，添加更多的数据
     *
     * @param groupPosition 组的position
     * @param newData       要追加的子条目
     */
    public void addData(int groupPosition, ArrayList<ChildEntity> newData) {
        // Appends into the group's existing list in place, so both it and newData must be
        // non-null, and setChildren then stores the same list. The full refresh also re-evaluates
        // the footer's more icon, which hides once the loaded children reach textNum.
        ArrayList<ChildEntity> children = mGroups.get(groupPosition).getChildren();
        for (int i = 0; i < newData.size(); i++) {
            children.add(newData.get(i));
        }
        mGroups.get(groupPosition).setChildren(children);
        notifyDataChanged();
    }


    @Override
    public int getChildViewType(int groupPosition, int childPosition) {
        // Chosen per group, not per child: every child of the "进度汇报" group uses the compact
        // layout, and all others use the detailed one.
        if (mGroups.get(groupPosition).getHeader().equals("进度汇报")) {
            return TYPE_CHILD_1;
        } else {
            return TYPE_CHILD_2;
        }

    }


    public String getHeader(int groupPosition) {
        return mGroups.get(groupPosition).getHeader();
    }

    public String getFooter(int groupPosition) {
        return mGroups.get(groupPosition).getFooter();
    }

    public ArrayList<ExpandableGroupEntity> getData() {
        // Returns the live list, so edits made through it need a notify call before they show.
        return mGroups;
    }

    /**
     * 标记一个子Item为已读使用，传入子条目的position
     *
     * @param groupPosition
     * @param childPosition
     */
    public void setRead(int groupPosition, int childPosition) {
        ChildEntity child = mGroups.get(groupPosition).getChildren().get(childPosition);
        // Only this child's row is rebound after the flag is set.
        child.setHaveRead(true);
        notifyChildChanged(groupPosition, childPosition);
    }
}

/*
 * Feeds a RecyclerView, through the grouped adapter library, with expandable groups of ChildEntity
 * rows, each drawn as a header row, its children while expanded, and a footer row. The caller's
 * list of ExpandableGroupEntity is held by reference and read on every bind, so expansion state,
 * loaded children and read flags all live in those entities. Groups whose header is "进度汇报" use the
 * first child layout and a compact footer. All other groups use the second child layout and a
 * footer sized by their expansion state. expandGroup, collapseGroup, addData and setRead change
 * the entities first and then notify the base adapter so it rebinds the affected rows.
 */
package com.welberex.projectmanage.adapter.event;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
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

public class AssignComExpandableAdapter extends GroupedRecyclerViewAdapter {

    /**
     * Same list object the caller passed in, and getData returns it again. A null list only works
     * for getGroupCount, because every other method indexes into it.
     */
    private ArrayList<ExpandableGroupEntity> mGroups;
    /**
     * Same Context handed to super. It is used for colors, drawables and WindowUtil.dp2px
     * conversions.
     */
    private Context contexts;

    private static final int TYPE_HEADER_1 = 1;
    private static final int TYPE_HEADER_2 = 2;
    private static final int TYPE_FOOTER_1 = 3;
    private static final int TYPE_FOOTER_2 = 4;
    /**
     * getChildViewType returns one of these two values and getChildLayout maps each to a layout.
     */
    private static final int TYPE_CHILD_1 = 5;
    private static final int TYPE_CHILD_2 = 6;

    public AssignComExpandableAdapter(Context context, ArrayList<ExpandableGroupEntity> groups) {
        super(context);
        mGroups = groups;
        contexts = context;
    }

    @Override
    public int getGroupCount() {
        return mGroups == null ? 0 : mGroups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A collapsed group reports zero children, so the library lays out only its header and
        // footer. An expanded group with a null child list also reports zero.
        return isExpand(groupPosition) ? (mGroups.get(groupPosition).getChildren() == null ? 0 : mGroups.get(groupPosition).getChildren().size()) : 0;
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        return true;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return true;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        // Every group uses the same header and footer layouts, so per-group differences are
        // applied at bind time rather than through view types.
        return R.layout.item_mission_title;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return R.layout.item_mission_foot;
    }

    @Override
    public int getChildLayout(int viewType) {
        // Any view type other than TYPE_CHILD_1 falls back to the second content layout.
        if (viewType == TYPE_CHILD_1) {
            return R.layout.item_mission_content;
        } else {
            return R.layout.item_mission_content_type2;
        }
    }

    @Override
    public int getChildViewType(int groupPosition, int childPosition) {
            // The type depends only on the group's header text, so all children of one group share
            // a layout. The header must be non-null.
            if (mGroups.get(groupPosition).getHeader().equals("进度汇报")) {
                return TYPE_CHILD_1;
            } else {
                return TYPE_CHILD_2;
        }
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        ExpandableGroupEntity group = mGroups.get(groupPosition);
        holder.setText(R.id.tv_mission_title,group.getHeader());

        TextView textView = (TextView) holder.get(R.id.tv_title_num);
        textView.setTextColor(contexts.getResources().getColor(R.color.white));
        // The count is wrapped in full-width parentheses, so a text num of "7" shows as "（7）".
        holder.setText(R.id.tv_title_num,"（"+group.getTextNum()+"）");

        RelativeLayout rl_content = (RelativeLayout)holder.get(R.id.rl_content);
        ImageView iv_state = (ImageView)holder.get(R.id.iv_state);
        // Up arrow while expanded, down arrow while collapsed.
        if (group.isExpand()) {
            iv_state.setImageResource(R.mipmap.file_up);
        } else {
            iv_state.setImageResource(R.mipmap.file_down);
        }

        ImageView iv_mission_title = (ImageView)holder.get(R.id.iv_mission_title);
        // Only the "进度汇报" group shows the title icon. Others set it GONE so a recycled holder does
        // not carry the icon over.
        if (group.getHeader().equals("进度汇报")) {
            iv_mission_title.setImageResource(R.mipmap.icon_mission_title_gray);
            iv_mission_title.setVisibility(View.VISIBLE);
        } else {
            iv_mission_title.setVisibility(View.GONE);
        }
        rl_content.setBackground(mContext.getResources().getDrawable(R.drawable.drawable_mission_title_gray));

        // The arrow only appears when the group holds more than three loaded children: 4 shows it,
        // 3 hides it. This reads getChildren() directly, so the list must be non-null even for a
        // collapsed group.
        if (mGroups.get(groupPosition).getChildren().size() > 3){
            iv_state.setVisibility(View.VISIBLE);
        }  else {
            iv_state.setVisibility(View.GONE);
        }

    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {
        ExpandableGroupEntity group = mGroups.get(groupPosition);
        LinearLayout ll_footer = (LinearLayout)holder.get(R.id.ll_footer);
        RelativeLayout rl_footer = (RelativeLayout)holder.get(R.id.rl_footer);

        ImageView iv_v1 = (ImageView)holder.get(R.id.iv_v1);
        View view_v1= holder.get(R.id.view_v1);
        LinearLayout.LayoutParams params1 = null;
        LinearLayout.LayoutParams params2 = null;
        // "进度汇报" footer: ll_footer is 25dp tall with 12dp side margins, rl_footer is 13dp, and
        // iv_v1 is hidden.
        if (group.getHeader().equals("进度汇报")) {
            params1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, WindowUtil.dp2px(contexts, 25), 0);
            params1.setMargins(WindowUtil.dp2px(contexts, 12), 0, WindowUtil.dp2px(contexts, 12), 0);
            params2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, WindowUtil.dp2px(contexts, 13), 0);
            params2.setMargins(WindowUtil.dp2px(contexts, 0), 0, WindowUtil.dp2px(contexts, 0), 0);
            iv_v1.setVisibility(View.GONE);
        } else {
            Log.e("究竟是多少", group.getChildren().size()+"....");
            // getTextNum must be a decimal integer string, because Integer.valueOf parses it here
            // and again below.
            if (Integer.valueOf(mGroups.get(groupPosition).getTextNum()) <= 3) {
                iv_v1.setVisibility(View.INVISIBLE);
            } else {
                iv_v1.setVisibility(View.VISIBLE);
            }
            // Other groups: rl_footer is 28dp. ll_footer is 40dp with 12dp side margins while
            // expanded, or 12dp with no margins while collapsed.
            params2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, WindowUtil.dp2px(contexts, 28), 0);
            params2.setMargins(WindowUtil.dp2px(contexts, 0), 0, WindowUtil.dp2px(contexts, 0), 0);
            if (group.isExpand()) {
                params1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, WindowUtil.dp2px(contexts, 40), 0);
                params1.setMargins(WindowUtil.dp2px(contexts, 12), 0, WindowUtil.dp2px(contexts, 12), 0);
            } else {
                params1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, WindowUtil.dp2px(contexts, 12), 0);
            }
        }
        ll_footer.setLayoutParams(params1);
        rl_footer.setLayoutParams(params2);
        // This check decides the final state of iv_v1. It is hidden when the total is three or
        // fewer, or when every counted item is already loaded. For example, textNum "10" with 5
        // children loaded shows it, but with 10 loaded hides it. Otherwise it is shown, except in
        // the "进度汇报" group, which keeps the GONE set above.
        if (Integer.valueOf(mGroups.get(groupPosition).getTextNum()) <=3 ||
                group.getChildren().size() == Integer.valueOf(group.getTextNum())) {
            iv_v1.setVisibility(View.GONE);
        }else{
            if(!group.getHeader().equals("进度汇报")){
                iv_v1.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        // childPosition stays within the group's list because getChildrenCount returned that
        // list's size.
        ChildEntity child = mGroups.get(groupPosition).getChildren().get(childPosition);
        ExpandableGroupEntity group = mGroups.get(groupPosition);
        RelativeLayout rl_mission_round = (RelativeLayout)holder.get(R.id.rl_mission_round);

        int viewType = getChildViewType(groupPosition, childPosition);
        if (viewType == TYPE_CHILD_1) {
            View view_content1 = holder.get(R.id.view_content1);
            TextView tv_time_msg = (TextView)holder.get(R.id.tv_time_msg);
            // The divider under the last child is hidden so the group ends without a trailing
            // line.
            if (childPosition == mGroups.get(groupPosition).getChildren().size() - 1) {
                view_content1.setVisibility(View.GONE);
            } else {
                view_content1.setVisibility(View.VISIBLE);
            }

            ImageView iv_mission_diamond = (ImageView)holder.get(R.id.iv_mission_diamond);
            // Child types 1, 2 and 3 map to their icons. Any other type value leaves the image as
            // it was.
            if (child.getType() == 1) {
                iv_mission_diamond.setImageResource(R.mipmap.icon_mission_milepost);
            } else if (child.getType() == 2) {
                iv_mission_diamond.setImageResource(R.mipmap.icon_mission_diamond);
            } else if (child.getType() == 3) {
                iv_mission_diamond.setImageResource(R.mipmap.icon_mission_yanqi_gray);
            }

            // Only the number is colored with yu_color. The prefix decides the span start and the
            // unit decides the end. For example, "余5小时" (length 4) spans [1,2), which is "5", and
            // "提前2天" spans [2,3), which is "2". The "逾期" span starts at 0, so "逾期3天" colors "逾期3".
            // Text with none of the three prefixes, or none of the two units, stays uncolored.
            SpannableString spanText = new SpannableString(child.getTimeMsg());
            if (child.getTimeMsg().startsWith("逾期")) {
                if (child.getTimeMsg().endsWith("天")) {
                    spanText.setSpan(new ForegroundColorSpan(contexts.getResources().getColor(R.color.yu_color)),
                            0, child.getTimeMsg().length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else if (child.getTimeMsg().endsWith("小时")) {
                    spanText.setSpan(new ForegroundColorSpan(contexts.getResources().getColor(R.color.yu_color)),
                            0, child.getTimeMsg().length() - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            } else if (child.getTimeMsg().startsWith("余")) {
                if (child.getTimeMsg().endsWith("天")) {
                    spanText.setSpan(new ForegroundColorSpan(contexts.getResources().getColor(R.color.yu_color)),
                            1, child.getTimeMsg().length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else if (child.getTimeMsg().endsWith("小时")) {
                    spanText.setSpan(new ForegroundColorSpan(contexts.getResources().getColor(R.color.yu_color)),
                            1, child.getTimeMsg().length() - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            } else if (child.getTimeMsg().startsWith("提前")) {
                if (child.getTimeMsg().endsWith("天")) {
                    spanText.setSpan(new ForegroundColorSpan(contexts.getResources().getColor(R.color.yu_color)),
                            2, child.getTimeMsg().length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else if (child.getTimeMsg().endsWith("小时")) {
                    spanText.setSpan(new ForegroundColorSpan(contexts.getResources().getColor(R.color.yu_color)),
                            2, child.getTimeMsg().length() - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            tv_time_msg.setText(spanText);
            // For a "进度汇报" child, the background is set when the group has one child. The loop
            // sets it when there are three or more children, because i=0 already satisfies i <
            // size-2 then. With exactly two children the background is left untouched.
            if (child.getChild().equals("进度汇报")) {
                if (mGroups.get(groupPosition).getChildren().size() == 1) {
                    rl_mission_round.setBackground(contexts.getResources().getDrawable(R.drawable.drawable_mission_content));
                } else if (mGroups.get(groupPosition).getChildren().size() > 1) {
                    for (int i=0; i<mGroups.get(groupPosition).getChildren().size(); i++){
                        if(i < mGroups.get(groupPosition).getChildren().size()-2){
                            rl_mission_round.setBackground(contexts.getResources().getDrawable(R.drawable.drawable_mission_content));
                        }
                    }
                }
            }

            ImageView view = (ImageView)holder.get(R.id.iv_mission_round);
            if (child.isHaveRead()) {
                view.setVisibility(View.INVISIBLE);
            } else {
                view.setVisibility(View.INVISIBLE);
            }

            TextView tv_mission_content = (TextView)holder.get(R.id.tv_mission_content);
            // Shown as "project-task", joined with a hyphen.
            tv_mission_content.setText(child.getProjectName() + "-" + child.getTaskName());

        } else if (viewType == TYPE_CHILD_2) {
            View view_content2 = holder.get(R.id.view_content2);

            ImageView iv_mission_round2 = (ImageView)holder.get(R.id.iv_mission_round2);
            if (child.isHaveRead()) {
                iv_mission_round2.setVisibility(View.INVISIBLE);
            } else {
                iv_mission_round2.setVisibility(View.INVISIBLE);
            }

            if (childPosition == mGroups.get(groupPosition).getChildren().size() - 1) {
                view_content2.setVisibility(View.GONE);
            } else {
                view_content2.setVisibility(View.VISIBLE);
            }

            ImageView iv_type2_delay_icon = (ImageView)holder.get(R.id.iv_type2_delay_icon);
            TextView tv_sqr_name = (TextView)holder.get(R.id.tv_sqr_name);
            // Types 1 and 2 label the name as "指派人", and type 3 labels it as "申请人". Other types
            // leave the label text unchanged.
            if (child.getType() == 1) {
                iv_type2_delay_icon.setImageResource(R.mipmap.icon_mission_milepost);
                tv_sqr_name.setText("指派人："+child.getDistributeName());
            } else if (child.getType() == 2) {
                iv_type2_delay_icon.setImageResource(R.mipmap.icon_mission_diamond);
                tv_sqr_name.setText("指派人："+child.getDistributeName());
            } else if (child.getType() == 3) {
                iv_type2_delay_icon.setImageResource(R.mipmap.icon_mission_yanqi_gray);
                tv_sqr_name.setText("申请人："+child.getDistributeName());
            }
            // Runs after the type check, so a myFlag of 2 overrides that label with "执行人" whatever
            // the type.
            if(child.getMyFlag() == 2){
                tv_sqr_name.setText("执行人："+child.getDistributeName());
            }
            TextView tv_mission_yanqi = (TextView)holder.get(R.id.tv_mission_yanqi);
            // For type 3, the last four characters of the task name are colored text999. A name of
            // length 10 colors indices [6,10). The task name must have at least four characters
            // for the span start to be valid.
            if (child.getType() == 3) {
                SpannableString spanText = new SpannableString(child.getTaskName());
                spanText.setSpan(new ForegroundColorSpan(contexts.getResources().getColor(R.color.text999)),
                        child.getTaskName().length() - 4, child.getTaskName().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv_mission_yanqi.setText(spanText);
            } else {
                tv_mission_yanqi.setText(child.getTaskName());
            }

            TextView tv_mission_projectname = (TextView)holder.get(R.id.tv_mission_projectname);
            tv_mission_projectname.setText(child.getProjectName());

            TextView tv_type2_last_time = (TextView)holder.get(R.id.tv_type2_last_time);
            // The limit time is shown as given, after the "截止时间：" label.
            tv_type2_last_time.setText("截止时间："+child.getLimitTime());

            TextView tv_mission_last_time = (TextView)holder.get(R.id.tv_mission_last_time);
            // Same prefix and unit coloring rules as the time text in the first child layout.
            SpannableString spanText = new SpannableString(child.getTimeMsg());
            if (child.getTimeMsg().startsWith("逾期")) {
                if (child.getTimeMsg().endsWith("天")) {
                    spanText.setSpan(new ForegroundColorSpan(contexts.getResources().getColor(R.color.yu_color)),
                            0, child.getTimeMsg().length()-1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else if (child.getTimeMsg().endsWith("小时")) {
                    spanText.setSpan(new ForegroundColorSpan(contexts.getResources().getColor(R.color.yu_color)),
                            0, child.getTimeMsg().length()-2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            } else if (child.getTimeMsg().startsWith("余")) {
                if (child.getTimeMsg().endsWith("天")) {
                    spanText.setSpan(new ForegroundColorSpan(contexts.getResources().getColor(R.color.yu_color)),
                            1, child.getTimeMsg().length()-1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else if (child.getTimeMsg().endsWith("小时")) {
                    spanText.setSpan(new ForegroundColorSpan(contexts.getResources().getColor(R.color.yu_color)),
                            1, child.getTimeMsg().length()-2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            } else if (child.getTimeMsg().startsWith("提前")) {
                if (child.getTimeMsg().endsWith("天")) {
                    spanText.setSpan(new ForegroundColorSpan(contexts.getResources().getColor(R.color.yu_color)),
                            2, child.getTimeMsg().length()-1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else if (child.getTimeMsg().endsWith("小时")) {
                    spanText.setSpan(new ForegroundColorSpan(contexts.getResources().getColor(R.color.yu_color)),
                            2, child.getTimeMsg().length()-2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            tv_mission_last_time.setText(spanText);
        }
    }

    public boolean isExpand(int groupPosition) {
        // The entity's flag is the single source of expansion state, and getChildrenCount reads it
        // through here.
        return mGroups.get(groupPosition).isExpand();
    }

    public void expandGroup(int groupPosition) {
        expandGroup(groupPosition, false);
    }

    public void expandGroup(int groupPosition, boolean animate) {
        // The flag is set before notifying, so getChildrenCount already reports the group's
        // children when the adapter refreshes. With animate, the insertion is animated; otherwise
        // the whole list rebinds.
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
        // Cleared before notifying, so the next layout pass counts zero children for this group.
        mGroups.get(groupPosition).setExpand(false);
        if (animate) {
            notifyChildrenRemoved(groupPosition);
        } else {
            notifyDataChanged();
        }
    }

    public void addData(int groupPosition, ArrayList<ChildEntity> newData) {
        // New children are appended to the group's existing list in place. That list must be
        // non-null, and the same list is stored back before a full refresh.
        ArrayList<ChildEntity> data = mGroups.get(groupPosition).getChildren();
        for (int i = 0; i < newData.size(); i++) {
            data.add(newData.get(i));
        }
        mGroups.get(groupPosition).setChildren(data);
        notifyDataChanged();
    }

    public String getHeader(int groupPosition){
        return mGroups.get(groupPosition).getHeader();
    }

    public String getFooter(int groupPosition){
        return mGroups.get(groupPosition).getFooter();
    }

    public ArrayList<ExpandableGroupEntity> getData(){
        // Returns the live list. Changes made through it are only shown after one of the adapter's
        // notify calls.
        return mGroups;
    }

    public void setRead(int groupPosition, int childPosition){
        // Only the one child row is rebound after its read flag is set.
        mGroups.get(groupPosition).getChildren().get(childPosition).setHaveRead(true);
        notifyChildChanged(groupPosition,childPosition);
    }

}

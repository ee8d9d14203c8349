/*
 * Binds one row of a directory tree. It fills the row's views from the node's Dir content and
 * sends clicks on the title to the GetString callback. bindView picks the row style from Dir.type.
 * Types 1 and 4 show an expand arrow only when the node has children, and types 2 and 3 put the
 * Dir's drawable beside the title and hide the arrow. ViewHolder finds each view once in the
 * item_dir layout named by getLayoutId, and bindView then reuses those references on every bind.
 */
package com.welberex.projectmanage.widget.treeview.viewbinder;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dueeeke.videoplayer.util.WindowUtil;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.widget.treeview.GetString;
import com.welberex.projectmanage.widget.treeview.TreeNode;
import com.welberex.projectmanage.widget.treeview.TreeViewBinder;
import com.welberex.projectmanage.widget.treeview.bean.Dir;

/**
 * Description : 文件夹
 */

public class DirectoryNodeBinder extends TreeViewBinder<DirectoryNodeBinder.ViewHolder> {
    /**
     * Holds the context for color lookups and dp conversions in bindView. With the one-argument
     * constructor it starts null, is taken from the first bound row, and is then kept for every
     * later bind.
     */
    private Context context;
    /**
     * Gets each title click, with the Dir's name, user id, join id and the adapter position the
     * row was bound at.
     */
    private GetString getString;
    /**
     * Binder for directory tree rows. bindView reads colors and dp sizes through the context set
     * here, or through the row's own context when the binder was made without one.
     */
    public DirectoryNodeBinder(Activity context,GetString getString) {
        this.context=context;
        this.getString=getString;
    }

    public DirectoryNodeBinder(GetString getString) {
        this.getString=getString;
    }

    @Override
    public ViewHolder provideViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void bindView(ViewHolder holder, final int position, final TreeNode node) {
        if (context == null) context = holder.itemView.getContext();
        //显示
        holder.ivArrow.setRotation(0);
        holder.ivArrow.setImageResource(R.drawable.ic_keyboard_arrow_right_black_18dp);
        // An expanded node turns the right-pointing arrow half a turn, and a collapsed node leaves
        // it unturned.
        int rotateDegree = node.isExpand() ? 180 : 0;
        holder.ivArrow.setRotation(rotateDegree);
        // The cast requires the node content to be a Dir; any other content throws
        // ClassCastException here.
        final  Dir dirNode = (Dir) node.getContent();
        holder.tvName.setText(dirNode.dirName);
        holder.tv_userName.setText(dirNode.getUserName());
        holder.times.setText(dirNode.getUserDate());
        // User name and date are made visible by default because types 3 and 4 hide them. Without
        // this, a recycled row of type 1 or 2 could stay with those fields hidden.
        holder.tv_userName.setVisibility(View.VISIBLE);
        holder.times.setVisibility(View.VISIBLE);
        // Type 1 has no title icon. The arrow is VISIBLE only when the node has at least one
        // child, and otherwise INVISIBLE, which keeps its space so titles stay aligned.
        if (dirNode.type==1){
            LinearLayout.LayoutParams layoutParams = new  LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,  WindowUtil.dp2px(context,42), 0 );
            holder.tvName.setCompoundDrawables(null,null,null,null);
            if (node.getChildList().size()>0){
                holder.ivArrow.setVisibility(View.VISIBLE);
            }else {
                holder.ivArrow.setVisibility(View.INVISIBLE);
            }
            holder.view.setVisibility(View.VISIBLE);
        }else if (dirNode.type==2){
            LinearLayout.LayoutParams layoutParams = new  LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,  WindowUtil.dp2px(context,27), 0 );
            Drawable drawable = dirNode.getDrawable();
            drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                    drawable.getMinimumHeight());
            holder.tvName.setCompoundDrawables(drawable,null,null,null);
            holder.ivArrow.setVisibility(View.INVISIBLE);
            holder.view.setVisibility(View.GONE);
        }else if (dirNode.type==3){
            LinearLayout.LayoutParams layoutParams = new  LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,  WindowUtil.dp2px(context,27), 0 );
            Drawable drawable = dirNode.getDrawable();
            drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                    drawable.getMinimumHeight());
            holder.tvName.setCompoundDrawables(drawable,null,null,null);
            holder.ivArrow.setVisibility(View.INVISIBLE);
            holder.view.setVisibility(View.GONE);
            holder.tv_userName.setVisibility(View.GONE);
            holder.times.setVisibility(View.GONE);
        }else if (dirNode.type==4){
            LinearLayout.LayoutParams layoutParams = new  LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,  WindowUtil.dp2px(context,42), 0 );
            holder.tvName.setCompoundDrawables(null,null,null,null);
            if (node.getChildList().size()>0){
                holder.ivArrow.setVisibility(View.VISIBLE);
            }else {
                holder.ivArrow.setVisibility(View.INVISIBLE);
            }
            holder.tv_userName.setVisibility(View.GONE);
            holder.times.setVisibility(View.GONE);
            holder.view.setVisibility(View.VISIBLE);
        }
        // Only status 2 colors the title titleBlue; every other status uses text333. Both branches
        // set the same other colors and 16 sp sizes.
        if (dirNode.getStatus()==2){
            holder.tvName.setTextColor(context.getResources().getColor(R.color.titleBlue));
            holder.tv_userName.setTextColor(context.getResources().getColor(R.color.text333));
            holder.times.setTextColor(context.getResources().getColor(R.color.text666));
            holder.tvName.setTextSize(16);
            holder.tv_userName.setTextSize(16);
        }else {
            holder.tvName.setTextColor(context.getResources().getColor(R.color.text333));
            holder.tv_userName.setTextColor(context.getResources().getColor(R.color.text333));
            holder.times.setTextColor(context.getResources().getColor(R.color.text666));
            holder.tvName.setTextSize(16);
            holder.tv_userName.setTextSize(16);
        }
        // A new listener is attached on each bind so the click uses this row's Dir and the
        // position passed to bindView.
        holder.tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("tvname",dirNode.dirName+"--"+dirNode.getUserId());
                getString.getString(dirNode.dirName,dirNode.getUserId(),dirNode.getJoinId(),position);
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.item_dir;
    }

    /************************
     * viewHolder
     ***********************************/

    public static class ViewHolder extends TreeViewBinder.ViewHolder {
        private ImageView ivArrow;
        private TextView tvName;
        private TextView times;
        private TextView tv_userName;
        private LinearLayout ll_tree;
        private View view;
        public ViewHolder( View rootView) {
            super(rootView);
            this.ivArrow = rootView.findViewById(R.id.iv_arrow);
            this.tvName =  rootView.findViewById(R.id.tv_title);
            this.tv_userName =  rootView.findViewById(R.id.tv_name);
            this.times =  rootView.findViewById(R.id.tv_date);
            this.view =  rootView.findViewById(R.id.view);
            this.ll_tree =  rootView.findViewById(R.id.ll_tree);
        }

        public ImageView getIvArrow() {
            return ivArrow;
        }

        public TextView getTvName() {
            return tvName;
        }
    }
}

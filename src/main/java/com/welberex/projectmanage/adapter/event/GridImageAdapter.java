/*
 * Feeds a RecyclerView from a list of LocalMedia. getItemCount and getItemViewType decide from
 * canDelete whether a trailing add cell exists, and onBindViewHolder sends that cell's clicks to
 * onAddPicClickListener. Picture cells get a delete button that removes from the shared list, and
 * the picture itself is drawn by showMedia. Subclasses change only showMedia and canDelete, so
 * both counting and binding follow the same two hooks.
 */
package com.welberex.projectmanage.adapter.event;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.luck.picture.lib.entity.LocalMedia;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.tool.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择图片的九宫格：已选的图片各带删除按钮，未满 selectMax 时最后一格是添加按钮。
 * setList keeps the caller's list itself, so a deleted picture leaves the caller's list too.
 * The video and file grids and the read-only (NoDel) grids differ only in showMedia and
 * canDelete.
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {

    /**
     * The view types split cells only at position list.size(), the add cell; both types use the
     * same layout.
     */
    private static final int TYPE_ADD = 1;
    private static final int TYPE_PICTURE = 2;

    protected Context context;
    private List<LocalMedia> list = new ArrayList<>();
    /**
     * Upper bound on shown items; with the add cell, also the point where the add cell disappears.
     */
    private int selectMax = 9;
    private onAddPicClickListener mOnAddPicClickListener;
    private OnItemClickListener mItemClickListener;

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    public GridImageAdapter(Context context, onAddPicClickListener mOnAddPicClickListener) {
        this.context = context;
        this.mOnAddPicClickListener = mOnAddPicClickListener;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setList(List<LocalMedia> list) {
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener l) {
        this.mItemClickListener = l;
    }

    /**
     * A read-only grid has no add cell and no delete buttons, and shows at most selectMax items.
     */
    protected boolean canDelete() {
        return true;
    }

    @Override
    public int getItemCount() {
        // Read-only grids show no add cell and drop items past selectMax: 12 items with selectMax
        // 9 give 9 cells.
        if (!canDelete()) {
            return Math.min(list.size(), selectMax);
        }
        // An editable grid with room gets one extra cell: 3 items with selectMax 9 give 4 cells,
        // and 9 items give 9 cells with no add cell.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only the cell just past the last item is the add cell, and getItemCount creates that
        // cell only while the list is below selectMax.
        return canDelete() && position == list.size() ? TYPE_ADD : TYPE_PICTURE;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_enclosure, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Holders are recycled between add, picture, video and file cells, so the play mark and
        // name are hidden first and only showMedia turns them back on.
        holder.iv_play.setVisibility(View.GONE);
        holder.tv_name.setVisibility(View.GONE);
        if (getItemViewType(position) == TYPE_ADD) {
            // INVISIBLE rather than GONE keeps the delete button's space, so the add cell keeps
            // the same layout as the other cells.
            holder.iv_del.setVisibility(View.INVISIBLE);
            holder.iv_img.setImageResource(R.mipmap.icon_increase);
            holder.iv_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnAddPicClickListener != null) {
                        mOnAddPicClickListener.onAddPicClick();
                    }
                }
            });
            return;
        }
        // GONE in a read-only grid, and also resets a recycled holder that was an add cell, where
        // the button was made INVISIBLE.
        holder.iv_del.setVisibility(canDelete() ? View.VISIBLE : View.GONE);
        holder.iv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The holder's current position is read at click time; the bound position can go
                // stale once an earlier item has been removed.
                int index = holder.getAdapterPosition();
                // Skips clicks on a holder that is no longer laid out or whose index the list no
                // longer holds.
                if (index != RecyclerView.NO_POSITION && index < list.size()) {
                    list.remove(index);
                    // A full grid gets its add cell back, so the whole grid is redrawn.
                    notifyDataSetChanged();
                }
            }
        });
        // Reached only for picture cells, so position is below list.size() here.
        showMedia(holder, list.get(position));
        holder.iv_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickListener != null) {
                    mItemClickListener.onItemClick(holder.getAdapterPosition(), v);
                }
            }
        });
    }

    protected void showMedia(ViewHolder holder, LocalMedia media) {
        // A compressed copy is what gets uploaded, so it is also what is shown.
        String path = media.getCompressPath();
        // Falls back to the original path when there is no compressed copy, for example for items
        // that were never compressed.
        if (TextUtils.isEmpty(path)) {
            path = media.getPath();
        }
        loadPicture(path, holder.iv_img);
    }

    /**
     * Server files come as http addresses, picked files as local paths.
     */
    protected void loadPicture(String path, ImageView img) {
        // A null path is passed to loadLocalImg.
        if (path != null && path.startsWith("http")) {
            ImageLoader.loadImage(context, path, img);
        } else {
            ImageLoader.loadLocalImg(context, path, img);
        }
    }

    /**
     * Looks up the four views of item_enclosure once, when the holder is created, for reuse on
     * every bind.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_img;
        ImageView iv_del;
        ImageView iv_play;
        TextView tv_name;

        ViewHolder(View view) {
            super(view);
            iv_img = view.findViewById(R.id.iv_enclosure);
            iv_del = view.findViewById(R.id.iv_enclosure_del);
            iv_play = view.findViewById(R.id.iv_enclosure_play);
            tv_name = view.findViewById(R.id.tv_myfliename);
        }
    }
}

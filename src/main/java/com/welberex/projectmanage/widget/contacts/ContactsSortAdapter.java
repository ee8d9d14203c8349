/*
 * Adapts a pinyin-sorted list of SortModel contacts for a ListView and implements SectionIndexer
 * by treating a contact's first sort letter as its section. A row shows its letter header only
 * when it is the first row whose section matches, which relies on the list already being grouped
 * by letter. Contacts with no sort letters fall under '#'.
 */
package com.welberex.projectmanage.widget.contacts;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.welberex.projectmanage.R;
import com.welberex.projectmanage.tool.ImageLoader;

import java.util.List;

/**
 * 按拼音排好的联系人列表：每个首字母的第一位联系人上方显示该字母
 */
public class ContactsSortAdapter extends BaseAdapter implements SectionIndexer {

    private List<SortModel> mList;
    private final Context mContext;

    public ContactsSortAdapter(Context mContext, List<SortModel> list) {
        this.mContext = mContext;
        this.mList = list;
    }

    /**
     * Stores the given list itself and redraws; later changes to that list appear on the next
     * refresh.
     */
    public void updateListView(List<SortModel> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list gives zero rows.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup arg2) {
        ViewHolder viewHolder;
        final SortModel mContent = mList.get(position);
        if (view == null) {
            viewHolder = new ViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.tools_item_contact, null);
            viewHolder.tvLetter = view.findViewById(R.id.tv_tools_contact_letter);
            viewHolder.ivHead = view.findViewById(R.id.iv_tools_contact_head);
            viewHolder.tvTitle = view.findViewById(R.id.tv_tools_contact_name);
            viewHolder.tvDepartment = view.findViewById(R.id.tv_tools_contact_department);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // For letters B, B, C, row 0 is the first row for 'B' and shows the header, row 1 hides
        // it, and row 2 shows 'C'.
        int section = getSectionForPosition(position);
        if (position == getPositionForSection(section)) {
            viewHolder.tvLetter.setVisibility(View.VISIBLE);
            // Shows "#" for missing letters, matching the '#' section.
            viewHolder.tvLetter.setText(mContent.sortLetters == null || mContent.sortLetters.isEmpty() ? "#" : mContent.sortLetters);
        } else {
            viewHolder.tvLetter.setVisibility(View.GONE);
        }
        viewHolder.tvTitle.setText(mContent.name);
        viewHolder.tvDepartment.setText(mContent.departmentName);
        // Rows are recycled, so the avatar is loaded again on each bind.
        ImageLoader.loadFullRoundImage(mContext, mContent.headImage, viewHolder.ivHead);
        return view;
    }

    /**
     * Caches the row's views in the view tag so recycled rows skip findViewById.
     */
    static final class ViewHolder {
        TextView tvLetter;
        ImageView ivHead;
        TextView tvTitle;
        TextView tvDepartment;
    }

    /**
     * 某位置联系人首字母的字符值
     */
    @Override
    public int getSectionForPosition(int position) {
        String letters = mList.get(position).sortLetters;
        // Returns the character's code as the section, for example 65 for 'A', or '#' when there
        // are no letters.
        return letters == null || letters.isEmpty() ? '#' : letters.charAt(0);
    }

    /**
     * 首字母为 section 的第一位联系人的位置，没有时为 -1
     */
    @Override
    public int getPositionForSection(int section) {
        // Scans from the top, so each call may take one pass over the list.
        for (int i = 0; i < getCount(); i++) {
            // Each row's letter is upper-cased before it is compared with the section value.
            if (Character.toUpperCase(getSectionForPosition(i)) == section) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public Object[] getSections() {
        // Returns null, so no section labels are supplied.
        return null;
    }
}

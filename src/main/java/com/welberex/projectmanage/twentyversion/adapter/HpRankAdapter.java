/*
 * Binds top-rank cards, one for each WeKanBean.FiveTopRankVoBean. The item's type sets the card
 * title and the colour of its dot. Each card then shows the person's avatar and name, and falls
 * back to the system image with a blank name when the entry has no unit name.
 */
package com.welberex.projectmanage.twentyversion.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.tool.ImageLoader;
import com.welberex.projectmanage.twentyversion.model.WeKanBean;

import java.util.List;

public class HpRankAdapter extends BaseQuickAdapter<WeKanBean.FiveTopRankVoBean,BaseViewHolder> {

    public HpRankAdapter(int layoutResId, @Nullable List<WeKanBean.FiveTopRankVoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WeKanBean.FiveTopRankVoBean item) {

        TextView rpTitle = helper.getView(R.id.tv_rp_title);
        ImageView mImgUserName = helper.getView(R.id.iv_username);
        TextView mTvUserName = helper.getView(R.id.tv_username);
        View view = helper.getView(R.id.view_dot);

        // Types 3, 4 and 5 map to task completion, work intensity and overdue tasks, with blue,
        // orange and red dots. Other types keep the title and dot of the recycled card.
        switch (item.getType()){
            case 3:
                rpTitle.setText("任务完成度");
                view.setBackground(mContext.getResources().getDrawable(R.drawable.bluebg_round));
                break;
            case 4:
                view.setBackground(mContext.getResources().getDrawable(R.drawable.orangebg_round));
                rpTitle.setText("工作强度");
                break;
            case 5:
                view.setBackground(mContext.getResources().getDrawable(R.drawable.red_round));
                rpTitle.setText("任务逾期");
                break;
        }


        try {

            // Adapter position 3 loads through loadSysImage, and every other position loads
            // through loadHeadImg. Any exception while loading or setting the name is printed, and
            // binding continues.
            if (helper.getAdapterPosition()==3){
                ImageLoader.loadSysImage(mContext,item.getHeadImage(),mImgUserName);
            }else {
                ImageLoader.loadHeadImg(mContext,item.getHeadImage(),mImgUserName);
            }
            if (TextUtils.isEmpty(item.getUserName())){
                mTvUserName.setText("");
            }else{
                mTvUserName.setText(""+item.getUserName());
            }

        }catch (Exception e){
            e.printStackTrace();
        }

        // This check runs after the try block and overrides it. If the entry at this adapter
        // position in getData() has an empty unit name, the avatar is replaced by the system image
        // and the name is cleared.
        if (TextUtils.isEmpty(getData().get(helper.getAdapterPosition()).getUnitName())){
            ImageLoader.loadSysImage(mContext,item.getHeadImage(),mImgUserName);
            mTvUserName.setText("");
        }
    }


}

/*
 * Binds each project-type count to a draggable card. Every bind sets the warning icon, the type
 * name, the project count with a 个 suffix and a background image loaded through ImageLoader.
 */
package com.welberex.projectmanage.adapter.homepage;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.model.bean.OzoCradBean;
import com.welberex.projectmanage.tool.ImageLoader;

import java.util.List;

public class OzoAdapter extends BaseItemDraggableAdapter<OzoCradBean.DataBean.ProjectTypeCountsBean, BaseViewHolder> {

    public OzoAdapter(List<OzoCradBean.DataBean.ProjectTypeCountsBean> data) {
        super(R.layout.item_ozo, data);


    }

    @Override
    protected void convert(BaseViewHolder helper, OzoCradBean.DataBean.ProjectTypeCountsBean item) {

        // With warnings the icon is made VISIBLE. Without them, setGone with false removes it from
        // the layout entirely instead of leaving an empty gap, and setting both states on every
        // bind keeps recycled cards correct.
        if(item.getWarnNum()>0){
            helper.setVisible(R.id.iv_card_warnings,true);//有预警
        }else{
            helper.setGone(R.id.iv_card_warnings,false);//无预警
        }
        helper.setText(R.id.tv_card_fenlei,item.getTypeName()); //类型名称
        helper.setText(R.id.tv_card_num,item.getNum()+"个");//项目个数
        ImageView imageView = helper.getView(R.id.iv_bg);
        //图片
        ImageLoader.loadImage(mContext,item.getImage(),imageView);

    }
}

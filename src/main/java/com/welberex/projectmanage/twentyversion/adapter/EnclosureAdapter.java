/*
 * Binds attachment items (EnclosureBean) into cells with a thumbnail, a play overlay, a file-name
 * label and a delete button. The item's type selects how the thumbnail is filled and which
 * overlays show. Clicks on the thumbnail and the delete button are registered as child clicks, so
 * the hosting screen handles both through BaseQuickAdapter's item-child-click listener.
 */
package com.welberex.projectmanage.twentyversion.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.tool.ImageLoader;
import com.welberex.projectmanage.twentyversion.model.EnclosureBean;

import java.util.List;

public class EnclosureAdapter extends BaseQuickAdapter<EnclosureBean,BaseViewHolder> {

    public EnclosureAdapter(int layoutResId, @Nullable List<EnclosureBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EnclosureBean item) {
        ImageView img = helper.getView(R.id.iv_enclosure);
        helper.addOnClickListener(R.id.iv_enclosure_del);
        helper.addOnClickListener(R.id.iv_enclosure);
        ImageView play = helper.getView(R.id.iv_enclosure_play);
        TextView myfile = helper.getView(R.id.tv_myfliename);

        // Type 0 loads a local image. Type 1 loads the same way but shows the play overlay. Type 2
        // shows the shared file icon and the item's title. Any other type matches no case and
        // leaves the recycled cell as it was.
        switch (item.getType()){
            case 0:
                ImageLoader.loadLocalImg(mContext,item.getUrl(),img);
                play.setVisibility(View.GONE);
                myfile.setVisibility(View.INVISIBLE);
                break;
            case 1:
                play.setVisibility(View.VISIBLE);
                ImageLoader.loadLocalImg(mContext,item.getUrl(),img);
                myfile.setVisibility(View.INVISIBLE);
                break;
            case 2:
                play.setVisibility(View.GONE);
                ImageLoader.loadFileImage(mContext,R.mipmap.get_file,img);
                myfile.setVisibility(View.VISIBLE);
                myfile.setText(item.getTilte());
                break;
        }

    }


}

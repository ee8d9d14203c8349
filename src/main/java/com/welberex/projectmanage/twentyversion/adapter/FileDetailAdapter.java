/*
 * Binds attachment items for a read-only view that reuses the attachment cell layout with its
 * delete button hidden. The item's type picks the thumbnail source and the overlays. A list
 * holding exactly one image gets a full-width cell. Only the thumbnail is registered as a child
 * click, so the host opens attachments from there.
 */
package com.welberex.projectmanage.twentyversion.adapter;

import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.tool.ImageLoader;
import com.welberex.projectmanage.twentyversion.model.EnclosureBean;

import java.util.List;

public class FileDetailAdapter extends BaseQuickAdapter<EnclosureBean,BaseViewHolder> {

    public FileDetailAdapter(int layoutResId, @Nullable List<EnclosureBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EnclosureBean item) {
        ImageView img = helper.getView(R.id.iv_enclosure);
        RelativeLayout relaToImg = helper.getView(R.id.rl_single_pic);

        helper.setVisible(R.id.iv_enclosure_del,false);
        helper.addOnClickListener(R.id.iv_enclosure);
        ImageView play = helper.getView(R.id.iv_enclosure_play);
        TextView myfile = helper.getView(R.id.tv_myfliename);

        switch (item.getType()){
            case 0:
                Log.e("图片",item.getUrl());
                // The size check counts the whole list, so only a list with a single entry takes
                // this branch. The new params are MATCH_PARENT wide and WRAP_CONTENT high and
                // replace the cell's previous params, and loadFreeOnePic fills the image from the
                // small URL. With two or more entries, the small URL goes to loadImage instead.
                if (getData().size() == 1){
                    RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                            RelativeLayout.LayoutParams.WRAP_CONTENT);
                    relaToImg.setLayoutParams(lp);
                    ImageLoader.loadFreeOnePic(mContext,item.getSmallUrl(),img);
                }else {
                    ImageLoader.loadImage(mContext,item.getSmallUrl(),img);
                    Log.e("加载是否是压缩图片",item.getSmallUrl()+"??");

                }
                play.setVisibility(View.GONE);
                myfile.setVisibility(View.INVISIBLE);
                break;
            case 1:
                Log.e("视频",item.getUrl());
                play.setVisibility(View.VISIBLE);
                // Videos load their thumbnail from getUrl, not getSmallUrl, and show the play
                // overlay.
                ImageLoader.loadImage(mContext,item.getUrl(),img);
                myfile.setVisibility(View.INVISIBLE);
                break;
            case 2:
                Log.e("文件",item.getUrl());
                play.setVisibility(View.GONE);
                ImageLoader.loadFileImage(mContext,R.mipmap.get_file,img);
                // Files show the shared file icon and a fixed prompt rather than the item's own
                // title.
                myfile.setText("点击查看附件");
                myfile.setVisibility(View.VISIBLE);
                break;
        }

    }


}

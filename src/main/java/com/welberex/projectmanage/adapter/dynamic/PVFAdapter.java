/*
 * Renders each item as a thumbnail tile whose look depends on its numeric type: 1 shows a picture,
 * 2 shows the first video entry with a play icon and a count, and 3 shows a file image with the
 * file count. A type 1 picture gets a screen-bounded size only when the item has no video or file
 * list, its picture list holds exactly one entry, and the adapter holds exactly one item; every
 * other tile is placed in a fixed 90 dp square. Image loading during binding goes through
 * ImageLoader. The two private Glide helpers compute screen-based bounds, then apply the same
 * fixed 90 dp size. Taps on the picture view are routed to the adapter's child-click listener.
 */
package com.welberex.projectmanage.adapter.dynamic;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dueeeke.videoplayer.util.WindowUtil;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.model.bean.PVF_Beans;
import com.welberex.projectmanage.tool.DisplayTools;
import com.welberex.projectmanage.tool.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class PVFAdapter extends BaseQuickAdapter<PVF_Beans, BaseViewHolder> {
    /**
     * Holds the same list reference that is handed to the superclass; the binding logic reads the
     * data through getData instead.
     */
    private List<PVF_Beans> mDatas = new ArrayList<>();

    /**
     * BaseQuickAdapter inflates layoutResId for each row and calls convert with that row's item.
     */
    public PVFAdapter(int layoutResId, @Nullable List<PVF_Beans> datas) {
        super(layoutResId, datas);
        this.mDatas = datas;
    }

    @Override
    protected void convert(BaseViewHolder helper, PVF_Beans item) {
        RelativeLayout rl_pvf_show = helper.getView(R.id.rl_pvf);
        ImageView iv_play = helper.getView(R.id.iv_vido_play);
        TextView tv_pvf_num = helper.getView(R.id.tv_pvf_num);
        // Registering the picture view lets the host receive taps through the adapter's
        // child-click callback, together with the item position.
        helper.addOnClickListener(R.id.iv_pic);
        ImageView iv_pic_show = helper.getView(R.id.iv_pic);

        // Type 1 is a picture tile, and it always ends with the play icon and the count label
        // hidden.
        if (item.getType() == 1) {
            Logger.e(new Gson().toJson(item) + "??????");
            // Any of the three lists may be null, and calling size on null throws, so this log
            // line is wrapped to keep binding going.
            try {
                Logger.e("获取的数量" + item.getSmall_picList().size() + "-----" + item.getVideoList().size() + "---------" + item.getFileList().size());
            } catch (Exception e) {
                e.printStackTrace();
            }


            // The larger layout is possible only when both the video and file lists are null;
            // otherwise the item falls through to the square tile below.
            if (item.getVideoList() == null && item.getFileList() == null) {
                Logger.e("?????" + new Gson().toJson(item));
                if (item.getPicList() != null) {
                    if (item.getPicList().size() == 1) {
                        Logger.e("33333333333333333333333333333");
                        // getData counts items in the whole adapter, not pictures in this item.
                        // With one item, the picture is capped to the screen size and loaded
                        // without the fixed box. With three items, even a single picture gets the
                        // 90 dp square.
                        if (getData().size() == 1) {
                            iv_pic_show.setMaxHeight(WindowUtil.getScreenHeight(mContext, false));

                            iv_pic_show.setMaxWidth(WindowUtil.getScreenWidth(mContext));


                            ImageLoader.loadFreeOnePic(mContext, item.getSmll_pic(), iv_pic_show);
                            Logger.e("9999999999999999999999999999999999999999");


                        } else {
                            rl_pvf_show.setLayoutParams(new RelativeLayout.LayoutParams(WindowUtil.dp2px(mContext, 90.0f), WindowUtil.dp2px(mContext, 90.0f)));
                            ImageLoader.loadFreePic(mContext, item.getSmll_pic(), iv_pic_show);
                            Logger.e("4444444444444");
                        }
                        Logger.e("···············" + item.getUrl());
                    } else {
                        rl_pvf_show.setLayoutParams(new RelativeLayout.LayoutParams(WindowUtil.dp2px(mContext, 90.0f), WindowUtil.dp2px(mContext, 90.0f)));
                        ImageLoader.loadFreePic(mContext, item.getSmll_pic(), iv_pic_show);
                        Logger.e("5555555555555");
                    }
                } else {
                    // With no picture list, the small picture is still loaded into the square
                    // tile.
                    rl_pvf_show.setLayoutParams(new RelativeLayout.LayoutParams(WindowUtil.dp2px(mContext, 90.0f), WindowUtil.dp2px(mContext, 90.0f)));
                    ImageLoader.loadFreePic(mContext, item.getSmll_pic(), iv_pic_show);

                }
            } else {
                // A type 1 item that carries a video or file list is also shown as the square tile
                // with its small picture.
                rl_pvf_show.setLayoutParams(new RelativeLayout.LayoutParams(WindowUtil.dp2px(mContext, 90.0f), WindowUtil.dp2px(mContext, 90.0f)));
                ImageLoader.loadFreePic(mContext, item.getSmll_pic(), iv_pic_show);
            }




            Logger.e(new Gson().toJson(item) + "???????????????????/");
            // Both overlays are hidden explicitly because rows are recycled, and an earlier type 2
            // or 3 binding may have made them visible.
            iv_play.setVisibility(View.GONE);
            tv_pvf_num.setVisibility(View.GONE);
            Logger.e(item.getUrl() + "222222222222" + item.getSmll_pic());
        } else if (item.getType() == 2) {
            rl_pvf_show.setLayoutParams(new RelativeLayout.LayoutParams(WindowUtil.dp2px(mContext, 90.0f), WindowUtil.dp2px(mContext, 90.0f)));
            ImageLoader.loadFreePic(mContext, item.getVideoList().get(0), iv_pic_show);
            helper.setText(R.id.tv_pvf_num, item.getVideoList().size() + "");
            iv_play.setVisibility(View.VISIBLE);
            tv_pvf_num.setVisibility(View.VISIBLE);

        } else if (item.getType() == 3) {
            rl_pvf_show.setLayoutParams(new RelativeLayout.LayoutParams(WindowUtil.dp2px(mContext, 90.0f), WindowUtil.dp2px(mContext, 90.0f)));
            ImageLoader.loadFileImage(mContext, "", iv_pic_show);
            iv_play.setVisibility(View.GONE);
            tv_pvf_num.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_pvf_num, item.getFileList().size() + "");
        }

    }

    /**
     * Loads url as a bitmap through Glide and sizes and fills imageView once it is decoded. On
     * failure only the default handling runs, so the view keeps whatever it showed before.
     */
    private void loadFreeImage(Context context, String url, ImageView imageView) {

        // DiskCacheStrategy.ALL keeps both the original download and the decoded result on disk,
        // so later binds of the same url can skip the network.
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context).asBitmap().load(url).apply(options).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
            }

            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {



                // Screen metrics come from the adapter's mContext, not from the context argument.
                DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
                int screenWidth = dm.widthPixels;

                int screenHeight = dm.heightPixels;
                Log.e("屏幕宽和高", screenWidth + "-----" + screenHeight);


                // Integer division runs first, so each bound is a whole number of hundredths. A
                // 1080x1920 screen gives maxWidth 10*44 = 440 and maxHeight 19*22 = 418.
                int maxWidth = screenWidth / 100 * 44;

                int maxHeight = screenHeight / 100 * 22;


                int width = resource.getWidth();

                int height = resource.getHeight();

                Log.e("图片大小", "网络图片--->宽:" + width + " 高:" + height);



                // The longer side is checked first and scaled to its bound with the aspect ratio
                // kept; the shorter side is checked only if the longer one already fits. On the
                // screen above, a 2000x1000 image becomes 440x220.
                if (width > height) {

                    if (width > maxWidth) {

                        height = height * maxWidth / width;

                        width = maxWidth;

                    } else if (height > maxHeight) {

                        width = width * maxHeight / height;

                        height = maxHeight;

                    }

                } else {

                    // Portrait and square images take this branch. An 800x1200 image exceeds 418
                    // in height, so width becomes 800*418/1200 = 278 after truncation and height
                    // becomes 418.
                    if (height > maxHeight) {

                        width = width * maxHeight / height;

                        height = maxHeight;

                    } else if (width > maxWidth) {

                        height = height * maxWidth / width;

                        width = maxWidth;

                    }

                }


                Log.e("修改后图片大小", "--->宽:" + width + " 高:" + height);

                // The view then receives a fixed 90 dp square, and the bitmap is set on it
                // directly rather than through Glide's into(ImageView).
                RelativeLayout.LayoutParams params =
                        new RelativeLayout.LayoutParams(DisplayTools.dp2px(mContext, 90), DisplayTools.dp2px(mContext, 90));
                imageView.setLayoutParams(params);
                imageView.setImageBitmap(resource);

            }

        });

    }


    /**
     * Performs the same load, bound calculation and fixed 90 dp sizing as loadFreeImage, step for
     * step.
     */
    private void loadOherFreeImage(Context context, String url, ImageView imageView) {

        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context).asBitmap().load(url).apply(options).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
            }

            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {



                DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
                int screenWidth = dm.widthPixels;

                int screenHeight = dm.heightPixels;
                Log.e("屏幕宽和高", screenWidth + "-----" + screenHeight);


                int maxWidth = screenWidth / 100 * 44;

                int maxHeight = screenHeight / 100 * 22;


                int width = resource.getWidth();

                int height = resource.getHeight();

                Log.e("图片大小", "网络图片--->宽:" + width + " 高:" + height);



                if (width > height) {

                    if (width > maxWidth) {

                        height = height * maxWidth / width;

                        width = maxWidth;

                    } else if (height > maxHeight) {

                        width = width * maxHeight / height;

                        height = maxHeight;

                    }

                } else {

                    if (height > maxHeight) {

                        width = width * maxHeight / height;

                        height = maxHeight;

                    } else if (width > maxWidth) {

                        height = height * maxWidth / width;

                        width = maxWidth;

                    }

                }


                Log.e("修改后图片大小", "--->宽:" + width + " 高:" + height);

                RelativeLayout.LayoutParams params =
                        new RelativeLayout.LayoutParams(DisplayTools.dp2px(mContext, 90), DisplayTools.dp2px(mContext, 90));
                imageView.setLayoutParams(params);
                imageView.setImageBitmap(resource);

            }

        });

    }
}

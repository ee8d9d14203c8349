/*
 * Starts asynchronous Glide loads of images into ImageView targets from URLs, relative media
 * paths, resource ids and local files. Each method builds its own RequestOptions (a center-inside
 * fit, a circle crop or rounded corners, plus placeholder and error drawables) and hands the
 * request to Glide, which ties it to the lifecycle of the given context. Methods that take a
 * relative path prepend a fixed media base address; the rest load their argument as given. Two
 * methods decode to a Bitmap through a SimpleTarget callback and set it themselves, and one of
 * them also resizes the view to a box sized from the screen. The class holds no state.
 */
package com.welberex.projectmanage.tool;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dueeeke.videoplayer.util.WindowUtil;
import com.welberex.projectmanage.R;

import java.io.File;

import static com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade;
import static com.bumptech.glide.request.RequestOptions.bitmapTransform;
import static com.bumptech.glide.request.RequestOptions.centerInsideTransform;
import static com.bumptech.glide.request.RequestOptions.circleCropTransform;

/**
 * 使用Glide进行图片的异步加载
*/ 

public class ImageLoader {


    /**
     * 加载详细图片
     */
    public static  void loadFullImage(Context context, String url, ImageView img) {
        // centerInside only scales the image down to fit inside the view and never crops it. The
        // same drawable serves as placeholder and error, so a failed load looks the same as one
        // still in progress.
        RequestOptions options = centerInsideTransform()
                .error(R.mipmap.ic_head_mr)
                .placeholder(R.mipmap.ic_head_mr);

        // thumbnail(0.1f) first shows the image at a tenth of its size, then cross-fades to the
        // full decode. The call returns at once, and the view updates later on the main thread.
        Glide.with(context)
                .load(url)
                .thumbnail(0.1f)
                .transition(withCrossFade())
                .apply(options)
                .into(img);
    }

    /**
     * 加载详细图片
     */
    public static  void loadImage(Context context, String url, ImageView img) {
        // Uses the same pipeline as loadFullImage, but a color resource fills the view while
        // loading and after a failure.
        RequestOptions options = centerInsideTransform()
                .error(R.color.line)
                .placeholder(R.color.line);

        Glide.with(context)
                .load(url)
                .thumbnail(0.1f)
                .transition(withCrossFade())
                .apply(options)
                .into(img);
    }

    /**
     * 加载网络图片，等比例，自适应
     */
    public static  void loadFreePic(Context context, String url, ImageView img){

        Boolean isDemo = SaveUtils.getis_Demo();
        if(isDemo!=null&&isDemo){
        }

        RequestOptions options = centerInsideTransform()
                .error(R.color.line)
                .placeholder(R.color.line);


        // url must be a path relative to the media base. A full URL here would be appended to the
        // base and fail to load, which shows the error color.
        Glide.with(context)
                .load("http://files.example/media/" + url)
                .thumbnail(0.1f)
                .transition(withCrossFade())
                .apply(options)
                .into(img);



    }



    /**
     * 加载网络图片，等比例适应
     */
    public static  void loadFreeOnePic(final Context context, String url, final ImageView img){

        Boolean isDemo = SaveUtils.getis_Demo();
        if(isDemo!=null&&isDemo){
        }

        RequestOptions options = centerInsideTransform()
                .error(R.color.line)
                .placeholder(R.color.line);

        // asBitmap with a custom target means Glide does not set the view. onResourceReady
        // receives the decoded Bitmap and decides the view's size from it.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .apply(options)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        // The error drawable from the options arrives here but is not applied, so
                        // the view keeps whatever it showed before.
                        super.onLoadFailed(errorDrawable);

                    }

                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {

                        //屏幕的实际尺寸，bmp的实际尺寸
                        DisplayMetrics dm = context.getResources().getDisplayMetrics();
                        // The box is derived from the full display size, not from the view or its
                        // parent.
                        int wid = dm.widthPixels;
                        int hei = dm.heightPixels;

                        Log.e("屏幕宽和高",wid+"-----"+hei);

                        // The integer division runs before the multiply, so the box is 44% of the
                        // width and 22% of the height in whole hundredths. A 1080×2160 screen
                        // gives 10×44 = 440 by 21×22 = 462.
                        int MAX_Width = wid / 100* 44 ;
                        int MAX_HEIGHT = hei / 100* 22;

                        int bmpWidth = resource.getWidth();
                        int bmpHeight = resource.getHeight();
                        // 获取这个图片的宽和高
                        Log.e("图片大小","网络图片--->宽:"+bmpWidth+" 高:"+bmpHeight);
                        // Each branch below overwrites only one side, so the other side stays at
                        // the box size. The view therefore matches the box in at least one
                        // dimension.
                        int newWidth = MAX_Width;
                        int newHeight = MAX_HEIGHT;
                        double size;

                        if (bmpWidth > bmpHeight) {
                            // Bitmaps wider than they are tall are checked against the box width
                            // first. An 800×400 bitmap in a 440×462 box gives 440 by 400*440/800 =
                            // 220.
                            if(bmpWidth>MAX_Width){
                                //按照宽度比例调整图片
                                newHeight = bmpHeight * MAX_Width / bmpWidth;
                            } else if(bmpHeight>MAX_HEIGHT){
                                //按照高度宽度比例调整图片
                                newWidth = bmpWidth * MAX_HEIGHT / bmpHeight;
                            }else{

                                // 计算缩放比例
                                size= Math.round(MAX_Width*100)/100.0/bmpWidth;
                                // Here the bitmap fits inside the box, so it is scaled up to the
                                // full box width. The rounding leaves MAX_Width unchanged, so size
                                // is MAX_Width/bmpWidth. A 200×100 bitmap gives 2.2 and a 440×220
                                // view.
                                newHeight=(int)(bmpHeight*size);

                            }
                        } else {
                            // Bitmaps that are taller than wide, or square, are checked against
                            // the box height first. A 300×600 bitmap in a 440×462 box gives
                            // 300*462/600 = 231 by 462.
                            if(bmpHeight>MAX_HEIGHT){
                                newWidth = bmpWidth * MAX_HEIGHT / bmpHeight;

                            }else if(bmpWidth>MAX_Width){
                                //按照宽度比例调整图片
                                newHeight = bmpHeight * MAX_Width / bmpWidth;

                            }else{
                                // A tall bitmap that fits inside the box is scaled up to the full
                                // box height. A 100×200 bitmap with a height of 462 gives size
                                // 2.31 and a 231×462 view.
                                size= Math.round(MAX_HEIGHT*100)/100.0/bmpHeight;
                                Log.e("获取的size是多少","MAX_WIDTH:"+MAX_Width+"-----MAX_HEIGHT:"+MAX_HEIGHT+"seze:"+size);
                                newWidth=(int) (bmpWidth*size);

                            }
                        }

                        Log.e("修改后图片大小","--->宽:"+newWidth+" 高:"+newHeight);
                        // 缩放图片
                        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(newWidth,newHeight);
                        // The new RelativeLayout.LayoutParams carry only width and height, so any
                        // margins or rules set earlier on img are dropped.
                        img.setLayoutParams(params);

                        // The bitmap is set after the resize, so it is laid out in the new bounds
                        // under the view's own scale type.
                        img.setImageBitmap(resource);
                    }
                });
    }


    /**
     * 加载网络图片，等比例，自适应
     */
    public static  void loadBigImage(Context context, String url, ImageView img){
        // Uses the same pipeline as loadFullImage with a different default drawable.
        RequestOptions options = centerInsideTransform()
                .error(R.mipmap.ic_my_head)
                .placeholder(R.mipmap.ic_my_head);

        Glide.with(context)
                .load(url)
                .thumbnail(0.1f)
                .transition(withCrossFade())
                .apply(options)
                .into(img);
    }

    /**
     * Loads a drawable resource id. With no options there is no placeholder or error drawable.
     */
    public static  void loadImage(Context context, int url, ImageView img) {

        Boolean isDemo = SaveUtils.getis_Demo();
        if(isDemo!=null&&isDemo){
        }

        Glide.with(context)
                .load(url)
                .thumbnail(0.1f)
                .transition(withCrossFade())
                .into(img);
    }

    /**
     * Makes the same request as the int overload of loadImage: a resource id with thumbnail and
     * cross-fade but no drawables.
     */
    public static void loadFileImage(Context context, int pic, ImageView img) {
        Boolean isDemo = SaveUtils.getis_Demo();
        if(isDemo!=null&&isDemo){
        }

        Glide.with(context)
                .load(pic)
                .thumbnail(0.1f)
                .transition(withCrossFade())
                .into(img);
    }

    /**
     * 居中适应
     */
    public static void loadInsideImage(Context context, int pic, ImageView img) {

        // Fits the resource inside the view without cropping and without any placeholder.
        RequestOptions options =centerInsideTransform();
        Glide.with(context)
                .load(pic)
                .thumbnail(0.1f)
                .transition(withCrossFade())
                .apply(options)
                .into(img);
    }



    /**
     * 加载圆形图像
     */
    public static void loadCircleImage(Context context, String url, ImageView img) {
        Boolean isDemo = SaveUtils.getis_Demo();
        if(isDemo!=null&&isDemo){
        }

        // circleCropTransform crops the center of the image to a circle. url is relative to the
        // media base.
        RequestOptions options = circleCropTransform()
                .error(R.mipmap.ic_head_mr)
                .placeholder(R.mipmap.ic_head_mr);
        Glide.with(context)
                .load("http://files.example/media/" + url)
                .apply(options)
                .into(img);
    }


    /**
     * 加载圆形图像
     */
    public static void loadSysImage(Context context, String url, ImageView img) {
        Boolean isDemo = SaveUtils.getis_Demo();
        if(isDemo!=null&&isDemo){
        }



        // The transparent placeholder and error color leave the view blank while loading and after
        // a failure.
        RequestOptions options = circleCropTransform()
                .error(R.color.transparent)
                .placeholder(R.color.transparent);
        Glide.with(context)
                .load("http://files.example/media/" + url)
                .apply(options)
                .into(img);
    }

    /**
     * 加载圆弧角图像
     */
    public static void loadRoundImage(Context context, String url, ImageView img) {
        Boolean isDemo = SaveUtils.getis_Demo();
        if(isDemo!=null&&isDemo){
        }

        // RoundedCorners takes its radius in pixels, so the 6 px corners look smaller on denser
        // screens.
        RequestOptions options = bitmapTransform(new RoundedCorners(6))
                .error(R.mipmap.ic_head_mr)
                .placeholder(R.mipmap.ic_head_mr);
        Glide.with(context)
                .load("http://files.example/media/" + url)
                .apply(options)
                .into(img);
    }

    public static void loadFullRoundCornerImage(Context context, String url, ImageView img) {
        // Applies a circle crop and uses the url as given, without the media prefix. It builds the
        // same request as loadFullRoundCornerRecImage and loadFullRoundImage.
        RequestOptions options = circleCropTransform()
                .error(R.mipmap.ic_head_mr)
                .placeholder(R.mipmap.ic_head_mr);
        Glide.with(context)
                .load(url)
                .apply(options)
                .into(img);
    }

    public static void loadFullRoundCornerRecImage(Context context, String url, ImageView img) {
        RequestOptions options = circleCropTransform()
                .error(R.mipmap.ic_head_mr)
                .placeholder(R.mipmap.ic_head_mr);

        Glide.with(context)
                .load(url)
                .apply(options)
                .into(img);
    }



    public static void loadSystemImage(Context context, String url, ImageView img) {
        // Applies a circle crop with its own default drawable and uses the url as given.
        RequestOptions options = circleCropTransform()
                .error(R.mipmap.ic_mrtx)
                .placeholder(R.mipmap.ic_mrtx);

        Glide.with(context)
                .load(url)
                .apply(options)
                .into(img);
    }



    public static void loadFullRoundImage(Context context, String url, ImageView img) {
        RequestOptions options = circleCropTransform()
                .error(R.mipmap.ic_head_mr)
                .placeholder(R.mipmap.ic_head_mr);
        Glide.with(context)
                .load(url)
                .apply(options)
                .into(img);
    }




    /**
     * 按固定的90dp尺寸加载图像
     */
    public static void loadFreeImage(Context context, String url, final ImageView imageView) {
        Boolean isDemo = SaveUtils.getis_Demo();
        if(isDemo!=null&&isDemo){
        }

        // DiskCacheStrategy.ALL keeps both the downloaded data and the decoded result on disk.
        final RequestOptions options = new RequestOptions().
                diskCacheStrategy(DiskCacheStrategy.ALL);

        // The SimpleTarget is given a fixed 90 dp square, so Glide decodes the bitmap for that
        // size instead of the view's. At density 3.0 that square is 270 px.
        Glide.with(context)
                .asBitmap()
                .load("http://files.example/media/" + url)
                .apply(options)
                .into(new SimpleTarget<Bitmap>(dp2px(context, 90),dp2px(context, 90)) {

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        // No error drawable is configured, and nothing is set on the view here.
                        super.onLoadFailed(errorDrawable);

                    }

                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        imageView.setImageBitmap(resource);
                    }
                });
    }


    /**
     * Adding 0.5 before the cast rounds positive values to the nearest pixel. 90 dp at density
     * 2.75 is 247.5, which gives 248.
     */
    private static int dp2px(Context context, float dipValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }


    /**
     * 加载文件
     */
    public static void loadFileImage(Context context, String url, ImageView img) {
        Boolean isDemo = SaveUtils.getis_Demo();
        if(isDemo!=null&&isDemo){
        }
        // override makes Glide decode for a 90 dp square whatever the view's size, and
        // centerInside then fits the image within that square.
        RequestOptions options = centerInsideTransform()
               .error(R.mipmap.get_file)
                .placeholder(R.mipmap.get_file).override(WindowUtil.dp2px(context,90),WindowUtil.dp2px(context,90));


        Glide.with(context)
                .load("http://files.example/media/" + url)
                .thumbnail(0.1f)
                .transition(withCrossFade())
                .apply(options)
                .into(img);
    }


    public static  void loaddytyHeadImg(Context context, String url, ImageView img) {
        // Rounds the corners by 6 px and uses the url as given, unlike loadRoundImage, which
        // prepends the media base.
        RequestOptions options = bitmapTransform(new RoundedCorners(6))
                .error(R.mipmap.ic_head_mr)
                .placeholder(R.mipmap.ic_head_mr);
        Glide.with(context)
                .load(url)
                .apply(options)
                .into(img);
    }



    public static  void loadHeadImg(Context context, String url, ImageView img) {
        Boolean isDemo = SaveUtils.getis_Demo();

        if(isDemo!=null&&isDemo){
        }

        // Builds the same circle-cropped request as loadCircleImage, with the url relative to the
        // media base.
        RequestOptions options = circleCropTransform()
                .error(R.mipmap.ic_head_mr)
                .placeholder(R.mipmap.ic_head_mr);
        Glide.with(context)
                .load("http://files.example/media/" + url)
                .apply(options)
                .into(img);
    }


    public static  void loadTeemBg(Context context, String url, ImageView img) {
        Boolean isDemo = SaveUtils.getis_Demo();
        if(isDemo!=null&&isDemo){
        }


        // No transform is applied, so the corners stay square, but the options still supply the
        // placeholder and error drawables.
        RequestOptions options = new RequestOptions()
                .error(R.mipmap.tem_bg)
                .placeholder(R.mipmap.tem_bg);
        // url is relative to the media base, as in the other methods that prepend it.
        Glide.with(context)
                .load("http://files.example/media/" + url)
                .apply(options)
                .into(img);
    }

    //加载本地图片
    public static void loadLocalImg(final Context context, String url, ImageView img){
        // url is a filesystem path, turned into a file Uri. The catch only sees exceptions raised
        // while building the request, such as Glide.with on a destroyed activity. Decode failures
        // happen later and are not caught here.
        try {
            File file = new File(url);
            Uri uri = Uri.fromFile(file);
            Glide.with(context)
                    .load(uri)
                    .into(img);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    //加载本地图片
    public static void loadLocalImg(final Context context, int url, ImageView img){

        // Wraps the request for a resource id in the same guard.
        try {
            Glide.with(context)
                    .load(url)
                    .into(img);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }




}

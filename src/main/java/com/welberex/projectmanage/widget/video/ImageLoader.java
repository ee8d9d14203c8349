/*
 * Static helpers that load images into an ImageView through Glide, either from a string source or
 * a resource id, or cropped to a circle with a fallback icon.
 */
package com.welberex.projectmanage.widget.video;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.welberex.projectmanage.R;

public class ImageLoader {

  public static void loadImage(Context context, String url, ImageView imageView) {
    Glide.with(context)
        .load(url)
        .thumbnail(0.1f)
        .transition(DrawableTransitionOptions.withCrossFade())
        .into(imageView);
  }

  public static void loadImage(Context context, int raw_id, ImageView imageView) {
    Glide.with(context)
            .load(raw_id)
            .thumbnail(0.1f)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(imageView);
  }

  public static void loadCircleImage(Context context, String urlOrNameOrObj, ImageView imageView) {

    // If the load fails, the launcher icon is shown instead; unlike the other helpers, this one
    // has no thumbnail and no cross-fade.
    RequestOptions options = RequestOptions.circleCropTransform()
            .error(R.mipmap.ic_launcher);
    Glide.with(context)
            .load(urlOrNameOrObj)
            .apply(options)
            .into(imageView);
  }


}

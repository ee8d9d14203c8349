// Stand-in for PictureSelector 2.x's image preview screen (com.luck.picture.lib): swipes through
// the given images (local paths or URLs, loaded with Glide) from the given position. Built in code.
package com.luck.picture.lib;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PictureExternalPreviewActivity extends Activity {

    private final List<LocalMedia> medias = new ArrayList<>();
    private TextView title;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Serializable extra = getIntent().getSerializableExtra(PictureConfig.EXTRA_PREVIEW_SELECT_LIST);
        if (extra instanceof List) medias.addAll((List<LocalMedia>) extra);
        int position = getIntent().getIntExtra(PictureConfig.EXTRA_PREVIEW_POSITION, 0);

        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        ViewPager pager = new ViewPager(this);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return medias.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int index) {
                // A plain ImageView cannot be pinched to zoom, unlike PictureSelector's preview,
                // which shows each image in a zoomable view.
                ImageView image = new ImageView(PictureExternalPreviewActivity.this);
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                LocalMedia media = medias.get(index);
                String path = media.getCompressPath() != null ? media.getCompressPath() : media.getPath();
                Glide.with(PictureExternalPreviewActivity.this).load(path).into(image);
                container.addView(image, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int index, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int index) {
                showTitle(index);
            }
        });
        root.addView(pager);
        title = new TextView(this);
        title.setTextColor(Color.WHITE);
        title.setGravity(Gravity.CENTER);
        title.setPadding(0, 24, 0, 24);
        root.addView(title, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        setContentView(root);
        if (medias.isEmpty()) {
            finish();
            return;
        }
        int start = Math.max(0, Math.min(position, medias.size() - 1));
        pager.setCurrentItem(start, false);
        showTitle(start);
    }

    private void showTitle(int index) {
        title.setText((index + 1) + "/" + medias.size());
    }
}

package com.welberex.projectmanage.twentyversion.mission.activity;
import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.Log;
import android.view.View;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.entity.LocalMedia;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.base.BaseActivity;
import com.welberex.projectmanage.base.contracts.homepage.Ty_ProDetailsContract;
import com.welberex.projectmanage.presenter.HomeFm.Ty_ProDetailsPresenter;
import com.welberex.projectmanage.tool.FileTools;
import com.welberex.projectmanage.tool.getName;
import com.welberex.projectmanage.twentyversion.adapter.FileDetailAdapter;
import com.welberex.projectmanage.twentyversion.model.EnclosureBean;
import com.welberex.projectmanage.twentyversion.model.MyDynamicInfoBean;

import java.util.ArrayList;
import java.util.List;

public class Ty_ProDetailsActivity extends BaseActivity<Ty_ProDetailsPresenter> implements Ty_ProDetailsContract.ty_prodetailsIml,getName {

    class MyAllDynamicInfoAdapter extends BaseQuickAdapter<MyDynamicInfoBean.ListBean,BaseViewHolder>
    {


        // Opens the tapped attachment together with all attachments of the same type
        private void fileClicks(FileDetailAdapter fileDetailAdapter, List<EnclosureBean> mList) {
            // Replaces any listener set earlier on this adapter.
            fileDetailAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    switch (view.getId()) {
                        case R.id.iv_enclosure:
                            // position indexes fileDetailAdapter's data, which may differ from
                            // mList.
                            EnclosureBean enclosureBean = (EnclosureBean) fileDetailAdapter.getData().get(position);
                            // Types 0, 1 and 2 each collect all entries of that type. Any other
                            // type is ignored.
                            if (enclosureBean.getType() == 0) {
                                ArrayList<LocalMedia> localMedias = new ArrayList<>();
                                // The image list is built from mList, not from the adapter's data,
                                // so the start index only lines up when both hold the same
                                // entries.
                                for (EnclosureBean bean : mList) {
                                    if (bean.getType() == 0) {
                                        LocalMedia localMedia = new LocalMedia();
                                        localMedia.setPath(bean.getUrl());
                                        localMedias.add(localMedia);
                                    }
                                }
                                // Defaults to 0, so if the tapped URL matches no image entry the
                                // viewer opens at the first image. With duplicate URLs the first
                                // match wins.
                                int index = 0;
                                for (int i = 0; i < localMedias.size(); i++) {
                                    Log.e("图片地址对比", enclosureBean.getUrl() + "------" + localMedias.get(i).getPath());

                                    if (enclosureBean.getUrl().equals(localMedias.get(i).getPath())) {
                                        index = i;
                                        break;
                                    }

                                }
                                // mContext must be an Activity, or this cast throws
                                // ClassCastException.
                                FileTools.visitPics((Activity) Ty_ProDetailsActivity.MyAllDynamicInfoAdapter.this.mContext, index, localMedias);
                            } else if (enclosureBean.getType() == 1) {
                                // Videos are passed in list order with no start index, unlike
                                // images.
                                ArrayList<String> vdieos = new ArrayList<>();
                                ArrayList<String> titles = new ArrayList<>();
                                for (EnclosureBean bean : mList) {
                                    if (bean.getType() == 1) {
                                        vdieos.add(bean.getUrl());
                                        // Titles stay index-aligned with vdieos. The fixed URL
                                        // prefix is stripped wherever it appears, then the result
                                        // is trimmed.
                                        titles.add(bean.getTilte().replace("http://www.projectsite.example/files/", "").trim());
                                    }
                                }
                                FileTools.visitVideos((Activity) Ty_ProDetailsActivity.MyAllDynamicInfoAdapter.this.mContext, vdieos, titles);
                            } else if (enclosureBean.getType() == 2) {
                                ArrayList<String> files = new ArrayList<>();
                                ArrayList<String> titles = new ArrayList<>();
                                for (EnclosureBean bean : mList) {
                                    if (bean.getType() == 2) {
                                        files.add(bean.getUrl());
                                        titles.add(bean.getTilte());
                                    }
                                }
                                FileTools.visisFiles((Activity) Ty_ProDetailsActivity.MyAllDynamicInfoAdapter.this.mContext, files, titles);
                            }
                            break;
                    }
                }
            });

        }
    }





    /**
     * 引入适配器
     */
    private class ProInfoAdapter extends FragmentPagerAdapter {
        List<Fragment> fragmentList;

        public ProInfoAdapter(FragmentManager fm,List<Fragment> fragmentList) {
            super(fm);
            // The list is kept by reference, so getCount follows later changes to it.
            this.fragmentList= fragmentList;
        }



        @Override
        public int getCount() {
            return fragmentList.size();
        }

        @Override
        public Fragment getItem(int position) {
            // position must lie within 0 to getCount() - 1.
            return this.fragmentList.get(position);
        }
    }

}

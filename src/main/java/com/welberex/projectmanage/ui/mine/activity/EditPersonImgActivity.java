/*
 * Lets the user view and replace their profile photo. The screen shows the stored head image,
 * checks storage permissions and offers a sheet to take or pick one picture. That picture is
 * cropped square, compressed, previewed and handed to the presenter for upload. Tapping the select
 * button runs checkSDCard, which opens the sheet from showPhotoDialog. The sheet's items start
 * takePhoto or selectPhoto, and both return through onActivityResult under one request code. The
 * presenter answers in headImg, which writes the new image address into the saved login JSON and
 * then notifies other screens.
 */
package com.welberex.projectmanage.ui.mine.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.github.chrisbanes.photoview.PhotoView;
import com.github.chrisbanes.photoview.PhotoViewAttacher;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.base.BaseActivity;
import com.welberex.projectmanage.base.contracts.mine.EditPersonImgContract;
import com.welberex.projectmanage.eventbus.UpdateHeadImgEvent;
import com.welberex.projectmanage.interfaces.UpdateFmhImg_CBTools;
import com.welberex.projectmanage.model.bean.BaseBean;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.presenter.MineFm.EditPersonImgPresenter;
import com.welberex.projectmanage.tool.BeanTool;
import com.welberex.projectmanage.tool.ImageLoader;
import com.welberex.projectmanage.tool.SaveUtils;
import com.welberex.projectmanage.tool.ToastTool;
import com.welberex.projectmanage.widget.ActionSheetDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/***********************************
 类名：编辑个人照片
 *********************************/
public class EditPersonImgActivity extends BaseActivity<EditPersonImgPresenter> implements EditPersonImgContract.EditPersonImgViewIml {

    /**
     * Zoomable view showing the stored head image at start and, after a pick, the local compressed
     * file.
     */
    @BindView(R.id.iv_headimg)
    PhotoView iv_headimg;
    /**
     * Tapping this starts the permission check that leads to the photo source sheet.
     */
    @BindView(R.id.iv_selectimg)
    ImageView iv_selectimg;
    @BindView(R.id.back)
    ImageView back;

    /**
     * Kept so a later showPhotoDialog call can see a sheet already on screen and skip building
     * another, and so denial paths can close it; null until the first sheet is built.
     */
    private ActionSheetDialog actionSheetDialog = null;
    /**
     * Last picture selector result. It is passed back to the selector as preselected media, and
     * index 0 is read for the preview and the upload. Null until the first successful result.
     */
    private List<LocalMedia> selectList = null;
    PhotoViewAttacher mAttacher;

    @Override
    protected void initInject() {
        // Asks the activity component to inject this activity's dependencies.
        getActivityConponent().inject(this);
    }

    @Override
    public int layoutId() {
        return R.layout.activity_editpersonimg;
    }

    @Override
    public void initEventAndData() {
        // The head image address comes from the login JSON saved in SaveUtils; with no saved info
        // nothing is loaded and the view keeps its layout default.
        String userinfo = SaveUtils.getuserinfo();
        if (!TextUtils.isEmpty(userinfo)) {
            LoginSuccessBean loginInfoBean = new Gson().fromJson(userinfo, LoginSuccessBean.class);
            ImageLoader.loadBigImage(EditPersonImgActivity.this, loginInfoBean.getHeadImage(), iv_headimg);
        }
        Boolean is_demo =  SaveUtils.getis_Demo(); // true 是演示稿  false 不是演示稿
        TextView tv_isdemo = (TextView) findViewById(R.id.tv_isdemo);
        // The demo flag is a nullable Boolean, so null is tested first; only true shows the label,
        // while null and false both hide it.
        if (is_demo == null) {
            tv_isdemo.setVisibility(View.GONE);
        } else {
            if (is_demo) {
                tv_isdemo.setVisibility(View.VISIBLE);
            } else {
                tv_isdemo.setVisibility(View.GONE);
            }
        }
    }


    //检查sd卡权限，并打开相册
    private void checkSDCard() {
        //进行权限请求
        String[] permissions = new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // requestEach emits one Permission per requested name, so this subscriber runs once for
        // read and once for write storage. Each grant calls showPhotoDialog; with both granted,
        // the second call finds the sheet already showing and does nothing.
        new RxPermissions(this)
                .requestEach(permissions)
                .subscribe(permission -> { // will emit 2 Permission objects
                    if (permission.granted) {
                        // `permission.name` is granted !
                        Log.e("suss", permission.name + "--");
                        showPhotoDialog();
                    } else if (permission.shouldShowRequestPermissionRationale) {
                        // Denied permission without ask never again
                        Log.e("nameerror", permission.name + "--");
                        // Reached when the user denied without choosing never ask again. Only a
                        // write-storage denial gets a toast; a read-storage denial is just logged
                        // before the sheet is closed.
                        String name = permission.name;
                        if (name.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            ToastTool.showImgToast(EditPersonImgActivity.this, "储存权限被禁用，请前往设置打开储存权限", R.mipmap.ic_fault_login);
                        } else if (name.equals(Manifest.permission.CAMERA)) {
                            ToastTool.showImgToast(EditPersonImgActivity.this, "相机权限被禁用，请前往设置打开相机权限", R.mipmap.ic_fault_login);
                        } else if (name.equals(Manifest.permission.RECORD_AUDIO)) {
                            ToastTool.showImgToast(EditPersonImgActivity.this, "录音权限被禁用，请前往设置打开录音权限", R.mipmap.ic_fault_login);
                        }
                        // The sheet may already be up from the read permission's grant earlier in
                        // this same request, so it is closed and no photo source is offered
                        // without full storage access.
                        if (actionSheetDialog != null) {
                            actionSheetDialog.dismiss();
                        }
                    } else {
                        // Denied permission with ask never again
                        // Need to go to the settings
                        String name = permission.name;
                        // After never ask again the system prompt will not appear again, so for
                        // write storage a non-cancelable dialog offers to open this app's page in
                        // system settings, where the permission can be turned on.
                        if (name.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            AlertDialog dialog = new AlertDialog.Builder(this)
                                    .setTitle("Smart PTM提示")
                                    .setMessage("Smart PTM需要获取储存权限才能正常使用,点击下个界面中的“权限”进行设置")
                                    .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {

                                            Intent intent = new Intent();
                                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                            // A package URI built from this app's package name
                                            // makes the settings intent open this app's details
                                            // page rather than a general list.
                                            Uri uri = Uri.fromParts("package", getPackageName(), null);
                                            intent.setData(uri);
                                            startActivity(intent);
                                            dialogInterface.dismiss();
                                        }
                                    })
                                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            dialogInterface.dismiss();

                                        }
                                    })
                                    .setCancelable(false).create();
                            dialog.show();
                            // Buttons are coloured only after show(), because the dialog's button
                            // views are available once it has been shown.
                            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.bt_color));
                            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.text666));
                        } else if (name.equals(Manifest.permission.CAMERA)) {
                            ToastTool.showImgToast(EditPersonImgActivity.this, "相机权限被禁用，请前往设置打开相机权限", R.mipmap.ic_fault_login);
                        } else if (name.equals(Manifest.permission.RECORD_AUDIO)) {
                            ToastTool.showImgToast(EditPersonImgActivity.this, "录音权限被禁用，请前往设置打开录音权限", R.mipmap.ic_fault_login);
                        }
                        // Closes a sheet left open by an earlier grant in this request, then logs
                        // the denied name.
                        if (actionSheetDialog != null) {
                            actionSheetDialog.dismiss();
                        }
                        Log.e("nameerrorss", permission.name + "--");
                    }
                });
    }


    /***********************************
     显示相册与拍照的dailog
     *********************************/
    private void showPhotoDialog() {
        // A new sheet is built only when none exists or the previous one is no longer showing,
        // which keeps repeated grant callbacks from stacking sheets. It closes on back press or an
        // outside touch.
        if (actionSheetDialog == null || !actionSheetDialog.isShowing()) {
            actionSheetDialog = new ActionSheetDialog(this).builder()
                    .setCancelable(true)
                    .setCanceledOnTouchOutside(true)
                    .addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Black,
                            new ActionSheetDialog.OnSheetItemClickListener() {
                                @Override
                                public void onClick(int which) {
                                    //进行权限请求
                                    String[] permissions = new String[]{
                                            Manifest.permission.READ_EXTERNAL_STORAGE,
                                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                            Manifest.permission.CAMERA};
                                    // The camera item asks again, adding CAMERA to the two storage
                                    // permissions, so requestEach emits three results. Only the
                                    // CAMERA grant launches takePhoto, so granted storage alone
                                    // never opens the camera.
                                    new RxPermissions(EditPersonImgActivity.this)
                                            .requestEach(permissions)
                                            .subscribe(permission -> {
                                                if (permission.granted) {
                                                    // `permission.name` is granted !
                                                    Log.e("suss", permission.name + "--");
                                                    if (permission.name.equals(Manifest.permission.CAMERA)) {
                                                        takePhoto();
                                                    }
                                                } else if (permission.shouldShowRequestPermissionRationale) {
                                                    // Denied permission without ask never again
                                                    Log.e("nameerror", permission.name + "--");
                                                    // Without never ask again, a storage or camera
                                                    // denial shows its toast and the sheet is closed.
                                                    String name = permission.name;
                                                    if (name.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                                        ToastTool.showImgToast(EditPersonImgActivity.this, "储存权限被禁用，请前往设置打开储存权限", R.mipmap.ic_fault_login);
                                                    } else if (name.equals(Manifest.permission.CAMERA)) {
                                                        ToastTool.showImgToast(EditPersonImgActivity.this, "相机权限被禁用，请前往设置打开相机权限", R.mipmap.ic_fault_login);
                                                    } else if (name.equals(Manifest.permission.RECORD_AUDIO)) {
                                                        ToastTool.showImgToast(EditPersonImgActivity.this, "录音权限被禁用，请前往设置打开录音权限", R.mipmap.ic_fault_login);
                                                    }
                                                    if (actionSheetDialog != null) {
                                                        actionSheetDialog.dismiss();
                                                    }
                                                } else {
                                                    // Denied permission with ask never again
                                                    // Need to go to the settings
                                                    String name = permission.name;
                                                    // With never ask again, write storage and camera
                                                    // each get their own settings dialog, since the
                                                    // system prompt can no longer be shown for them.
                                                    // Read storage gets no dialog, only the sheet
                                                    // dismissal below.
                                                    if (name.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                                        AlertDialog dialog = new AlertDialog.Builder(EditPersonImgActivity.this)
                                                                .setTitle("Smart PTM提示")
                                                                .setMessage("Smart PTM需要获取储存权限才能正常使用,点击下个界面中的“权限”进行设置")
                                                                .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                                                                    @Override
                                                                    public void onClick(DialogInterface dialogInterface, int i) {

                                                                        Intent intent = new Intent();
                                                                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                                                        Uri uri = Uri.fromParts("package", getPackageName(), null);
                                                                        intent.setData(uri);
                                                                        startActivity(intent);
                                                                        dialogInterface.dismiss();
                                                                    }
                                                                })
                                                                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                                                    @Override
                                                                    public void onClick(DialogInterface dialogInterface, int i) {
                                                                        dialogInterface.dismiss();

                                                                    }
                                                                })
                                                                .setCancelable(false).create();
                                                        dialog.show();
                                                        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.bt_color));
                                                        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.text666));
                                                    } else if (name.equals(Manifest.permission.CAMERA)) {
                                                        // Same non-cancelable settings dialog as for
                                                        // storage, with the camera message and the same
                                                        // button colours applied after show().
                                                        AlertDialog dialog = new AlertDialog.Builder(EditPersonImgActivity.this)
                                                                .setTitle("Smart PTM提示")
                                                                .setMessage("Smart PTM需要获取相机权限才能正常使用,点击下个界面中的“权限”进行设置")
                                                                .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                                                                    @Override
                                                                    public void onClick(DialogInterface dialogInterface, int i) {

                                                                        Intent intent = new Intent();
                                                                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                                                        Uri uri = Uri.fromParts("package", getPackageName(), null);
                                                                        intent.setData(uri);
                                                                        startActivity(intent);
                                                                        dialogInterface.dismiss();
                                                                    }
                                                                })
                                                                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                                                    @Override
                                                                    public void onClick(DialogInterface dialogInterface, int i) {
                                                                        dialogInterface.dismiss();

                                                                    }
                                                                })
                                                                .setCancelable(false).create();
                                                        dialog.show();
                                                        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.bt_color));
                                                        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.text666));

                                                    } else if (name.equals(Manifest.permission.RECORD_AUDIO)) {
                                                        ToastTool.showImgToast(EditPersonImgActivity.this, "录音权限被禁用，请前往设置打开录音权限", R.mipmap.ic_fault_login);
                                                    }
                                                    // As in checkSDCard, any denial closes the sheet, so
                                                    // the user starts over from the select button after
                                                    // changing permissions.
                                                    if (actionSheetDialog != null) {
                                                        actionSheetDialog.dismiss();
                                                    }
                                                    Log.e("nameerrorss", permission.name + "--");
                                                }
                                            });

                                }
                            }).addSheetItem("相册", ActionSheetDialog.SheetItemColor.Black,
                            new ActionSheetDialog.OnSheetItemClickListener() {
                                @Override
                                public void onClick(int which) {
                                    // The gallery item makes no permission request of its own; it
                                    // relies on the storage grants that let checkSDCard open this
                                    // sheet.
                                    selectPhoto();
                                }
                            });

            actionSheetDialog.show();
        }
    }

    @Override
    public void showErrorMsg(String msg) {

    }

    @Override
    public void showPro() {

    }

    @Override
    public void hidePro() {

    }


    @Override
    public void clicks() {
        // The back button closes the screen without touching the saved image.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The select image is the only entry to checkSDCard, and through it to the photo sheet.
        iv_selectimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkSDCard();
            }
        });
    }

    /***********************************
     打开拍照
     *********************************/
    private void takePhoto() {
        // Opens the selector's camera for a single image with a fixed 1:1 crop frame and
        // compression. Crop output targets 300 by 300 with crop quality 50. The previous result is
        // passed back through selectionMedia. The result returns to onActivityResult under request
        // code 188, the same code the gallery path uses, so one case handles both.
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .theme(R.style.picture_blue_style)
                .maxSelectNum(1)
                .minSelectNum(1)
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(true)
                .previewVideo(false)
                .enablePreviewAudio(false)
                .isCamera(true)
                .enableCrop(true)
                .compress(true)
                .synOrAsy(true)
                .glideOverride(160, 160)
                .withAspectRatio(1, 1)
                .hideBottomControls(true)//显示底部控制区状态
                .isGif(false)
                .freeStyleCropEnabled(false)
                .circleDimmedLayer(false)
                .showCropFrame(true)
                .showCropGrid(true)
                .openClickSound(false)
                .selectionMedia(selectList)
                .cropCompressQuality(50)
                .minimumCompressSize(100)
                .cropWH(300, 300)
                .forResult(188);
    }


    /***********************************
     打开图库
     *********************************/
    private void selectPhoto() {
        // Same single square crop, compression and request code as takePhoto, but from the
        // gallery: four columns, no camera tile and no preview before the crop.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_blue_style)
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(false)
                .previewVideo(false)
                .enablePreviewAudio(false)
                .isCamera(false)
                .isZoomAnim(true)
                .enableCrop(true)
                .compress(true)
                .synOrAsy(true)
                .glideOverride(160, 160)
                .withAspectRatio(1, 1)
                .hideBottomControls(true)//显示底部控制区状态
                .isGif(false)
                .freeStyleCropEnabled(false)
                .circleDimmedLayer(false)
                .showCropFrame(true)
                .showCropGrid(true)
                .openClickSound(false)
                .selectionMedia(selectList)
                .cropCompressQuality(50)
                .minimumCompressSize(100)
                .cropWH(300,300)
                .forResult(188);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a cancelled camera or gallery leaves the shown image and
        // the saved data unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 188:
                    // 图片选择结果回调
                    if (selectList == null) {
                        selectList = new ArrayList<>();
                    }
                    // The selector's result replaces the list; with single selection the chosen
                    // picture sits at index 0.
                    selectList = PictureSelector.obtainMultipleResult(data);
                    // Logs the original, cropped and compressed paths; the preview and upload
                    // below both use the compressed path.
                    Log.e("图片-----》", selectList.get(0).getPath() + "-------"
                            + selectList.get(0).getCutPath() + "------"
                            + selectList.get(0).getCompressPath());

                    if (selectList.size() != 0) {
                        // centerInside keeps the whole square picture visible, and the default
                        // user image covers both loading and load errors.
                        RequestOptions myOptions = new RequestOptions()
                                .centerInside()
                                .error(R.mipmap.user_defult)
                                .placeholder(R.mipmap.user_defult);
                        // Shows the local compressed file at once, with a tenth-size thumbnail
                        // first and a cross fade, before the server has answered the upload.
                        Glide.with(EditPersonImgActivity.this)
                                .load(Uri.fromFile(new File(selectList.get(0).getCompressPath())))
                                .thumbnail(0.1f)
                                .transition(DrawableTransitionOptions.withCrossFade())
                                .apply(myOptions)
                                .into(iv_headimg);
                        // The upload needs the user id from the saved login JSON; with no saved
                        // user info the picture is only previewed, never uploaded.
                        String userinfo = SaveUtils.getuserinfo();
                        if (!TextUtils.isEmpty(userinfo)) {
                            LoginSuccessBean loginInfoBean = new Gson().fromJson(userinfo, LoginSuccessBean.class);
                            Boolean is_demo =  SaveUtils.getis_Demo(); // true 是演示稿  false 不是演示稿
                            if (is_demo != null) {
                                is_demo.booleanValue();
                            }
                            // The presenter uploads the same compressed file shown above and
                            // reports the outcome through headImg.
                            mPresenter.upLoadHeadImg(loginInfoBean.getUserId(), new File(selectList.get(0).getCompressPath()));
                        }

                    }
                    break;
            }
        }
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Lays the content out below the status bar and switches the status bar icons to dark so
        // they stay visible.
        mImmersionBar.fitsSystemWindows(true)
                .statusBarDarkFont(true)//状态栏图标深色
                .init();
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }


    @Override
    public void headImg(BaseBean bean) {
        // Status 200 means the upload worked, and the returned data is taken as the new head image
        // address. Any other status shows the server's message and keeps the saved image
        // unchanged.
        if (bean.getStatusCode() == 200) {
            Log.e("retrofit上传", "上传成功");
            // The cached login bean gets the new address and is saved back as JSON, so the next
            // initEventAndData loads the uploaded picture.
            LoginSuccessBean loginSuccessBean = BeanTool.getLoginSuccessBean();
            loginSuccessBean.setHeadImage(bean.getData());
            SaveUtils.save_userinfo(new Gson().toJson(loginSuccessBean));
            // Each Handler is tied to the calling thread's looper. The 100 ms and 200 ms delays
            // post the EventBus event first and the callback tool second, both carrying the same
            // address.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    EventBus.getDefault().post(new UpdateHeadImgEvent(bean.getData()));
                }
            }, 100);

            new Handler().postDelayed(new Runnable() {
                public void run() {
                    UpdateFmhImg_CBTools.getImlUrl(bean.getData());
                }
            }, 200);

        } else {
            ToastTool.showImgToast(EditPersonImgActivity.this, bean.getStatusMsg(), R.mipmap.ic_fault_login);
        }


    }


}

/*
 * Shows one contact's name, phone, position, department and avatar, and lets the user call, edit
 * or delete that contact. initEventAndData first fills the views from intent extras. onResume then
 * asks the presenter for the full record by id each time the screen is shown. The showMyUserInfo
 * callback overwrites the texts and stores the record in userBean, which the edit button needs.
 * Every fill path installs the same tap-to-call flow: a confirm dialog, a CALL_PHONE permission
 * request, then a call, a toast or a settings prompt.
 */
package com.welberex.projectmanage.ui.mine.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.orhanobut.logger.Logger;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.base.BaseActivity;
import com.welberex.projectmanage.base.contracts.mine.MailListContract;
import com.welberex.projectmanage.model.bean.BaseBean;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.model.bean.UserDetailBean;
import com.welberex.projectmanage.presenter.MineFm.MailListPresenter;
import com.welberex.projectmanage.tool.BeanTool;
import com.welberex.projectmanage.tool.ImageLoader;
import com.welberex.projectmanage.tool.PhoneTools;
import com.welberex.projectmanage.tool.SaveUtils;
import com.welberex.projectmanage.tool.StringUtils;
import com.welberex.projectmanage.tool.ToastTool;
import com.welberex.projectmanage.ui.homepage.activity.Add_ComMemberActivity;

/**
 * @Description  通讯录界面，可以通过接口获取详细信息，也可以直接显示传入的信息
 */

public class MailListActivity extends BaseActivity<MailListPresenter> implements MailListContract.MailListViewIml {
    /**
     * These view fields stay package-private and non-final because MailListActivity_ViewBinding
     * assigns them directly from the layout and sets them back to null on unbind.
     */
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_job)
    TextView tv_job;
    @BindView(R.id.tv_department)
    TextView tv_department;
    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.tv_edit)
    TextView tv_edit;
    @BindView(R.id.tv_del)
    TextView tv_del;
    /**
     * Made visible only when both admin flags of the session bean are true. Nothing in this class
     * hides it, so in every other case it keeps the visibility given in the layout.
     */
    @BindView(R.id.ll_update)
    LinearLayout ll_update;
    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    protected void initInject() {
        getActivityConponent().inject(this);
    }

    private UserDetailBean myUserDetailBean;
    /**
     * The record stored by showMyUserInfo. It stays null until that callback runs, and the edit
     * button ignores taps while it is null.
     */
    private LoginSuccessBean userBean;
    /**
     * Contact id from the intent, kept as a string. onResume and the delete handler pass it
     * through Integer.valueOf, so it must be a decimal integer whenever it is non-empty. A null or
     * empty id skips both the fetch and the delete.
     */
    private  String id;
    private String name;
    private String headImg;
    private String position;
    /**
     * Department name from the intent. showMyUserInfo copies it into userBean, so the edit screen
     * receives this value rather than any department carried by the fetched record.
     */
    private String departName;
    private String phone;
    /**
     * Read once when the activity object is constructed. Only its two admin flags are used, in
     * initEventAndData.
     */
    private LoginSuccessBean loginSuccessBean=BeanTool.getLoginSuccessBean();
    @Override
    public int layoutId() {
        return R.layout.activity_maillist;
    }

    @Override
    public void initEventAndData() {
        // Three-state flag: null and false both hide the tv_isdemo label, and only true shows it.
        Boolean is_demo = SaveUtils.getis_Demo();
        TextView tv_isdemo = (TextView) findViewById(R.id.tv_isdemo);
        if (is_demo == null) {
            tv_isdemo.setVisibility(View.GONE);
        } else if (is_demo) {
            tv_isdemo.setVisibility(View.VISIBLE);
        } else {
            tv_isdemo.setVisibility(View.GONE);
        }
        // Each extra is null when the caller did not supply it. The checks below use
        // TextUtils.isEmpty, which treats null and empty alike.
        id=getIntent().getStringExtra("id");
        name=getIntent().getStringExtra("name");
        headImg=getIntent().getStringExtra("headImg");
        position=getIntent().getStringExtra("position");
        departName=getIntent().getStringExtra("departName");
        phone=getIntent().getStringExtra("phone");
//这里我们需要做一下逻辑处理，因为部分人没有任何信息，只能显示一个名字和电话，点击电话可以拨打电话
        if(!TextUtils.isEmpty(id) || !TextUtils.isEmpty(name) || !TextUtils.isEmpty(phone)){
            // The bean only carries these texts into the views and is dropped after this block.
            // headImg is stored in it, but iv_head is loaded only by the two fetch callbacks.
            UserDetailBean userDetailBean = new UserDetailBean();
            userDetailBean.setDeptName(departName);
            userDetailBean.setHeadImage(headImg);
            userDetailBean.setName(name);
            userDetailBean.setPhone(phone);
            userDetailBean.setPosition(position);
            tv_name.setText(userDetailBean.getName());
            tv_phone.setText(userDetailBean.getPhone());
            if (TextUtils.isEmpty(userDetailBean.getPosition())) {
                tv_job.setText("暂无");
            } else {
                tv_job.setText(userDetailBean.getPosition());
            }
            if (TextUtils.isEmpty(userDetailBean.getDeptName())){
                tv_department.setText("无归属部门");
            }else {
                tv_department.setText(userDetailBean.getDeptName());
            }
            // Tap-to-call. The confirm message joins name and phone with no separator; for
            // example, name "Li" and phone "123" give "Li123". The number dialed is read from
            // tv_phone at grant time, so a callback that later changes the text also changes the
            // number called.
            tv_phone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog show = new AlertDialog.Builder(MailListActivity.this).setTitle("呼叫联系人").setMessage(tv_name.getText().toString() +tv_phone.getText().toString()).setNegativeButton("取消", null).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // A single permission, so requestEach emits exactly one result to the
                            // subscriber below.
                            String[] permissions = new String[]{
                                    Manifest.permission.CALL_PHONE,
                            };
                            RxPermissions rxPermissions = new RxPermissions(MailListActivity.this);
                            rxPermissions
                                    .requestEach(permissions)
                                    .subscribe(permission -> {
                                        // Granted dials at once. Denied while a rationale may
                                        // still be shown only toasts, so the next tap asks again.
                                        // A permanent denial can no longer raise the system
                                        // prompt, so the dialog offers this app's system details
                                        // page instead.
                                        if (permission.granted) {
                                            // `permission.name` is granted !
                                            Log.e("suss", permission.name + "--");
                                            PhoneTools.callPhone(MailListActivity.this,tv_phone.getText().toString());
                                        } else if (permission.shouldShowRequestPermissionRationale) {
                                            // Denied permission without ask never again
                                            Log.e("nameerror", permission.name + "--");
                                            ToastTool.showImgToast(MailListActivity.this, "拨号权限被禁用，请前往设置打开拨号权限", R.mipmap.ic_fault_login);
                                        } else {
                                            // Denied permission with ask never again
                                            // Need to go to the settings
                                            Log.e("nameerrorss", permission.name + "--");
                                            AlertDialog dialog2 = new AlertDialog.Builder(MailListActivity.this).setTitle("Smart PTM提示").setMessage("Smart PTM需要获取拨号权限才能正常使用,点击下个界面中的“权限”进行设置").setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    Intent intent = new Intent();
                                                    // Standard settings action. The package URI built
                                                    // from getPackageName() makes it open this app's own
                                                    // details page.
                                                    intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                                                    intent.setData(Uri.fromParts("package", getPackageName(), null));
                                                    startActivity(intent);
                                                    dialog.dismiss();
                                                }
                                            }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    dialog.dismiss();
                                                }
                                            }).setCancelable(false).create();
                                            dialog2.show();
                                            // The colors are set after show() because AlertDialog
                                            // creates its buttons only when it is shown, and
                                            // getButton returns null before that.
                                            dialog2.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.text666));
                                            dialog2.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.text666));
                                        }
                                    });

                        }
                    }).create();
                    show.show();
                    // Same ordering rule: the confirm dialog must be shown before its buttons can
                    // be recolored.
                    show.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.text666));
                    show.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.text666));
                }
            });
        }
        Logger.e(id+"~~");
        // The null checks come first because both flags are Boolean objects, and unboxing a null
        // in the inner condition would throw.
        if(loginSuccessBean.getAdmin()!=null&&loginSuccessBean.getUserAdmin()!=null){
            if(loginSuccessBean.getAdmin()&&loginSuccessBean.getUserAdmin()){
                ll_update.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * Registers the delete, edit and back handlers. The delete and edit handlers read id and
     * userBean when tapped, so they act on whatever the intent and the fetch have stored by then.
     */
    @Override
    public void clicks() {
        tv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog dialog = new AlertDialog.Builder(MailListActivity.this).setTitle("Smart PTM提示").setMessage("确认删除该用户").setPositiveButton("是", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Without an id there is no contact to delete, so the dialog just closes.
                        if (TextUtils.isEmpty(id)) {
                            dialogInterface.dismiss();
                            return;
                        }
                        // The session bean is read again at click time to get the company id for
                        // the request.
                        LoginSuccessBean loginSuccessBean=BeanTool.getLoginSuccessBean();
                        // The result of this request is handled in showDelInfo.
                        mPresenter.delUser(loginSuccessBean.getCompanyId(),Integer.valueOf(id)); //删除当前查看的用户
                        dialogInterface.dismiss();
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                }).setCancelable(false).create();
                dialog.show();
                // Confirm is drawn in bt_color and cancel in text666. As above, this must follow
                // show().
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.bt_color));
                dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.text666));
            }
        });
        tv_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // userBean is set only by showMyUserInfo. Before that callback runs, or when no id
                // was passed, the edit tap does nothing.
                if (userBean == null) {
                    return;
                }
                // null and false follow the same path and open the editor. Only true blocks
                // editing, with a toast.
                Boolean is_Demo = SaveUtils.getis_Demo();
                if(is_Demo==null){
                    // Writes the placeholder into the shared userBean itself, so it remains there
                    // for later taps and for this activity's copy of the record.
                    if (StringUtils.isEmpty(userBean.getDepartmentName())){
                        userBean.setDepartmentName("无归属部门");
                    }
                    Intent intent1=new Intent();
                    // The editor receives the LoginSuccessBean under the extra key
                    // myUserDetailBean.
                    intent1.putExtra("myUserDetailBean",userBean);
                    intent1.setClass(MailListActivity.this,Add_ComMemberActivity.class);
                    startActivity(intent1);
                }else if(is_Demo){
                    ToastTool.showImgToast(MailListActivity.this,"Demo环境下不能编辑联系人",R.mipmap.ic_fault_login);
                }else{
                    if (StringUtils.isEmpty(userBean.getDepartmentName())){
                        userBean.setDepartmentName("无归属部门");
                    }
                    Intent intent1=new Intent();
                    intent1.putExtra("myUserDetailBean",userBean);
                    intent1.setClass(MailListActivity.this,Add_ComMemberActivity.class);
                    startActivity(intent1);
                }
            }
        });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void showErrorMsg(String msg) {

    }

    /**
     * Fills the views straight from the record with no placeholders, so a blank position or
     * department shows as empty text. It loads the avatar as a round image and installs the
     * tap-to-call listener again, replacing any earlier one.
     */
    @Override
    public void showUserInfo(UserDetailBean userDetailBean) {
        myUserDetailBean = userDetailBean;
        tv_name.setText(myUserDetailBean.getName());
        tv_phone.setText(myUserDetailBean.getPhone());
        tv_job.setText(myUserDetailBean.getPosition());
        tv_department.setText(myUserDetailBean.getDepartmentName());
        ImageLoader.loadFullRoundImage(this, myUserDetailBean.getHeadImage(), iv_head);
        // Same confirm, permission and dial flow as in initEventAndData, reading the texts that
        // are current at tap time.
        tv_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog show = new AlertDialog.Builder(MailListActivity.this).setTitle("呼叫联系人").setMessage(tv_name.getText().toString() +tv_phone.getText().toString()).setNegativeButton("取消", null).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String[] permissions = new String[]{
                                Manifest.permission.CALL_PHONE,
                        };
                        RxPermissions rxPermissions = new RxPermissions(MailListActivity.this);
                        rxPermissions
                                .requestEach(permissions)
                                .subscribe(permission -> {
                                    if (permission.granted) {
                                        // `permission.name` is granted !
                                        Log.e("suss", permission.name + "--");
                                        PhoneTools.callPhone(MailListActivity.this,tv_phone.getText().toString());
                                    } else if (permission.shouldShowRequestPermissionRationale) {
                                        // Denied permission without ask never again
                                        Log.e("nameerror", permission.name + "--");
                                        ToastTool.showImgToast(MailListActivity.this, "拨号权限被禁用，请前往设置打开拨号权限", R.mipmap.ic_fault_login);
                                    } else {
                                        // Denied permission with ask never again
                                        // Need to go to the settings
                                        Log.e("nameerrorss", permission.name + "--");
                                        AlertDialog dialog2 = new AlertDialog.Builder(MailListActivity.this).setTitle("Smart PTM提示").setMessage("Smart PTM需要获取拨号权限才能正常使用,点击下个界面中的“权限”进行设置").setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                Intent intent = new Intent();
                                                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                                                intent.setData(Uri.fromParts("package", getPackageName(), null));
                                                startActivity(intent);
                                                dialog.dismiss();
                                            }
                                        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                            }
                                        }).setCancelable(false).create();
                                        dialog2.show();
                                        dialog2.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.text666));
                                        dialog2.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.text666));
                                    }
                                });

                    }
                }).create();
                // Shown before its buttons are recolored; getButton is null until then.
                show.show();
                show.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.text666));
                show.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.text666));
            }
        });
    }

    @Override
    public void showPro() {

    }

    @Override
    public void hidePro() {

    }

    /**
     * Status 200 counts as success: a toast, then finish() closes this screen. Any other code
     * shows the statusMsg from the bean and keeps the screen open, so the delete can be tried
     * again.
     */
    @Override
    public void showDelInfo(BaseBean baseBean) {
        if(baseBean.getStatusCode()==200){
            ToastTool.showImgToast(MailListActivity.this,"删除成功",R.mipmap.ic_fault_login);
            finish();
        }else {
            ToastTool.showImgToast(MailListActivity.this,baseBean.getStatusMsg(),R.mipmap.ic_fault_login);
        }
    }

    /**
     * Keeps the record for the edit button and overwrites its department with the departName
     * extra. Unlike showUserInfo, it leaves tv_department alone, so the department on screen is
     * still the one set from the intent. Only position gets the placeholder here.
     */
    @Override
    public void showMyUserInfo(LoginSuccessBean loginSuccessBean) {
        userBean=loginSuccessBean;
        userBean.setDepartmentName(departName);
        tv_name.setText(loginSuccessBean.getName());
        tv_phone.setText(loginSuccessBean.getPhone());
        if (TextUtils.isEmpty(loginSuccessBean.getPosition())) {
            tv_job.setText("暂无");
        } else {
            tv_job.setText(loginSuccessBean.getPosition());
        }
        ImageLoader.loadFullRoundImage(this, loginSuccessBean.getHeadImage(), iv_head);
        // Replaces the previous call listener with an identical flow. Since the dialog reads
        // tv_name and tv_phone at tap time, it uses the texts just set above.
        tv_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog show = new AlertDialog.Builder(MailListActivity.this).setTitle("呼叫联系人").setMessage(tv_name.getText().toString() +tv_phone.getText().toString()).setNegativeButton("取消", null).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String[] permissions = new String[]{
                                Manifest.permission.CALL_PHONE,
                        };
                        RxPermissions rxPermissions = new RxPermissions(MailListActivity.this);
                        rxPermissions
                                .requestEach(permissions)
                                .subscribe(permission -> {
                                    if (permission.granted) {
                                        // `permission.name` is granted !
                                        Log.e("suss", permission.name + "--");
                                        PhoneTools.callPhone(MailListActivity.this,tv_phone.getText().toString());
                                    } else if (permission.shouldShowRequestPermissionRationale) {
                                        // Denied permission without ask never again
                                        Log.e("nameerror", permission.name + "--");
                                        ToastTool.showImgToast(MailListActivity.this, "拨号权限被禁用，请前往设置打开拨号权限", R.mipmap.ic_fault_login);
                                    } else {
                                        // Denied permission with ask never again
                                        // Need to go to the settings
                                        Log.e("nameerrorss", permission.name + "--");
                                        AlertDialog dialog2 = new AlertDialog.Builder(MailListActivity.this).setTitle("Smart PTM提示").setMessage("Smart PTM需要获取拨号权限才能正常使用,点击下个界面中的“权限”进行设置").setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                Intent intent = new Intent();
                                                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                                                intent.setData(Uri.fromParts("package", getPackageName(), null));
                                                startActivity(intent);
                                                dialog.dismiss();
                                            }
                                        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                            }
                                        }).setCancelable(false).create();
                                        dialog2.show();
                                        dialog2.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.text666));
                                        dialog2.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.text666));
                                    }
                                });

                    }
                }).create();
                show.show();
                show.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.text666));
                show.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.text666));
            }
        });
    }

    /**
     * Adds to the base setup: the content is fitted to the system windows so it sits below the
     * status bar, and the status bar text and icons are drawn dark.
     */
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.fitsSystemWindows(true).statusBarDarkFont(true).init();
    }

    /**
     * Runs on the first display and again on every return to this screen, for example back from
     * the editor, so the record is fetched again each time. Integer.valueOf throws
     * NumberFormatException if a non-empty id is not a decimal integer.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if(TextUtils.isEmpty(id)){
            return;
        }else {
            mPresenter.getMyUserInfo(Integer.valueOf(id));
        }

    }
}

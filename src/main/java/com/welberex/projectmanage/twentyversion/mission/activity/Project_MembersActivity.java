/*
 * Shows the members of one project and lets the user call or remove them. initEventAndData reads
 * the project id from the launching intent and attaches an empty ProUserListAdapter. Every
 * onResume clears the rows and asks the presenter for the member list, and the presenter's answer
 * arrives in showProUserList, which refills both the rows and userIds. A long press confirms, then
 * posts a delete request and drops the row and its id once the server answers with status 200. The
 * phone icon asks for the CALL_PHONE permission before dialling, and the add button passes the
 * current ids to MissionExecutor.
 */
package com.welberex.projectmanage.twentyversion.mission.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.adapter.homepage.ProUserListAdapter;
import com.welberex.projectmanage.adapter.homepage.ProjectMembersAdapter;
import com.welberex.projectmanage.base.BaseActivity;
import com.welberex.projectmanage.base.contracts.homepage.Project_MembersContract;
import com.welberex.projectmanage.model.bean.BaseBean;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.model.bean.ProUserListBean;
import com.welberex.projectmanage.presenter.HomeFm.Project_MembersPresenter;
import com.welberex.projectmanage.tool.BeanTool;
import com.welberex.projectmanage.tool.PhoneTools;
import com.welberex.projectmanage.tool.RequestbodyTool;
import com.welberex.projectmanage.tool.SaveUtils;
import com.welberex.projectmanage.tool.ToastTool;
import com.welberex.projectmanage.twentyversion.model.ProjectMembersBean;
import com.welberex.projectmanage.widget.dialog.IosDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Project_MembersActivity extends BaseActivity<Project_MembersPresenter> implements
        Project_MembersContract.project_membersIml {

	private IosDialog iosDialog;
	@BindView(R.id.rv_members)
	RecyclerView rv_members;
	@BindView(R.id.tv_add_user)
	TextView tv_add_user;

	private LinearLayoutManager manager;
	/**
	 * Parsed once, when the activity object is constructed, from the saved user info.
	 */
	private LoginSuccessBean loginSuccessBean =
			BeanTool.getLoginSuccessBean(SaveUtils.getuserinfo());
	private int pageNum = 1;
	private int pageSize = 99;
	/**
	 * Stays -1 when the launching intent has no "projectID" extra; the same value goes to the
	 * presenter query, the delete request and the add-member screen.
	 */
	private int projectID = -1;
	private ProjectMembersAdapter projectMembersAdapter;
	private ProUserListAdapter proUserListAdapter;
	@BindView(R.id.iv_back)
	ImageView iv_back;

	/**
	 * Mirrors the user ids of the loaded rows: showProUserList rebuilds it, a successful delete
	 * removes one entry, and the add button sends a copy.
	 */
	private List<Integer> userIds = new ArrayList<>();

	@Override
	public int layoutId() {
		return R.layout.activity_project_members;
	}

	@Override
	protected void initInject() {
		getActivityConponent().inject(this);
	}

	@Override
	public void initEventAndData() {
		// A null flag counts as not demo, so the banner is hidden.
		Boolean is_demo = SaveUtils.getis_Demo();
		TextView tv_isdemo = findViewById(R.id.tv_isdemo);
		if(is_demo != null && is_demo){
			tv_isdemo.setVisibility(View.VISIBLE);
		}else {
			tv_isdemo.setVisibility(View.GONE);
		}
		projectID = getIntent().getIntExtra("projectID", -1);
		manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
		// Starts with no rows; rows arrive only through showProUserList.
		proUserListAdapter = new ProUserListAdapter(R.layout.item_project_members, null);
		rv_members.setLayoutManager(manager);
		rv_members.setAdapter(proUserListAdapter);
	}
	/**
	 * Sends projectId and userId as the request body. With status 200 it shows a success toast and
	 * removes the row by matching userId, so a row whose index has shifted since the long press is
	 * still found. Any other status shows the server's statusMsg, and an empty body does nothing.
	 */
	private void delProMember(int userid, int pos){
		// LinkedHashMap keeps the body fields in the order projectId, userId.
		Map<String,Object> map = new LinkedHashMap<>();
		map.put("projectId", projectID);
		map.put("userId", userid);

		String url = "http://api.example/service/";
		OkGo.<String>post(url + "project/project/user/delete")
				.upRequestBody(RequestbodyTool.getBody(map))
				.execute(new StringCallback() {
					@Override
					public void onSuccess(Response<String> response) {
						String result = response.body();
						if(!TextUtils.isEmpty(result)) {
							BaseBean baseBean = new Gson().fromJson(result, BaseBean.class);
							if(baseBean.getStatusCode() == 200)
							{
								ToastTool.showImgToast(Project_MembersActivity.this,
										"删除成功",R.mipmap.ic_succeed_login);
								// Only the first row with this id is removed, because of the
								// break.
								for (int i = 0; i < proUserListAdapter.getData().size(); i++) {
									if (proUserListAdapter.getData().get(i).getUserId() == userid) {
										proUserListAdapter.remove(i);
										break;
									}
								}
								// Integer.valueOf selects List.remove(Object); with a plain int,
								// userid 5 would remove the entry at index 5 instead of the value
								// 5.
								userIds.remove(Integer.valueOf(userid));

							}
							else{
								ToastTool.showImgToast(Project_MembersActivity.this,
										baseBean.getStatusMsg(), R.mipmap.ic_fault_login);
							}
						}
					}

					@Override
					public void onError(Response<String> response) {
						super.onError(response);
						ToastTool.showImgToast(Project_MembersActivity.this,
								"网络异常", R.mipmap.ic_fault_login);
					}
				});
	}
	@Override
	public void clicks() {
		iv_back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
			}
		});
		proUserListAdapter.setOnItemLongClickListener((adapter, view, position) -> {
			// The id is taken at press time, before the dialog opens, so the later delete targets
			// this member.
			int userid = proUserListAdapter.getData().get(position).getUserId();
			AlertDialog dialog = new AlertDialog.Builder(Project_MembersActivity.this)
					.setMessage("是否删除此联系人")
					.setNegativeButton("否", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
						}
					})
					.setPositiveButton("是",new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							// The user id is read when the row is long-pressed, and the row with
							// that id is removed once the server confirms.
							delProMember(userid, position);
						}
					}).create();
			dialog.show();
			// Button colours are set after show(), because the dialog's buttons are only available
			// once it has been shown.
			dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(
					getResources().getColor(R.color.text666));
			dialog.getButton(AlertDialog.BUTTON_POSITIVE).
					setTextColor(getResources().getColor(R.color.text666));
			// Returning true consumes the long press so it does not also count as a click.
			return true;
		});
		proUserListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
			@Override
			public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
				// Only taps on the phone icon inside a row are handled; other child views are
				// ignored.
				if(view.getId() == R.id.iv_tel){
					AlertDialog dialog = new AlertDialog.Builder(Project_MembersActivity.this)
							.setTitle("呼叫联系人")
							.setMessage(proUserListAdapter.getData().get(position).getUserName()+
									proUserListAdapter.getData().get(position).getPhone())
							.setNegativeButton("取消",null)
							.setPositiveButton("确定",new DialogInterface.OnClickListener() {
								@SuppressLint({"DefaultLocale", "CheckResult"})
								public void onClick(DialogInterface dialog, int which) {
									String[] permissions = new String[]{Manifest.permission.CALL_PHONE};
									RxPermissions permiRxPermission = new RxPermissions(Project_MembersActivity.this);
									// requestEach emits one Permission result per requested
									// permission, which here is only CALL_PHONE.
									permiRxPermission.requestEach(permissions).subscribe(new io.reactivex.functions.Consumer<Permission>() {

										@Override
										public void accept(Permission permission) throws
												Exception {
											if (permission.granted) {
												Log.e("suss", permission.name + "--");
												// The number is read again from the row at this
												// position when the permission result arrives.
												PhoneTools.callPhone(Project_MembersActivity.this,
														proUserListAdapter.getData().get(position).getPhone());
											} else if (permission.shouldShowRequestPermissionRationale) {
												Log.e("nameerror", permission.name + "--");
												ToastTool.showImgToast(Project_MembersActivity.this,
														"拨号权限被禁用，请前往设置打开拨号权限"
														, R.mipmap.ic_fault_login);

											} else {
												Log.e("nameerrorss", permission.name + "--");
												AlertDialog dialog = new AlertDialog.Builder(Project_MembersActivity.this)
														.setTitle("Smart PTM提示")
														.setMessage("Smart PTM需要获取拨号权限才能正常使用,点击下个界面中的“权限”进行设置")
														.setPositiveButton("去设置", new DialogInterface.OnClickListener() {
															public void onClick(DialogInterface dialog, int which) {
																Intent intent = new Intent();
																intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
																// The "package" URI with this app's package name
																// opens this app's details page in system settings.
																intent.setData(Uri.fromParts("package", getPackageName(), null));
																startActivity(intent);
																dialog.dismiss();
															}
														})
														.setNegativeButton("取消", new DialogInterface.OnClickListener() {
															@Override
															public void onClick(DialogInterface dialog,
																                int which) {
																dialog.dismiss();
															}
														})
														.setCancelable(false)
														.create();
												dialog.show();
												dialog.getButton(AlertDialog.BUTTON_POSITIVE).
														setTextColor(getResources().getColor(R.color.bt_color));
												dialog.getButton(AlertDialog.BUTTON_NEGATIVE).
														setTextColor(getResources().getColor(R.color
														.text666));

											}
										}
									});
								}
							}).create();
					dialog.show();
					dialog.getButton(AlertDialog.BUTTON_POSITIVE).
							setTextColor(getResources().getColor(R.color.text666));
					dialog.getButton(AlertDialog.BUTTON_NEGATIVE).
							setTextColor(getResources().getColor(R.color.text666));

				}

			}
		});
		tv_add_user.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent = new Intent();
				intent.setClass(Project_MembersActivity.this, MissionExecutor.class);
				intent.putExtra("projectId", projectID);
				// Copied into an ArrayList because putIntegerArrayListExtra needs that type and
				// the field is declared as List.
				intent.putIntegerArrayListExtra("userIds",new ArrayList<>(userIds));
				intent.putExtra("isUser",true);
				startActivity(intent);
			}
		});
	}

	@Override
	protected boolean isImmersionBarEnabled() {
		return true;
	}

	@Override
	protected void initImmersionBar() {
		super.initImmersionBar();
		// Pads the layout below the status bar and uses dark status-bar icons.
		mImmersionBar.fitsSystemWindows(true)
				.statusBarDarkFont(true).init();
	}

	@Override
	public void showProjectMembers(ProjectMembersBean bean) {
		Log.e("查询成功", new Gson().toJson(bean) + "....");
		List<ProjectMembersBean.ListBean> beanList = new ArrayList<>();


		try {
			//组合数据
			Map<String, List<ProjectMembersBean.ListBean>> groupBillingDatas =
					groupBillingDataByExcpBatchCode(bean.getList());
			for (Map.Entry<String, List<ProjectMembersBean.ListBean>> entry : groupBillingDatas
					.entrySet()) {
				String excpbatch = entry.getKey();
				List<ProjectMembersBean.ListBean> listBeans = entry.getValue();

				for (int s = 0; s < listBeans.size(); s++) {
					beanList.add(listBeans.get(s));
				}
			}
			Log.e("组合数是", new Gson().toJson(beanList)+"--");
			// The groups come out in HashMap iteration order, which is unspecified, so only the
			// order of members within one group is predictable; after the reverse it is the
			// opposite of the server order.
			Collections.reverse(beanList);
			projectMembersAdapter.addData(beanList);

		} catch (Exception e) {
			e.printStackTrace();
		}

	}
	@Override
	protected void onResume() {
		super.onResume();
		// onResume also runs right after the first start, so this one path loads the list at
		// launch and refreshes it after returning from the add-member screen.
		proUserListAdapter.getData().clear();
		proUserListAdapter.notifyDataSetChanged();
		Log.e("刷新成员列表", "开始刷新");
		// The presenter answers through showProUserList.
		mPresenter.queryProUserList(projectID);

	}
	@Override
	public void showProUserList(List<ProUserListBean> bean) {
		// Rebuilt from scratch so that ids of members no longer returned do not linger.
		userIds.clear();
		for (int i = 0; i < bean.size(); i++) {
			userIds.add(bean.get(i).getUserId());
		}
		if (!bean.isEmpty()) {
			Log.e("项目成员请求成功",bean.get(0).getDepartmentName() + "");
		}
		// The rows are cleared before adding, so the result replaces the list; an empty response
		// leaves both the screen and userIds empty.
		proUserListAdapter.getData().clear();
		proUserListAdapter.notifyDataSetChanged();
		proUserListAdapter.addData(bean);
	}
	/**
	 * Builds one list per distinct getPosition value, keeping each list in input order. A null
	 * input list or any other failure is rethrown as an Exception that keeps the original as its
	 * cause.
	 */
	private Map<String, List<ProjectMembersBean.ListBean>> groupBillingDataByExcpBatchCode(List<ProjectMembersBean.ListBean> listBeans) throws Exception {
		Map<String, List<ProjectMembersBean.ListBean>> groupedBilling = new HashMap<>();
		try {
			//循环所有的数据
			for (ProjectMembersBean.ListBean listBean : listBeans) {
				//如果分组的map已经存在
				if (groupedBilling.containsKey(listBean.getPosition())) {
					List<ProjectMembersBean.ListBean> tempList = groupedBilling.get(listBean.getPosition());
					tempList.add(listBean);
				} else {
					List<ProjectMembersBean.ListBean> tempList = new ArrayList<>();
					tempList.add(listBean);
					groupedBilling.put(listBean.getPosition(), tempList);
				}
			}
			return groupedBilling;
		}catch (Exception e){
			throw new Exception("按照异常批次号对已开单数据进行分组时出现异常",e);
		}
	}

	/**
	 * The loading and error callbacks do nothing, so no progress or error is shown on this screen.
	 */
	@Override
	public void showPro() {

	}

	@Override
	public void hidePro() {

	}

	@Override
	public void showErrorMsg(String msg) {

	}
}

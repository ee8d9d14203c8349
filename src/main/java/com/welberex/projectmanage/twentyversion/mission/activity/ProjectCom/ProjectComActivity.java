/*
 * Lets the user submit a completion report for one project. The project id comes from the
 * launching intent, and one character of the prompt text is coloured. Tapping submit checks that
 * the report is not empty, then posts the project id and text as a request body built by
 * RequestbodyTool. The JSON reply is parsed as OkBaseBean. On status 200 the screen returns result
 * code 100 to its caller and closes; any other status, a parse failure or a network error only
 * shows a toast.
 */
package com.welberex.projectmanage.twentyversion.mission.activity.ProjectCom;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.gyf.barlibrary.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.base.BaseActivity;
import com.welberex.projectmanage.model.bean.OkBaseBean;
import com.welberex.projectmanage.tool.RequestbodyTool;
import com.welberex.projectmanage.tool.ToastTool;

import java.util.LinkedHashMap;

public class ProjectComActivity extends BaseActivity<ProjectComPresenter> implements ProjectComContract.projectcomIml {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_titles)
    TextView tv_titles;
    @BindView(R.id.tv_com)
    TextView tv_com;
    @BindView(R.id.tv_submit)
    TextView tv_submit;
    @BindView(R.id.et_com_content)
    EditText et_com_content;
    /**
     * Read once from the "projectId" intent extra and sent as-is in every submit request.
     */
    private int projectId;

    @Override
    protected void initInject() {
        getActivityConponent().inject(this);
    }

    @Override
    public void initEventAndData() {
        // When the extra is absent the default -1 is kept, and that value is what gets posted.
        projectId = getIntent().getIntExtra("projectId", -1);
        tv_titles.setText("项目完结");
        // Colours only the character at index 4, the fifth one, because the span runs from 4
        // inclusive to 5 exclusive. EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge
        // uncoloured. The layout text must be at least five characters long, or setSpan throws
        // IndexOutOfBoundsException.
        SpannableString spannableString = new SpannableString(tv_com.getText().toString());
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.fail_color));
        spannableString.setSpan(colorSpan, 4, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_com.setText(spannableString);

    }

    @Override
    public void clicks() {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String s = et_com_content.getText().toString();
                // TextUtils.isEmpty rejects only a zero-length string, so text made only of spaces
                // still passes. Returning here means no request is sent.
                if (TextUtils.isEmpty(s)) {
                    ToastTool.showImgToast(ProjectComActivity.this, "汇报内容不能为空", R.mipmap.ic_fault_login);

                    return;
                }

                // Insertion order is kept, so the body is built from projectId first and then
                // content.
                LinkedHashMap<String, Object> map = new LinkedHashMap<>();
                map.put("projectId", projectId);
                map.put("content", s);
                OkGo.<String>post("http://www.app.example/ptm/project/project/complete")
                        .upRequestBody(RequestbodyTool.getBody(map))
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                String string = response.body().toString();
                                // An empty reply body falls through silently: no toast is shown
                                // and the screen stays open.
                                if (!TextUtils.isEmpty(string)) {
                                    Log.e("转换", "111111111111111");
                                    OkBaseBean okBaseBean;
                                    // Malformed JSON surfaces as JsonParseException; Gson's syntax
                                    // errors are a subclass of it. The user gets the same toast as
                                    // for a transport error, and the return skips the status
                                    // check.
                                    try {
                                        okBaseBean = new Gson().fromJson(string, OkBaseBean.class);
                                    } catch (JsonParseException e) {
                                        ToastTool.showImgToast(ProjectComActivity.this, "网络异常", R.mipmap.ic_fault_login);
                                        return;
                                    }
                                    // The numbered log tags mark which branch of the reply
                                    // handling was reached.
                                    Log.e("转换", "22222222222222");
                                    // Only statusCode 200 counts as success. Setting result code
                                    // 100 before finish() lets the calling screen tell that a
                                    // report was accepted.
                                    if (okBaseBean.getStatusCode() == 200) {
                                        Log.e("转换", "333333333333");
                                        ToastTool.showImgToast(ProjectComActivity.this, "汇报成功", R.mipmap.ic_succeed_login);
                                        ProjectComActivity.this.setResult(100);
                                        finish();
                                    } else {
                                        Log.e("转换", "44444444444");
                                        // Any other status shows the server's own statusMsg text.
                                        ToastTool.showImgToast(ProjectComActivity.this, okBaseBean.getStatusMsg(), R.mipmap.ic_fault_login);
                                    }
                                }

                            }

                            @Override
                            public void onError(Response<String> response) {
                                super.onError(response);
                                // The base callback runs first; the user then sees the generic
                                // network error toast.
                                ToastTool.showImgToast(ProjectComActivity.this, "网络异常", R.mipmap.ic_fault_login);
                            }
                        });



            }
        });

    }

    /**
     * Opting in makes the base activity use the immersion status bar set up below.
     */
    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    /**
     * White status bar; fitsSystemWindows keeps the layout from drawing underneath it.
     */
    @Override
    protected void initImmersionBar() {
        //设置共同沉浸式样式
        ImmersionBar.with(this).statusBarColor(R.color.white).fitsSystemWindows(true).init();
    }

    @Override
    public int layoutId() {
        return R.layout.activity_project_com;
    }

    /**
     * Left empty: this screen reports its failures through toasts in the submit callback.
     */
    @Override
    public void showErrorMsg(String msg) {

    }
}

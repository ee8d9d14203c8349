/*
 * Connects the fields of a MissionReportActivity to the views of its layout, and later disconnects
 * them. The one-argument constructor searches the activity's window decor view, and the
 * two-argument one searches any given root. Both assign every field by id before the activity uses
 * them. unbind can run once; afterwards the binding holds no activity and the activity holds no
 * views.
 */
package com.welberex.projectmanage.ui.event.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welberex.projectmanage.R;

public class MissionReportActivity_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind; null afterwards marks the binding as cleared.
   */
  private MissionReportActivity target;

  @UiThread
  public MissionReportActivity_ViewBinding(MissionReportActivity target) {
    // Uses the decor view as the search root, so the layout must already be set on the window when
    // this runs, or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MissionReportActivity_ViewBinding(MissionReportActivity target, View source) {
    this.target = target;

    // Each lookup finds the view by id under source and casts it to the given class. A missing id
    // or a wrong type raises an exception naming the field with the quoted string, so the layout
    // and the field types must agree.
    target.tv_show = Utils.findRequiredViewAsType(source, R.id.tv_show, "field 'tv_show'", TextView.class);
    target.rv_record = Utils.findRequiredViewAsType(source, R.id.rv_record, "field 'rv_record'", RecyclerView.class);
    target.tv_start_time = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.rl_time_picker = Utils.findRequiredViewAsType(source, R.id.rl_time_picker, "field 'rl_time_picker'", RelativeLayout.class);
    target.rb_zhengchang = Utils.findRequiredViewAsType(source, R.id.rb_zhengchang, "field 'rb_zhengchang'", RadioButton.class);
    target.rb_yujing = Utils.findRequiredViewAsType(source, R.id.rb_yujing, "field 'rb_yujing'", RadioButton.class);
    target.rb_yanqi = Utils.findRequiredViewAsType(source, R.id.rb_yanqi, "field 'rb_yanqi'", RadioButton.class);
    target.ll_guanlian = Utils.findRequiredViewAsType(source, R.id.ll_guanlian, "field 'll_guanlian'", LinearLayout.class);
    target.ll_delay_time = Utils.findRequiredViewAsType(source, R.id.ll_delay_time, "field 'll_delay_time'", LinearLayout.class);
    target.ll_xingshi = Utils.findRequiredViewAsType(source, R.id.ll_xingshi, "field 'll_xingshi'", LinearLayout.class);
    target.rg_report = Utils.findRequiredViewAsType(source, R.id.rg_report, "field 'rg_report'", RadioGroup.class);
    target.iv_more = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'iv_more'", ImageView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.ll_more = Utils.findRequiredViewAsType(source, R.id.ll_more, "field 'll_more'", LinearLayout.class);
    target.tv_project_name = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tv_project_name'", TextView.class);
    target.tv_project_mission = Utils.findRequiredViewAsType(source, R.id.tv_project_mission, "field 'tv_project_mission'", TextView.class);
    target.btn_submit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btn_submit'", Button.class);
    target.rb_zhouqi = Utils.findRequiredViewAsType(source, R.id.rb_zhouqi, "field 'rb_zhouqi'", RadioButton.class);
    target.rb_wanjie = Utils.findRequiredViewAsType(source, R.id.rb_wanjie, "field 'rb_wanjie'", RadioButton.class);
    // tv_content is bound as an EditText, so the layout view with this id must be editable text,
    // whatever the field's prefix suggests.
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", EditText.class);
    // The three recycler fields use ids whose names differ from the field names (pic_recycler,
    // vedio_recycler, file_recycler), so renaming either side means keeping the other in step.
    target.pic_recyclerView = Utils.findRequiredViewAsType(source, R.id.pic_recycler, "field 'pic_recyclerView'", RecyclerView.class);
    target.vedio_recyclerView = Utils.findRequiredViewAsType(source, R.id.vedio_recycler, "field 'vedio_recyclerView'", RecyclerView.class);
    target.file_recyclerView = Utils.findRequiredViewAsType(source, R.id.file_recycler, "field 'file_recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MissionReportActivity target = this.target;
    // A second call finds target already null and throws, so unbind works only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding drops its own reference while the fields are still
    // being reset.
    this.target = null;

    // Nulling each view field lets the activity outlive its views without keeping them reachable.
    target.tv_show = null;
    target.rv_record = null;
    target.tv_start_time = null;
    target.tv_time = null;
    target.rl_time_picker = null;
    target.rb_zhengchang = null;
    target.rb_yujing = null;
    target.rb_yanqi = null;
    target.ll_guanlian = null;
    target.ll_delay_time = null;
    target.ll_xingshi = null;
    target.rg_report = null;
    target.iv_more = null;
    target.back = null;
    target.ll_more = null;
    target.tv_project_name = null;
    target.tv_project_mission = null;
    target.btn_submit = null;
    target.rb_zhouqi = null;
    target.rb_wanjie = null;
    target.tv_content = null;
    target.pic_recyclerView = null;
    target.vedio_recyclerView = null;
    target.file_recyclerView = null;
  }
}

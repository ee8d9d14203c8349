/*
 * Binds MineFragment's views for ButterKnife. The constructor looks up four views by id into the
 * fragment's fields and attaches a debouncing click listener to eleven layout views, each
 * forwarding the clicked view to the fragment's Onclicks method. Each clickable view is kept in a
 * field so unbind can later remove its listener. unbind is meant to run once: it nulls the
 * fragment's view fields and this binding's references, and a second call throws.
 */
package com.welberex.projectmanage.ui.mine.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welberex.projectmanage.R;

/**
 * Holds the target and the eleven click views from construction until unbind; an instance is used
 * for a single bind and unbind.
 */
public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, where a null value marks the binding as already cleared.
   */
  private MineFragment target;

  /**
   * This and the following ten fields each keep one clickable view only so unbind can detach its
   * listener.
   */
  private View llRedPacketView;
  private View llMyfileView;
  private View llAboutMyDynamicView;
  private View llHeadimageView;
  private View llAddressbookView;
  private View llSettingView;
  private View llJoinprojectView;
  private View llDelayRequestView;
  private View llCompleteMissionView;
  private View llAssignmissionView;
  private View llSerachFileView;

  /**
   * Runs on the UI thread; source is the root searched for every id below.
   */
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class, and the quoted string names the field in that error.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_tel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tv_tel'", TextView.class);
    // The quoted text names the method in the error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.ll_red_packet, "method 'Onclicks'");
    llRedPacketView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the main thread re-enables it,
    // so a quick double tap calls Onclicks once. Because Onclicks gets the clicked view, it can
    // tell the eleven layouts apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_myfile, "method 'Onclicks'");
    llMyfileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_about_my_dynamic, "method 'Onclicks'");
    llAboutMyDynamicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_headimage, "method 'Onclicks'");
    llHeadimageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_addressbook, "method 'Onclicks'");
    llAddressbookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setting, "method 'Onclicks'");
    llSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_joinproject, "method 'Onclicks'");
    llJoinprojectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_delay_request, "method 'Onclicks'");
    llDelayRequestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_complete_mission, "method 'Onclicks'");
    llCompleteMissionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_assignmission, "method 'Onclicks'");
    llAssignmissionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_serach_file, "method 'Onclicks'");
    llSerachFileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclicks(p0);
      }
    });
  }

  /**
   * Subclasses that override unbind must call this implementation.
   */
  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // A second unbind finds target already null and fails here instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest so any later call hits the guard above.
    this.target = null;

    // Nulls the fragment's view fields so it holds no views after unbind.
    target.iv_back = null;
    target.iv_head = null;
    target.tv_name = null;
    target.tv_tel = null;

    // Removing each listener drops its reference to the target, and then the view reference itself
    // is released.
    llRedPacketView.setOnClickListener(null);
    llRedPacketView = null;
    llMyfileView.setOnClickListener(null);
    llMyfileView = null;
    llAboutMyDynamicView.setOnClickListener(null);
    llAboutMyDynamicView = null;
    llHeadimageView.setOnClickListener(null);
    llHeadimageView = null;
    llAddressbookView.setOnClickListener(null);
    llAddressbookView = null;
    llSettingView.setOnClickListener(null);
    llSettingView = null;
    llJoinprojectView.setOnClickListener(null);
    llJoinprojectView = null;
    llDelayRequestView.setOnClickListener(null);
    llDelayRequestView = null;
    llCompleteMissionView.setOnClickListener(null);
    llCompleteMissionView = null;
    llAssignmissionView.setOnClickListener(null);
    llAssignmissionView = null;
    // Last of the eleven; after this the binding holds no references to views or to the fragment.
    llSerachFileView.setOnClickListener(null);
    llSerachFileView = null;
  }
}

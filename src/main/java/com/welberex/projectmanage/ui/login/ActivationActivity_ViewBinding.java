/*
 * Connects the ten view fields of ActivationActivity to views in its layout and detaches them
 * again. The one-argument constructor searches the activity's decor view, and the two-argument one
 * searches any given root. Each lookup fails when its id is missing or the view has the wrong
 * type. unbind clears the target and every field the constructor set.
 */
package com.welberex.projectmanage.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welberex.projectmanage.R;

public class ActivationActivity_ViewBinding implements Unbinder {
    /**
     * Held from construction until unbind; null afterwards marks this binding as spent.
     */
    private ActivationActivity target;

    @UiThread
    public ActivationActivity_ViewBinding(ActivationActivity target) {
        // The decor view is the window root, so every id in the activity layout can be reached
        // from it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ActivationActivity_ViewBinding(ActivationActivity target, View source) {
        this.target = target;


        // Throws if the id is absent under source or the view is not of the given class; the
        // quoted field name appears in that error.
        target.iv_code = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'iv_code'", ImageView.class);
        target.tv_regetcode = Utils.findRequiredViewAsType(source, R.id.tv_regetcode, "field 'tv_regetcode'", TextView.class);
        target.tv_getcode = Utils.findRequiredViewAsType(source, R.id.tv_getcode, "field 'tv_getcode'", TextView.class);
        target.btn_activation = Utils.findRequiredViewAsType(source, R.id.btn_activation, "field 'btn_activation'", Button.class);
        target.et_company_code = Utils.findRequiredViewAsType(source, R.id.et_company_code, "field 'et_company_code'", EditText.class);
        target.et_tel = Utils.findRequiredViewAsType(source, R.id.et_tel, "field 'et_tel'", EditText.class);
        target.et_yzcode = Utils.findRequiredViewAsType(source, R.id.et_yzcode, "field 'et_yzcode'", EditText.class);
        target.et_loging_password = Utils.findRequiredViewAsType(source, R.id.et_loging_password, "field 'et_loging_password'", EditText.class);
        target.et_confirm_loging_password = Utils.findRequiredViewAsType(source, R.id.et_confirm_loging_password, "field 'et_confirm_loging_password'", EditText.class);
        target.ed_piccode = Utils.findRequiredViewAsType(source, R.id.ed_piccode, "field 'ed_piccode'", EditText.class);
    }


    @Override
    @CallSuper
    public void unbind() {
        ActivationActivity target = this.target;
        if (target == null) {
            // A second unbind call fails loudly instead of nulling fields of an activity this
            // binding no longer holds.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Each field set in the constructor is nulled here, so the activity keeps no references to
        // its views once unbound. A field added to one list must also be added to the other.
        target.iv_code = null;
        target.tv_regetcode = null;
        target.tv_getcode = null;
        target.btn_activation = null;
        target.et_company_code = null;
        target.et_tel = null;
        target.et_yzcode = null;
        target.et_loging_password = null;
        target.et_confirm_loging_password = null;
        target.ed_piccode = null;
    }
}

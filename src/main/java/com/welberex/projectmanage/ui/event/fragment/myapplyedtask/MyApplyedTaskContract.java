/*
 * Pairs the view and presenter interfaces for the applied-task screen; neither adds methods to its
 * base type.
 */
package com.welberex.projectmanage.ui.event.fragment.myapplyedtask;

import com.welberex.projectmanage.base.BasePresenter;
import com.welberex.projectmanage.base.BaseView;

public interface MyApplyedTaskContract {

    interface myapplytaskIml extends BaseView{

    }

    interface presenter extends BasePresenter<myapplytaskIml>{

    }
}

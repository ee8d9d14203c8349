/*
 * Declares an empty presenter, named prsenter, bound to missionIml; both only inherit from their
 * bases.
 */
package com.welberex.projectmanage.base.contracts.event;

import com.welberex.projectmanage.base.BasePresenter;
import com.welberex.projectmanage.base.BaseView;

public interface MissionContract {
    public interface prsenter extends BasePresenter<missionIml>{
    }
    public interface missionIml extends BaseView{}

}

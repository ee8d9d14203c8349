package com.welberex.projectmanage.presenter.EventFm;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that produces a new DelayApprovalPresenter per get() call: it constructs the
 * presenter with the provided DataManager, then runs the members injector on it.
 */
public final class DelayApprovalPresenter_Factory    implements Factory<DelayApprovalPresenter>  {
    private   final MembersInjector<DelayApprovalPresenter> membersInjector;
    private  final Provider<DataManager> dataManagerProvider;

    public DelayApprovalPresenter_Factory(MembersInjector<DelayApprovalPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
        this.membersInjector = membersInjector;
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public DelayApprovalPresenter get() {
        // A provider lookup happens on each call, and construction comes first.
        DelayApprovalPresenter instance=new DelayApprovalPresenter(dataManagerProvider.get());
        // Members injection runs after the constructor, on a presenter that already holds its
        // DataManager.
        membersInjector.injectMembers(instance);
        return instance;
    }
    /**
     * Static method that just wraps the given dependencies in a new factory.
     */
    public static Factory<DelayApprovalPresenter> create(MembersInjector<DelayApprovalPresenter> membersInjector, Provider<DataManager> dataManagerProvider)
    {
        return  new  DelayApprovalPresenter_Factory(membersInjector,dataManagerProvider) ;
    }
}

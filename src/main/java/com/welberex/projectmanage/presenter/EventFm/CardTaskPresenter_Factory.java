package com.welberex.projectmanage.presenter.EventFm;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that makes a new CardTaskPresenter on every get() call, first building it with
 * the provided DataManager and then running the members injector on it.
 */
public final class CardTaskPresenter_Factory implements Factory<CardTaskPresenter> {
    private  final MembersInjector<CardTaskPresenter>  membersInjector;
    private final Provider<DataManager>  dataManagerProvider;

    public CardTaskPresenter_Factory(MembersInjector<CardTaskPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
        this.membersInjector = membersInjector;
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public CardTaskPresenter get() {
        // The provider lookup happens on each call, before members injection.
        CardTaskPresenter instance=new CardTaskPresenter(dataManagerProvider.get());
        // Members are injected only after construction, so they see a presenter that already holds
        // its DataManager.
        membersInjector.injectMembers(instance);
        return instance;
    }
    /**
     * Static helper that returns a new factory around the given injector and provider.
     */
    public  static Factory<CardTaskPresenter> create(MembersInjector<CardTaskPresenter> membersInjector, Provider<DataManager> dataManagerProvider){
        return  new CardTaskPresenter_Factory(membersInjector,dataManagerProvider) ;
    }
}

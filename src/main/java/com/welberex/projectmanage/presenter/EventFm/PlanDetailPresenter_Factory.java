package com.welberex.projectmanage.presenter.EventFm;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlanDetailPresenter_Factory implements Factory<PlanDetailPresenter> {
  private final MembersInjector<PlanDetailPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public PlanDetailPresenter_Factory(
      MembersInjector<PlanDetailPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public PlanDetailPresenter get() {
    PlanDetailPresenter instance =
        new PlanDetailPresenter(dataManagerProvider.get());
    // Members are injected after the constructor returns, so injected fields must not be read
    // inside it.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<PlanDetailPresenter> create(
      MembersInjector<PlanDetailPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new PlanDetailPresenter_Factory(membersInjector, dataManagerProvider);
  }
}

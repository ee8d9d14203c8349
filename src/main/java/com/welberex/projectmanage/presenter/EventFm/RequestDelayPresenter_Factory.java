/*
 * Builds RequestDelayPresenter objects on demand as a Dagger factory. get takes a DataManager from
 * the provider and passes it to the constructor. It then runs the members injector on the new
 * instance, so constructor injection always comes before member injection. Each get call returns a
 * new presenter, and create is a static shortcut for the constructor.
 */
package com.welberex.projectmanage.presenter.EventFm;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestDelayPresenter_Factory implements Factory<RequestDelayPresenter> {
  private final MembersInjector<RequestDelayPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public RequestDelayPresenter_Factory(
      MembersInjector<RequestDelayPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public RequestDelayPresenter get() {
    RequestDelayPresenter instance = new RequestDelayPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<RequestDelayPresenter> create(
      MembersInjector<RequestDelayPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new RequestDelayPresenter_Factory(membersInjector, dataManagerProvider);
  }
}

/*
 * Builds QqPresenter objects for Dagger by combining constructor injection and member injection.
 * get() pulls a DataManager from its provider, constructs the presenter with it, then passes the
 * instance to the members injector before returning it.
 */
package com.welberex.projectmanage.presenter.Login;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class QqPresenter_Factory implements Factory<QqPresenter> {
  private final MembersInjector<QqPresenter> membersInjector;
  private final Provider<DataManager> dataManagerProvider;

  public QqPresenter_Factory(
      MembersInjector<QqPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public QqPresenter get() {
    QqPresenter instance = new QqPresenter(dataManagerProvider.get());
    // The injector needs the constructed object, so this step must follow the constructor call.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<QqPresenter> create(
      MembersInjector<QqPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new QqPresenter_Factory(membersInjector, dataManagerProvider);
  }
}

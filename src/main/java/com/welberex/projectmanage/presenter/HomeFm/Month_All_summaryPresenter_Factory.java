/*
 * Creates Month_All_summaryPresenter objects on demand for Dagger, combining constructor injection
 * and member injection. get() asks the DataManager provider for a value, passes it to the
 * constructor, then applies the members injector, returning a new, fully injected presenter on
 * every call.
 */
package com.welberex.projectmanage.presenter.HomeFm;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class Month_All_summaryPresenter_Factory implements Factory<Month_All_summaryPresenter> {
  private final MembersInjector<Month_All_summaryPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public Month_All_summaryPresenter_Factory(
      MembersInjector<Month_All_summaryPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public Month_All_summaryPresenter get() {
    Month_All_summaryPresenter instance = new Month_All_summaryPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Wraps the two arguments in a new factory; they are stored unchanged and used on every later
   * get().
   */
  public static Factory<Month_All_summaryPresenter> create(
      MembersInjector<Month_All_summaryPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new Month_All_summaryPresenter_Factory(membersInjector, dataManagerProvider);
  }
}

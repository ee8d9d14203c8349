/*
 * Dagger factory for Month_OverduePresenter. Each get() builds a new presenter around the
 * DataManager the provider returns, then runs member injection on that instance before handing it
 * out.
 */
package com.welberex.projectmanage.presenter.HomeFm;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class Month_OverduePresenter_Factory implements Factory<Month_OverduePresenter> {
  private final MembersInjector<Month_OverduePresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public Month_OverduePresenter_Factory(
      MembersInjector<Month_OverduePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public Month_OverduePresenter get() {
    Month_OverduePresenter instance = new Month_OverduePresenter(dataManagerProvider.get());
    // Field and method injection runs only after construction, so the instance already holds its
    // DataManager when those members are set.
    membersInjector.injectMembers(instance);
    // The instance is not kept, so two get() calls give two separate presenters.
    return instance;
  }

  public static Factory<Month_OverduePresenter> create(
      MembersInjector<Month_OverduePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new Month_OverduePresenter_Factory(membersInjector, dataManagerProvider);
  }
}

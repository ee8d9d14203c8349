/*
 * Dagger factory that produces Ty_ProDetailsPresenter instances. get() pulls a DataManager from
 * its provider and passes it to the presenter's constructor, then has membersInjector fill any
 * injectable members before returning, so construction always comes before member injection. Each
 * get() call creates a new presenter, and create() just wraps the two collaborators in a new
 * factory.
 */
package com.welberex.projectmanage.presenter.HomeFm;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class Ty_ProDetailsPresenter_Factory implements Factory<Ty_ProDetailsPresenter> {
  private final MembersInjector<Ty_ProDetailsPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public Ty_ProDetailsPresenter_Factory(
      MembersInjector<Ty_ProDetailsPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public Ty_ProDetailsPresenter get() {
    Ty_ProDetailsPresenter presenter = new Ty_ProDetailsPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<Ty_ProDetailsPresenter> create(
      MembersInjector<Ty_ProDetailsPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new Ty_ProDetailsPresenter_Factory(membersInjector, dataManagerProvider);
  }
}

/*
 * Creates TyProClassificationPresenter instances. get() asks the DataManager provider for a value,
 * passes it to the presenter's constructor, and only then runs the members injector on the new
 * object before returning it, so constructor arguments are always in place before member
 * injection. Every get() call produces a distinct presenter. The static create method returns a
 * factory built from the same two dependencies.
 */
package com.welberex.projectmanage.presenter.HomeFm;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class TyProClassificationPresenter_Factory
    implements Factory<TyProClassificationPresenter> {
  private final MembersInjector<TyProClassificationPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public TyProClassificationPresenter_Factory(
      MembersInjector<TyProClassificationPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public TyProClassificationPresenter get() {
    TyProClassificationPresenter presenter = new TyProClassificationPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<TyProClassificationPresenter> create(
      MembersInjector<TyProClassificationPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new TyProClassificationPresenter_Factory(membersInjector, dataManagerProvider);
  }
}

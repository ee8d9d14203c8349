/*
 * Dagger Factory that creates OrdinarySearchFilePresenter instances. Each get() call obtains a
 * DataManager from the provider, passes it to the presenter's constructor, and runs the members
 * injector on the result before returning it. A new presenter is made on every call, and the
 * static create() builds the factory from the injector and provider.
 */
package com.welberex.projectmanage.presenter.MineFm;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrdinarySearchFilePresenter_Factory implements Factory<OrdinarySearchFilePresenter> {
  private final MembersInjector<OrdinarySearchFilePresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public OrdinarySearchFilePresenter_Factory(
      MembersInjector<OrdinarySearchFilePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public OrdinarySearchFilePresenter get() {
    OrdinarySearchFilePresenter instance = new OrdinarySearchFilePresenter(dataManagerProvider.get());
    // Member injection comes after construction, since it acts on the completed instance.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<OrdinarySearchFilePresenter> create(
      MembersInjector<OrdinarySearchFilePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new OrdinarySearchFilePresenter_Factory(membersInjector, dataManagerProvider);
  }
}

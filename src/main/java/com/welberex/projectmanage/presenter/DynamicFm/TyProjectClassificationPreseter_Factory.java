/*
 * Creates TyProjectClassificationPreseter instances for Dagger. get() builds the presenter with
 * the DataManager from dataManagerProvider and then hands it to the MembersInjector. create()
 * returns a new factory built from the same injector and provider.
 */
package com.welberex.projectmanage.presenter.DynamicFm;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TyProjectClassificationPreseter_Factory implements Factory<TyProjectClassificationPreseter> {
  private final MembersInjector<TyProjectClassificationPreseter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public TyProjectClassificationPreseter_Factory(
      MembersInjector<TyProjectClassificationPreseter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public TyProjectClassificationPreseter get() {
    // A DataManager is fetched from the provider on every get() call, so the result depends on how
    // that provider is scoped.
    TyProjectClassificationPreseter instance =
        new TyProjectClassificationPreseter(dataManagerProvider.get());
    // Member injection runs only after the constructor has finished, so the constructor cannot use
    // members set by the injector.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<TyProjectClassificationPreseter> create(
      MembersInjector<TyProjectClassificationPreseter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new TyProjectClassificationPreseter_Factory(membersInjector, dataManagerProvider);
  }
}

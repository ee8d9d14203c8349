/*
 * Returns a new MyCpltMsionPresenter from each get() call, built with a DataManager taken from the
 * provider and then passed through the members injector so its injected members are set before
 * use.
 */
package com.welberex.projectmanage.presenter.EventFm;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyCpltMsionPresenter_Factory implements Factory<MyCpltMsionPresenter> {
  private final MembersInjector<MyCpltMsionPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public MyCpltMsionPresenter_Factory(
      MembersInjector<MyCpltMsionPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public MyCpltMsionPresenter get() {
    MyCpltMsionPresenter instance =
        new MyCpltMsionPresenter(dataManagerProvider.get());
    // Order matters: constructor injection supplies the DataManager, and member injection can only
    // run on the finished object.
    membersInjector.injectMembers(instance);
    return instance;
  }

  // Only stores the providers; nothing is resolved yet.
  public static Factory<MyCpltMsionPresenter> create(
      MembersInjector<MyCpltMsionPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new MyCpltMsionPresenter_Factory(membersInjector, dataManagerProvider);
  }
}

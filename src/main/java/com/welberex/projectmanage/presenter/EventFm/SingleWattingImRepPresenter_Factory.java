/*
 * Serves as Dagger's factory for SingleWattingImRepPresenter. get takes a DataManager from
 * dataManagerProvider and builds a new presenter with it. It then runs the members injector on
 * that presenter and returns it, so field injection happens only after the constructor has run.
 * create is a static helper that wraps the constructor.
 */
package com.welberex.projectmanage.presenter.EventFm;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SingleWattingImRepPresenter_Factory implements Factory<SingleWattingImRepPresenter> {
  private final MembersInjector<SingleWattingImRepPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public SingleWattingImRepPresenter_Factory(
      MembersInjector<SingleWattingImRepPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SingleWattingImRepPresenter get() {
    SingleWattingImRepPresenter instance = new SingleWattingImRepPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SingleWattingImRepPresenter> create(
      MembersInjector<SingleWattingImRepPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new SingleWattingImRepPresenter_Factory(membersInjector, dataManagerProvider);
  }
}

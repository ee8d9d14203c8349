/*
 * Dagger factory for MyTemplatePresenter. get() constructs a presenter around the DataManager its
 * provider yields at that moment, applies the members injector to it, and returns it, so each call
 * produces a separate, fully injected instance.
 */
package com.welberex.projectmanage.presenter.HomeFm;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyTemplatePresenter_Factory implements Factory<MyTemplatePresenter> {
  private final MembersInjector<MyTemplatePresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public MyTemplatePresenter_Factory(
      MembersInjector<MyTemplatePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public MyTemplatePresenter get() {
    MyTemplatePresenter instance = new MyTemplatePresenter(dataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Creates a factory that holds the given injector and provider unchanged.
   */
  public static Factory<MyTemplatePresenter> create(
      MembersInjector<MyTemplatePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new MyTemplatePresenter_Factory(membersInjector, dataManagerProvider);
  }
}

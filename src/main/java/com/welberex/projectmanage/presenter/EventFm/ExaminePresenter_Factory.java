/*
 * Dagger factory for ExaminePresenter. get() builds the presenter from the DataManager provider,
 * then runs member injection on it before returning it. create() is the static way to obtain the
 * factory.
 */
package com.welberex.projectmanage.presenter.EventFm;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExaminePresenter_Factory implements Factory<ExaminePresenter> {
  private final MembersInjector<ExaminePresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public ExaminePresenter_Factory(
      MembersInjector<ExaminePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ExaminePresenter get() {
    ExaminePresenter presenter = new ExaminePresenter(dataManagerProvider.get());
    // Injection runs after the constructor because it needs the built instance. Each get() returns
    // a fresh presenter.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<ExaminePresenter> create(
      MembersInjector<ExaminePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new ExaminePresenter_Factory(membersInjector, dataManagerProvider);
  }
}

/*
 * Dagger members injector for BaseFragment. It runs the supertype injector first and then assigns
 * mPresenter from the provider. The supertype injector may be typed to BaseFragment or to any of
 * its supertypes, so a shared parent injector can be reused.
 */
package com.welberex.projectmanage.base;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector<T extends BasePresenter>
    implements MembersInjector<BaseFragment<T>> {
  private final MembersInjector<? super BaseFragment<T>> supertypeInjector;
  private final Provider<T> mPresenterProvider;

  public BaseFragment_MembersInjector(
      MembersInjector<? super BaseFragment<T>> supertypeInjector, Provider<T> mPresenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(BaseFragment<T> instance) {
    // A null instance is rejected before any field is touched, so no partial injection happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.mPresenter = mPresenterProvider.get();
  }

  public static <T extends BasePresenter> MembersInjector<BaseFragment<T>> create(
      MembersInjector<? super BaseFragment<T>> supertypeInjector, Provider<T> mPresenterProvider) {
    return new BaseFragment_MembersInjector<T>(supertypeInjector, mPresenterProvider);
  }
}

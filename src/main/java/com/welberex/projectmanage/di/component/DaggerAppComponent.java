/*
 * Builds the application object graph: the Builder collects an AppModule and an optional
 * HttpModule, and initialize wires the providers in dependency order. The chain runs from
 * OkHttpClient to Retrofit to the GankApis service, then to RetrofitHelper as the HttpHelper and
 * ImplPreferencesHelper as the PreferencesHelper, and both feed DataManager. Wiring creates no
 * objects; the first getDataManager call pulls the whole chain, and later calls reuse the kept
 * results.
 */
package com.welberex.projectmanage.di.component;

import com.welberex.projectmanage.app.App;
import com.welberex.projectmanage.di.module.AppModule;
import com.welberex.projectmanage.di.module.AppModule_ProvideApplicationContextFactory;
import com.welberex.projectmanage.di.module.AppModule_ProvideDataManagerFactory;
import com.welberex.projectmanage.di.module.AppModule_ProvideHttpHelperFactory;
import com.welberex.projectmanage.di.module.AppModule_ProvidePreferencesHelperFactory;
import com.welberex.projectmanage.di.module.HttpModule;
import com.welberex.projectmanage.di.module.HttpModule_ProvideClientFactory;
import com.welberex.projectmanage.di.module.HttpModule_ProvideGankServiceFactory;
import com.welberex.projectmanage.di.module.HttpModule_ProvideRetrofitFactory;
import com.welberex.projectmanage.model.DataManager;
import com.welberex.projectmanage.model.http.HttpHelper;
import com.welberex.projectmanage.model.http.RetrofitHelper;
import com.welberex.projectmanage.model.http.RetrofitHelper_Factory;
import com.welberex.projectmanage.model.http.api.GankApis;
import com.welberex.projectmanage.model.prefs.ImplPreferencesHelper;
import com.welberex.projectmanage.model.prefs.ImplPreferencesHelper_Factory;
import com.welberex.projectmanage.model.prefs.PreferencesHelper;

import dagger.internal.ScopedProvider;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Application-wide graph: every module binding is Singleton, so each is built once per component.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<App> provideApplicationContextProvider;
  private Provider<OkHttpClient> provideClientProvider;
  private Provider<Retrofit> provideRetrofitProvider;
  private Provider<GankApis> provideGankServiceProvider;
  private Provider<RetrofitHelper> retrofitHelperProvider;
  private Provider<HttpHelper> provideHttpHelperProvider;
  private Provider<ImplPreferencesHelper> implPreferencesHelperProvider;
  private Provider<PreferencesHelper> providePreferencesHelperProvider;
  private Provider<DataManager> provideDataManagerProvider;

  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is created after the providers it takes, because a factory captures the provider
   * reference when it is created; moving a line up would hand a factory a field that is still null
   * and fail with NullPointerException on the first get.
   */
  private void initialize(final Builder builder) {
    // ScopedProvider keeps the first value its factory returns and hands that same object to every
    // later get, which makes each wrapped binding one per component.
    this.provideApplicationContextProvider =
        ScopedProvider.create(AppModule_ProvideApplicationContextFactory.create(builder.appModule));
    this.provideClientProvider =
        ScopedProvider.create(HttpModule_ProvideClientFactory.create(builder.httpModule));
    this.provideRetrofitProvider =
        ScopedProvider.create(
            HttpModule_ProvideRetrofitFactory.create(builder.httpModule, provideClientProvider));
    this.provideGankServiceProvider =
        ScopedProvider.create(
            HttpModule_ProvideGankServiceFactory.create(builder.httpModule, provideRetrofitProvider));
    // Left unwrapped, so each get makes a new RetrofitHelper; its only caller is the scoped
    // HttpHelper provider below, which calls it once.
    this.retrofitHelperProvider = RetrofitHelper_Factory.create(provideGankServiceProvider);
    this.provideHttpHelperProvider =
        ScopedProvider.create(
            AppModule_ProvideHttpHelperFactory.create(builder.appModule, retrofitHelperProvider));
    // Follows the same pattern as RetrofitHelper: an unscoped factory whose single caller is the
    // scoped PreferencesHelper provider.
    this.implPreferencesHelperProvider = ImplPreferencesHelper_Factory.create();
    this.providePreferencesHelperProvider =
        ScopedProvider.create(
            AppModule_ProvidePreferencesHelperFactory.create(
                builder.appModule, implPreferencesHelperProvider));
    // On the first getDataManager call, the DataManager factory asks the HttpHelper provider,
    // which builds a RetrofitHelper from GankApis, which is built from Retrofit, which is built
    // from OkHttpClient; next the PreferencesHelper provider builds ImplPreferencesHelper, and
    // every scoped result is then kept.
    this.provideDataManagerProvider =
        ScopedProvider.create(
            AppModule_ProvideDataManagerFactory.create(
                builder.appModule, provideHttpHelperProvider, providePreferencesHelperProvider));
  }

  @Override
  public App getContext() {
    return provideApplicationContextProvider.get();
  }

  @Override
  public DataManager getDataManager() {
    return provideDataManagerProvider.get();
  }

  public static final class Builder {
    private AppModule appModule;
    private HttpModule httpModule;

    private Builder() {
    }

    /**
     * appModule has no default because AppModule needs the App instance, so its absence is an
     * error; when no HttpModule was supplied, one is made with its no-argument constructor.
     */
    public AppComponent build() {
      if (appModule == null) {
        throw new IllegalStateException("appModule must be set");
      }
      if (httpModule == null) {
        this.httpModule = new HttpModule();
      }
      return new DaggerAppComponent(this);
    }

    /**
     * Rejects null at once, so the null check in build only catches a module that was never set.
     */
    public Builder appModule(AppModule appModule) {
      if (appModule == null) {
        throw new NullPointerException("appModule");
      }
      this.appModule = appModule;
      return this;
    }

    public Builder httpModule(HttpModule httpModule) {
      if (httpModule == null) {
        throw new NullPointerException("httpModule");
      }
      this.httpModule = httpModule;
      return this;
    }
  }
}

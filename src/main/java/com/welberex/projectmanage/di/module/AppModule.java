/*
 * Binds the application-level objects: it returns the App given at construction, exposes
 * RetrofitHelper as HttpHelper and ImplPreferencesHelper as PreferencesHelper, and builds a
 * DataManager from those two interfaces. The methods only pass objects through or construct them,
 * and single instances come from the Singleton scope, which DaggerAppComponent applies by wrapping
 * each factory in a ScopedProvider.
 */
package com.welberex.projectmanage.di.module;

import com.welberex.projectmanage.app.App;
import com.welberex.projectmanage.model.DataManager;
import com.welberex.projectmanage.model.http.HttpHelper;
import com.welberex.projectmanage.model.http.RetrofitHelper;
import com.welberex.projectmanage.model.prefs.ImplPreferencesHelper;
import com.welberex.projectmanage.model.prefs.PreferencesHelper;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

@Module
public class AppModule {
    private final App application;

    public AppModule(App application) {
        this.application = application;
    }

    @Provides
    @Singleton
    App provideApplicationContext() {
        return application;
    }

    @Provides
    @Singleton
    HttpHelper provideHttpHelper(RetrofitHelper retrofitHelper) {
        return retrofitHelper;
    }

    @Provides
    @Singleton
    PreferencesHelper providePreferencesHelper(ImplPreferencesHelper implPreferencesHelper) {
        return implPreferencesHelper;
    }

    @Provides
    @Singleton
    DataManager provideDataManager(HttpHelper httpHelper, PreferencesHelper preferencesHelper) {
        return new DataManager(httpHelper, preferencesHelper);
    }
}

package com.welberex.projectmanage.app;

import android.app.Activity;
import android.app.Application;

import com.welberex.projectmanage.di.component.AppComponent;
import com.welberex.projectmanage.di.component.DaggerAppComponent;
import com.welberex.projectmanage.di.module.AppModule;
import com.welberex.projectmanage.di.module.HttpModule;
import com.welberex.projectmanage.service.InitializeService;

import java.util.ArrayList;
import java.util.List;

/**
 * The application: hands out itself and the AppComponent, keeps the list of open activities, and
 * starts InitializeService for the libraries set up at start-up.
 */
public class App extends Application {

    private static App instance;
    private AppComponent appComponent;
    private final List<Activity> allActivities = new ArrayList<>();

    public static synchronized App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        InitializeService.start(this);
    }

    public static AppComponent getAppComponent() {
        if (instance.appComponent == null) {
            instance.appComponent = DaggerAppComponent.builder()
                    .appModule(new AppModule(instance))
                    .httpModule(new HttpModule())
                    .build();
        }
        return instance.appComponent;
    }

    public void addActivity(Activity act) {
        allActivities.add(act);
    }

    public void removeActivity(Activity act) {
        allActivities.remove(act);
    }

    public int getActivitySize() {
        return allActivities.size();
    }

    /**
     * Finishes every open activity; each leaves the list as it is destroyed.
     */
    public void finishAll() {
        for (Activity act : new ArrayList<>(allActivities)) {
            act.finish();
        }
    }
}

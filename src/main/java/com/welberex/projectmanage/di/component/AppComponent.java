/*
 * Declares the application-wide Dagger graph built from AppModule and HttpModule, which exposes
 * App and DataManager to dependent components such as ActivityComponent.
 */
package com.welberex.projectmanage.di.component;

import com.welberex.projectmanage.app.App;
import com.welberex.projectmanage.di.module.AppModule;
import com.welberex.projectmanage.di.module.HttpModule;
import com.welberex.projectmanage.model.DataManager;

import dagger.Component;

import javax.inject.Singleton;

@Component(modules = {AppModule.class, HttpModule.class}) /**@Component注解标识这是一个Dagger的接口，modules标识这个Dagger接口的主要module*/
@Singleton  /**@Singleton是一个作用域，标识这个接口的生命周期跟Application的生命周期一样*/
public interface AppComponent {
    App getContext();

   // ActivityComponent can inject DataManager only because it is exposed here.
   DataManager getDataManager();

}

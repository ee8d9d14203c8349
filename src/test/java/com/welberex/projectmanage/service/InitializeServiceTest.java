package com.welberex.projectmanage.service;

import android.app.Application;
import android.content.Intent;

import com.lzy.okgo.OkGo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start-up set-up: the application starts InitializeService, which sets up the libraries off
 * the main thread (logging, the HTTP client the screens' OkGo calls use, the web engine, emoji,
 * crash reports).
 */
@RunWith(RobolectricTestRunner.class)
public class InitializeServiceTest {

    @Test
    public void applicationStartsTheSetUpWhichReadiesTheHttpClient() {
        Application app = RuntimeEnvironment.getApplication();
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(InitializeService.class.getName(), start.getComponent().getClassName());
        assertEquals("initApplication", start.getAction());

        InitializeService service = Robolectric.buildIntentService(InitializeService.class, start).create().get();
        service.onHandleIntent(start);

        assertSame(app, OkGo.getInstance().getContext());
    }
}

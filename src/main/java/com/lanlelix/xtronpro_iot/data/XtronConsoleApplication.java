package com.lanlelix.xtronpro_iot.data;

import android.app.Application;

import io.objectbox.BoxStore;

/**
 * The application named in the manifest. It opens the ObjectBox store once, when the process
 * starts, and hands it to the screens.
 */
public class XtronConsoleApplication extends Application {
    private static XtronConsoleApplication instance;
    private BoxStore boxStore;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        boxStore = MyObjectBox.builder().androidContext(this).build();
    }

    public static XtronConsoleApplication getInstance() {
        return instance;
    }

    public BoxStore getBoxStore() {
        return boxStore;
    }
}

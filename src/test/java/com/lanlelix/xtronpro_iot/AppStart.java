package com.lanlelix.xtronpro_iot;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;

import com.lanlelix.xtronpro_iot.data.ConsoleDev;
import com.lanlelix.xtronpro_iot.data.XtronConsoleApplication;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.function.BooleanSupplier;

/** Test helper: starts the app as the launcher does, from the manifest's launcher intent. */
final class AppStart {
    private AppStart() {
    }

    @SuppressWarnings("unchecked")
    static ActivityController<IotDeviceActivity> launch() {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        try {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<IotDeviceActivity> controller =
                    (ActivityController<IotDeviceActivity>) Robolectric.buildActivity(cls, intent).setup();
            idle();
            return controller;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Starts the activity that the given intent names, as Android would. */
    static <T extends Activity> ActivityController<T> start(Class<T> cls, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        idle();
        return controller;
    }

    /** Stores the consoles, then starts the app. */
    static IotDeviceActivity launchWith(ConsoleDev... consoles) {
        XtronConsoleApplication.getInstance().getBoxStore().boxFor(ConsoleDev.class).put(consoles);
        return launch().get();
    }

    /** Taps a console's grid button and starts the console screen it asks for. */
    static ActivityController<ConfigActivity> openConsole(IotDeviceActivity grid, int position) {
        ((GridView) grid.findViewById(R.id.iotGridview)).getChildAt(position).findViewById(R.id.consoleBtn).performClick();
        return start(ConfigActivity.class, shadowOf(grid).getNextStartedActivityForResult().intent);
    }

    static ListView controlList(ConfigActivity console) {
        return (ListView) ((ViewGroup) console.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** Waits, running the main looper, until the condition holds. */
    static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(20);
            idle();
        }
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}

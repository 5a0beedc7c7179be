/*
 * Robolectric tests of the console grid: stored ConsoleDev entries shown in two columns, adding
 * names through a dialog, and the client id dialog. The helpers read the ObjectBox box through the
 * application's BoxStore, find the grid and read a cell's button text, and addConsole drives the
 * add dialog as a user would. Each test checks both the box and the grid, and relaunches the
 * activity to show that what it sees comes from the store or preferences.
 */
package com.lanlelix.xtronpro_iot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.lanlelix.xtronpro_iot.data.ConsoleDev;
import com.lanlelix.xtronpro_iot.data.XtronConsoleApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import io.objectbox.Box;

@RunWith(RobolectricTestRunner.class)
public class IotDeviceActivityTest {

    /**
     * The box the app itself reads, so tests can seed or count consoles directly.
     */
    static Box<ConsoleDev> consoles() {
        return XtronConsoleApplication.getInstance().getBoxStore().boxFor(ConsoleDev.class);
    }

    static GridView grid(IotDeviceActivity activity) {
        return activity.findViewById(R.id.iotGridview);
    }

    /**
     * Position indexes the grid's child views, so only cells already laid out can be read.
     */
    static String buttonText(GridView grid, int position) {
        return ((Button) grid.getChildAt(position).findViewById(R.id.consoleBtn)).getText().toString();
    }

    /** Opens the name dialog from the add button, types the name and taps OK. */
    static void addConsole(IotDeviceActivity activity, String name) {
        activity.findViewById(R.id.addConsoleBtn).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.console_editname)).setText(name);
        Button ok = dialog.findViewById(R.id.okcfgbtn);
        // Two quick taps on OK; the test below expects the name to be stored only once.
        ok.performClick();
        ok.performClick();
        AppStart.idle();
        // the next tap comes later than a double tap
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The start command of the README: opens the app and writes target/screen.png. */
    @Test
    public void startShowsStoredConsolesInTwoColumnsAfterRestart() throws Exception {
        // Seeded before launch; the grid is expected to list them in this order.
        consoles().put(new ConsoleDev("Kitchen", 0), new ConsoleDev("Garden", 0));
        ActivityController<IotDeviceActivity> controller = AppStart.launch();
        GridView grid = grid(controller.get());
        assertEquals(2, grid.getNumColumns());
        assertEquals(2, grid.getChildCount());
        assertEquals("Kitchen", buttonText(grid, 0));
        assertEquals("Garden", buttonText(grid, 1));

        // Draws the decor view into an ARGB_8888 bitmap of its own size and writes it as PNG, for
        // which the quality 100 is ignored; a non-empty file shows something was written.
        View screen = controller.get().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // Relative to the working directory; target must exist or the stream constructor throws.
        File png = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        assertTrue(png.length() > 0);

        // Tears the activity down fully; the new launch can only get both consoles from the store.
        controller.pause().stop().destroy();
        GridView restarted = grid(AppStart.launch().get());
        assertEquals(2, restarted.getChildCount());
        assertEquals("Garden", buttonText(restarted, 1));
    }

    @Test
    public void addConsoleStoresNewNamesOnlyAndOnce() {
        IotDeviceActivity activity = AppStart.launch().get();
        addConsole(activity, "Lab");
        assertEquals(1, consoles().count());
        assertEquals("Lab", consoles().getAll().get(0).getConsoleName());
        assertEquals(1, grid(activity).getChildCount());
        assertEquals("Lab", buttonText(grid(activity), 0));

        // An empty name and a repeat of "Lab" each give their own toast and add nothing to the box
        // or the grid.
        addConsole(activity, "");
        assertEquals(activity.getString(R.string.console_name_empty), ShadowToast.getTextOfLatestToast());
        addConsole(activity, "Lab");
        assertEquals(activity.getString(R.string.console_name_exist), ShadowToast.getTextOfLatestToast());
        assertEquals(1, consoles().count());
        assertEquals(1, grid(activity).getChildCount());
    }

    @Test
    public void clientIdIsMadeOnceShownInConsolasAndKept() {
        ActivityController<IotDeviceActivity> controller = AppStart.launch();
        String id = controller.get().getSharedPreferences("iotAccount", Context.MODE_PRIVATE).getString("clientId", "");
        // Eight letters or digits, made on first launch and saved under clientId.
        assertTrue(id.matches("[0-9A-Za-z]{8}"));

        // This image opens the dialog whose client_text view shows the id.
        controller.get().findViewById(R.id.imageView2).performClick();
        AppStart.idle();
        TextView text = ShadowDialog.getLatestDialog().findViewById(R.id.client_text);
        assertEquals(id, text.getText().toString());
        assertNotNull(text.getTypeface());
        assertNotEquals(Typeface.DEFAULT, text.getTypeface());
        // The face must equal FontCache's Consolas.ttf result, not the default.
        assertEquals(FontCache.getTypeface("Consolas.ttf", controller.get()), text.getTypeface());

        controller.pause().stop().destroy();
        IotDeviceActivity restarted = AppStart.launch().get();
        // The relaunch reads the same id, so it is not made again.
        assertEquals(id, restarted.getSharedPreferences("iotAccount", Context.MODE_PRIVATE).getString("clientId", ""));
    }
}

package com.lanlelix.xtronpro_iot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.InputType;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.lanlelix.xtronpro_iot.data.ButtonCfgData;
import com.lanlelix.xtronpro_iot.data.CfgResultCode;
import com.lanlelix.xtronpro_iot.data.ChartCfgData;
import com.lanlelix.xtronpro_iot.data.ColorButtonCfgData;
import com.lanlelix.xtronpro_iot.data.ConsoleDev;
import com.lanlelix.xtronpro_iot.data.SeekbarCfgData;
import com.lanlelix.xtronpro_iot.data.SwitchCfgData;
import com.lanlelix.xtronpro_iot.data.XtronConsoleApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import io.objectbox.Box;

@RunWith(RobolectricTestRunner.class)
public class ConfigActivityTest {

    static <T> Box<T> box(Class<T> cls) {
        return XtronConsoleApplication.getInstance().getBoxStore().boxFor(cls);
    }

    static String rowName(ListView list, int position) {
        return ((TextView) list.getChildAt(position).findViewById(R.id.ctlname)).getText().toString();
    }

    static void tapRow(ListView list, int position) {
        list.performItemClick(list.getChildAt(position), position, position);
    }

    /** Picks a kind from the console screen's add dialog. */
    static void add(ConfigActivity console, int type) {
        shadowOf(console).clickMenuItem(R.id.add_control);
        AppStart.idle();
        ListView kinds = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        kinds.performItemClick(null, type, type);
        AppStart.idle();
    }

    /** Fills the name, key and value fields that the screen or dialog holds, and saves. */
    static void fill(Window window, String name, String key, String value) {
        int[] ids = {R.id.btncfg_editname, R.id.btncfg_clickkey_content, R.id.btncfg_clickvalue_content};
        String[] texts = {name, key, value};
        for (int i = 0; i < ids.length; i++) {
            EditText field = window.findViewById(ids[i]);
            if (field != null && texts[i] != null) {
                field.setText(texts[i]);
            }
        }
        window.findViewById(R.id.savecfgbtn).performClick();
        AppStart.idle();
    }

    /** Starts the config screen that the console screen asked for, fills it, saves, and returns. */
    @SuppressWarnings("unchecked")
    static void saveConfig(ConfigActivity console, String name, String key, String value) throws Exception {
        ShadowActivity.IntentForResult request = shadowOf(console).getNextStartedActivityForResult();
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(request.intent.getComponent().getClassName());
        Activity screen = AppStart.start(cls, request.intent).get();
        fill(screen.getWindow(), name, key, value);
        assertTrue(screen.isFinishing());
        shadowOf(console).receiveResult(request.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        AppStart.idle();
    }

    @Test
    public void controlsOfTheConsoleAreListedAfterRestart() {
        ButtonCfgData button = new ButtonCfgData("Lab");
        button.setButtonName("Bell");
        box(ButtonCfgData.class).put(button);
        box(ChartCfgData.class).put(new ChartCfgData("Other"));
        SwitchCfgData sw = new SwitchCfgData("Lab");
        sw.setSwitchName("Fan");
        box(SwitchCfgData.class).put(sw);

        ListView list = AppStart.controlList(AppStart.openConsole(AppStart.launchWith(new ConsoleDev("Lab", 0)), 0).get());
        assertEquals(2, list.getCount());
        assertEquals("Bell", rowName(list, 0));
        assertEquals("Fan", rowName(list, 1));
    }

    @Test
    public void oneControlOfEachKindIsAdded() throws Exception {
        ConfigActivity console = AppStart.openConsole(AppStart.launchWith(new ConsoleDev("Lab", 0)), 0).get();
        add(console, CfgAdapter.TYPE_BUTTON);
        saveConfig(console, "Bell", "bell", "1");
        add(console, CfgAdapter.TYPE_COLORBUTTON);
        saveConfig(console, "Lamp", "rgb", null);
        add(console, CfgAdapter.TYPE_SLIDER);
        fill(ShadowDialog.getLatestDialog().getWindow(), "Dimmer", "dim", null);
        add(console, CfgAdapter.TYPE_SWITCH);
        saveConfig(console, "Fan", "fan", null);
        add(console, CfgAdapter.TYPE_CHART);
        saveConfig(console, "Heat", "t", null);

        assertEquals(5, AppStart.controlList(console).getCount());
        assertEquals("1", box(ButtonCfgData.class).getAll().get(0).getEventData());
        assertEquals("rgb", box(ColorButtonCfgData.class).getAll().get(0).getEventKey());
        SeekbarCfgData slider = box(SeekbarCfgData.class).getAll().get(0);
        assertEquals("dim", slider.getEventKey());
        assertEquals(100, slider.getMaxVal());
        assertEquals("fan", box(SwitchCfgData.class).getAll().get(0).getEventKey());
        ChartCfgData chart = box(ChartCfgData.class).getAll().get(0);
        assertEquals("Heat", chart.getChartName());
        assertEquals("Lab", chart.getConsoleName());
    }

    @Test
    public void aControlIsEditedInPlaceAndBackChangesNothing() throws Exception {
        SwitchCfgData sw = new SwitchCfgData("Lab");
        sw.setSwitchName("Fan");
        sw.setEventKey("fan");
        box(SwitchCfgData.class).put(sw);
        SeekbarCfgData slider = new SeekbarCfgData("Lab");
        slider.setSliderName("Dimmer");
        slider.setEventKey("dim");
        box(SeekbarCfgData.class).put(slider);
        ConfigActivity console = AppStart.openConsole(AppStart.launchWith(new ConsoleDev("Lab", 0)), 0).get();
        ListView list = AppStart.controlList(console);
        shadowOf(console).clickMenuItem(R.id.edit_controls);
        AppStart.idle();

        tapRow(list, 1);
        Intent request = shadowOf(console).peekNextStartedActivityForResult().intent;
        assertFalse(request.getBooleanExtra("newswcfg", true));
        saveConfig(console, "Blower", "blow", null);
        List<SwitchCfgData> stored = box(SwitchCfgData.class).getAll();
        assertEquals(1, stored.size());
        assertEquals("Blower", stored.get(0).getSwitchName());
        assertEquals("blow", stored.get(0).getEventKey());
        assertEquals("Blower", rowName(list, 1));

        tapRow(list, 1);
        request = shadowOf(console).getNextStartedActivityForResult().intent;
        Activity screen = AppStart.start(SwitchCfgActivity.class, request).get();
        screen.findViewById(R.id.backbtn).performClick();
        shadowOf(console).receiveResult(request, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        assertEquals("Blower", box(SwitchCfgData.class).getAll().get(0).getSwitchName());
        assertEquals("Blower", rowName(list, 1));

        tapRow(list, 0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Dimmer", ((EditText) dialog.findViewById(R.id.btncfg_editname)).getText().toString());
        fill(dialog.getWindow(), "Light", null, null);
        assertEquals("Light", box(SeekbarCfgData.class).getAll().get(0).getSliderName());
        assertEquals("Light", rowName(list, 0));
    }

    @Test
    public void aControlIsDeletedInEditMode() {
        box(ButtonCfgData.class).put(new ButtonCfgData("Lab"));
        box(ChartCfgData.class).put(new ChartCfgData("Lab"));
        ConfigActivity console = AppStart.openConsole(AppStart.launchWith(new ConsoleDev("Lab", 0)), 0).get();
        ListView list = AppStart.controlList(console);
        assertEquals(View.INVISIBLE, list.getChildAt(0).findViewById(R.id.deletebtn).getVisibility());
        shadowOf(console).clickMenuItem(R.id.edit_controls);
        AppStart.idle();

        // a double tap deletes one control
        View delete = list.getChildAt(0).findViewById(R.id.deletebtn);
        delete.performClick();
        delete.performClick();
        AppStart.idle();
        assertEquals(1, list.getCount());
        assertEquals(0, box(ButtonCfgData.class).count());
        assertEquals(1, box(ChartCfgData.class).count());
    }

    @Test
    public void deletingTheConsoleRemovesItAndItsControls() {
        box(SwitchCfgData.class).put(new SwitchCfgData("Lab"));
        box(SwitchCfgData.class).put(new SwitchCfgData("Other"));
        IotDeviceActivity grid = AppStart.launchWith(new ConsoleDev("Lab", 0), new ConsoleDev("Other", 0));
        ConfigActivity console = AppStart.openConsole(grid, 0).get();

        shadowOf(console).clickMenuItem(R.id.delete_console);
        assertTrue(console.isFinishing());
        assertEquals(CfgResultCode.CfgDELOK, shadowOf(console).getResultCode());
        shadowOf(grid).receiveResult(console.getIntent(), shadowOf(console).getResultCode(), shadowOf(console).getResultIntent());
        AppStart.idle();

        GridView gv = grid.findViewById(R.id.iotGridview);
        assertEquals(1, gv.getCount());
        assertEquals(1, box(ConsoleDev.class).count());
        assertEquals("Other", box(ConsoleDev.class).getAll().get(0).getConsoleName());
        assertEquals(1, box(SwitchCfgData.class).count());
        assertEquals("Other", box(SwitchCfgData.class).getAll().get(0).getConsoleName());
    }

    @Test
    public void configScreensRefuseAnEmptyField() {
        ConfigActivity console = AppStart.openConsole(AppStart.launchWith(new ConsoleDev("Lab", 0)), 0).get();
        int[][] screens = {{CfgAdapter.TYPE_BUTTON, R.string.keyvalempty}, {CfgAdapter.TYPE_COLORBUTTON, R.string.colorbtncfgempty},
                {CfgAdapter.TYPE_SWITCH, R.string.switchcfgempty}, {CfgAdapter.TYPE_CHART, R.string.switchcfgempty}};
        for (int[] screen : screens) {
            add(console, screen[0]);
            Activity activity = AppStart.start((Class<? extends Activity>) CFG_CLASSES[screen[0]],
                    shadowOf(console).getNextStartedActivityForResult().intent).get();
            fill(activity.getWindow(), "Name", "", null);
            assertFalse(activity.isFinishing());
            assertEquals(console.getString(screen[1]), ShadowToast.getTextOfLatestToast());
            if (screen[0] == CfgAdapter.TYPE_BUTTON) {
                fill(activity.getWindow(), "Name", "key", "");
                assertFalse(activity.isFinishing());
                EditText value = activity.findViewById(R.id.btncfg_clickvalue_content);
                assertEquals(InputType.TYPE_CLASS_NUMBER, value.getInputType() & InputType.TYPE_MASK_CLASS);
            }
        }
        add(console, CfgAdapter.TYPE_SLIDER);
        Dialog dialog = ShadowDialog.getLatestDialog();
        fill(dialog.getWindow(), "", "dim", null);
        assertTrue(dialog.isShowing());
        assertEquals(console.getString(R.string.switchcfgempty), ShadowToast.getTextOfLatestToast());
        assertEquals(0, AppStart.controlList(console).getCount());
        assertEquals(0, box(SeekbarCfgData.class).count());
    }

    private static final Class<?>[] CFG_CLASSES = {ButtonCfgActivity.class, ColorButtonCfgActivity.class, null,
            SwitchCfgActivity.class, ChartCfgActivity.class};
}

/*
 * Runs console and history screens under Robolectric against a live MQTT broker, with a second
 * Paho client playing the device. connectDevice reads the app's stored clientId, subscribes to
 * <id>/ctrl and queues every payload the app publishes, which nextSent hands out one at a time.
 * Incoming data is fed by publishing JSON to <id>/data. Each test first stores control configs,
 * then opens a console and waits for its link to be ready, and only then connects the device.
 * closeDevice disconnects the device after every test.
 */
package com.lanlelix.xtronpro_iot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.jaygoo.widget.RangeSeekBar;
import com.kyleduo.switchbutton.SwitchButton;
import com.lanlelix.xtronpro_iot.data.ButtonCfgData;
import com.lanlelix.xtronpro_iot.data.ChartCfgData;
import com.lanlelix.xtronpro_iot.data.ColorButtonCfgData;
import com.lanlelix.xtronpro_iot.data.ConsoleDev;
import com.lanlelix.xtronpro_iot.data.SeekbarCfgData;
import com.lanlelix.xtronpro_iot.data.SwitchCfgData;
import com.skydoves.colorpickerview.ColorPickerView;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import androidx.appcompat.app.AlertDialog;

/** Needs an MQTT broker on localhost:1883, which .ci/run starts. */
@RunWith(RobolectricTestRunner.class)
public class DeviceLinkTest {
    /**
     * Set only by connectDevice, so it stays null in a test that never calls it; closeDevice
     * checks for that.
     */
    private MqttClient device;
    /**
     * Written from Paho's callback thread and read on the test thread, so a blocking queue lets
     * the test wait with a timeout.
     */
    private final BlockingQueue<String> sent = new LinkedBlockingQueue<>();

    /** Plays the device's part: takes what the app sends on <id>/ctrl. */
    private String connectDevice(Context context) throws Exception {
        // The same clientId the app uses, so the device's topics are the app's topics.
        String id = context.getSharedPreferences("iotAccount", Context.MODE_PRIVATE).getString("clientId", "");
        // The "device-" prefix keeps this client id apart from the app's, since an MQTT broker
        // drops an older session when a second client connects with the same id.
        device = new MqttClient("tcp://localhost:1883", "device-" + id, new MemoryPersistence());
        device.connect();
        // QoS 1; each payload is decoded as UTF-8 and queued in arrival order for nextSent.
        device.subscribe(id + "/ctrl", 1, (topic, message) -> sent.add(new String(message.getPayload(), StandardCharsets.UTF_8)));
        return id;
    }

    private String nextSent() throws InterruptedException {
        AppStart.idle();
        // Waits at most 5 s; on timeout poll gives null and the test fails with "nothing sent"
        // instead of returning it.
        String message = sent.poll(5, TimeUnit.SECONDS);
        assertTrue("nothing sent", message != null);
        return message;
    }

    @After
    public void closeDevice() throws Exception {
        if (device != null) {
            device.disconnect();
            device.close();
        }
    }

    /**
     * Saves a control config through ConfigActivityTest.box; tests call it before opening the
     * console, which then lists what was saved.
     */
    private static <T> void store(Class<T> cls, T cfg) {
        ConfigActivityTest.box(cls).put(cfg);
    }

    @Test
    public void eachKindOfControlSendsItsEvent() throws Exception {
        // Every config names the console "Lab", the ConsoleDev launched below, so all four show on
        // the console at grid position 0.
        ButtonCfgData button = new ButtonCfgData("Lab");
        button.setEventKey("bell");
        button.setEventData("7");
        store(ButtonCfgData.class, button);
        SwitchCfgData sw = new SwitchCfgData("Lab");
        sw.setEventKey("fan");
        store(SwitchCfgData.class, sw);
        SeekbarCfgData slider = new SeekbarCfgData("Lab");
        slider.setEventKey("dim");
        store(SeekbarCfgData.class, slider);
        ColorButtonCfgData colour = new ColorButtonCfgData("Lab");
        colour.setEventKey("rgb");
        store(ColorButtonCfgData.class, colour);
        IotDeviceActivity grid = AppStart.launchWith(new ConsoleDev("Lab", 0));
        ConfigActivity console = AppStart.openConsole(grid, 0).get();
        // Waits up to 10 s for the console's link to report ready before the device joins and
        // anything is clicked.
        assertTrue(console.link.ready.await(10, TimeUnit.SECONDS));
        connectDevice(console);
        ListView list = AppStart.controlList(console);

        // each is id 1 in its own box, so the rows keep the order of loading: button, colour, slider, switch
        list.getChildAt(0).findViewById(R.id.button).performClick();
        assertEquals("{\"bell\":\"7\"}", nextSent());

        // Tapping the switch turns it on: the payload carries "1" and the stored SwitchCfgData now
        // has state true.
        list.getChildAt(3).findViewById(R.id.sb_custom_miui).performClick();
        assertEquals("{\"fan\":\"1\"}", nextSent());
        assertTrue(ConfigActivityTest.box(SwitchCfgData.class).get(sw.id).getState());

        RangeSeekBar bar = list.getChildAt(2).findViewById(R.id.bubbleSeekBar);
        // Press at the left thumb, release half the track width further: the press sends the start
        // value 0 and the release sends 50, so two messages arrive in that order.
        float thumb = bar.getProgressLeft();
        long now = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, thumb, 10, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, thumb + bar.getProgressWidth() / 2f, 10, 0));
        assertEquals("{\"dim\":\"0\"}", nextSent());
        assertEquals("{\"dim\":\"50\"}", nextSent());

        list.getChildAt(1).findViewById(R.id.flag_color_layout).performClick();
        AppStart.idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((ColorPickerView) dialog.findViewById(R.id.colorPickerView)).setInitialColor(Color.RED);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals("{\"rgb\":\"" + Color.RED + "\"}", nextSent());
        assertEquals(Color.RED, ConfigActivityTest.box(ColorButtonCfgData.class).get(colour.id).getFavColor());

        // After finishing, a fresh launch builds the switch from the stored state, so it shows on
        // without the earlier view.
        console.finish();
        SwitchButton restarted = AppStart.controlList(AppStart.openConsole(AppStart.launch().get(), 0).get())
                .getChildAt(3).findViewById(R.id.sb_custom_miui);
        assertTrue(restarted.isChecked());
    }

    @Test
    public void aChartShowsTheValuesSentToItsKey() throws Exception {
        // Two charts on one console: "t" gets data and "p" never does.
        ChartCfgData chart = new ChartCfgData("Lab");
        chart.setEventKey("t");
        store(ChartCfgData.class, chart);
        ChartCfgData quiet = new ChartCfgData("Lab");
        quiet.setEventKey("p");
        store(ChartCfgData.class, quiet);
        ConfigActivity console = AppStart.openConsole(AppStart.launchWith(new ConsoleDev("Lab", 0)), 0).get();
        assertTrue(console.link.ready.await(10, TimeUnit.SECONDS));
        String id = connectDevice(console);

        // Three messages on <id>/data; only the two with key "t" may become bars, so the chart
        // ends with 25 then 30 and the "h" one is skipped.
        device.publish(id + "/data", "{\"t\":\"25\"}".getBytes(StandardCharsets.UTF_8), 1, false);
        device.publish(id + "/data", "{\"h\":\"80\"}".getBytes(StandardCharsets.UTF_8), 1, false);
        device.publish(id + "/data", "{\"t\":\"30\"}".getBytes(StandardCharsets.UTF_8), 1, false);
        BarChart row = AppStart.controlList(console).getChildAt(0).findViewById(R.id.mChart);
        // The messages come in on the link's thread, so the test polls until the chart has exactly
        // two entries.
        AppStart.await(() -> row.getData() != null && row.getData().getEntryCount() == 2);
        BarData data = row.getData();
        assertEquals(25f, data.getDataSetByIndex(0).getEntryForIndex(0).getY(), 0f);
        assertEquals(30f, data.getDataSetByIndex(0).getEntryForIndex(1).getY(), 0f);

        // the chart that got nothing moves up into the deleted chart's row and shows no bars
        shadowOf(console).clickMenuItem(R.id.edit_controls);
        AppStart.idle();
        AppStart.controlList(console).getChildAt(0).findViewById(R.id.deletebtn).performClick();
        AppStart.idle();
        assertEquals(1, AppStart.controlList(console).getCount());
        BarData shown = ((BarChart) AppStart.controlList(console).getChildAt(0).findViewById(R.id.mChart)).getData();
        // Row 0 now holds the "p" chart, which must not inherit the deleted chart's 25 and 30.
        assertTrue(shown == null || shown.getEntryCount() == 0);
    }

    @Test
    public void theHistoryListsReceivedMessagesWithTheDate() throws Exception {
        IotDeviceActivity grid = AppStart.launchWith(new ConsoleDev("Lab", 0), new ConsoleDev("Garden", 0));
        GridView cells = grid.findViewById(R.id.iotGridview);
        // Taps the second cell, "Garden"; the grid starts MainActivity, which is then built from
        // that started intent.
        cells.performItemClick(cells.getChildAt(1), 1, 1);
        MainActivity history = AppStart.start(MainActivity.class, shadowOf(grid).getNextStartedActivity()).get();
        assertTrue(history.link.ready.await(10, TimeUnit.SECONDS));
        String id = connectDevice(history);
        AppStart.idle();

        device.publish(id + "/data", "{\"t\":\"25\"}".getBytes(StandardCharsets.UTF_8), 1, false);
        RecyclerView rows = (RecyclerView) ((ViewGroup) history.findViewById(android.R.id.content)).getChildAt(0);
        // the message arrives on the link's thread: the list changes only on the main thread
        long end = System.currentTimeMillis() + 10000;
        // Sleeps while the main looper has nothing queued, at most 10 s; it stops once the first
        // message has posted its update, and that update has not run yet, so the list is still
        // empty.
        while (shadowOf(Looper.getMainLooper()).isIdle() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        assertEquals(0, rows.getAdapter().getItemCount());
        device.publish(id + "/data", "{\"t\":\"26\"}".getBytes(StandardCharsets.UTF_8), 1, false);
        // Both messages become rows once the main thread runs; row 1 is the second one, "26".
        AppStart.await(() -> rows.getChildCount() == 2);
        // Rows are expected to show the receive date as dd/MM/yyyy, so today's date in that form
        // must match.
        String today = new SimpleDateFormat("dd/MM/yyyy").format(new Date());
        assertEquals("{\"t\":\"26\"}", ((TextView) rows.getChildAt(1).findViewById(R.id.data)).getText().toString());
        assertEquals(today, ((TextView) rows.getChildAt(1).findViewById(R.id.date)).getText().toString());
    }

    @Test
    public void withNoBrokerTheConsoleShowsAToastAndItsControls() throws Exception {
        IotDeviceActivity grid = AppStart.launchWith(new ConsoleDev("Lab", 0));
        // a port on this machine where no broker listens
        grid.getSharedPreferences("iotAccount", Context.MODE_PRIVATE).edit().putString("broker", "tcp://localhost:1").commit();
        ButtonCfgData button = new ButtonCfgData("Lab");
        button.setEventKey("bell");
        button.setEventData("1");
        store(ButtonCfgData.class, button);
        ConfigActivity console = AppStart.openConsole(grid, 0).get();

        // Polls until the latest toast is the mqtt_connect_failed text.
        AppStart.await(() -> console.getString(R.string.mqtt_connect_failed).equals(ShadowToast.getTextOfLatestToast()));
        ListView list = AppStart.controlList(console);
        assertEquals(1, list.getCount());
        // Tapping a control with no connection leaves the list as it was, one row.
        list.getChildAt(0).findViewById(R.id.button).performClick();
        assertEquals(1, list.getCount());
    }
}

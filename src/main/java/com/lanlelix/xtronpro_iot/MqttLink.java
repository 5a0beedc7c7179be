package com.lanlelix.xtronpro_iot;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Toast;

import com.lanlelix.xtronpro_iot.data.EvtData;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttAsyncClient;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;

/**
 * The link to the user's device through an MQTT broker, under the stored client id. Events go out
 * on "clientId/ctrl"; messages the device sends on "clientId/data" reach the listener on the MQTT
 * client's thread. Paho connects on its own thread; a failed connection shows a toast.
 */
public class MqttLink implements MqttCallback {

    public interface DataListener {
        void onData(String message);
    }

    private final Activity activity;
    private final DataListener listener;
    private final String clientId;
    private MqttAsyncClient client;
    /** Counted down once the data topic is subscribed. */
    final CountDownLatch ready = new CountDownLatch(1);

    public MqttLink(Activity activity, DataListener listener) {
        this.activity = activity;
        this.listener = listener;
        SharedPreferences sp = activity.getSharedPreferences("iotAccount", Context.MODE_PRIVATE);
        clientId = sp.getString("clientId", "");
        try {
            client = new MqttAsyncClient(sp.getString("broker", activity.getString(R.string.mqtt_broker)), clientId, new MemoryPersistence());
            client.setCallback(this);
            final IMqttActionListener subscribeListener = new IMqttActionListener() {
                @Override
                public void onSuccess(IMqttToken token) {
                    ready.countDown();
                }

                @Override
                public void onFailure(IMqttToken token, Throwable e) {
                    Log.w("MqttLink", "connect failed", e);
                    showFailure();
                }
            };
            client.connect(null, new IMqttActionListener() {
                @Override
                public void onSuccess(IMqttToken token) {
                    try {
                        // subscribeListener marks the link ready once the topic is subscribed.
                        client.subscribe(clientId + "/data", 1, null, subscribeListener);
                    } catch (MqttException e) {
                        subscribeListener.onFailure(token, e);
                    }
                }

                @Override
                public void onFailure(IMqttToken token, Throwable e) {
                    subscribeListener.onFailure(token, e);
                }
            });
        } catch (MqttException | IllegalArgumentException e) {
            Log.w("MqttLink", "bad broker address", e);
            showFailure();
        }
    }

    private void showFailure() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(activity, R.string.mqtt_connect_failed, Toast.LENGTH_LONG).show();
            }
        });
    }

    public void send(EvtData evt) {
        if (client == null) {
            return;
        }
        try {
            client.publish(clientId + "/ctrl", evt.toString().getBytes(StandardCharsets.UTF_8), 1, false);
        } catch (MqttException e) {
            Log.w("MqttLink", "not sent: " + evt, e);
        }
    }

    public void close() {
        if (client == null) {
            return;
        }
        try {
            if (client.isConnected()) {
                client.disconnect().waitForCompletion(1000);
            }
            client.close();
        } catch (MqttException e) {
            Log.w("MqttLink", "close failed", e);
        }
    }

    @Override
    public void connectionLost(Throwable cause) {
        Log.w("MqttLink", "connection lost", cause);
    }

    @Override
    public void messageArrived(String topic, MqttMessage message) {
        listener.onData(new String(message.getPayload(), StandardCharsets.UTF_8));
    }

    @Override
    public void deliveryComplete(IMqttDeliveryToken token) {
    }
}

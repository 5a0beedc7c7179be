package com.lanlelix.xtronpro_iot;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * The history: every message the device sends while this screen is open, newest last.
 */
public class MainActivity extends AppCompatActivity implements MqttLink.DataListener {
    private final ArrayList<IotSoilData> history = new ArrayList<>();
    private HistoryAdapter adapter;
    MqttLink link;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.history);
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new HistoryAdapter(history);
        recyclerView.setAdapter(adapter);
        setContentView(recyclerView);
        link = new MqttLink(this, this);
    }

    @Override
    public void onData(String message) {
        adapter.add(message);
    }

    @Override
    protected void onDestroy() {
        link.close();
        super.onDestroy();
    }
}

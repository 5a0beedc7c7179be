/*
 * Feeds a RecyclerView with history rows, each showing an IotSoilData value and its date. The
 * adapter keeps the caller's list itself, and onBindViewHolder reads rows from it by position. add
 * stamps a new row with today's date and posts both the append and the refresh to the main thread.
 * dataSetChanged posts only the refresh.
 */
package com.lanlelix.xtronpro_iot;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.ViewHolder> {
    /**
     * Same list object the constructor received; changes the caller makes to it directly need
     * dataSetChanged() before the view shows them.
     */
    private ArrayList<IotSoilData>history;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView mDataTextView;
        public TextView mDateTextView;

        public ViewHolder(View v)
        {
            super(v);
            mDataTextView = v.findViewById(R.id.data);
            mDateTextView = v.findViewById(R.id.date);
        }

    }

    public HistoryAdapter(ArrayList<IotSoilData>iotdata) {
        history = iotdata;
    }

    @NonNull
    @Override
    public HistoryAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View histview = LayoutInflater.from(parent.getContext()).inflate(R.layout.history_row, parent, false);
        return new ViewHolder(histview);
    }

    /**
     * The notify is posted to the main looper, so this can be called off the UI thread.
     */
    protected void dataSetChanged() {
        Handler mHandler = new Handler(Looper.getMainLooper());
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                notifyDataSetChanged();
            }
        });
    }
    public static String GetTime() {
        Date d = new Date(System.currentTimeMillis());
        // Day/month/year with two-digit day and month, in the device's default time zone; a new
        // formatter is built on each call.
        SimpleDateFormat sf = new SimpleDateFormat("dd/MM/yyyy");
        return sf.format(d);
    }

    /**
     * Appends at the end, stamped with today's date. The append and its notify are posted to the
     * main looper, so add() can be called off the UI thread.
     */
    public void add(String datastring) {
        // The row is built on the calling thread, but the list is changed only inside the posted
        // task, so the append and onBindViewHolder's reads run on the same main thread.
        final IotSoilData data = new IotSoilData();
        data.data = datastring;
        data.date = GetTime();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                history.add(data);
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onBindViewHolder(@NonNull HistoryAdapter.ViewHolder holder, int position) {
        IotSoilData data = history.get(position);
        holder.mDataTextView.setText(data.data);
        holder.mDateTextView.setText(data.date);
    }

    @Override
    public int getItemCount() {
        return history.size();
    }
}

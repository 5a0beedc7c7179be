/*
 * Shows each ConsoleDev in a GridView as a button labelled with the console's name, reading from
 * the list the activity passed in. One click listener is shared by every button. At click time it
 * finds the button's grid item through the GridView and forwards that item's position and console
 * to the registered customButtonListener. Recycled item views carry a ViewHolder tag holding the
 * button and its original background, and getView sets the button's background from the console
 * type.
 */
package com.lanlelix.xtronpro_iot;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;

import com.lanlelix.xtronpro_iot.data.ConsoleDev;
import com.lanlelix.xtronpro_iot.data.ConsoleType;

import java.util.ArrayList;

public class IotDeviceAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<ConsoleDev> consoles;

    public interface customButtonListener {
        public void onButtonClickListner(int position,ConsoleDev dev);
    }
    /**
     * Receives button taps; while it is null, taps are ignored.
     */
    customButtonListener customListner;

    public void setCustomButtonListner(customButtonListener listener) {
        this.customListner = listener;
    }

    public IotDeviceAdapter(Context context, ArrayList<ConsoleDev> data) {
        this.context = context;
        this.consoles = data;
    }

    public int getCount() {
        return consoles.size();
    }

    /**
     * Returns the position, not the console; callers index consoles themselves.
     */
    public Object getItem(int position) {
        return position;
    }

    public long getItemId(int position) {
        return position;
    }

    private class ViewHolder {
        Button consoleBtn;
        Drawable defaultBackground;
    }

    private View.OnClickListener myButtonClickListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View v) {

            // the button sits inside the grid item; resolve the item's position in the GridView
            View parent=(View) v.getParent();
            // Assumes the button's direct parent is the item's root view and that root's parent is
            // the GridView; getPositionForView maps that root to its adapter position.
            GridView gridView=(GridView) parent.getParent();
            int realPosition = gridView.getPositionForView(parent);
            System.out.println("click pos: " + realPosition);

            if(customListner != null) {
                customListner.onButtonClickListner(realPosition, consoles.get(realPosition));
            }

        }
    };

    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.console_item, parent, false);
            holder = new ViewHolder();
            holder.consoleBtn = convertView.findViewById(R.id.consoleBtn);
            // Recorded once when the view is inflated, so a recycled view last used for a
            // controller console can get its layout background back.
            holder.defaultBackground = holder.consoleBtn.getBackground();
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder)convertView.getTag();
        }
        ConsoleDev dev = consoles.get(position);
        holder.consoleBtn.setText(dev.getConsoleName());
        // One listener instance serves every button because the position is looked up at click
        // time, not captured when the view is bound.
        holder.consoleBtn.setOnClickListener(myButtonClickListener);
        // Only type 0 gets a background here; other types keep the layout's own.
        if(dev.getConsoleType() == ConsoleType.CONSOLE_CONTROLLER_MONITOR) {
            holder.consoleBtn.setBackgroundResource(R.drawable.ctlmonitor_button);
        } else {
            holder.consoleBtn.setBackground(holder.defaultBackground);
        }
        return convertView;
    }
}

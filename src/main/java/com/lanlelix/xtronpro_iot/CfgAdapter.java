/*
 * Binds a caller-owned list of control configs to ListView rows, choosing one of five row layouts
 * from each element's class. getItemViewType maps the class to a type, and getView inflates or
 * recycles a row of that type, caches its child views in a holder stored as the view tag, and
 * fills them from the element. An editing flag, changed through updateEditing, shows the delete
 * buttons, enables list item clicks and disables sliders and charts. Row buttons, switches,
 * sliders and delete buttons report back by list position through three listener interfaces the
 * owner registers, and chart rows draw BarData the owner supplies per position.
 */
package com.lanlelix.xtronpro_iot;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;
import com.kyleduo.switchbutton.SwitchButton;
import com.lanlelix.xtronpro_iot.data.ButtonCfgData;
import com.lanlelix.xtronpro_iot.data.ChartCfgData;
import com.lanlelix.xtronpro_iot.data.ColorButtonCfgData;
import com.lanlelix.xtronpro_iot.data.SeekbarCfgData;
import com.lanlelix.xtronpro_iot.data.SwitchCfgData;
import com.lanlelix.xtronpro_iot.view.CustomRangeSeekBar;

import java.util.ArrayList;
import java.util.HashMap;

public class CfgAdapter extends BaseAdapter {

    /**
     * Receives both plain or color button clicks and switch toggles, each as a list position;
     * while it is null those events are dropped.
     */
    CfgButtonListener customListner;
    DeleteButtonListener deleteButtonListener;
    SliderDataChangeListener sliderDataChangeListener;
    private Context context;

    private boolean isEditing;
    /**
     * Chart data keyed by list position, not by chart, so after rows are removed or reordered the
     * owner must supply a matching map again. It starts empty, so chart rows render with no data
     * until setBarChartData is called.
     */
    private HashMap<Integer, BarData> myBarDataMap = new HashMap<>();

    public final static int TYPE_BUTTON  = 0;
    public final static int TYPE_COLORBUTTON = 1;
    public final static int TYPE_SLIDER  = 2;
    public final static int TYPE_SWITCH  = 3;
    public final static int TYPE_CHART   = 4;

    /**
     * The owner's list itself is held, and getCount and getView read it on each call, so additions
     * and removals show up after notifyDataSetChanged.
     */
    private ArrayList cfgctls;

    /**
     * Finds the row by walking up from the clicked view: the view's parent must be the row root
     * and the row's parent the ListView, or the casts fail. getPositionForView then gives the
     * adapter position, for example 3 for the fourth row, and that is what the listener receives.
     */
    private View.OnClickListener myButtonClickListener =new View.OnClickListener(){

        @Override
        public void onClick(View v) {
            View rowView = (View) v.getParent();
            ListView listView = (ListView) rowView.getParent();
            final int position = listView.getPositionForView(rowView);
            System.out.println("click pos: " + position);
            if(null != customListner) {
                customListner.onButtonClickListner(position);
            }
        }
    };

    //删除cfg控件
    private View.OnClickListener deleteClickListener =new OnOneOffClickListener() {

        @Override
        public void onSingleClick(View v) {
            // Same parent walk as the button listener; only delete buttons in edit mode carry this
            // listener.
            View rowView = (View) v.getParent();
            ListView listView = (ListView) rowView.getParent();
            final int position = listView.getPositionForView(rowView);
            if(null != deleteButtonListener) {
                deleteButtonListener.onDelButtonClickListner(position);
            }
        }
    };

    public CfgAdapter(Context context, ArrayList controls)
    {
        this.context = context;
        this.cfgctls = controls;
    }

    public void setCustomButtonListner(CfgButtonListener listner)
    {
        this.customListner = listner;
    }

    public void setDeleteButtonListener(DeleteButtonListener listner)
    {
        this.deleteButtonListener = listner;
    }

    public void setSliderDataChangeListener(SliderDataChangeListener listener)
    {
        this.sliderDataChangeListener = listener;
    }

    /**
     * The map object is held directly, so later changes the owner makes to it appear at the next
     * getView for that position.
     */
    public void setBarChartData(HashMap<Integer, BarData> dataMap)
    {
        this.myBarDataMap = dataMap;
    }

    @Override
    public int getCount()
    {
        return cfgctls.size();
    }

    /**
     * notifyDataSetChanged makes the ListView rebind every visible row, which switches delete
     * buttons, enabled states and listeners over at once.
     */
    public void updateEditing(boolean editing){
        this.isEditing = editing;
        notifyDataSetChanged();
    }

    /**
     * Classes are checked in this order, and any element that matches none of the first four is
     * treated as a chart, which getView then casts to ChartCfgData. For example, a SwitchCfgData
     * yields 3 and a ChartCfgData falls through to 4.
     */
    @Override
    public int getItemViewType(int position) {
        if(cfgctls.get(position) instanceof ButtonCfgData) {
            return TYPE_BUTTON;
        }
        else if(cfgctls.get(position) instanceof ColorButtonCfgData) {
            return TYPE_COLORBUTTON;
        }
        else if(cfgctls.get(position) instanceof SeekbarCfgData) {
            return TYPE_SLIDER;
        }
        else if(cfgctls.get(position) instanceof SwitchCfgData)
            return TYPE_SWITCH;
        else
            return TYPE_CHART;
    }

    /**
     * Must cover every value getItemViewType returns (0 to 4). The ListView keeps one recycle pool
     * per type, so a convertView reaching getView always holds the holder class for its own type.
     */
    @Override
    public int getViewTypeCount() {
        return 5;
    }

    /**
     * Returns the position itself rather than the element; callers that need the config must read
     * their own list.
     */
    @Override
    public Object getItem(int i)
    {
        return i;
    }

    @Override
    public long getItemId(int i)
    {
        return i;
    }

    /**
     * Together with isEnabled, ListView item clicks and selection happen only in edit mode;
     * outside edit mode, rows respond only through their own buttons.
     */
    @Override
    public boolean areAllItemsEnabled() {
        return isEditing;
    }

    @Override
    public boolean isEnabled(int position) {
        return isEditing;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {

            int type = getItemViewType(position);
        // INVISIBLE rather than GONE keeps the delete button's space in the layout, so rows do not
        // shift when editing toggles.
        int deleteVisibility = isEditing ? View.VISIBLE : View.INVISIBLE;

            switch(type)
            {
                //ButtonHolder
                case TYPE_BUTTON:
                {
                    ButtonHolder holder = null;

                    //initialize the holder
                    if(view == null)
                    {
                        // Inflated with no parent, so the root's layout attributes from the XML
                        // are not applied against the ListView.
                        view = LayoutInflater.from(context).inflate(R.layout.normal_button_item, null);
                        holder = new ButtonHolder();
                        holder.titleView = view.findViewById(R.id.ctlname);
                        holder.normalBtn = view.findViewById(R.id.button);
                        holder.deleteBtn = view.findViewById(R.id.deletebtn);

                        // A focusable child in a list row stops the ListView from delivering item
                        // clicks for that row, so both buttons are made non-focusable.
                        holder.normalBtn.setFocusable(false);
                        holder.normalBtn.setFocusableInTouchMode(false);
                        holder.deleteBtn.setFocusable(false);
                        holder.deleteBtn.setFocusableInTouchMode(false);

                        view.setTag(holder);
                    } else {
                        holder = (ButtonHolder) view.getTag();
                    }

                    ButtonCfgData btnData = (ButtonCfgData)cfgctls.get(position);
                    holder.titleView.setText(btnData.getButtonName());
                    // Listeners are set on every bind, not only at inflation, because a recycled
                    // row may last have served another position or mode.
                    holder.normalBtn.setOnClickListener(myButtonClickListener);

                    holder.deleteBtn.setVisibility(deleteVisibility);

                    // In normal mode the delete listener is cleared as well as hidden, so a
                    // recycled row cannot delete anything.
                    if(isEditing)
                    {
                        holder.deleteBtn.setOnClickListener(deleteClickListener);
                    } else {
                        holder.deleteBtn.setOnClickListener(null);
                    }
                }
                break;
                case TYPE_COLORBUTTON:
                {
                    ColorButtonHolder holder = null;

                    if(view == null)
                    {
                        view = LayoutInflater.from(context).inflate(R.layout.color_button_item, null);
                        holder = new ColorButtonHolder();
                        holder.titleView = view.findViewById(R.id.ctlname);
                        holder.colorFlagView = view.findViewById(R.id.flag_color_layout);
                        holder.colBtn = view.findViewById(R.id.button);
                        holder.deleteBtn = view.findViewById(R.id.deletebtn);

                        holder.colBtn.setFocusable(false);
                        holder.colBtn.setFocusableInTouchMode(false);
                        holder.deleteBtn.setFocusable(false);
                        holder.deleteBtn.setFocusableInTouchMode(false);

                        view.setTag(holder);
                    } else {
                        holder = (ColorButtonHolder) view.getTag();
                    }

                    ColorButtonCfgData btnData = (ColorButtonCfgData) cfgctls.get(position);
                    holder.titleView.setText(btnData.getColorpickerName());
                    holder.colBtn.setOnClickListener(myButtonClickListener);

                    holder.deleteBtn.setVisibility(deleteVisibility);

                    // In edit mode the color swatch stops forwarding clicks; outside edit mode it
                    // reports a click with the same position as the button does.
                    if(isEditing)
                    {
                        holder.colorFlagView.setOnClickListener(null);
                        holder.deleteBtn.setOnClickListener(deleteClickListener);
                    } else {
                        holder.colorFlagView.setOnClickListener(myButtonClickListener);
                        holder.deleteBtn.setOnClickListener(null);
                    }

                    // The color is set on every bind so a recycled row does not keep the previous
                    // entry's color.
                    holder.colorFlagView.setCardBackgroundColor(btnData.getFavColor());
                }
                break;
                case TYPE_SLIDER:
                {
                    SliderHolder holder = null;

                    if(view == null)
                    {
                        view = LayoutInflater.from(context).inflate(R.layout.slider_item, null);
                        holder = new SliderHolder();
                        holder.titleView = view.findViewById(R.id.ctlname);
                        holder.seekBar = view.findViewById(R.id.bubbleSeekBar);
                        // The "0" pattern shows indicator values as whole numbers, matching the
                        // rounded ints sent to the listener.
                        holder.seekBar.setIndicatorTextDecimalFormat("0");
                        holder.deleteBtn = view.findViewById(R.id.deletebtn);

                        holder.deleteBtn.setFocusable(false);
                        holder.deleteBtn.setFocusableInTouchMode(false);

                        view.setTag(holder);
                    } else {
                        holder = (SliderHolder) view.getTag();
                    }

                    SeekbarCfgData sliderdata = (SeekbarCfgData) cfgctls.get(position);
                    holder.titleView.setText(sliderdata.getSliderName());
                    // The range comes from the element on each bind, since a recycled slider keeps
                    // the last row's range.
                    holder.seekBar.setRange(sliderdata.getMinVal(), sliderdata.getMaxVal());
                    // A new listener per bind captures this row's position and replaces the one a
                    // recycled slider held. Only the left thumb is reported, rounded to the
                    // nearest int, so 37.6 arrives as 38 and 37.4 as 37.
                    holder.seekBar.setOnRangeChangedListener(new OnRangeChangedListener() {
                        @Override
                        public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                            if(null != sliderDataChangeListener)
                                sliderDataChangeListener.onSliderDataChangeListener(position, Math.round(leftValue));
                        }

                        @Override
                        public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

                        }

                        @Override
                        public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {

                            System.out.println("stop track: ");
                        }
                    });

                    holder.deleteBtn.setVisibility(deleteVisibility);

                    // The enabled state is set in both branches because a recycled slider keeps
                    // whatever state its last bind gave it.
                    if(isEditing)
                    {
                        holder.seekBar.setEnabled(false);
                        holder.deleteBtn.setOnClickListener(deleteClickListener);
                    } else {
                        holder.seekBar.setEnabled(true);
                        holder.deleteBtn.setOnClickListener(null);
                    }
                }
                break;
                case TYPE_SWITCH:
                {
                    SwitchHolder holder = null;

                    if(view == null)
                    {
                        view = LayoutInflater.from(context).inflate(R.layout.switch_item, null);
                        holder = new SwitchHolder();
                        holder.titleView = view.findViewById(R.id.ctlname);
                        holder.switchBtn = view.findViewById(R.id.sb_custom_miui);
                        holder.deleteBtn = view.findViewById(R.id.deletebtn);

                        holder.deleteBtn.setFocusable(false);
                        holder.deleteBtn.setFocusableInTouchMode(false);

                        view.setTag(holder);
                    } else {
                        holder = (SwitchHolder) view.getTag();
                    }

                    // The switch is non-focusable in edit mode so the row can take item clicks,
                    // and becomes focusable again otherwise.
                    holder.switchBtn.setFocusable(isEditing ? false:true);
                    holder.switchBtn.setFocusableInTouchMode(isEditing ? false:true);

                    final SwitchCfgData swidata = (SwitchCfgData)cfgctls.get(position);
                    holder.titleView.setText(swidata.getSwitchName());
                    // The old listener is removed before restoring the saved state; otherwise
                    // setCheckedImmediately on a recycled row would fire the previous row's
                    // listener, writing this state into the wrong element and notifying the owner.
                    holder.switchBtn.setOnCheckedChangeListener(null);
                    holder.switchBtn.setCheckedImmediately(swidata.getState());

                    // A toggle stores the new state in the element itself and then reports the
                    // position through the button listener, so the owner reads the state back from
                    // its list.
                    holder.switchBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                            swidata.setState(b);
                            if(null != customListner) {
                                customListner.onButtonClickListner(position);
                            }
                        }
                    });

                    holder.deleteBtn.setVisibility(deleteVisibility);

                    if(isEditing)
                    {
                        holder.deleteBtn.setOnClickListener(deleteClickListener);
                    } else {
                        holder.deleteBtn.setOnClickListener(null);
                    }
                }
                break;
                case TYPE_CHART:
                {
                    ChartHolder holder = null;

                    if(view == null)
                    {
                        view = LayoutInflater.from(context).inflate(R.layout.chart_item, null);
                        holder = new ChartHolder();

                        holder.titleView    = view.findViewById(R.id.ctlname);
                        holder.chart        = view.findViewById(R.id.mChart);
                        holder.deleteBtn = view.findViewById(R.id.deletebtn);

                        // Chart setup runs once per inflated row; recycled rows keep that setup.
                        chart_util.chart_init(holder.chart);

                        holder.deleteBtn.setFocusable(false);
                        holder.deleteBtn.setFocusableInTouchMode(false);

                        view.setTag(holder);
                    } else {
                        holder = (ChartHolder) view.getTag();
                    }

                    final ChartCfgData chartCfgData = (ChartCfgData) cfgctls.get(position);
                    holder.titleView.setText(chartCfgData.getChartName());

                    // The lookup is by row position; when no entry exists the chart is cleared, so
                    // a recycled row does not show another chart's bars.
                    BarData data = myBarDataMap.get(position);

                    if(null != data) {
                        holder.chart.setData(data);
                        // Pads the x range by half a bar width so the first and last bars are
                        // drawn fully inside the axis.
                        holder.chart.setFitBars(true);
                    } else {
                        holder.chart.setData(null);
                    }

                    holder.deleteBtn.setVisibility(deleteVisibility);

                    // Both enabled and touch state are set on every bind, since a recycled chart
                    // keeps the mode of its last bind.
                    if(isEditing)
                    {
                        holder.chart.setEnabled(false);
                        holder.chart.setTouchEnabled(false);
                        holder.deleteBtn.setOnClickListener(deleteClickListener);
                    } else {
                        holder.chart.setEnabled(true);
                        holder.chart.setTouchEnabled(true);
                        holder.deleteBtn.setOnClickListener(null);
                    }
                }

                break;
            }

        return view;
    }

    /**
     * Also receives switch toggles, so a position may refer to a button, a color button or a
     * switch.
     */
    public interface CfgButtonListener{
        void onButtonClickListner(int position);
    }

    public interface SliderDataChangeListener{
        /**
         * The progress is the left thumb value rounded to an int, in the element's own min to max
         * range.
         */
        void onSliderDataChangeListener(int position, int progress);
    }

    /**
     * The adapter never removes the element itself, so the owner must update its list and call
     * notifyDataSetChanged.
     */
    public interface DeleteButtonListener {
        void onDelButtonClickListner(int position);
    }

    /**
     * Cached child views of a plain button row, stored as the row's tag so a recycled row skips
     * findViewById; the other holders follow the same pattern.
     */
    private class ButtonHolder{
        TextView titleView;
        Button normalBtn;
        ImageButton deleteBtn ;
    }

    private class ColorButtonHolder{
        TextView titleView;
        Button colBtn;
        CardView colorFlagView;
        ImageButton deleteBtn;
    }

    private class SliderHolder{
        CustomRangeSeekBar seekBar;
        TextView titleView;
        ImageButton deleteBtn;
    }

    private class SwitchHolder{
        SwitchButton switchBtn;
        TextView titleView;
        ImageButton deleteBtn;
    }

    private class ChartHolder{
        BarChart chart;
        TextView titleView;
        ImageButton deleteBtn;
    }
}

/*
 * Lets the user edit one colour-button configuration and return it to the activity that started
 * this one. onCreate reads the config object and a new-or-existing flag from the starting intent
 * and fills the name and event-key fields from the object. The save button requires both fields to
 * be non-empty. It writes them back into that same object and returns it with a result code chosen
 * by the flag. dispatchTouchEvent uses isShouldHideInput to hide the soft keyboard when a press
 * lands outside the focused EditText.
 */
package com.lanlelix.xtronpro_iot;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.lanlelix.xtronpro_iot.data.CfgResultCode;
import com.lanlelix.xtronpro_iot.data.ColorButtonCfgData;

public class ColorButtonCfgActivity extends AppCompatActivity {
    /**
     * Config being edited, taken from the "colorbtncfgInfo" extra; onCreate reads from it with no
     * null check, so callers must always supply it.
     */
    private ColorButtonCfgData currentCfg;
    /**
     * Selects the result code on save; it is false when the extra is absent, so the edit is then
     * reported as an update.
     */
    private boolean isnewcfg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        currentCfg = (ColorButtonCfgData) intent.getSerializableExtra("colorbtncfgInfo");
        isnewcfg = intent.getBooleanExtra("newcolorbtncfg", false);

        setContentView(R.layout.activity_colorbuttonconfig);
        getSupportActionBar().hide();

        Button backbtn = findViewById(R.id.backbtn);
        backbtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });

        EditText editname = findViewById(R.id.btncfg_editname);
        editname.setText(currentCfg.getColorpickerName());

        EditText editclickkey = findViewById(R.id.btncfg_clickkey_content);
        // The key field is filled only for a non-empty key, so an empty or null key leaves
        // whatever the layout gives the field.
        if (currentCfg.getEventKey() != null && currentCfg.getEventKey().length() > 0)
            editclickkey.setText(currentCfg.getEventKey());

        Button savecfgbtn = findViewById(R.id.savecfgbtn);
        savecfgbtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Whitespace-only text counts as non-empty here; if either field is empty, a toast
                // is shown and the screen stays open with nothing returned.
                if(editname.getText().toString().length()>0 && editclickkey.getText().toString().length()>0) {
                    currentCfg.setColorpickerName(editname.getText().toString());
                    currentCfg.setEventKey(editclickkey.getText().toString());
                    Intent intent = new Intent();
                    // The returned config uses the key "newcolorbtncfg", the same key that carried
                    // the boolean flag on the way in.
                    intent.putExtra("newcolorbtncfg", currentCfg);
                    if(isnewcfg) {
                        setResult(CfgResultCode.CfgSaveOK, intent);
                    }
                    else {
                        setResult(CfgResultCode.CfgUpdateOK, intent);
                    }
                    finish();
                }
                else {
                    Toast.makeText(ColorButtonCfgActivity.this, R.string.colorbtncfgempty, Toast.LENGTH_SHORT).show();
                }
            }
        });

    }
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        /*
         * Return the touch events for EditText to judge whether they are processed or not.
         * 返回EditText部分的触摸事件,根据当前点击位置判断是否是对应输入框消费
         */
        if(ev.getAction() == MotionEvent.ACTION_DOWN) {
            // Focus may be null or a non-EditText view; isShouldHideInput returns false for both,
            // so the keyboard is left alone.
            View v = getCurrentFocus();
            if(isShouldHideInput(v, ev)) {
                InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if(im != null) {
                    im.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            // The press is still dispatched after hiding the keyboard, so the view under the
            // finger also receives it.
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有 TouchEvent 了
        if(getWindow().superDispatchTouchEvent(ev))
            return true;
        // Non-down events go to the window first and reach the activity's onTouchEvent only if
        // nothing in the window consumed them.
        return onTouchEvent(ev);
    }
    /**
     * 通过判断点击是否在editText，以此判断是否是输入框消费
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if(v != null && (v instanceof EditText)) {
            int[] leftTop = { 0, 0 };
            // Window coordinates match the event's coordinates here because the activity receives
            // the event before any view offsets it.
            v.getLocationInWindow(leftTop);// 得到view在当前窗口的绝对坐标
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom =top +  v.getHeight();
            int right =left + v.getWidth();
            // Example: an EditText at left 40, top 300, size 200x60 spans x 40..240 and y
            // 300..360, so a press at (100, 320) keeps the keyboard and (100, 400) hides it; the
            // strict comparisons treat a press exactly on an edge as outside.
            if(event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom) {
                return false;
            }
            else {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces the action bar with the inflated actionbar_layout, shown as a centered full-size
     * custom view with home and title hidden, and sets its title text and back-button behaviour.
     */
    private void setCustomActionBar() {
        ActionBar.LayoutParams lp = new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT, Gravity.CENTER);
        LayoutInflater infla = LayoutInflater.from(this);
        View v = infla.inflate(R.layout.actionbar_layout, null);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setCustomView(v, lp);
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setDisplayShowHomeEnabled(false);
        actionBar.setDisplayShowTitleEnabled(false);

        PixelTextView title = v.findViewById(R.id.title);
        if (title != null) {
            title.setText(R.string.seekbarcfg_actionbar_title);
        }
        ImageButton    bckbtn=v.findViewById(R.id.backbtn);
        bckbtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });
        ImageButton subbtn=v.findViewById(R.id.subbtn);
        subbtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

            }
        });
    }
}

/*
 * Edits one ButtonCfgData passed in by the launcher and returns it as the activity result.
 * onCreate reads the object and a new-or-edit flag from the launching Intent and fills three text
 * fields from it. The save button writes the fields back, sets the event type and finishes with
 * the object attached, while the back button finishes with no result set. dispatchTouchEvent and
 * isShouldHideInput work together to dismiss the soft keyboard when a press lands outside the
 * focused EditText.
 */
package com.lanlelix.xtronpro_iot;

import android.content.Context;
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

import com.lanlelix.xtronpro_iot.data.ButtonCfgData;
import com.lanlelix.xtronpro_iot.data.CfgResultCode;

public class ButtonCfgActivity extends AppCompatActivity {

    /**
     * Result code for saving an existing button; ChartCfgActivity uses it for edited charts too,
     * so a caller can treat both kinds of edit with one code.
     */
    public static final int ButtonCfgUpdate = 4;
    /**
     * The object being edited; save mutates this same instance before attaching it to the result
     * Intent.
     */
    private ButtonCfgData currentCfg;
    /**
     * Picks the result code on save; it stays false when the "newbuttoncfg" extra is absent, which
     * marks an edit.
     */
    private boolean isnewcfg = false;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The launcher must supply a ButtonCfgData under "buttonInfo", because the name field
        // below dereferences it with no null check.
        this.currentCfg = (ButtonCfgData)getIntent().getSerializableExtra("buttonInfo");
        this.isnewcfg = getIntent().getBooleanExtra("newbuttoncfg", false);

        setContentView(R.layout.activity_btnconfig);
        // The layout carries its own back button, so the support action bar is hidden;
        // getSupportActionBar is dereferenced directly, so the theme must provide one.
        getSupportActionBar().hide();

        Button button = findViewById(R.id.backbtn);

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finishing here sets no result, so the caller receives the default canceled
                // result.
                finish();
            }
        });

        EditText name_edit = findViewById(R.id.btncfg_editname);
        name_edit.setText(this.currentCfg.getButtonName());
        EditText clickkey_edit = findViewById(R.id.btncfg_clickkey_content);

        EditText clickval_edit = findViewById(R.id.btncfg_clickvalue_content);
            // The key and value fields are prefilled only when both the stored data and the stored
            // key are non-empty; a config with a key but no data shows both fields blank.
            if(null != this.currentCfg.getEventData() && this.currentCfg.getEventData().length() > 0) {
                if(null != this.currentCfg.getEventKey() && this.currentCfg.getEventKey().length() > 0) {
                    clickkey_edit.setText(this.currentCfg.getEventKey());
                    clickval_edit.setText(this.currentCfg.getEventData());
                }
            }

        Button save_btn = findViewById(R.id.savecfgbtn);
        save_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // All three fields must be non-empty. For example, name "Light", key "led" and an
                // empty value shows the toast and keeps the screen open with nothing saved.
                if(name_edit.getText().toString().length() > 0 && clickkey_edit.getText().toString().length() > 0 && clickval_edit.getText().toString().length() > 0) {
                    currentCfg.setButtonName(name_edit.getText().toString());
                    // The event type is overwritten with 1 on every save, whatever the object held
                    // before.
                    currentCfg.setEventType(1);
                    String eventKey = clickkey_edit.getText().toString();
                    String eventData = clickval_edit.getText().toString();
                    currentCfg.setEventKey(eventKey);
                    currentCfg.setEventData(eventData);
                    Intent intent = new Intent();
                    intent.putExtra("newbtncfg", currentCfg);
                    // Result code 2 marks a new config and ButtonCfgUpdate (4) an edited one. Both
                    // carry the updated object under "newbtncfg".
                    if(isnewcfg)
                        setResult(CfgResultCode.CfgSaveOK, intent);
                    else
                        setResult(ButtonCfgUpdate, intent);
                    finish();
                }
                else
                {
                    Toast.makeText(ButtonCfgActivity.this, R.string.keyvalempty, Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the press that starts a gesture checks focus, so move and up events never hide the
        // keyboard. The press is still dispatched afterwards so the touched view receives it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // Other actions follow Activity's default order: the window's view hierarchy gets the
        // event first, and onTouchEvent runs only if no view consumed it.
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * Returns true only when v is an EditText and the press falls outside its bounds in window
     * coordinates; a null or non-EditText view returns false, so the keyboard is left alone.
     * Example: a field at left 40, top 200, 300 wide and 50 high gives right 340 and bottom 250,
     * so a press at (100, 220) returns false and one at (100, 300) returns true. The comparisons
     * are strict, so a press exactly on an edge counts as outside.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom     = top + v.getHeight();
            int right      = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Installs R.layout.actionbar_layout as the action bar's only content with home and title
     * hidden. It sets the title text only if that layout has a title view, and makes the layout's
     * back button finish the activity.
     */
    private void setCustomActionBar()
    {
        ActionBar.LayoutParams layout = new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT, Gravity.CENTER);
        View actionbar = LayoutInflater.from(this).inflate(R.layout.actionbar_layout, null);
        ActionBar ab = getSupportActionBar();
        ab.setCustomView(actionbar, layout);
        ab.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        ab.setDisplayShowCustomEnabled(true);
        ab.setDisplayShowHomeEnabled(false);
        ab.setDisplayShowTitleEnabled(false);
        PixelTextView titleView  = actionbar.findViewById(R.id.title);
        if(titleView != null)
            titleView.setText(R.string.buttoncfg_actionbar_title);
        ImageButton back = actionbar.findViewById(R.id.backbtn);

        back.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                finish();
            }
        });

        ImageButton sub = actionbar.findViewById(R.id.subbtn);

        sub.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {

            }
        });
    }
}

/*
 * Edits one ChartCfgData passed in the launching Intent, offering a name and a data key, and
 * returns the object as the activity result. onCreate reads the object and a new-or-edit flag and
 * prefills both fields. The save button writes them back and finishes with a result code chosen by
 * that flag. The touch handling matches ButtonCfgActivity and hides the keyboard when a press
 * lands outside the focused EditText.
 */
package com.lanlelix.xtronpro_iot;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.lanlelix.xtronpro_iot.data.CfgResultCode;
import com.lanlelix.xtronpro_iot.data.ChartCfgData;

public class ChartCfgActivity  extends AppCompatActivity {

    private ChartCfgData currentCfg;
    private boolean isnewcfg;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // A ChartCfgData must arrive under "chartcfgInfo", since the name field dereferences it at
        // once; "newchartcfg" defaults to false, which marks an edit.
        this.currentCfg = (ChartCfgData)getIntent().getSerializableExtra("chartcfgInfo");
        this.isnewcfg = getIntent().getBooleanExtra("newchartcfg", false);

        setContentView(R.layout.activity_chartconfig);
        getSupportActionBar().hide();

        Button button = findViewById(R.id.backbtn);

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Leaves without setting a result, so the caller sees the default canceled result.
                finish();
            }
        });

        EditText name_edit = findViewById(R.id.btncfg_editname);
        name_edit.setText(this.currentCfg.getChartName());
        EditText datakey_edit = findViewById(R.id.btncfg_clickkey_content);

        // The key field stays empty when the stored key is null or empty.
        if(null != this.currentCfg.getEventKey() && this.currentCfg.getEventKey().length() > 0) {
            datakey_edit.setText(this.currentCfg.getEventKey());
        }

        Button save_btn = findViewById(R.id.savecfgbtn);
        save_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both name and key must be non-empty; otherwise a toast is shown and nothing is
                // saved or returned.
                if(name_edit.getText().toString().length() > 0 && datakey_edit.getText().toString().length() > 0) {

                    String eventKey = datakey_edit.getText().toString();
                    currentCfg.setChartName(name_edit.getText().toString());
                    currentCfg.setEventKey(eventKey);
                    Intent intent = new Intent();
                    intent.putExtra("newchartcfgInfo", currentCfg);
                    // Uses the same result codes as ButtonCfgActivity: 2 for a new chart and
                    // ButtonCfgUpdate (4) for an edited one, with the object under
                    // "newchartcfgInfo".
                    if(isnewcfg)
                        setResult(CfgResultCode.CfgSaveOK, intent);
                    else
                        setResult(ButtonCfgActivity.ButtonCfgUpdate, intent);
                    finish();
                }
                else
                {
                    Toast.makeText(ChartCfgActivity.this, R.string.switchcfgempty, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the press that starts a gesture can hide the keyboard, and it is still dispatched
        // afterwards so the touched view receives it.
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
        // Other actions go to the window's view hierarchy first, and onTouchEvent runs only if
        // nothing consumed them.
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * Returns true only for a focused EditText touched outside its window bounds; edges count as
     * outside because the checks are strict, and a null or non-EditText focus returns false.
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
}

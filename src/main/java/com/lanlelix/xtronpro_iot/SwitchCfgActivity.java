/*
 * Edits one switch configuration handed over in the launching Intent and returns it to the caller.
 * onCreate reads the SwitchCfgData from extra "swcfgInfo" and the flag "newswcfg", fills the name
 * and key fields, and wires the back and save buttons. Save writes the edited fields back into
 * that same object and finishes with it under "newswcfgInfo", choosing the result code by the
 * flag. dispatchTouchEvent and isShouldHideInput together dismiss the soft keyboard when a press
 * lands outside the focused EditText.
 */
package com.lanlelix.xtronpro_iot;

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
import com.lanlelix.xtronpro_iot.data.SwitchCfgData;

public class SwitchCfgActivity extends AppCompatActivity {
    /**
     * True when the caller opened this screen for a new switch; it picks the result code sent back
     * on save.
     */
    private boolean isnewcfg;
    private SwitchCfgData currentCfg;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The caller must supply a non-null SwitchCfgData here, since its name is read below
        // without a check.
        currentCfg = (SwitchCfgData) getIntent().getSerializableExtra("swcfgInfo");
        isnewcfg = getIntent().getBooleanExtra("newswcfg",false);
        setContentView(R.layout.activity_switchconfig);
        getSupportActionBar().hide();

        Button btn = findViewById(R.id.backbtn);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        EditText editname = findViewById(R.id.btncfg_editname);
        editname.setText(currentCfg.getSwitchName());
        EditText editkey = findViewById(R.id.btncfg_clickkey_content);
        // A null or empty stored key leaves the key field at its layout default.
        if(currentCfg.getEventKey()!=null && currentCfg.getEventKey().length()>0){
            editkey.setText(currentCfg.getEventKey());
        }
        btn = findViewById(R.id.savecfgbtn);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both fields must be non-empty; a single space counts as content. Otherwise a
                // toast is shown and the screen stays open.
                if(editname.getText().toString().length()>0 && editkey.getText().toString().length()>0) {
                    currentCfg.setSwitchName(editname.getText().toString());
                    // The event type is set to 1 on every save, whatever it held before.
                    currentCfg.setEventType(1);
                    currentCfg.setEventKey(editkey.getText().toString());
                    Intent intent = new Intent();
                    intent.putExtra("newswcfgInfo", currentCfg);
                    // The result code lets the caller tell a new entry (CfgSaveOK) from an edit of
                    // an existing one (CfgUpdateOK).
                    if(isnewcfg) setResult(CfgResultCode.CfgSaveOK, intent);
                    else setResult(CfgResultCode.CfgUpdateOK,intent);

                    finish();
                }else{
                    Toast.makeText(SwitchCfgActivity.this,R.string.switchcfgempty,Toast.LENGTH_SHORT).show();
                }

            }
        });

    }

    /**
     * The keyboard check runs only on ACTION_DOWN, and the press is still dispatched normally
     * afterwards, so the touched view receives it. Other actions go to the window first and reach
     * onTouchEvent only when no view consumes them.
     */
    public boolean dispatchTouchEvent(MotionEvent ev) {

        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {

                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }

        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * Returns true only when the focused view is an EditText and the touch lies outside its window
     * bounds; a null or non-EditText focus gives false.
     */
    public  boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = { 0, 0 };
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // The comparisons are strict, so a touch exactly on an edge counts as outside. For
            // example, a field at (40,200) sized 300x60 keeps the keyboard only for x in (40,340)
            // and y in (200,260).
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }
}

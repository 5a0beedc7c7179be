/*
 * Shows the stored consoles as buttons in a grid and keeps them in step with an ObjectBox box.
 * onCreate loads every stored ConsoleDev into consoleDevs, the list the adapter also displays. It
 * wires a dialog that creates a console with a non-empty, unused name, adding it to both the list
 * and the box. A button tap reported by the adapter opens ConfigActivity for a result and
 * remembers the item's index. A CfgDELOK result then removes that console from both the box and
 * the list. A client id made of 8 random characters is kept under "clientId" in the "iotAccount"
 * preferences and is generated only when none is stored.
 */
package com.lanlelix.xtronpro_iot;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.lanlelix.xtronpro_iot.data.CfgResultCode;
import com.lanlelix.xtronpro_iot.data.ConsoleDev;
import com.lanlelix.xtronpro_iot.data.ConsoleType;
import com.lanlelix.xtronpro_iot.data.XtronConsoleApplication;

import io.objectbox.Box;
import io.objectbox.BoxStore;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class IotDeviceActivity extends AppCompatActivity implements AdapterView.OnItemClickListener, IotDeviceAdapter.customButtonListener
{

    private IotDeviceAdapter adapter;
    private GridView gv;
    /**
     * Index of the console last sent to ConfigActivity, or -1 before any; onActivityResult checks
     * it against the list bounds before use.
     */
    private int currentUpdateIndex = -1;
    /**
     * Shared with the adapter, so any change here followed by notifyDataSetChanged updates the
     * grid; every add or remove must also be applied to mConsoleBox.
     */
    private ArrayList<ConsoleDev> consoleDevs;

    private Box<ConsoleDev> mConsoleBox;
    private String clientId;
    private static final int ConsoleCfgRequest = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_iotdevice);
        Typeface consolastf = Typeface.createFromAsset(getAssets(), "Consolas.ttf");
        getSupportActionBar().hide();
        ImageView clientIdImage = findViewById(R.id.imageView2);
        clientIdImage.setOnClickListener(new OnOneOffClickListener(){
                @Override
                public void onSingleClick(View view) {
                    View dialogView = View.inflate(IotDeviceActivity.this, R.layout.clientid_layout, null);
                    TextView t = dialogView.findViewById(R.id.client_text);
                    t.setTypeface(consolastf);
                    // clientId is read when the image is clicked, so the dialog shows the value
                    // set or generated at the end of onCreate.
                    t.setText(clientId);
                    new AlertDialog.Builder(IotDeviceActivity.this)
                            .setView(dialogView)
                            .show();
                }
            });

        Button addconsoleBtn = findViewById(R.id.addConsoleBtn);
        addconsoleBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                DisplayMetrics display = getResources().getDisplayMetrics();
                final Dialog dialog = new Dialog(IotDeviceActivity.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // Dialog全背景设置为透明
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // Dialog内容视图id
                dialog.setContentView(R.layout.dialog_create_console);

                dialog.show();
                // The dialog is 90% of the screen width and 60% as tall as it is wide; on a 1080
                // px wide screen w is 972 and h is (int) 583.2 = 583.
                int w = (int) (display.widthPixels*(0.9));  //定义宽度
                //定义高度
                int h = (int) (w * 0.6);
                dialog.getWindow().setLayout(w, h);

                final Button    okcfgbtn=dialog.findViewById(R.id.okcfgbtn);
                final EditText editname = dialog.findViewById(R.id.console_editname);

                okcfgbtn.setOnClickListener(new OnOneOffClickListener(){
                    @Override
                    public void onSingleClick(View view) {
                        // An empty name shows console_name_empty and a name already in the list
                        // shows console_name_exist; in both cases the dialog stays open.
                        if(editname.getText().toString().length()>0) {
                            if(consoleNameValidate(editname.getText().toString())) {
                                dialog.dismiss();
                                // Every console created here gets the CONSOLE_CONTROLLER_MONITOR
                                // type.
                                ConsoleDev e = new ConsoleDev(editname.getText().toString(), ConsoleType.CONSOLE_CONTROLLER_MONITOR);
                                consoleDevs.add(e);
                                // Adding to the box as well as to the list makes the console
                                // reappear when onCreate reloads from the box.
                                mConsoleBox.put(e);
                                adapter.notifyDataSetChanged();
                            }
                            else {
                                Toast.makeText(IotDeviceActivity.this, R.string.console_name_exist, Toast.LENGTH_SHORT).show();
                            }
                        }
                        else {
                            Toast.makeText(IotDeviceActivity.this, R.string.console_name_empty, Toast.LENGTH_SHORT).show();
                        }

                    }
                });
            }
        });

        consoleDevs = new ArrayList<ConsoleDev>();
        BoxStore boxStore = XtronConsoleApplication.getInstance().getBoxStore();
        mConsoleBox = boxStore.boxFor(ConsoleDev.class);
        // A query with no conditions returns every stored console; the in-memory list is rebuilt
        // from it on each onCreate.
        List<ConsoleDev> list = mConsoleBox.query().build().find();
        if(list.size() >0)
        {
            consoleDevs.addAll(list);
        }

        adapter = new IotDeviceAdapter(this, consoleDevs);
        adapter.setCustomButtonListner(this);
        gv = findViewById(R.id.iotGridview);

        boolean ispad = chart_util.isPad(this);
        // Three columns when chart_util.isPad reports true, otherwise two.
        gv.setNumColumns(ispad?3:2);

        gv.setAdapter(adapter);
        gv.setOnItemClickListener(this);

        SharedPreferences sp = getSharedPreferences("iotAccount", Context.MODE_PRIVATE);
        clientId = sp.getString("clientId", "");
        // An empty string is the default for a missing key, so an id is generated and saved only
        // when none has been stored yet.
        if(clientId.equals("")) {
            generateClientId();
        }
    }

    /**
     * Exact, case-sensitive comparison against every console in the list; it returns true for an
     * empty list or an unused name.
     */
    boolean consoleNameValidate(String name) {
        for (int i = 0; i < consoleDevs.size(); i++) {
            ConsoleDev e = consoleDevs.get(i);
            if(e.getConsoleName().equals(name)) {
                return false;
            }
        }
        return true;
    }
    /**
     * Builds random strings from the alphabet below with one shared java.util.Random; a length of
     * 0 gives an empty string.
     */
    public static class RandomIdGenerator {
        // base62 alphabet: digits, upper case, lower case
        private static char[] _base62chars =
                "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz"
                        .toCharArray();

        private static Random _random = new Random();

        //random generate b62string for length
        public static String GetBase62(int length)
        {
            final StringBuilder sb = new StringBuilder(length);
            for (int i = 0; i < length; i++) {
                // Chooses uniformly among all 62 characters.
                final int randomChar = _random.nextInt(_base62chars.length);
                sb.append(_base62chars[randomChar]);
            }
            return sb.toString() ;
        }

        public static String GetBase36(int length)
        {
            final StringBuilder sb = new StringBuilder(length);
            for (int i = 0; i < length; i++) {
                // Only indices 0 to 35 are drawn, so the result contains digits and upper-case
                // letters only.
                final int randomChar = _random.nextInt(36);
                sb.append(_base62chars[randomChar]);
            }
            return sb.toString() ;
        }
    }

    public void generateClientId() {
        // Eight base62 characters give 62^8 = 218,340,105,584,896 possible ids.
        clientId = RandomIdGenerator.GetBase62(8);
        SharedPreferences sp = getSharedPreferences("iotAccount", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putString("clientId", clientId);
        // commit() writes to storage synchronously, so the id is stored before this method
        // returns.
        edit.commit();
    }

    @Override
    public void onButtonClickListner(int position,ConsoleDev dev) {
        currentUpdateIndex = position;
        Intent intent = new Intent(IotDeviceActivity.this, ConfigActivity.class);
        intent.putExtra("consoleInfo", dev);
        startActivityForResult(intent, ConsoleCfgRequest);
    }

    /**
     * Installs actionbar_layout as the action bar with the back button hidden; its sub button
     * opens a dialog showing clientId.
     */
    private void setCustomActionBar() {
        ActionBar.LayoutParams lp = new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT, Gravity.CENTER);
        LayoutInflater infla = LayoutInflater.from(this);
        View v = infla.inflate(R.layout.actionbar_layout, null);

        ActionBar ab = getSupportActionBar();
        if(ab == null) {
            Log.d("iot dev", "empty");
        }
        ab.setCustomView(v, lp);
        ab.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        ab.setDisplayShowCustomEnabled(true);
        ab.setDisplayShowHomeEnabled(false);
        ab.setDisplayShowTitleEnabled(false);

        ImageButton    bckbtn=v.findViewById(R.id.backbtn);
        bckbtn.setVisibility(View.INVISIBLE);
        ImageButton subbtn=v.findViewById(R.id.subbtn);
        subbtn.setVisibility(View.VISIBLE);
        subbtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                final AlertDialog alertDialog = new AlertDialog.Builder(IotDeviceActivity.this).create();
                View dialogView = LayoutInflater.from(IotDeviceActivity.this).inflate(R.layout.dialog_clientid, null);
                alertDialog.setView(dialogView);
                TextView t = dialogView.findViewById(R.id.client_text);
                t.setText(clientId);
                alertDialog.show();
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        Intent intent = null;
        switch (position)
        {
            case 0:
                // Always opens the first console, and startActivity requests no result, so
                // onActivityResult is never reached from this path.
                intent = new Intent(IotDeviceActivity.this, ConfigActivity.class);
                intent.putExtra("consoleInfo", consoleDevs.get(position));
                startActivity(intent);
                break;
            case 1:
                // Position 1 opens MainActivity; any other position does nothing.
                intent = new Intent(IotDeviceActivity.this, MainActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode)
        {
            case ConsoleCfgRequest:
                if (resultCode == CfgResultCode.CfgDELOK)
                {
                    // Skips the removal when no console was chosen (-1) or the index no longer
                    // fits the list.
                    if(currentUpdateIndex < 0 || currentUpdateIndex >=consoleDevs.size()) {
                        break;
                    }
                    ConsoleDev dev = consoleDevs.get(currentUpdateIndex);
                    // The console is removed from the box by its object and from the list by
                    // index, keeping the two in step; result codes other than CfgDELOK change
                    // nothing.
                    mConsoleBox.remove(dev);
                    consoleDevs.remove(currentUpdateIndex);
                    adapter.notifyDataSetChanged();
                }
                break;
            default:
                break;

        }

    }
}

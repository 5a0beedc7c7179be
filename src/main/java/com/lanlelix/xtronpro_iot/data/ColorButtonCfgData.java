/*
 * ObjectBox entity for a colour-picker control: its console, a name, a favourite colour kept as a
 * packed ARGB int, and an event key. The console constructor defaults the colour to opaque white,
 * while the no-argument form leaves it 0.
 */
package com.lanlelix.xtronpro_iot.data;

import android.graphics.Color;

import java.io.Serializable;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

@Entity
public class ColorButtonCfgData implements Serializable {
    private static final long serialVersionUID = 1L;
    @Id
    public long id;

    private String consoleName;
    private String colorpickerName;
    /**
     * Packed ARGB int as produced by android.graphics.Color, so it round-trips through an int
     * column.
     */
    private int favColor;
    private String eventKey;


    public void setFavColor(int favColor) {
        this.favColor = favColor;
    }

    public int getFavColor() {
        return favColor;
    }

    public void setConsoleName(String consoleName) {
        this.consoleName = consoleName;
    }

    public void setColorpickerName(String colorpickerName) {
        this.colorpickerName = colorpickerName;
    }

    public void setEventKey(String eventKey) {
        this.eventKey = eventKey;
    }


    public String getColorpickerName() {
        return colorpickerName;
    }




    public String getConsoleName() {
        return consoleName;
    }

    /**
     * argb(255,255,255,255) is opaque white, 0xFFFFFFFF, which reads as -1 when held as an int.
     */
    public ColorButtonCfgData(String cname){

        consoleName = cname;
        favColor = Color.argb(255,255,255,255);

    }

    /**
     * Used when instances are built without a console; favColor then stays 0, which is fully
     * transparent black.
     */
    public ColorButtonCfgData() {
    }

    public String getEventKey() {
        return eventKey;
    }
}

/*
 * Stored settings for a slider on a console: the console name links it to a console, the slider
 * name, event type and event key describe what it sends, and minVal and maxVal give its range.
 * Every setter stores its argument unchecked, so nothing keeps minVal at or below maxVal.
 */
package com.lanlelix.xtronpro_iot.data;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

import java.io.Serializable;

@Entity
public class SeekbarCfgData implements Serializable {
    /**
     * Public so that SeekbarCfgDataCursor can write the assigned id into it and the id getter in
     * SeekbarCfgData_ can read it.
     */
    @Id
    public long id;
    private String consoleName;
    private String sliderName;
    private int eventType;
    private int minVal;
    private int maxVal;
    private String eventKey;

    public void setConsoleName(String consoleName){
        this.consoleName = consoleName;
    }

    public void setSliderName(String sliderName){
        this.sliderName = sliderName;
    }

    public void setMinVal(int minVal){
        this.minVal = minVal;
    }
    public void setMaxVal(int maxVal){
        this.maxVal = maxVal;
    }

    public void setEventType(int eventType){
        this.eventType = eventType;
    }
    public void setEventKey(String eventKey){
        this.eventKey = eventKey;
    }
    /**
     * With this constructor both bounds stay at Java's default 0, unlike the one-argument form.
     */
    public SeekbarCfgData(){}
    /**
     * Sets the console name and a default range of 0 to 100; sliderName, eventType and eventKey
     * keep their defaults of null, 0 and null.
     */
    public SeekbarCfgData(String name){
        this.consoleName = name;
        maxVal = 100;
        minVal = 0;
    }

    public String getConsoleName() {
        return consoleName;
    }

    public String getSliderName() {
        return sliderName;
    }

    public int getMinVal() {
        return minVal;
    }

    public int getMaxVal() {
        return maxVal;
    }

    public int getEventType() {
        return eventType;
    }

    public String getEventKey() {
        return eventKey;
    }
}

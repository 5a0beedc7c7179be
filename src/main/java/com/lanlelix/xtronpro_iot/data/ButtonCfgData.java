/*
 * ObjectBox entity storing one button control's settings: the console it belongs to, its name, and
 * event type, key and data. Instances are Java-serializable, so they can also be passed whole
 * inside a Bundle.
 */
package com.lanlelix.xtronpro_iot.data;

import java.io.Serializable;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

@Entity
public class ButtonCfgData implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Primary key managed by ObjectBox; it stays 0 until the object is first stored.
     */
    @Id
    public long id;

    private String consoleName;
    private String buttonName;
    private int eventType;
    private String eventData;
    private String eventKey;

    public void setConsoleName(String consoleName) {
        this.consoleName = consoleName;
    }

    public void setButtonName(String buttonName) {
        this.buttonName = buttonName;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }

    public void setEventKey(String eventKey) {
        this.eventKey = eventKey;
    }

    public void setEventData(String eventData) {
        this.eventData = eventData;
    }

    /**
     * The no-argument constructor lets the store build instances when reading rows back.
     */
    public ButtonCfgData(){
    }
    /**
     * Ties a new button to its console; every other field keeps its Java default until set.
     */
    public ButtonCfgData(String cname){

        consoleName = cname;
    }

    public int getEventType() {
        return eventType;
    }

    public String getEventKey() {
        return eventKey;
    }

    public String getButtonName() {
        return buttonName;
    }

    public String getEventData() {
        return eventData;
    }

    public String getConsoleName() {
        return consoleName;
    }
}

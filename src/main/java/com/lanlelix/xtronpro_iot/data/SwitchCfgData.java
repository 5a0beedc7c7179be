/*
 * Stored settings for a switch on a console: the console name links it to a console, the switch
 * name, event type and event key describe what it sends, and state holds its on or off value.
 * Setters store their arguments unchecked, and the one-argument constructor fills in only the
 * console name.
 */
package com.lanlelix.xtronpro_iot.data;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

import java.io.Serializable;

@Entity
public class SwitchCfgData implements Serializable {
    /**
     * Public so generated code can read and assign it directly by field.
     */
    @Id
    public long id;
    private String consoleName;
    private String switchName;
    private int eventType;
    private String eventKey;
    /**
     * Defaults to false until setState is called.
     */
    private boolean state;


    public void setState(boolean state) {
        this.state = state;
    }

    public void setConsoleName(String consoleName) {
        this.consoleName = consoleName;
    }

    public void setSwitchName(String switchName) {
        this.switchName = switchName;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }

    public void setEventKey(String eventKey) {
        this.eventKey = eventKey;
    }

    public SwitchCfgData(){}
    /**
     * switchName and eventKey stay null, eventType 0 and state false.
     */
    public SwitchCfgData(String consoleName){
        this.consoleName = consoleName;
    }



    public int getEventType() {
        return eventType;
    }

    public String getSwitchName() {
        return switchName;
    }

    public String getEventKey() {
        return eventKey;
    }

    public String getConsoleName() {
        return consoleName;
    }

    /**
     * Named get rather than is, though it returns a boolean.
     */
    public boolean getState() {
        return state;
    }
}

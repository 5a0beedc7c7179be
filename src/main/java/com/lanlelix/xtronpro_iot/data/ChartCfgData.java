/*
 * ObjectBox entity for a chart control: the console it belongs to, its display name, and the event
 * key it listens on. It is serializable like the other configuration types, and CfgCtrlComparator
 * falls back to this type for any object it does not otherwise recognise.
 */
package com.lanlelix.xtronpro_iot.data;

import java.io.Serializable;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

@Entity
public class ChartCfgData implements Serializable{
    private static final long serialVersionUID = 1L;

    /**
     * Zero until the object is first stored, when ObjectBox assigns the key.
     */
    @Id
    public long id;

    private String consoleName;
    private String chartName;
    private String eventKey;


    public void setConsoleName(String consoleName) {
        this.consoleName = consoleName;
    }

    public void setChartName(String chartName) {
        this.chartName = chartName;
    }


    public void setEventKey(String eventKey) {
        this.eventKey = eventKey;
    }

    public String getChartName() {
        return chartName;
    }

    public String getConsoleName() {
        return consoleName;
    }

    /**
     * Sets only the console; the name and key remain null until their setters run.
     */
    public ChartCfgData(String consoleName){
        this.consoleName = consoleName;
    }

    public ChartCfgData() {
    }

    public String getEventKey() {
        return eventKey;
    }
}

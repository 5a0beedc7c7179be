/*
 * Serializable holder pairing a console name with an int type; unlike ConsoleDev it has no id
 * field or @Entity annotation, and MyObjectBox does not register it.
 */
package com.lanlelix.xtronpro_iot.data;

import java.io.Serializable;

public class ConsoleData implements Serializable {
    private String consoleName;
    private int type;
    public void setConsoleName(String consoleName){
        this.consoleName = consoleName;
    }

    public void setType(int type){
        this.type = type;
    }

    public String getConsoleName() {
        return consoleName;
    }

    public int getType() {
        return type;
    }
}

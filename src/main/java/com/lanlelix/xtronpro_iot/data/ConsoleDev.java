/*
 * Stored record of a console, holding its name and int type; the public id field is read by
 * ConsoleDev_'s id getter and overwritten by ConsoleDevCursor.put with the id the store returns.
 */
package com.lanlelix.xtronpro_iot.data;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

import java.io.Serializable;

@Entity
public class ConsoleDev implements Serializable{
    @Id
    public long id;
    private String consoleName;

    private int consoleType;

    public void setConsoleType(int consoleType) {
        this.consoleType = consoleType;
    }

    public void setConsoleName(String consoleName){
        this.consoleName = consoleName;
    }

    public ConsoleDev(){}
    /**
     * Leaves id at 0; the type is not checked against the ConsoleType constants, so any int is
     * kept.
     */
    public ConsoleDev(String name, int type){
        this.consoleName = name;
        this.consoleType = type;
    }

    public String getConsoleName() {
        return consoleName;
    }
    public int getConsoleType() {
        return consoleType;
    }
}

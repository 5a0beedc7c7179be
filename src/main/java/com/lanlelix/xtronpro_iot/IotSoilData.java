/*
 * Holds one history row: the reading's text and its date string.
 */
package com.lanlelix.xtronpro_iot;

public class IotSoilData {
    public String data;
    public String date;
}

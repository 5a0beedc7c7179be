/*
 * Key paired with a numeric value, rendered by toString as a one-entry JSON-style object whose
 * value is quoted.
 */
package com.lanlelix.xtronpro_iot.data;

public class EvtData {
    private String key;
    private Number val;

    public EvtData(String key, Number val){
        this.key = key;
        this.val = val;
    }
    public void setKey(String key) {
        this.key = key;
    }

    /**
     * Takes only a float, so the stored value becomes a Float even when the constructor was given
     * an Integer or Long.
     */
    public void setVal(float val) {
        this.val = val;
    }

    public String getKey() {
        return key;
    }

    public Number getVal() {
        return val;
    }

    @Override
    public String toString(){
        // Example: key "temp" with val 21.5 yields {"temp":"21.5"}; a null key or val prints as
        // null inside the quotes.
        return "{\"" + key + "\":\"" + val + "\"}";
    }
}

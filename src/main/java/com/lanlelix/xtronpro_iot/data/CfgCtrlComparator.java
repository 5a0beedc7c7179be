/*
 * Orders the configuration objects of the five control types by their stored id, so a mixed list
 * sorts into ascending id order. For example, ids 3 and 7 give -4, placing the first before the
 * second.
 */
package com.lanlelix.xtronpro_iot.data;

import java.util.Comparator;

public class CfgCtrlComparator implements Comparator<Object> {
    @Override
    public int compare(Object o1, Object o2) {
        // Each operand's id is taken from whichever of the five types it is.
        long id1 = -1 , id2 = -1;

        if(o1 instanceof ButtonCfgData){
            id1 = ((ButtonCfgData)o1).id;
        }else if(o1 instanceof SeekbarCfgData){
            id1 = ((SeekbarCfgData)o1).id;
        }else if(o1 instanceof ColorButtonCfgData){
            id1 = ((ColorButtonCfgData)o1).id;
        }else if(o1 instanceof SwitchCfgData){
            id1 = ((SwitchCfgData)o1).id;
        }else{
            id1 = ((ChartCfgData)o1).id;
        }

        if(o2 instanceof ButtonCfgData){
            id2 = ((ButtonCfgData)o2).id;
        }else if(o2 instanceof SeekbarCfgData){
            id2 = ((SeekbarCfgData)o2).id;
        }else if(o2 instanceof ColorButtonCfgData){
            id2 = ((ColorButtonCfgData)o2).id;
        }else if(o2 instanceof SwitchCfgData){
            id2 = ((SwitchCfgData)o2).id;
        }else{
            id2 = ((ChartCfgData)o2).id;
        }

        return (int)((id1-id2));
    }
}

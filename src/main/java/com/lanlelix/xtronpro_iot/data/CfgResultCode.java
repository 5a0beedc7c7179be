/*
 * Result codes a configuration screen sets on finish; SwitchCfgActivity sends CfgSaveOK for a new
 * switch and CfgUpdateOK for an edit.
 */
package com.lanlelix.xtronpro_iot.data;

public class CfgResultCode {
    public static final int CfgSaveOK = 2;
    public static final int CfgDELOK = 3;
    public static final int CfgUpdateOK = 4;
}

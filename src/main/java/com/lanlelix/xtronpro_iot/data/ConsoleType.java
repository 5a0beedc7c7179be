/*
 * Two int codes naming the kind of console, 0 and 1.
 */
package com.lanlelix.xtronpro_iot.data;

public class ConsoleType {
    /**
     * 普通控制台，含 按钮、开关、滑块、调色盘
     */
    public static final int CONSOLE_CONTROLLER_MONITOR = 0;
    /**
     * 游戏排名
     */
    public static final int CONSOLE_GAMERANK = 1;
}

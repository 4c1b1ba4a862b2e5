// Stand-in for LiteAV's TXLiveBase (the served LiteAV can't run on this JVM): keeps the log
// settings the app chooses.
package com.tencent.rtmp;

public class TXLiveBase {

    private static boolean sConsoleEnabled;
    private static int sLogLevel;

    public static synchronized void setConsoleEnabled(boolean enabled) {
        sConsoleEnabled = enabled;
    }

    public static synchronized void setLogLevel(int level) {
        sLogLevel = level;
    }
}

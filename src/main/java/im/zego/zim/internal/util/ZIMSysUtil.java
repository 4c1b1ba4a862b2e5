/*
 * Loads a native library from a full file path. It throws UnsatisfiedLinkError when the path is
 * null or no file exists there.
 */
package im.zego.zim.internal.util;

import android.app.Application;

import java.io.File;

public class ZIMSysUtil {

    // 从指定路径加载动态库
    public static void loadSpecialLibrary(String soFullPath, Application app) {
        if (soFullPath != null && new File(soFullPath).exists()) {
            System.load(soFullPath);
        } else {
            throw new UnsatisfiedLinkError("Library not found: " + soFullPath);
        }
    }
}

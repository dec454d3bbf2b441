// Stand-in for AutoStarter's AutoStartPermissionHelper: opens a maker's autostart settings
// screen; no device here has one, so it answers that none is available.
package com.judemanutd.autostarter;

import android.content.Context;

public class AutoStartPermissionHelper {

    private static final AutoStartPermissionHelper INSTANCE = new AutoStartPermissionHelper();

    private AutoStartPermissionHelper() {
    }

    public static AutoStartPermissionHelper getInstance() {
        return INSTANCE;
    }

    /** Answers whether a settings screen was opened: never here. */
    public boolean getAutoStartPermission(Context context) {
        // Never opens a screen, unlike the library.
        return false;
    }
}

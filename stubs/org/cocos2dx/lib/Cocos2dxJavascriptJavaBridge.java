// Stand-in for the Cocos engine's script bridge (the engine is not served here): only what the project calls.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {
    private static final String TAG = "Cocos2dxJavascriptJavaBridge";

    /**
     * There is no script engine here: the script text is logged, so a person and a test can read
     * what reached the script.
     */
    public static void evalString(String value) {
        Log.d(TAG, value);
    }
}

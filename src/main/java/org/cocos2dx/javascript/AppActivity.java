package org.cocos2dx.javascript;

import android.os.Bundle;

import org.cocos2dx.javascript.Gromore.AdManager;
import org.cocos2dx.javascript.Gromore.GromoreAdManager;
import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The game's activity: the engine runs the game's script here, and the ad layer works over it.
 */
public class AppActivity extends Cocos2dxActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GromoreAdManager.Instance.initSdk(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AdManager.getAdManager().onDestroy(this);
    }
}

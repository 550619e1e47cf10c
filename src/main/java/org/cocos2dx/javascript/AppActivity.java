/*
 * Launcher activity in which every overridden callback first runs the engine activity's own
 * handling and then calls the matching method on the Manager singleton. The back key is the only
 * key sent to Manager. Manager's return value decides whether that event counts as handled, and
 * every other key takes the superclass path.
 */
package org.cocos2dx.javascript;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The launcher activity. Hands itself to StaticMethod and Manager, and each life-cycle event on to
 * Manager.
 */
public class AppActivity extends Cocos2dxActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both references are set before Manager.onCreate runs, so any set-up that reaches the
        // activity through StaticMethod or Manager already finds this one.
        StaticMethod.mainActivity = this;
        Manager.getInstance().setMainActivity(this);
        Manager.getInstance().onCreate();
    }

    @Override
    protected void onPause() {
        super.onPause();
        Manager.getInstance().onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Manager.getInstance().onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        Manager.getInstance().onStop();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Manager.getInstance().onRestart();
    }

    @Override
    protected void onStart() {
        super.onStart();
        Manager.getInstance().onStart();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Manager.getInstance().onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Manager.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Manager.getInstance().onNewIntent(intent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // For the back key the superclass handler is never called, so any default back handling
        // happens only if Manager's own code does it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return Manager.getInstance().onKeyDown(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }
}

/*
 * One shared wrapper holds the activity the host sets and passes each state change or result to a
 * copy of its listener list, so a listener may remove itself while being called.
 */
package com.adobe.air;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the AIR runtime's activity wrapper: it holds the AIR activity that the host sets
 * and hands the activity's state changes and results to the listeners added to it.
 */
public class AndroidActivityWrapper {

    public enum ActivityState {
        STARTED, RESTARTED, RESUMED, PAUSED, STOPPED, DESTROYED
    }

    private static final AndroidActivityWrapper INSTANCE = new AndroidActivityWrapper();

    private final List<HLActivityResultCallback> resultListeners = new ArrayList<>();
    private final List<HLStateChangeCallback> stateListeners = new ArrayList<>();
    private Activity activity;

    public static AndroidActivityWrapper GetAndroidActivityWrapper() {
        return INSTANCE;
    }

    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void addActivityResultListener(HLActivityResultCallback listener) {
        resultListeners.add(listener);
    }

    public void removeActivityResultListener(HLActivityResultCallback listener) {
        resultListeners.remove(listener);
    }

    public void addActivityStateChangeListner(HLStateChangeCallback listener) {
        stateListeners.add(listener);
    }

    public void removeActivityStateChangeListner(HLStateChangeCallback listener) {
        stateListeners.remove(listener);
    }

    public void onStateChanged(ActivityState state) {
        for (HLStateChangeCallback listener : new ArrayList<>(stateListeners)) {
            listener.onActivityStateChanged(state);
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        for (HLActivityResultCallback listener : new ArrayList<>(resultListeners)) {
            listener.onActivityResult(requestCode, resultCode, data);
        }
    }
}

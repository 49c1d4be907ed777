package com.adobe.fre;

import android.app.Activity;

import com.adobe.air.AndroidActivityWrapper;

import java.util.Map;

/**
 * Stand-in for the AIR runtime's FREContext. The activity is the one that the host's
 * AndroidActivityWrapper holds; status events go to the listener that the host sets.
 */
public abstract class FREContext {

    /** What the host (ActionScript's StatusEvent listener) receives. */
    public interface StatusListener {
        void onStatus(String code, String level);
    }

    private StatusListener statusListener;

    public abstract Map<String, FREFunction> getFunctions();

    public abstract void dispose();

    public Activity getActivity() {
        return AndroidActivityWrapper.GetAndroidActivityWrapper().getActivity();
    }

    public void setStatusListener(StatusListener statusListener) {
        this.statusListener = statusListener;
    }

    public void dispatchStatusEventAsync(String code, String level) {
        if (statusListener != null) {
            statusListener.onStatus(code, level);
        }
    }
}

package com.adobe.air;

import android.content.res.Configuration;

/** Stand-in for the AIR runtime's listener of the AIR activity's state changes. */
public interface HLStateChangeCallback {

    void onActivityStateChanged(AndroidActivityWrapper.ActivityState state);

    void onConfigurationChanged(Configuration newConfig);
}

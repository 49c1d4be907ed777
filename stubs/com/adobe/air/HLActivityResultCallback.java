package com.adobe.air;

import android.content.Intent;

/** Stand-in for the AIR runtime's listener of the AIR activity's results. */
public interface HLActivityResultCallback {

    void onActivityResult(int requestCode, int resultCode, Intent data);
}

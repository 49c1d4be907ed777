/*
 * Wraps one DownloadStep so that whatever thread runs it starts a download.
 */
package com.cw.platform.core.manager;

class DownloadRunnable implements Runnable{

    final DownloadStep step;

    DownloadRunnable(DownloadStep step) {
        this.step = step;
    }

    @Override
    public void run() {
        // Reads step.outer and its params when run, not when constructed, so changes made before
        // run are seen; a null step, outer or params throws NullPointerException here.
        DownloadAppManager.startDownload(this.step.outer.params.activity,
                this.step.outer.appInfo, this.step.outer.params.force, this.step.outer.params.listener);
    }
}

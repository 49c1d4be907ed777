package com.cw.platform.core.manager;

/**
 * step.outer is read when run() executes, not when the runnable is built. Changes made to it in
 * between are therefore seen, and a null link throws at run time.
 */
class DownloadRunnable implements Runnable{

    final DownloadStep step;

    DownloadRunnable(DownloadStep step) {
        this.step = step;
    }

    @Override
    public void run() {
        DownloadAppManager.startDownload(this.step.outer.params.activity,
                this.step.outer.appInfo, this.step.outer.params.force, this.step.outer.params.listener);
    }
}

package com.belrevex.open.fastaccess.channel;

/**
 * Answers an exit: either the game shows its own exit dialog, or the channel has exited.
 */
public interface ExitCallback {
    void onCustomExit(String msg);

    void onExitSuccess(String msg);
}

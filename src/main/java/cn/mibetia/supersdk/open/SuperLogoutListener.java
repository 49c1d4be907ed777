package cn.mibetia.supersdk.open;

/**
 * The outcome of {@link SuperPlatform#logout}: the game shows its own exit dialog, or exits.
 */
public interface SuperLogoutListener {

    void onGamePopExitDialog();

    void onGameExit();
}

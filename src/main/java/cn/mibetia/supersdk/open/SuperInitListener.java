package cn.mibetia.supersdk.open;

/**
 * The outcome of {@link SuperPlatform#init}.
 */
public interface SuperInitListener {

    void onSuccess();

    void onFail(String message);
}

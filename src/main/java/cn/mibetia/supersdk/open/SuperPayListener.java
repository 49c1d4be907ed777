package cn.mibetia.supersdk.open;

/**
 * The outcome of {@link SuperPlatform#pay}.
 */
public interface SuperPayListener {

    void onComplete();

    void onCancel();

    void onFail(String message);
}

package cn.mibetia.supersdk.callback;

/**
 * The result of an SDK request: its data, or an error code and message.
 */
public interface Callback<T> {

    void onSuccess(T data);

    void onFail(int code, String message);
}

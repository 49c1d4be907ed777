package cn.mibetia.supersdk.open;

/**
 * A result with no failure form.
 */
public interface SimpleCallback<T> {

    void onResult(T data);
}

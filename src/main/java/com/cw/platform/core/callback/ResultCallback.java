package com.cw.platform.core.callback;

/**
 * Same as {@link com.cw.platform.core.net.ResultCallback}, under this package's name.
 */
public interface ResultCallback<T> extends com.cw.platform.core.net.ResultCallback<T> {
}

package com.hjq.http.listener;

/**
 * Part of the stand-in for the EasyHttp library (see EasyHttp). The reply is parsed into the type
 * argument T; both methods run on the main thread.
 */
public interface OnHttpListener<T> {
    void onSucceed(T result);

    void onFail(Exception e);
}

package com.hjq.http.config;

import com.hjq.http.model.CacheMode;

import okhttp3.OkHttpClient;

/**
 * Part of the stand-in for the EasyHttp library (see EasyHttp): the server that requests go to.
 * Its body type is the default for requests that don't name one.
 */
public interface IRequestServer extends IRequestType {
    String getHost();

    CacheMode getCacheMode();

    long getCacheTime();

    OkHttpClient getOkHttpClient();
}

package com.hjq.http.model;

/**
 * Part of the stand-in for the EasyHttp library (see EasyHttp). The stand-in keeps no cache, so a
 * mode is only named.
 */
public enum CacheMode {
    USE_CACHE_AFTER_FAILURE
}

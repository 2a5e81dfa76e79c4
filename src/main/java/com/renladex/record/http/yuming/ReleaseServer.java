/*
 * Server settings for the HTTP library. The host is fixed, and body type, cache time and client
 * come from helpers that are passed this instance. Cached responses are used only after a request
 * fails.
 */
package com.renladex.record.http.yuming;

import com.hjq.http.config.IRequestServer;
import com.hjq.http.model.BodyType;
import com.hjq.http.model.CacheMode;

import okhttp3.OkHttpClient;

import support.ClientProvider;
import support.ServerDefaults;

/**
 * describe:正式服务器环境
 */
public class ReleaseServer implements IRequestServer {
    @Override
    public String getHost() {
        // The request classes' getApi paths are joined to this host, which ends in a slash while
        // those paths do not start with one.
        return "https://record-service.example/resource-api/api/";
    }

    @Override
    public BodyType getBodyType() {
        return ServerDefaults.bodyTypeFor(this);
    }

    @Override
    public CacheMode getCacheMode() {
        return CacheMode.USE_CACHE_AFTER_FAILURE;
    }

    @Override
    public long getCacheTime() {
        return ServerDefaults.cacheTimeFor(this);
    }

    @Override
    public OkHttpClient getOkHttpClient() {
        return ClientProvider.clientFor(this);
    }
}

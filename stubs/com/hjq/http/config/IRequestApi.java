package com.hjq.http.config;

import androidx.annotation.NonNull;

/**
 * Part of the stand-in for the EasyHttp library (see EasyHttp). A request: its path under the
 * server's host; its fields are the parameters.
 */
public interface IRequestApi {
    @NonNull
    String getApi();
}

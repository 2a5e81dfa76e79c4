package com.hjq.http.config;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

/**
 * Part of the stand-in for the EasyHttp library (see EasyHttp): how a post sends its parameters.
 */
public interface IRequestType {
    @NonNull
    BodyType getBodyType();
}

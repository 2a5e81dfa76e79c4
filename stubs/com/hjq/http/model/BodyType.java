package com.hjq.http.model;

/**
 * Part of the stand-in for the EasyHttp library (see EasyHttp): a post's parameters as a form or
 * as a JSON object.
 */
public enum BodyType {
    FORM,
    JSON
}

package com.renladex.record.http.model;

/**
 * The server's reply: a code, a message and the data.
 */
public class HttpData<T> {
    private int code;
    private String msg;
    private T data;

    public T getData() {
        return data;
    }
}

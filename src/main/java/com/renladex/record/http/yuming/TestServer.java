/*
 * Inherits every ReleaseServer setting and overrides only the host, with the same string.
 */
package com.renladex.record.http.yuming;

/**
 * describe:测试服务器环境
 */
public class TestServer extends ReleaseServer {
    @Override
    public String getHost() {
        return "https://record-service.example/resource-api/api/";
    }
}

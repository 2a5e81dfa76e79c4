/*
 * Form request for user info. It has no setters, so its fixed values plus the oaid and user id
 * cached at construction are the whole parameter set.
 */
package com.renladex.record.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;
import com.renladex.record.util.CommonDataCacheUtils;

/**
 * describe:用户信息
 */
public final class GetUserInfoApi implements IRequestApi, IRequestType {
    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.FORM;
    }

    @NonNull
    @Override
    public String getApi() {
        return "user/getUserInfo.do";
    }

    private String productId="YOUR_PRODUCT_ID";
    private String vestId="YOUR_VEST_ID";
    private String osType="android";
    private String channel="vivo";
    private String version="5";
    /**
     * Read once per instance, so a reused instance keeps the old value after the cache changes.
     */
    private String oaid= CommonDataCacheUtils.getString("local_oaid","");
    private String userId=CommonDataCacheUtils.getString("userid_str","");
}

/*
 * Form request for the pay goods list. All its parameters are fixed values plus the cached oaid
 * and user id, and none can be set after construction.
 */
package com.renladex.record.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;
import com.renladex.record.util.CommonDataCacheUtils;

/**
 * describe:商品列表
 */
public final class GoodsApi implements IRequestApi, IRequestType {
    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.FORM;
    }

    @NonNull
    @Override
    public String getApi() {
        return "pay/getPayGoodsList.do";
    }

    private String productId="YOUR_PRODUCT_ID";
    private String vestId="YOUR_VEST_ID";
    private String osType="android";
    private String channel="vivo";
    private String version="5";
    /**
     * Both cached values are captured by the field initialisers, so build a fresh instance
     * whenever the current ids must be sent.
     */
    private String oaid= CommonDataCacheUtils.getString("local_oaid","");
    private String userId=CommonDataCacheUtils.getString("userid_str","");
}

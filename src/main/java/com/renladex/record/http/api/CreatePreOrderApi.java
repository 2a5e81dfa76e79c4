/*
 * Form request that creates a pre-order for one goods item, with the private fields as the form
 * parameters. oaid and userId are read from the local cache when the instance is built. Build a
 * new instance after those stored values change.
 */
package com.renladex.record.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;
import com.renladex.record.util.CommonDataCacheUtils;

/**
 * describe:创建预订单
 */
public final class CreatePreOrderApi implements IRequestApi, IRequestType {
    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.FORM;
    }

    @NonNull
    @Override
    public String getApi() {
        return "pay/createPreOrder.do";
    }

    private String productId="YOUR_PRODUCT_ID";
    private String vestId="YOUR_VEST_ID";
    private String osType="android";
    private String channel="vivo";
    private String version="5";
    private String oaid= CommonDataCacheUtils.getString("local_oaid","");
    private String userId=CommonDataCacheUtils.getString("userid_str","");
    /**
     * goodsId stays null until setGoodsId is called.
     */
    private String goodsId;
    private String payType="1";

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }
}

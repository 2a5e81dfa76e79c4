/*
 * Login form request. Callers set phone and thirdUserId, the oaid is read from the cache when the
 * instance is built, and thirdLoginType defaults to "1". Unlike the user-info and goods requests,
 * it sends no userId.
 */
package com.renladex.record.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;
import com.renladex.record.util.CommonDataCacheUtils;

/**
 * describe:用户登录
 */
public final class LoginApi implements IRequestApi, IRequestType {
    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.FORM;
    }

    @NonNull
    @Override
    public String getApi() {
        return "login/userLogin.do";
    }

    private String productId="YOUR_PRODUCT_ID";
    private String vestId="YOUR_VEST_ID";
    private String osType="android";
    private String channel="vivo";
    private String version="5";
    /**
     * phone and thirdUserId stay null until their setters run.
     */
    private String phone;
    private String oaid= CommonDataCacheUtils.getString("local_oaid","");
    private String thirdUserId;
    private String thirdLoginType="1";

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setThirdUserId(String thirdUserId) {
        this.thirdUserId = thirdUserId;
    }
}

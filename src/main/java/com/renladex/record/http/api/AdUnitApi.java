/*
 * Config query carrying configType=1. getApi builds every parameter into the query string, so the
 * class needs no fields.
 */
package com.renladex.record.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;
import com.renladex.record.util.CommonDataCacheUtils;

/**
 * describe:获取广告单元开关类型
 */
public final class AdUnitApi implements IRequestApi, IRequestType {

    @NonNull
    @Override
    public String getApi() {
        // The stored oaid is read on every call, so the path reflects its current value.
        return "config/getCommonConfig.do?vestId=YOUR_VEST_ID&version=5&oaid="+ CommonDataCacheUtils.getString("local_oaid","")+"&configType=1";
    }
    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}

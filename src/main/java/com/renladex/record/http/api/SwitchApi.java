/*
 * Common-config query whose vestId, version and oaid all sit in the path returned by getApi.
 * Unlike AdUnitApi, it has no configType.
 */
package com.renladex.record.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;
import com.renladex.record.util.CommonDataCacheUtils;

/**
 * describe:获取通用配置
 */
public final class SwitchApi implements IRequestApi, IRequestType {

    @NonNull
    @Override
    public String getApi() {
        // The oaid is read from the cache each time getApi runs.
        return "config/getCommonConfig.do?vestId=YOUR_VEST_ID&version=5&oaid="+ CommonDataCacheUtils.getString("local_oaid","");
    }
    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}

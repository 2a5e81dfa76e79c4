/*
 * Form request that posts a review record with fixed vestId and version and an oaid the caller
 * supplies through setOaid. Like the event and ad reports, it reads nothing from the local cache.
 */
package com.renladex.record.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

/**
 * describe:审核记录
 */
public class ReviewRecordApi implements IRequestApi, IRequestType {
    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.FORM;
    }

    @NonNull
    @Override
    public String getApi() {
        return "review/reviewRecord.do";
    }

    private String vestId="YOUR_VEST_ID";
    private String version="5";
    private String oaid;

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }
}

/*
 * Describes one ad-data upload request for the HTTP library. getBodyType makes it a form post,
 * getApi gives the path relative to the server host, and the private fields become the request
 * parameters. Callers set ecpm, ad type, oaid and priority before sending. The other fields keep
 * fixed defaults.
 */
package com.renladex.record.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

/**
 * describe:广告数据上报
 */
public class AdReportApi implements IRequestApi, IRequestType {
    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.FORM;
    }

    @NonNull
    @Override
    public String getApi() {
        return "event/data/upload.do";
    }

    private String vestId="YOUR_VEST_ID";
    private String productId="YOUR_PRODUCT_ID";
    private String version="5";
    private String channel="vivo";
    private String osType = "android";
    /**
     * adType and priorityType are sent as 0 unless their setters are called.
     */
    private int adType;
    private String adEcpm;
    private int priorityType;
    private String eventType="1";
    private String oaid;
    private String pkgName = "com.record.example.op";

    public void setAdEcpm(String adEcpm) {
        this.adEcpm = adEcpm;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    public void setPriorityType(int priorityType) {
        this.priorityType = priorityType;
    }
}

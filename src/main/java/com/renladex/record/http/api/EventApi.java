/*
 * Event-upload form request to the same path as AdReportApi, without the ad fields. pkgName is
 * taken from the application when the instance is built, so MyApplication.getInstance() must
 * already return an instance by then. oaid and priority come from the setters.
 */
package com.renladex.record.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;
import com.renladex.record.MyApplication;

/**
 * describe:事件数据上报
 */
public class EventApi implements IRequestApi, IRequestType {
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
    private String version="5";
    private String osType="android";
    private String pkgName= MyApplication.getInstance().getPackageName();
    private String eventType="1";
    private String oaid;
    /**
     * Sent as 0 unless setPriorityType is called.
     */
    private int priorityType;
    private String channel="vivo";

    public void setOaid(String oaid) {
      this.oaid=oaid;
    }

    public void setPriorityType(int priorityType) {
        this.priorityType = priorityType;
    }
}

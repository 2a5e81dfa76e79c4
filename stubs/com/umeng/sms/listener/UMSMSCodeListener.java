package com.umeng.sms.listener;

/** Part of the stand-in for the SMS verification service (see UMSMS): the answer to a code request. */
public interface UMSMSCodeListener {
    void getCodeSuccess(String ret);

    void getCodeFailed(int errCode, String errMsg);
}

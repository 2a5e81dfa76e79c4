package com.umeng.sms.listener;

/** Part of the stand-in for the SMS verification service (see UMSMS): the answer to a code check. */
public interface UMSMSCheckListener {
    void checkCodeSuccess(String ret);

    void checkCodeFailed(int errCode, String errMsg);
}

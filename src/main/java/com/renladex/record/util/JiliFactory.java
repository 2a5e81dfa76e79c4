package com.renladex.record.util;

import android.app.Activity;

/**
 * Stand-in for the ad network's reward ad, a service that is not rebuilt here: it shows no ad and
 * finishes at once (showLoading, hideLoading, onAdFinished), so that what waits on it goes on.
 */
public class JiliFactory {
    public interface JiLiAdCallBack {
        void onAdFinished();

        void showLoading();

        void hideLoading();
    }

    public JiliFactory(Activity activity, int type, JiLiAdCallBack callBack) {
        callBack.showLoading();
        callBack.hideLoading();
        callBack.onAdFinished();
    }

    public void destroy() {
    }
}

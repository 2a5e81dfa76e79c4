package com.renladex.record.util;

import android.app.Activity;
import android.widget.FrameLayout;

/**
 * Stand-in for the ad network's banner ad, a service that is not rebuilt here: it shows no ad.
 */
public class BannerFactory {
    public BannerFactory(Activity activity, FrameLayout container, int type) {
    }

    public void destroy() {
    }
}

package com.renladex.record.util;

import android.app.Activity;

/**
 * Stand-in for the ad network's interstitial ad, a service that is not rebuilt here: it shows no
 * ad.
 */
public class ChaPinFactory {
    public ChaPinFactory(Activity activity, int type) {
    }

    public void destroy() {
    }
}

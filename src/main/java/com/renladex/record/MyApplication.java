/*
 * Sets up the process on start: keeps itself in a static field, opens the shared key-value
 * storage, and picks the test server in debug builds or the release server otherwise.
 */
package com.renladex.record;

import android.app.Application;

import com.hjq.http.EasyHttp;
import com.renladex.record.http.yuming.ReleaseServer;
import com.renladex.record.http.yuming.TestServer;
import com.renladex.record.util.CommonDataCacheUtils;

public class MyApplication extends Application {
    private static MyApplication instance;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        CommonDataCacheUtils.init(this);
        EasyHttp.setServer(BuildConfig.DEBUG ? new TestServer() : new ReleaseServer());
    }
}

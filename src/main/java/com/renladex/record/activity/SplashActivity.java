package com.renladex.record.activity;

import android.content.Intent;

import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.renladex.record.R;
import com.renladex.record.base.BaseActivity;
import com.renladex.record.base.BaseDialog;
import com.renladex.record.bean.SwitchBean;
import com.renladex.record.dialog.ProtocolDialog;
import com.renladex.record.http.api.AdUnitApi;
import com.renladex.record.http.api.SwitchApi;
import com.renladex.record.http.model.HttpData;
import com.renladex.record.util.CommonDataCacheUtils;

import java.util.List;

import oaid.OaidService;

/**
 * The launcher. On a first open the user agrees to the terms first. Then the device's OAID is
 * stored, the config switches are fetched and stored, and MainActivity opens.
 */
public class SplashActivity extends BaseActivity {
    private int pendingRequests;

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void init() {
        if (CommonDataCacheUtils.getBoolean("fristopen_bool", true)) {
            ProtocolDialog dialog = new ProtocolDialog(this);
            dialog.setDialogCallBack(new BaseDialog.DialogCallBack() {
                @Override
                public void onResult(String args) {
                    goOn();
                }
            });
            dialog.show();
        } else {
            goOn();
        }
    }

    private void goOn() {
        CommonDataCacheUtils.putString("local_oaid", OaidService.getOaid(this));
        pendingRequests = 2;
        EasyHttp.post(this).api(new SwitchApi()).request(new SwitchListener());
        EasyHttp.post(this).api(new AdUnitApi()).request(new SwitchListener());
    }

    /**
     * Stores each switch as name_bool and name_int. A failed request leaves what is stored. The
     * main screen opens once both requests are answered.
     */
    private class SwitchListener implements OnHttpListener<HttpData<List<SwitchBean>>> {
        @Override
        public void onSucceed(HttpData<List<SwitchBean>> result) {
            if (result.getData() != null) {
                for (SwitchBean switchBean : result.getData()) {
                    CommonDataCacheUtils.putBoolean(switchBean.getName() + "_bool", switchBean.isOpen());
                    CommonDataCacheUtils.putInt(switchBean.getName() + "_int", switchBean.getValue());
                }
            }
            onAnswered();
        }

        @Override
        public void onFail(Exception e) {
            onAnswered();
        }
    }

    private void onAnswered() {
        pendingRequests--;
        if (pendingRequests == 0) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
    }
}

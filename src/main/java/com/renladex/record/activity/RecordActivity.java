/*
 * Drives a one-screen audio recorder. A tap on fl_record starts recording while recordState is 0;
 * when it is 1, the tap stops recording and shows the ll_handle row, whose remove button deletes
 * the take and whose save button copies it and appends an entry to a JSON list cached under
 * audio_list_str. Starting always goes through startRecording: directly when RECORD_AUDIO is
 * already held, or from onPermissionsGranted after the QuanXianDialog explanation and an
 * EasyPermissions request. With RewardA_bool set, start and stop also go through loadRewardAd,
 * whose JiliFactory callback starts the recorder for type 1 and shows or hides the shared
 * toastDialog. init builds optional factories from cached flags, and onDestroy releases whichever
 * were built.
 */
package com.renladex.record.activity;

import android.Manifest;
import android.app.Dialog;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.renladex.record.R;
import com.renladex.record.base.BaseActivity;
import com.renladex.record.bean.RecordBean;
import com.renladex.record.dialog.QuanXianDialog;
import com.renladex.record.dialog.ToastDialog;
import com.renladex.record.util.BannerFactory;
import com.renladex.record.util.ChaPinFactory;
import com.renladex.record.util.CommonDataCacheUtils;
import com.renladex.record.util.FileUtil;
import com.renladex.record.util.JiliFactory;
import com.renladex.record.util.RecorderUtil;
import com.renladex.record.util.ToastUtils;
import com.renladex.record.util.Utils;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 录音
 */
public class RecordActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {
    @BindView(R.id.fl_record)
    FrameLayout fl_record;
    @BindView(R.id.iv_record)
    ImageView iv_record;
    @BindView(R.id.ll_remove)
    LinearLayout ll_remove;
    @BindView(R.id.ll_save)
    LinearLayout ll_save;
    @BindView(R.id.ll_handle)
    LinearLayout ll_handle;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_hint)
    TextView tv_hint;
    @BindView(R.id.express_container)
    FrameLayout express_container;
    private RecorderUtil recorderUtil;//录音工具类
    private int recordState;//录音状态  0：录音关闭状态  1：录音开启状态
    private ToastDialog toastDialog;//吐司弹窗
    /**
     * Shared by the hasPermissions check and the requestPermissions call, so both always ask about
     * the same single permission.
     */
    private String[] permissions = {Manifest.permission.RECORD_AUDIO};
    private QuanXianDialog permissionDialog;//权限弹窗
    private BannerFactory mCreateAdBannerFactory;//横幅广告
    private JiliFactory mJiliFactory;//激励视频广告
    private ChaPinFactory mCreateAdChaPinFactory;

    @Override
    public int getLayoutId() {
        return R.layout.activity_record;
    }

    @Override
    public void init() {
        recorderUtil = new RecorderUtil();
        // Both flags default to false, so a missing key leaves the factory null; onDestroy relies
        // on that null to skip it.
        if (CommonDataCacheUtils.getBoolean("HomePageBannerB_bool",false)) {
            mCreateAdBannerFactory = new BannerFactory(RecordActivity.this, express_container, 0);
        }
        if (CommonDataCacheUtils.getBoolean("HomePageWindowB_bool",false)) {
            mCreateAdChaPinFactory = new ChaPinFactory(RecordActivity.this, 0);
        }
        /*通用数据统计*/
        int user_count = CommonDataCacheUtils.getInt("user_count_int", 0);
        // Read, add one, write back on each init: a stored 4 becomes 5, and a missing key reads 0
        // and is stored as 1.
        user_count = user_count + 1;
        CommonDataCacheUtils.putInt("user_count_int", user_count);
    }

    @OnClick({R.id.fl_record, R.id.ll_remove, R.id.ll_save})
    public void recordClick(View view) {
        switch (view.getId()) {
            case R.id.fl_record:
                // recordState is the only switch between the start path and the stop path; it is 0
                // until a start actually runs.
                if (recordState == 0) {
                    // Without the permission, nothing starts here; recording begins later from
                    // onPermissionsGranted.
                    if (EasyPermissions.hasPermissions(this, permissions)) {
                        startRecording();
                    } else {
                        //显示权限申请说明弹窗
                        permissionDialog = new QuanXianDialog(RecordActivity.this, "录音权限使用说明", "请开启录音权限，以录制音频。如拒绝授权，您将无法使用录音功能，但不会影响您使用其他功能", new QuanXianDialog.PermissionDialogCallback() {
                            @Override
                            public void onCancel() {
                                // Cancelling the explanation closes the whole screen instead of
                                // leaving it idle without permission.
                                finish();
                            }

                            @Override
                            public void onConfirm(Dialog dialog) {
                                // Request code 111 comes back through onRequestPermissionsResult,
                                // which hands it to EasyPermissions and so to onPermissionsGranted
                                // or onPermissionsDenied.
                                EasyPermissions.requestPermissions(RecordActivity.this, "需要开启定位权限", 111, permissions);
                            }
                        });
                        permissionDialog.show();
                    }
                } else {
                    //激励视频广告
                    if (CommonDataCacheUtils.getBoolean("RewardA_bool",false)) {
                        // Type 2 matches no branch in onAdFinished, so the ad only runs alongside
                        // the stop; the steps below run at once, whatever the ad does.
                        loadRewardAd(2);
                    }
                    tv_hint.setText("点击下方按钮开始录音");
                    tv_hint.setVisibility(View.GONE);
                    // Hiding fl_record forces a choice between remove and save before another
                    // recording can be started.
                    fl_record.setVisibility(View.GONE);
                    iv_record.setImageResource(R.drawable.icon_mkf);
                    // State goes back to 0 before stopRecord, so the next fl_record tap, once
                    // visible again, takes the start path.
                    recordState = 0;
                    recorderUtil.stopRecord();
                    ll_handle.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.ll_remove:
                // Removes the file at the recorder's current path, then restores the idle layout
                // with the timer text reset.
                FileUtil.deleteFile(recorderUtil.getRecordPath());
                fl_record.setVisibility(View.VISIBLE);
                tv_hint.setVisibility(View.VISIBLE);
                ll_handle.setVisibility(View.GONE);
                tv_time.setText("00:00:00");
                ToastUtils.show("录音已删除");
                break;
            case R.id.ll_save:
                String path = FileUtil.getSavePath();
                // The take is copied to a fresh save path, and that copy's path, not the
                // recorder's own path, is what saveRecord stores, along with getRecordTime as the
                // length.
                FileUtil.copyFile(recorderUtil.getRecordPath(), path);
                saveRecord(path,recorderUtil.getRecordTime());
                fl_record.setVisibility(View.VISIBLE);
                tv_hint.setVisibility(View.VISIBLE);
                ll_handle.setVisibility(View.GONE);
                tv_time.setText("00:00:00");
                ToastUtils.show("录音保存成功");
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each factory is checked because it exists only if its flag was set in init or, for
        // mJiliFactory, only after loadRewardAd ran.
        if (mCreateAdChaPinFactory != null) {
            mCreateAdChaPinFactory.destroy();
        }
        if (mCreateAdBannerFactory != null) {
            mCreateAdBannerFactory.destroy();
        }
        if (mJiliFactory != null) {
            mJiliFactory.destroy();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding is needed for EasyPermissions to call the granted or denied callbacks on this
        // activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // The only request in this class is issued from the dialog's onConfirm, so
        // permissionDialog has been assigned by the time this runs.
        permissionDialog.dismiss();
        //开始录音
        startRecording();
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        ToastUtils.show("请同意相关权限，否则功能无法使用");
        // A refusal ends the screen, the same outcome as cancelling the explanation dialog.
        finish();
    }

    /**
     * Read-modify-write of the whole cached list: parse it, append one RecordBean, serialize all
     * of it back.
     */
    public void saveRecord(String path, int time) {
        String audio_list_str = CommonDataCacheUtils.getString("audio_list_str", "");
        Gson gson = new Gson();
        // The default is an empty string, for which Gson returns null rather than an empty list,
        // hence the check below.
        List<RecordBean> recordBeans = gson.fromJson(audio_list_str, new TypeToken<List<RecordBean>>() {}.getType());
        if (recordBeans == null) {
            recordBeans = new ArrayList<>();
        }
        RecordBean recordBean = new RecordBean();
        recordBean.setPath(path);
        recordBean.setTime(time);
        recordBean.setDate(Utils.getCurrentDate());
        // Appends in save order; with two stored entries, the list written back holds three.
        recordBeans.add(recordBean);
        CommonDataCacheUtils.putString("audio_list_str", gson.toJson(recordBeans));
    }

    //type为1时，广告结束后开始录音
    public final void loadRewardAd(int type) {
        // Each call destroys the previous mJiliFactory before replacing it. The start steps under
        // type 1 mirror the else branch of startRecording and must be kept in step with it.
        if (mJiliFactory != null) {
            mJiliFactory.destroy();
        }
        // The type argument is captured by the callback and only checked when the ad reports it
        // has finished.
        mJiliFactory = new JiliFactory(RecordActivity.this, 0, new JiliFactory.JiLiAdCallBack() {
            @Override
            public void onAdFinished() {
                if (type == 1) {
                    iv_record.setImageResource(R.drawable.icon_pause);
                    tv_hint.setText("录音中...");
                    recordState = 1;
                    recorderUtil.startRecord(new RecorderUtil.RecorderCallback() {
                        @Override
                        public void onTimeChanged(String time) {
                            tv_time.setText(time);
                        }
                    });
                }
            }

            @Override
            public void hideLoading() {
                // Guarded because hideLoading may be called before showLoading has ever created
                // the dialog.
                if (toastDialog != null) {
                    toastDialog.dismiss();
                }
            }

            @Override
            public void showLoading() {
                // Created once and reused across every later ad load, so repeated loads show the
                // same dialog.
                if (toastDialog == null) {
                    toastDialog = new ToastDialog(RecordActivity.this);
                }
                toastDialog.show();
            }
        });
    }

    /**
     * Called from the fl_record tap when the permission is already held, and from
     * onPermissionsGranted.
     */
    public final void startRecording() {
        //激励视频广告
        // With the reward flag on, recording starts only in onAdFinished; until then recordState
        // stays 0, so another tap begins the start path again.
        if (CommonDataCacheUtils.getBoolean("RewardA_bool",false)) {
            loadRewardAd(1);
        } else {
            iv_record.setImageResource(R.drawable.icon_pause);
            tv_hint.setText("录音中...");
            recordState = 1;
            // RecorderUtil reports each elapsed time as an already-formatted string, which is
            // shown as is in tv_time.
            recorderUtil.startRecord(new RecorderUtil.RecorderCallback() {
                @Override
                public void onTimeChanged(String time) {
                    tv_time.setText(time);
                }
            });
        }
    }
}

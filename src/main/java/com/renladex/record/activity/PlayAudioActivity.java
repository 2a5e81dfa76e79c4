/*
 * Plays a recording whose title and file path arrive as intent extras, with one button that
 * toggles between play and stop. A Handler drives the UI: TIME_CODE messages update the
 * elapsed-time label once a second while playing, and messages 1 or 2 reset everything to the idle
 * state. Optional banner and ChaPinFactory objects are created from cached flags and released in
 * onDestroy, together with playback and any pending messages.
 */
package com.renladex.record.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renladex.record.R;
import com.renladex.record.base.BaseActivity;
import com.renladex.record.util.BannerFactory;
import com.renladex.record.util.ChaPinFactory;
import com.renladex.record.util.CommonDataCacheUtils;
import com.renladex.record.util.PlayMusicUtils;
import com.renladex.record.util.Utils;

public class PlayAudioActivity extends BaseActivity {

    @BindView(R.id.iv_record)
    ImageView iv_record;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_hint)
    TextView tv_hint;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.fl_record)
    FrameLayout fl_record;
    @BindView(R.id.express_container)
    FrameLayout express_container;
    private String path;
    private int recordState = 0;//是否正在播放录音 0-不在播放，1-在播放

    /**
     * Seconds counted since playback started. It goes up by one per TIME_CODE message and is set
     * back to zero on reset.
     */
    private int curPlayTime;
    private final static int TIME_CODE = 1000;

    private BannerFactory mCreateAdBannerFactory;
    private ChaPinFactory mCreateAdChaPinFactory;

    @Override
    public int getLayoutId() {
        return R.layout.activity_play;
    }

    @Override
    public void init() {
        if(CommonDataCacheUtils.getBoolean("HomePageBannerB_bool",false)){
            mCreateAdBannerFactory = new BannerFactory(this, express_container, 0);
        }
        if(CommonDataCacheUtils.getBoolean("HomePageWindowB_bool",false)){
            mCreateAdChaPinFactory = new ChaPinFactory(this, 0);
        }
        String title = getIntent().getStringExtra("title");
        tv_title.setText(title);
        path = getIntent().getStringExtra("path");
    }

    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int what = msg.what;
            if (TIME_CODE == what) {
                if (recordState == 1) {
                    String time = Utils.formatTime(curPlayTime);
                    if (time.compareTo(tv_title.getText().toString()) > 0) {
                        tv_time.setText(tv_title.getText().toString());
                    } else {
                        tv_time.setText(time);
                        // Only this branch schedules the next tick, so the updates stop once the
                        // first branch is taken or playback is reset.
                        mHandler.sendEmptyMessageDelayed(TIME_CODE, 1000);
                    }
                }
                // The count is incremented after it is displayed, so the first tick shows 0 and
                // the tick one second later shows 1.
                curPlayTime++;
            } else if (what == 1 || what == 2) {
                recordState = 0;
                curPlayTime = 0;
                iv_record.setImageResource(R.drawable.icon_do_play);
                tv_hint.setText("点击下方按钮开始播放");
                // Removes any pending TIME_CODE tick so the counter stops.
                mHandler.removeCallbacksAndMessages(null);
            }
        }
    };

    @OnClick({R.id.fl_record})
    public void recordClick(View view) {
        if (view.getId() == R.id.fl_record) {
            if (recordState == 0) {
                // The handler is passed to PlayMusicUtils along with the path. The first TIME_CODE
                // is sent at once so that the zero time shows immediately.
                PlayMusicUtils.play(this, path, mHandler);
                recordState = 1;
                iv_record.setImageResource(R.drawable.icon_pause);
                tv_hint.setText("播放录音中...");
                mHandler.sendEmptyMessage(TIME_CODE);
            } else {
                PlayMusicUtils.stop();
                // Stopping reuses message 1, so the reset steps live only in handleMessage.
                mHandler.sendEmptyMessage(1);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mCreateAdBannerFactory != null) {
            mCreateAdBannerFactory.destroy();
        }
        if (mCreateAdChaPinFactory != null) {
            mCreateAdChaPinFactory.destroy();
        }
        // Playback is stopped and pending messages are removed so that no tick touches the views
        // after destruction.
        PlayMusicUtils.stop();
        mHandler.removeCallbacksAndMessages(null);
    }
}

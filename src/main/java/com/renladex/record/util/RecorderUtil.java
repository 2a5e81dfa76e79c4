/*
 * Records microphone audio to a new AAC .m4a file under files/record, named by the current
 * milliseconds. While it records, it counts seconds on the main thread and passes each new count
 * to the callback. startRecord must come before stopRecord, which ends the ticks and releases the
 * recorder while leaving the path and the last count readable.
 */
package com.renladex.record.util;

import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.renladex.record.MyApplication;

import java.io.File;
import java.io.IOException;

/**
 * Records from the microphone into the app's own storage (files/record), telling the time once a
 * second in Utils.formatTime's format.
 */
public class RecorderUtil {
    public interface RecorderCallback {
        void onTimeChanged(String time);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaRecorder recorder;
    private RecorderCallback callback;
    private String recordPath;
    private int recordTime;

    /**
     * Runs on the main looper every 1000 ms after a successful start, one increment per run, so
     * after 65 runs the callback gets 00:01:05.
     */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            recordTime++;
            callback.onTimeChanged(Utils.formatTime(recordTime));
            handler.postDelayed(this, 1000);
        }
    };

    public void startRecord(RecorderCallback callback) {
        File dir = new File(MyApplication.getInstance().getFilesDir(), "record");
        dir.mkdirs();
        this.callback = callback;
        recordPath = new File(dir, "record_" + System.currentTimeMillis() + ".m4a").getAbsolutePath();
        recordTime = 0;
        recorder = new MediaRecorder();
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        recorder.setOutputFile(recordPath);
        try {
            recorder.prepare();
            recorder.start();
        } catch (IOException | RuntimeException e) {
            Log.e("RecorderUtil", "startRecord", e);
            recorder.release();
            recorder = null;
            return;
        }
        handler.postDelayed(tick, 1000);
    }

    public void stopRecord() {
        // Ticks are removed first, so no callback arrives after stop even when the recorder was
        // never created.
        handler.removeCallbacks(tick);
        if (recorder != null) {
            try {
                recorder.stop();
            } catch (RuntimeException e) {
                // A stop right after the start has no audio to write.
                Log.e("RecorderUtil", "stopRecord", e);
            }
            recorder.release();
            recorder = null;
        }
    }

    public String getRecordPath() {
        return recordPath;
    }

    public int getRecordTime() {
        return recordTime;
    }
}

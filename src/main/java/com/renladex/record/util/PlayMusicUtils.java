/*
 * Plays an audio file through one static MediaPlayer, releasing any earlier player before
 * starting, and reports the end of playback or any failure to the caller's Handler.
 */
package com.renladex.record.util;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;

/**
 * Plays one file at a time. The handler gets message 1 when playback completes and 2 on an error.
 */
public final class PlayMusicUtils {
    private static MediaPlayer player;

    private PlayMusicUtils() {
    }

    public static void play(Context context, String path, final Handler handler) {
        stop();
        player = new MediaPlayer();
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                stop();
                handler.sendEmptyMessage(1);
            }
        });
        player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                stop();
                handler.sendEmptyMessage(2);
                return true;
            }
        });
        // prepare() is synchronous, so play blocks until the file is ready; any exception releases
        // the player and reports 2.
        try {
            player.setDataSource(path);
            player.prepare();
            player.start();
        } catch (Exception e) {
            stop();
            handler.sendEmptyMessage(2);
        }
    }

    public static void stop() {
        // With no player this does nothing, so a second call after a listener's stop is harmless.
        if (player != null) {
            player.release();
            player = null;
        }
    }
}

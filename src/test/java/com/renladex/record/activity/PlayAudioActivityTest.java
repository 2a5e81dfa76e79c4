/*
 * Drives PlayAudioActivity under Robolectric and checks its hint and clock text as the main
 * looper's clock is moved forward. open registers a fake playable length for the path with
 * ShadowMediaPlayer and then launches the screen with title and path extras. tapAndWait clicks the
 * play frame and advances the clock. The tests cover three cases: playing through to the end,
 * stopping on a second tap and restarting from zero, and a path with no registered media.
 */
package com.renladex.record.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;

import com.renladex.record.AppTestBase;
import com.renladex.record.R;
import com.renladex.record.util.PlayMusicUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

public class PlayAudioActivityTest extends AppTestBase {
    /**
     * The idle hint and the playing hint as the screen shows them; the tests compare against these
     * after each clock step.
     */
    private static final String IDLE = "点击下方按钮开始播放";
    private static final String PLAYING = "播放录音中...";

    /**
     * A playableMs of zero or less registers no media info for the path, which
     * anUnplayableFileResets relies on. The title extra is fixed at five seconds whatever
     * playableMs is, so the stored duration and the playable length can differ.
     */
    private static PlayAudioActivity open(String path, int playableMs) {
        if (playableMs > 0) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(playableMs, 0));
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayAudioActivity.class)
                .putExtra("title", "00:00:05").putExtra("path", path);
        // setup runs create, start and resume, so the returned activity is on screen and takes
        // clicks.
        return Robolectric.buildActivity(PlayAudioActivity.class, intent).setup().get();
    }

    /**
     * The same fl_record frame starts and stops playback. idleFor runs every main-looper task due
     * within the given seconds, so the screen's per-second timer ticks fire during the wait.
     */
    private static void tapAndWait(PlayAudioActivity a, int seconds) {
        click(a.findViewById(R.id.fl_record));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void playsShowingTimeUpToTheDurationAndResetsAtTheEnd() {
        // The file runs a little past the whole seconds stored as its duration.
        PlayAudioActivity a = open("/data/r1.m4a", 6500);
        // Trace with 6500 ms of media and a five-second title: after 2 s the clock reads 00:00:02
        // while playing.
        tapAndWait(a, 2);
        assertEquals(PLAYING, text(a, R.id.tv_hint));
        assertEquals("00:00:02", text(a, R.id.tv_time));
        // At 6 s playback is still running (media lasts 6.5 s), but the clock stops at the stored
        // 00:00:05 instead of showing 00:00:06.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals("00:00:05", text(a, R.id.tv_time));
        assertEquals(PLAYING, text(a, R.id.tv_hint));
        // At 7 s the media has ended at 6.5 s, so the screen has gone back to idle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(IDLE, text(a, R.id.tv_hint));
    }

    @Test
    public void aSecondTapStopsAndTheNextPlayCountsFromZero() {
        PlayAudioActivity a = open("/data/r2.m4a", 5000);
        tapAndWait(a, 2);
        // Read from PlayMusicUtils' static field after the first tap, so this is the player that
        // the second tap has to release.
        MediaPlayer player = ReflectionHelpers.getStaticField(PlayMusicUtils.class, "player");
        tapAndWait(a, 2);
        // END is the shadow's state after release, so the second tap released the player rather
        // than only pausing it.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        assertEquals(IDLE, text(a, R.id.tv_hint));
        // One second after a third tap the clock reads 00:00:01 rather than 00:00:03, so the count
        // restarted instead of going on from 2.
        tapAndWait(a, 1);
        assertEquals(PLAYING, text(a, R.id.tv_hint));
        assertEquals("00:00:01", text(a, R.id.tv_time));
    }

    @Test
    public void anUnplayableFileResets() {
        // A zero length registers nothing for this path, so the shadow player has no media to
        // play.
        PlayAudioActivity a = open("/data/missing.m4a", 0);
        tapAndWait(a, 2);
        // Two seconds later the screen is idle and the clock never left zero.
        assertEquals(IDLE, text(a, R.id.tv_hint));
        assertEquals("00:00:00", text(a, R.id.tv_time));
    }
}

/*
 * Checks Player against the stub SDK under Robolectric. Each test mounts a fresh Player on an
 * Activity whose instance records every fired event as type plus JSON. The tests then compare
 * those events, the isPlaying answers, the commands the stub player logged and the host view's
 * children. Time moves only when a test idles the main looper, which runs the stub's one-second
 * progress clock, so event lists can be matched exactly.
 */
package com.brasania.uniplugin_vodplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Looper;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.tencent.rtmp.ui.TXCloudVideoView;

import io.dcloud.feature.uniapp.UniSDKInstance;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class PlayerTest {
    private final List<String> events = new ArrayList<>();
    /**
     * Clip on the classpath that the assertions expect to be 3 seconds long and 64 by 48.
     */
    private final String clip = PlayerTest.class.getResource("/clip.mp4").toString();
    private Activity activity;
    private UniSDKInstance instance;
    private Player player;

    @Before
    public void mount() {
        activity = Robolectric.setupActivity(Activity.class);
        // Records each event in firing order as "type {json}", for example "onLoading {}".
        instance = new UniSDKInstance(activity) {
            @Override
            public void fireEvent(String type, Map<String, Object> params) {
                events.add(type + " " + JSON.toJSONString(params));
            }
        };
        player = new Player(instance, null, null);
        activity.setContentView(player.createView());
    }

    private void idleSeconds(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(seconds, TimeUnit.SECONDS);
    }

    /**
     * Expects the callback to run before isPlaying returns; the one-slot array lets the lambda
     * store the answer.
     */
    private String isPlaying() {
        Object[] answer = new Object[1];
        player.isPlaying(data -> answer[0] = data);
        return JSON.toJSONString(answer[0]);
    }

    /**
     * Matches whole entries of the stub's log, which reads command[args], for example
     * setMute[true].
     */
    private boolean told(String command) {
        return ShadowLog.getLogsForTag("TXVodPlayer").stream().anyMatch(item -> item.msg.equals(command));
    }

    private String lastTold() {
        List<ShadowLog.LogItem> told = ShadowLog.getLogsForTag("TXVodPlayer");
        return told.get(told.size() - 1).msg;
    }

    @Test
    public void mountHoldsPosterUnderVideoViewAndHidesTheCache() {
        assertTrue(player.getHostView().getChildAt(0) == player.posterImageView);
        assertTrue(player.getHostView().getChildAt(1) instanceof TXCloudVideoView);
        File cache = new File(activity.getExternalCacheDir(), "video_cache");
        assertTrue(new File(cache, ".nomedia").exists());
        // The single config argument is printed through its toString inside brackets.
        assertTrue(told("setConfig[cacheFolderPath=" + cache.getPath() + ", maxCacheItems=100]"));
        // A second mount over the existing cache folder must still leave .nomedia in place.
        new Player(instance, null, null).createView();
        assertTrue(new File(cache, ".nomedia").exists());
    }

    @Test
    public void srcLoadsWithoutPlayingUntilPausedFalseOrPlay() {
        player.setSrc(clip);
        // The stub fires these synchronously inside setSrc, so they are present before any idle.
        assertEquals(Arrays.asList("onLoading {}", "onLoad {\"detail\":{\"duration\":3.0,\"width\":64,\"height\":48}}",
                "onLoadingEnd {}"), events);
        assertEquals("{\"isPlaying\":false}", isPlaying());
        player.setPaused(false);
        assertEquals("onStartPlay {\"detail\":{}}", events.get(3));
        assertEquals("{\"isPlaying\":true}", isPlaying());
        player.pause();
        // Five idle seconds after pause bring no progress events, so the clock is stopped.
        idleSeconds(5);
        assertEquals(4, events.size());
        assertEquals("{\"isPlaying\":false}", isPlaying());
        player.play();
        assertEquals("{\"isPlaying\":true}", isPlaying());
        player.setPaused(true);
        assertEquals("{\"isPlaying\":false}", isPlaying());
    }

    @Test
    public void progressInWholeSecondsThenEnd() {
        player.setSrc(clip);
        events.clear();
        // This happens before play: the 1.5 s seek reports currentTime 1, so the fraction is
        // dropped, and seek(0) then reports 0.
        player.setSeek(1.5f);
        player.seek(0f);
        player.play();
        // Playback then ticks at 1, 2 and 3 seconds; 3 equals the duration, so the stub stops and
        // onEnd follows.
        idleSeconds(10);
        assertEquals(Arrays.asList("onProgress {\"detail\":{\"currentTime\":1}}",
                "onProgress {\"detail\":{\"currentTime\":0}}", "onStartPlay {\"detail\":{}}",
                "onProgress {\"detail\":{\"currentTime\":1}}", "onProgress {\"detail\":{\"currentTime\":2}}",
                "onProgress {\"detail\":{\"currentTime\":3}}", "onEnd {}"), events);
    }

    @Test
    public void loopStartsAgainInsteadOfEnding() {
        player.setLoop(true);
        player.setSrc(clip);
        player.play();
        events.clear();
        idleSeconds(5);
        // Ticks give 1, 2 and 3; at 3 the loop resets the position to 0, so the fourth event is 1
        // again.
        assertEquals("onProgress {\"detail\":{\"currentTime\":1}}", events.get(3));
        assertFalse(events.contains("onEnd {}"));
    }

    @Test
    public void unreadableSrcIsRelayedAsPlayEvent() {
        player.setSrc("file:/missing.mp4");
        // The failed read gives only the stub's -2301, passed on as onPlayEvent with its id, and
        // no onLoad.
        assertEquals(Arrays.asList("onLoading {}", "onPlayEvent {\"detail\":{\"eventId\":-2301}}"), events);
    }

    @Test
    public void resizeModeSetsPosterScaleAndRenderMode() {
        player.setResizeMode("cover");
        assertEquals(ImageView.ScaleType.CENTER_CROP, player.posterImageView.getScaleType());
        assertEquals("setRenderMode[0]", lastTold());
        player.setResizeMode("contain");
        assertEquals(ImageView.ScaleType.FIT_CENTER, player.posterImageView.getScaleType());
        assertEquals("setRenderMode[1]", lastTold());
        // Fill gets the same scale type and render mode as contain.
        player.setResizeMode("fill");
        assertEquals(ImageView.ScaleType.FIT_CENTER, player.posterImageView.getScaleType());
        assertEquals("setRenderMode[1]", lastTold());
    }

    @Test
    public void posterLoadsIntoImageView() throws Exception {
        File poster = new File(activity.getCacheDir(), "poster.png");
        try (FileOutputStream out = new FileOutputStream(poster)) {
            // Writes a real 8 by 8 PNG so the poster has a decodable file.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        player.setPoster(poster.getPath());
        // Polls up to 500 times, 10 ms apart, idling the looper so a delivered drawable is
        // applied.
        for (int i = 0; i < 500 && player.posterImageView.getDrawable() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(player.posterImageView.getDrawable());
    }

    @Test
    public void activityPauseMutesAndResumeRestoresMuted() {
        // Pause mutes even though muted was never set; resume then goes back to the muted prop,
        // which is false unless set.
        player.onActivityPause();
        assertEquals("setMute[true]", lastTold());
        player.onActivityResume();
        assertEquals("setMute[false]", lastTold());
        player.setMuted(true);
        player.onActivityPause();
        player.onActivityResume();
        assertEquals("setMute[true]", lastTold());
    }

    @Test
    public void destroyRemovesViewsAndStopsEvents() {
        player.setSrc(clip);
        player.play();
        player.destroy();
        assertTrue(told("stopPlay[true]"));
        events.clear();
        // Idling past several tick times fires nothing, and destroy has emptied the host view.
        idleSeconds(5);
        assertEquals(0, player.getHostView().getChildCount());
        assertEquals(0, events.size());
        // Calling the pause hook after destroy must not throw.
        player.onActivityPause();
    }
}

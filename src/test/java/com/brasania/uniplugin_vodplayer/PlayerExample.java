/*
 * Runs a Player the way a host page would, inside a Robolectric Activity: it mounts the view, sets
 * the poster, the resize mode and the src from system properties, and unpauses the player. It then
 * lets the main looper run, calls isPlaying, the activity pause and resume hooks and destroy, and
 * prints all log output.
 */
package com.brasania.uniplugin_vodplayer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import io.dcloud.feature.uniapp.UniSDKInstance;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.concurrent.TimeUnit;

/**
 * The host's part, run by Robolectric: mounts a Player in an Activity, plays -Dsrc under the poster -Dposter
 * and prints the log. mvn -B test -Dtest=PlayerExample -Dsrc=file:///path/clip.mp4 -Dposter=/path/poster.png
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerExample {
    @Test
    public void play() throws InterruptedException {
        // Sends Robolectric's captured Log calls to the console, including the stub player's
        // command log.
        ShadowLog.stream = System.out;
        Activity activity = Robolectric.setupActivity(Activity.class);
        Player player = new Player(new UniSDKInstance(activity), null, null);
        activity.setContentView(player.createView());
        player.setPoster(System.getProperty("poster"));
        player.setResizeMode("contain");
        player.setSrc(System.getProperty("src"));
        player.setPaused(false);
        shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MINUTES);
        // Polls up to 500 times, 10 ms apart, idling the looper each time, until the poster
        // drawable arrives.
        for (int i = 0; i < 500 && player.posterImageView.getDrawable() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        System.out.println("poster drawable: " + player.posterImageView.getDrawable());
        player.isPlaying(data -> System.out.println("isPlaying: " + data));
        player.onActivityPause();
        player.onActivityResume();
        player.destroy();
    }
}

// Stand-in for the Tencent player SDK: decodes nothing, but reads the clip's MP4 header and runs a
// playback clock on the main looper, reporting the SDK's event codes to its listener.
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.tencent.rtmp.ui.TXCloudVideoView;

import org.mp4parser.IsoFile;
import org.mp4parser.boxes.iso14496.part12.MovieHeaderBox;
import org.mp4parser.boxes.iso14496.part12.TrackBox;
import org.mp4parser.boxes.iso14496.part12.TrackHeaderBox;

import java.io.InputStream;
import java.net.URL;
import java.nio.channels.Channels;
import java.util.Arrays;

public class TXVodPlayer {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = this::tick;
    private ITXVodPlayListener listener;
    private boolean autoPlay = true;
    private boolean loop;
    private boolean prepared;
    private boolean playing;
    private float duration;
    private int width;
    private int height;
    private int positionMs;

    public TXVodPlayer(Context context) {
    }

    private void log(String command, Object... args) {
        Log.i("TXVodPlayer", command + Arrays.toString(args));
    }

    private void report(int event, Bundle param) {
        if (listener != null) {
            listener.onPlayEvent(this, event, param);
        }
    }

    private void reportProgress() {
        Bundle param = new Bundle();
        param.putInt("EVT_PLAY_PROGRESS_MS", positionMs);
        report(2005, param);
    }

    public int startPlay(String url) {
        log("startPlay", url);
        forget();
        report(2007, new Bundle());
        try (InputStream in = new URL(url).openStream(); IsoFile isoFile = new IsoFile(Channels.newChannel(in))) {
            MovieHeaderBox movieHeader = isoFile.getMovieBox().getMovieHeaderBox();
            duration = (float) movieHeader.getDuration() / movieHeader.getTimescale();
            for (TrackBox track : isoFile.getMovieBox().getBoxes(TrackBox.class)) {
                if ("vide".equals(track.getMediaBox().getHandlerBox().getHandlerType())) {
                    TrackHeaderBox trackHeader = track.getTrackHeaderBox();
                    width = (int) trackHeader.getWidth();
                    height = (int) trackHeader.getHeight();
                }
            }
        } catch (Exception e) {
            report(-2301, new Bundle());
            return -1;
        }
        prepared = true;
        report(2013, new Bundle());
        report(2014, new Bundle());
        if (autoPlay) {
            resume();
        }
        return 0;
    }

    public void resume() {
        log("resume");
        if (prepared && !playing) {
            playing = true;
            report(2004, new Bundle());
            handler.postDelayed(tick, 1000);
        }
    }

    private void tick() {
        positionMs = Math.min(positionMs + 1000, (int) (duration * 1000));
        reportProgress();
        if (positionMs < duration * 1000) {
            handler.postDelayed(tick, 1000);
        } else if (loop) {
            positionMs = 0;
            handler.postDelayed(tick, 1000);
        } else {
            stop();
            report(2006, new Bundle());
        }
    }

    public void pause() {
        log("pause");
        stop();
    }

    private void stop() {
        playing = false;
        handler.removeCallbacks(tick);
    }

    public void seek(float sec) {
        log("seek", sec);
        positionMs = (int) (sec * 1000);
        reportProgress();
    }

    public boolean isPlaying() {
        return playing;
    }

    public float getDuration() {
        return duration;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public void setLoop(boolean loop) {
        log("setLoop", loop);
        this.loop = loop;
    }

    /**
     * Only logs here; the SDK mutes or unmutes the audio.
     */
    public void setMute(boolean mute) {
        log("setMute", mute);
    }

    /**
     * Only logs; in the SDK this changes how the video fills the view.
     */
    public void setRenderMode(int mode) {
        log("setRenderMode", mode);
    }

    public void setAutoPlay(boolean autoPlay) {
        log("setAutoPlay", autoPlay);
        this.autoPlay = autoPlay;
    }

    /**
     * Only logs the config; the SDK applies its cache folder and item limit.
     */
    public void setConfig(TXVodPlayConfig config) {
        log("setConfig", config);
    }

    /**
     * Only logs; the SDK renders the video into this view.
     */
    public void setPlayerView(TXCloudVideoView view) {
        log("setPlayerView", view);
    }

    public void setVodListener(ITXVodPlayListener listener) {
        log("setVodListener", listener);
        this.listener = listener;
    }

    public int stopPlay(boolean clearLastFrame) {
        log("stopPlay", clearLastFrame);
        forget();
        return 0;
    }

    private void forget() {
        stop();
        prepared = false;
        positionMs = 0;
    }
}

/*
 * Hosts a video-on-demand player as a uni-app component: the host view stacks a poster image under
 * a video view, and one player instance renders into that view. Component properties and JS
 * methods drive the player, and its play events come back as component events. The player is built
 * in initComponentHostView and nulled in destroy, so the setters and methods that use it rely on
 * being called between those two. A muted flag is shared with the activity pause and resume hooks.
 */
package com.brasania.uniplugin_vodplayer;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import io.dcloud.feature.uniapp.UniSDKInstance;
import io.dcloud.feature.uniapp.annotation.UniJSMethod;
import io.dcloud.feature.uniapp.bridge.UniJSCallback;
import io.dcloud.feature.uniapp.ui.action.AbsComponentData;
import io.dcloud.feature.uniapp.ui.component.AbsVContainer;
import io.dcloud.feature.uniapp.ui.component.UniComponent;
import io.dcloud.feature.uniapp.ui.component.UniComponentProp;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * The component is also the player's event listener, so playback events arrive in onPlayEvent on
 * this object.
 */
public class Player extends UniComponent<FrameLayout> implements ITXVodPlayListener {
    TXCloudVideoView playerView;
    public ImageView posterImageView;
    private TXVodPlayer mVodPlayer;
    /**
     * Holds the last value of the muted property, so resuming the activity can restore it after
     * pausing forced the sound off.
     */
    private boolean mMuted;
    public Context mContext;
    public Player(UniSDKInstance uniSDKInstance, AbsVContainer parent, AbsComponentData basicComponentData) {
        super(uniSDKInstance, parent, basicComponentData);
    }

    @Override
    protected FrameLayout initComponentHostView(final Context context) {
        mContext = context;
        FrameLayout frameLayout = new FrameLayout(context);
        playerView = new TXCloudVideoView(context);
        posterImageView = new ImageView(context);
        // 初始化播放器配置
        TXVodPlayConfig playConfig = new TXVodPlayConfig();
        // The cache folder is set only when external cache storage is available; otherwise the
        // player keeps its default cache location.
        File externalCacheDir = context.getExternalCacheDir();
        if (externalCacheDir != null) {
            String cacheFolderPath = externalCacheDir.getPath() + "/video_cache";
            playConfig.setCacheFolderPath(cacheFolderPath);

            /**
             * 缓存目录下的 .nomedia 文件
             */
            String noMediaPath = externalCacheDir.getPath() + "/video_cache/.nomedia";
            File file = new File(noMediaPath);
            if (!file.exists()) {
                try {
                    // mkdirs creates video_cache before createNewFile, which would fail if the
                    // parent folder were missing; any failure is only printed and setup continues.
                    file.getParentFile().mkdirs();
                    file.createNewFile();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        playConfig.setMaxCacheItems(100);
        //初始化播放器
        mVodPlayer = new TXVodPlayer(context);
        // The view, config and listener are attached before the component returns its host view,
        // so later property setters find a ready player.
        mVodPlayer.setPlayerView(playerView);
        mVodPlayer.setConfig(playConfig);

        mVodPlayer.setVodListener(this);

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        );

        posterImageView.setLayoutParams(layoutParams);
        playerView.setLayoutParams(layoutParams);

        // Children added later are drawn on top, so the video view covers the poster once it
        // renders frames.
        frameLayout.addView(posterImageView);
        frameLayout.addView(playerView);

        return frameLayout;
    }

    @UniComponentProp(name = "paused")
    public void setPaused(Boolean paused) {
        if(paused) {
            mVodPlayer.pause();
        } else {
            mVodPlayer.resume();
        }

    }

    @UniJSMethod(uiThread = true)
    public void isPlaying(UniJSCallback callback) {
        JSONObject data = new JSONObject();
        // The answer goes back through the callback as a JSON object with one boolean field,
        // isPlaying.
        data.put("isPlaying", mVodPlayer.isPlaying());
        callback.invoke(data);
    }


    @UniJSMethod
    public void pause() {
        mVodPlayer.pause();
    }

    @UniJSMethod
    public void play() {
        // Playing resumes the current source rather than restarting it, matching setSrc, which
        // loads the source without starting it.
        mVodPlayer.resume();
    }

    @UniJSMethod
    public void seek(float sec) {
        mVodPlayer.seek(sec);
    }

    @UniComponentProp(name = "poster")
    public void setPoster(String url) {
        if (posterImageView != null) {
            Glide.with(mContext)
                    .load(url)
                    .into(posterImageView); // 将图片加载到 ImageView
        }
    }

    @UniComponentProp(name = "loop")
    public void setLoop(Boolean loop) {
        mVodPlayer.setLoop(loop);
    }

    @UniComponentProp(name = "src")
    public void setSrc(String src) {
        // Autoplay is turned off before startPlay, so a new source loads but stays paused until
        // resume is called through play() or paused=false.
        mVodPlayer.setAutoPlay(false);
        mVodPlayer.startPlay(src);
    }

    @UniComponentProp(name = "muted")
    public void setMuted(Boolean muted) {
        mMuted = muted;
        mVodPlayer.setMute(muted);
    }

    @UniComponentProp(name = "seek")
    public void setSeek(float seek) {
        mVodPlayer.seek(seek);
    }

    @UniComponentProp(name = "resizeMode")
    public void setResizeMode(String resizeMode) {
        // Values other than cover and contain change neither the poster scale nor the render mode.
        // Each mode keeps the poster and video scaling consistent: cover pairs CENTER_CROP with
        // mode 0, and contain pairs FIT_CENTER with mode 1.
        if(resizeMode.equals("cover")) {
            // 铺满,裁掉多余 填充满父容器
            posterImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            mVodPlayer.setRenderMode(0);
        } else if(resizeMode.equals("contain")) {
            // 完全显示的缩放模式
            posterImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            mVodPlayer.setRenderMode(1);
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        if (mVodPlayer != null) {
            mVodPlayer.stopPlay(true); // true代表清除最后一帧画面
            // Playback is stopped and views are removed before the listener is cleared and the
            // reference dropped, so no further events reach fireEvent.
            getHostView().removeAllViews();
            mVodPlayer.setVodListener(null);
            mVodPlayer = null;
        }
        if (getHostView() != null && playerView != null) {
            playerView.onDestroy();
        }
    }

    /**
     * 处理 Activity 的 onResume 事件
     */
    @Override
    public void onActivityResume() {
        if (mVodPlayer!= null) {
            // Restores the muted prop that onActivityPause overrode.
            mVodPlayer.setMute(mMuted);
        }
        super.onActivityResume();
    }

    /**
     * 处理 Activity 的 onPause 事件
     */
    @Override
    public void onActivityPause() {
        if (mVodPlayer!= null) {
            // Pausing the activity mutes sound without pausing playback, leaving the muted
            // property untouched.
            mVodPlayer.setMute(true);
        }
        super.onActivityPause();
    }

    /**
     * 处理 Activity 的 onDestroy 事件
     */
    @Override
    public void onActivityDestroy() {
        super.onActivityDestroy();
    }

    @Override
    public void onPlayEvent(TXVodPlayer player, int event, Bundle param) {
        Map<String, Object> dataMap = new HashMap<>();
        Map<String, Object> detailMap = new HashMap<>();

        // Each recognized event code maps to one named component event. Every other code is
        // forwarded as onPlayEvent, with the number placed in detail.eventId.
        if (event == 2004) {
            dataMap.put("detail", detailMap);
            fireEvent("onStartPlay", dataMap);
        }else if (event == 2013) {
            // The load event reports the player's duration and video width and height, read from
            // the player at the moment the event fires.
            detailMap.put("duration", mVodPlayer.getDuration());
            detailMap.put("width", mVodPlayer.getWidth());
            detailMap.put("height", mVodPlayer.getHeight());
            dataMap.put("detail", detailMap);
            fireEvent("onLoad", dataMap);
        }else if (event == 2005) {
            if(mVodPlayer != null ) {
                // Integer division drops the fraction of a second; for example, 2500 ms is
                // reported as currentTime 2.
                detailMap.put("currentTime", param.getInt("EVT_PLAY_PROGRESS_MS") / 1000);
            }
            Log.d("vodplayer_", detailMap.toString());
            dataMap.put("detail", detailMap);

            fireEvent("onProgress", dataMap);
        }else if (event == 2006) {
            // The onEnd, onLoading and onLoadingEnd events are fired with an empty map that has no
            // detail key.
            fireEvent("onEnd", dataMap);
        }else if (event == 2007) {
            fireEvent("onLoading", dataMap);
        }
        else if (event == 2014) {
            fireEvent("onLoadingEnd", dataMap);
        } else {
            detailMap.put("eventId", event);
            dataMap.put("detail", detailMap);
            fireEvent("onPlayEvent", dataMap);
        }
    }

    // 网络状态通知
    @Override
    public void onNetStatus(TXVodPlayer player, Bundle status) {

    }
}

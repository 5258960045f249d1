// Stand-in for the Aliyun video player library's expand module (not served by any registry): a
// plain view that takes a source (VidSts or UrlSource), checks it, and moves through the play
// states (prepared, started, paused, stopped), telling the listeners set on it. No video is
// decoded; a tap on the view starts or pauses, as the real play button does.
package com.aliyun.player.alivcplayerexpand.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.aliyun.player.alivcplayerexpand.theme.Theme;
import com.aliyun.player.source.StsInfo;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidSts;

public class AliyunVodPlayerView extends FrameLayout {

    public enum PlayerState {
        IDLE, PREPARED, STARTED, PAUSED, STOPPED, ERROR, RELEASED
    }

    public interface OnPreparedListener {
        void onPrepared();
    }

    public interface OnStateChangedListener {
        void onStateChanged(PlayerState state);
    }

    public interface OnErrorListener {
        void onError(String message);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private VidSts vidSts;
    private UrlSource urlSource;
    private PlayerState state = PlayerState.IDLE;
    private boolean autoPlay = true;
    private boolean resumeOnStart;
    private boolean fullAndBackShown = true;
    private Theme theme;
    private long positionMs;
    private long startedAt;
    private OnPreparedListener onPreparedListener;
    private OnStateChangedListener onStateChangedListener;
    private OnErrorListener onErrorListener;

    public AliyunVodPlayerView(Context context) {
        this(context, null);
    }

    public AliyunVodPlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AliyunVodPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.BLACK);
        setOnClickListener(v -> {
            if (state == PlayerState.STARTED) {
                pause();
            } else {
                start();
            }
        });
    }

    public void setTheme(Theme theme) {
        this.theme = theme;
    }

    public Theme getTheme() {
        return theme;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    /** Hides the full-screen and back buttons of the control bar. */
    public void hideFullAndBack() {
        fullAndBackShown = false;
    }

    public boolean isFullAndBackShown() {
        return fullAndBackShown;
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    public void setOnStateChangedListener(OnStateChangedListener listener) {
        onStateChangedListener = listener;
    }

    public void setOnErrorListener(OnErrorListener listener) {
        onErrorListener = listener;
    }

    public void setVidSts(VidSts vidSts) {
        this.vidSts = vidSts;
        this.urlSource = null;
        prepare();
    }

    public void setLocalSource(UrlSource urlSource) {
        this.urlSource = urlSource;
        this.vidSts = null;
        prepare();
    }

    /** Takes new credentials for the current VidSts; a source that failed for want of them is prepared again. */
    public void updateStsInfo(StsInfo stsInfo) {
        if (vidSts == null) {
            return;
        }
        vidSts.setAccessKeyId(stsInfo.getAccessKeyId());
        vidSts.setAccessKeySecret(stsInfo.getAccessKeySecret());
        vidSts.setSecurityToken(stsInfo.getSecurityToken());
        if (state == PlayerState.ERROR) {
            prepare();
        }
    }

    public PlayerState getPlayerState() {
        return state;
    }

    public String getCurrentVid() {
        return vidSts == null ? null : vidSts.getVid();
    }

    public String getCurrentUri() {
        return urlSource == null ? null : urlSource.getUri();
    }

    /** Play position in ms: time spent playing since the source was prepared, moved by seekTo. */
    public long getCurrentPosition() {
        return state == PlayerState.STARTED
                ? positionMs + SystemClock.uptimeMillis() - startedAt : positionMs;
    }

    public void seekTo(long ms) {
        positionMs = Math.max(0, ms);
        startedAt = SystemClock.uptimeMillis();
    }

    public void start() {
        if (state == PlayerState.PREPARED || state == PlayerState.PAUSED
                || state == PlayerState.STOPPED) {
            startedAt = SystemClock.uptimeMillis();
            setState(PlayerState.STARTED);
        }
    }

    public void pause() {
        if (state == PlayerState.STARTED) {
            positionMs = getCurrentPosition();
            setState(PlayerState.PAUSED);
        }
    }

    /** Pauses playback (host stopped or credentials lost); onResume starts it again if it was playing. */
    public void onStop() {
        resumeOnStart = state == PlayerState.STARTED;
        if (resumeOnStart) {
            positionMs = getCurrentPosition();
            setState(PlayerState.STOPPED);
        }
    }

    public void onResume() {
        if (resumeOnStart) {
            resumeOnStart = false;
            start();
        }
    }

    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        vidSts = null;
        urlSource = null;
        setState(PlayerState.RELEASED);
    }

    private void prepare() {
        handler.removeCallbacksAndMessages(null);
        positionMs = 0;
        setState(PlayerState.IDLE);
        final String error = checkSource();
        // Prepared after the caller's set-up calls (e.g. setAutoPlay) have run, as a real
        // player does once the stream is opened.
        handler.post(() -> {
            if (error != null) {
                setState(PlayerState.ERROR);
                if (onErrorListener != null) {
                    onErrorListener.onError(error);
                }
                return;
            }
            setState(PlayerState.PREPARED);
            if (onPreparedListener != null) {
                onPreparedListener.onPrepared();
            }
            if (autoPlay) {
                start();
            }
        });
    }

    private String checkSource() {
        if (vidSts != null) {
            if (TextUtils.isEmpty(vidSts.getVid())) {
                return "no vid";
            }
            if (TextUtils.isEmpty(vidSts.getAccessKeyId())
                    || TextUtils.isEmpty(vidSts.getAccessKeySecret())
                    || TextUtils.isEmpty(vidSts.getSecurityToken())) {
                return "no STS credentials";
            }
            return null;
        }
        if (urlSource != null && !TextUtils.isEmpty(urlSource.getUri())) {
            return null;
        }
        return "no source";
    }

    private void setState(PlayerState newState) {
        if (state == newState) {
            return;
        }
        state = newState;
        if (onStateChangedListener != null) {
            onStateChangedListener.onStateChanged(newState);
        }
    }
}

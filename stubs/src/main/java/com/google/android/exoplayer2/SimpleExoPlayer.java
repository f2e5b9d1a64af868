// Stand-in for ExoPlayer 2.x (com.google.android.exoplayer2, the 2.8/2.9 API the app calls; only
// 2.19 is served): a media renderer that decodes nothing but keeps a player's real state. prepare
// goes BUFFERING, then READY on the player's looper (no media, or a local file, asset, raw
// resource or content URI that cannot be opened, gives a source error and IDLE instead); the
// position advances with SystemClock.elapsedRealtime while playing; at the duration it ends (or
// starts over when repeating); seeks, stop and release act on that state, and listeners hear each
// change. Media length is unknown without decoding: it is the setting "exoplayer.durationMs"
// (default 60000; see standins.StandInSettings) read when a source is loaded.
package com.google.android.exoplayer2;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.text.TextOutput;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.upstream.RawResourceDataSource;
import com.google.android.exoplayer2.video.VideoListener;

import standins.StandInSettings;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.concurrent.CopyOnWriteArraySet;

public class SimpleExoPlayer implements ExoPlayer {
    public static final String DURATION_SETTING = "exoplayer.durationMs";
    private static final long DEFAULT_DURATION_MS = 60_000;

    private final Context context;
    private final Handler handler;
    private final CopyOnWriteArraySet<Player.EventListener> listeners = new CopyOnWriteArraySet<>();
    private final CopyOnWriteArraySet<VideoListener> videoListeners = new CopyOnWriteArraySet<>();
    /**
     * Outputs added here never receive cues in this stub, unlike ExoPlayer, which passes decoded
     * subtitle cues to each TextOutput.
     */
    private final CopyOnWriteArraySet<TextOutput> textOutputs = new CopyOnWriteArraySet<>();
    private final Runnable loadAction = this::load;
    private final Runnable endAction = this::checkEnd;

    private MediaSource mediaSource;
    private int playbackState = STATE_IDLE;
    private boolean playWhenReady;
    private int repeatMode = REPEAT_MODE_OFF;
    private long positionMs;
    private long anchorRealtimeMs;
    private long durationMs = C.TIME_UNSET;
    private float volume = 1f;
    private ExoPlaybackException error;
    private boolean firstFrameRendered;
    private boolean released;

    protected SimpleExoPlayer(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        Looper looper = Looper.myLooper();
        handler = new Handler(looper != null ? looper : Looper.getMainLooper());
    }

    @Override
    public void addListener(Player.EventListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeListener(Player.EventListener listener) {
        listeners.remove(listener);
    }

    public void addVideoListener(VideoListener listener) {
        videoListeners.add(listener);
    }

    public void removeVideoListener(VideoListener listener) {
        videoListeners.remove(listener);
    }

    public void addTextOutput(TextOutput output) {
        textOutputs.add(output);
    }

    public void removeTextOutput(TextOutput output) {
        textOutputs.remove(output);
    }

    public void setVolume(float volume) {
        this.volume = Math.max(0f, Math.min(1f, volume));
    }

    public float getVolume() {
        return volume;
    }

    public MediaSource getMediaSource() {
        return mediaSource;
    }

    @Override
    public void prepare(MediaSource mediaSource) {
        prepare(mediaSource, true, true);
    }

    /**
     * resetState is ignored in this stub; in ExoPlayer, passing true also clears the timeline,
     * manifest, tracks and track selections.
     */
    @Override
    public void prepare(MediaSource mediaSource, boolean resetPosition, boolean resetState) {
        if (released) return;
        freeze();
        handler.removeCallbacks(loadAction);
        handler.removeCallbacks(endAction);
        this.mediaSource = mediaSource;
        error = null;
        durationMs = C.TIME_UNSET;
        firstFrameRendered = false;
        if (resetPosition) positionMs = 0;
        setState(STATE_BUFFERING);
        for (Player.EventListener l : listeners) l.onLoadingChanged(true);
        handler.post(loadAction);
    }

    private void load() {
        if (released || mediaSource == null || playbackState != STATE_BUFFERING) return;
        for (Player.EventListener l : listeners) l.onLoadingChanged(false);
        IOException problem = check(mediaSource.getUri());
        if (problem != null) {
            error = ExoPlaybackException.createForSource(problem);
            for (Player.EventListener l : listeners) l.onPlayerError(error);
            setState(STATE_IDLE);
            return;
        }
        durationMs = DEFAULT_DURATION_MS;
        String setting = StandInSettings.get(context, DURATION_SETTING);
        if (setting != null) {
            try {
                durationMs = Math.max(0, Long.parseLong(setting));
            } catch (NumberFormatException ignored) {
                // an unreadable setting keeps the default
            }
        }
        positionMs = Math.min(positionMs, durationMs);
        anchorRealtimeMs = SystemClock.elapsedRealtime();
        // Only the state change is reported when loading finishes; ExoPlayer would also report the
        // new timeline and tracks, which this stub's listener has no callbacks for.
        setState(STATE_READY);
        // This fires on the first READY after each prepare even when no surface is attached,
        // unlike ExoPlayer, which reports it only once a video frame has been rendered to a
        // surface.
        if (!firstFrameRendered) {
            firstFrameRendered = true;
            for (VideoListener l : videoListeners) l.onRenderedFirstFrame();
        }
        scheduleEnd();
    }

    /** A local source that cannot be opened is a source error; remote ones are taken as playable. */
    private IOException check(Uri uri) {
        if (uri == null || uri.toString().isEmpty()) {
            return new FileNotFoundException("no media");
        }
        String scheme = uri.getScheme();
        if (scheme == null || "file".equals(scheme) || "asset".equals(scheme)
                || RawResourceDataSource.RAW_RESOURCE_SCHEME.equals(scheme) || "content".equals(scheme)) {
            DataSource source = new DefaultDataSource(context, (DataSource) null);
            try {
                source.open(new DataSpec(uri));
            } catch (IOException e) {
                return e;
            } finally {
                try {
                    source.close();
                } catch (IOException ignored) {
                }
            }
        }
        return null;
    }

    private boolean advancing() {
        return playWhenReady && playbackState == STATE_READY;
    }

    private long position() {
        long p = positionMs;
        if (advancing()) p += SystemClock.elapsedRealtime() - anchorRealtimeMs;
        return durationMs == C.TIME_UNSET ? p : Math.min(p, durationMs);
    }

    /** Fixes the position reached so far, before anything that changes whether it advances. */
    private void freeze() {
        positionMs = position();
        anchorRealtimeMs = SystemClock.elapsedRealtime();
    }

    private void scheduleEnd() {
        handler.removeCallbacks(endAction);
        if (advancing() && durationMs != C.TIME_UNSET) {
            handler.postDelayed(endAction, Math.max(0, durationMs - position()));
        }
    }

    private void checkEnd() {
        if (!advancing()) return;
        if (position() < durationMs) {
            scheduleEnd();
            return;
        }
        if (repeatMode != REPEAT_MODE_OFF) {
            positionMs = 0;
            anchorRealtimeMs = SystemClock.elapsedRealtime();
            for (Player.EventListener l : listeners) l.onPositionDiscontinuity(DISCONTINUITY_REASON_PERIOD_TRANSITION);
            scheduleEnd();
        } else {
            positionMs = durationMs;
            anchorRealtimeMs = SystemClock.elapsedRealtime();
            setState(STATE_ENDED);
        }
    }

    private void setState(int state) {
        if (state == playbackState) return;
        playbackState = state;
        for (Player.EventListener l : listeners) l.onPlayerStateChanged(playWhenReady, state);
    }

    @Override
    public int getPlaybackState() {
        return playbackState;
    }

    @Override
    public ExoPlaybackException getPlaybackError() {
        return error;
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        if (released || this.playWhenReady == playWhenReady) return;
        freeze();
        this.playWhenReady = playWhenReady;
        for (Player.EventListener l : listeners) l.onPlayerStateChanged(playWhenReady, playbackState);
        scheduleEnd();
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    @Override
    public void setRepeatMode(int repeatMode) {
        if (this.repeatMode == repeatMode) return;
        this.repeatMode = repeatMode;
        for (Player.EventListener l : listeners) l.onRepeatModeChanged(repeatMode);
    }

    @Override
    public int getRepeatMode() {
        return repeatMode;
    }

    @Override
    public boolean isLoading() {
        // Loading here is the same as being in BUFFERING; in ExoPlayer, isLoading follows whether
        // the source is still loading media, which can stay true while READY.
        return playbackState == STATE_BUFFERING;
    }

    @Override
    public void seekToDefaultPosition() {
        seekTo(0, C.TIME_UNSET);
    }

    @Override
    public void seekTo(long positionMs) {
        seekTo(0, positionMs);
    }

    @Override
    public void seekTo(int windowIndex, long positionMs) {
        if (released) return;
        long target = positionMs == C.TIME_UNSET ? 0 : Math.max(0, positionMs);
        if (durationMs != C.TIME_UNSET) target = Math.min(target, durationMs);
        this.positionMs = target;
        anchorRealtimeMs = SystemClock.elapsedRealtime();
        for (Player.EventListener l : listeners) l.onPositionDiscontinuity(DISCONTINUITY_REASON_SEEK);
        if (playbackState == STATE_READY || playbackState == STATE_ENDED) {
            handler.removeCallbacks(endAction);
            setState(STATE_BUFFERING);
            handler.post(() -> {
                if (released || playbackState != STATE_BUFFERING || mediaSource == null) return;
                anchorRealtimeMs = SystemClock.elapsedRealtime();
                setState(STATE_READY);
                for (Player.EventListener l : listeners) l.onSeekProcessed();
                scheduleEnd();
            });
        } else {
            handler.post(() -> {
                if (!released) for (Player.EventListener l : listeners) l.onSeekProcessed();
            });
        }
    }

    @Override
    public void stop() {
        stop(false);
    }

    @Override
    public void stop(boolean reset) {
        freeze();
        handler.removeCallbacks(loadAction);
        handler.removeCallbacks(endAction);
        error = null;
        if (reset) {
            mediaSource = null;
            positionMs = 0;
            durationMs = C.TIME_UNSET;
        }
        setState(STATE_IDLE);
    }

    @Override
    public void release() {
        if (released) return;
        stop(true);
        released = true;
        handler.removeCallbacksAndMessages(null);
        listeners.clear();
        videoListeners.clear();
        textOutputs.clear();
    }

    @Override
    public int getCurrentWindowIndex() {
        // Always 0 in this stub, since one source is treated as one window; ExoPlayer returns the
        // index of the current window in the timeline, which can be higher for a source made of
        // several windows.
        return 0;
    }

    @Override
    public long getDuration() {
        return durationMs;
    }

    @Override
    public long getCurrentPosition() {
        return position();
    }

    @Override
    public long getBufferedPosition() {
        // Once the duration is known, the whole media counts as buffered, so getBufferedPercentage
        // gives 100, or 0 for a zero duration; ExoPlayer reports only how far loading has actually
        // reached.
        return durationMs == C.TIME_UNSET ? position() : durationMs;
    }

    @Override
    public int getBufferedPercentage() {
        if (durationMs == C.TIME_UNSET || durationMs == 0) return 0;
        return (int) (getBufferedPosition() * 100 / durationMs);
    }
}

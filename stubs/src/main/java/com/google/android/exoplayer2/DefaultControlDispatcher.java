// Stand-in for ExoPlayer 2.x (com.google.android.exoplayer2, the 2.8/2.9 API the app calls; only 2.19 is served): passes each action straight to the player (a null player does nothing).
package com.google.android.exoplayer2;

public class DefaultControlDispatcher implements ControlDispatcher {
    public DefaultControlDispatcher() {
    }

    @Override
    public boolean dispatchSetPlayWhenReady(Player player, boolean playWhenReady) {
        if (player != null) player.setPlayWhenReady(playWhenReady);
        return true;
    }

    @Override
    public boolean dispatchSeekTo(Player player, int windowIndex, long positionMs) {
        if (player != null) player.seekTo(windowIndex, positionMs);
        return true;
    }

    @Override
    public boolean dispatchSetRepeatMode(Player player, int repeatMode) {
        if (player != null) player.setRepeatMode(repeatMode);
        return true;
    }

    @Override
    public boolean dispatchStop(Player player, boolean reset) {
        if (player != null) player.stop(reset);
        return true;
    }
}

// Stand-in for ExoPlayer 2.x (com.google.android.exoplayer2, the 2.8/2.9 API the app calls; only 2.19 is served): asked by a control view to prepare an idle player.
package com.google.android.exoplayer2;

public interface PlaybackPreparer {
    void preparePlayback();
}

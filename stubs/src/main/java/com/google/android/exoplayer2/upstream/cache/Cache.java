// Stand-in for ExoPlayer 2.x (com.google.android.exoplayer2, the 2.8/2.9 API the app calls; only 2.19 is served): a media cache.
package com.google.android.exoplayer2.upstream.cache;

public interface Cache {
    long getCacheSpace();

    void release();
}

// Stand-in for ExoPlayer 2.x (com.google.android.exoplayer2, the 2.8/2.9 API the app calls; only 2.19 is served): never drops anything.
package com.google.android.exoplayer2.upstream.cache;

public final class NoOpCacheEvictor implements CacheEvictor {
    public NoOpCacheEvictor() {
    }
}

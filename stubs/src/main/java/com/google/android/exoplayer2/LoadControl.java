// Stand-in for ExoPlayer 2.x (com.google.android.exoplayer2, the 2.8/2.9 API the app calls; only 2.19 is served): decides how much media a player buffers (the stand-in buffers nothing).
package com.google.android.exoplayer2;

public interface LoadControl {
}

// Stand-in for ExoPlayer 2.x (com.google.android.exoplayer2, the 2.8/2.9 API the app calls; only 2.19 is served): the media a player is prepared with.
package com.google.android.exoplayer2.source;

import android.net.Uri;

public interface MediaSource {
    /** Stand-in only: the media played (for merged sources, the first one). */
    Uri getUri();
}

// Stand-in for ExoPlayer 2.x (com.google.android.exoplayer2, the 2.8/2.9 API the app calls; only 2.19 is served): the reading part shared by the stand-in's data sources: an input stream opened at the
// spec's position, read up to its length.
package com.google.android.exoplayer2.upstream;

import android.net.Uri;

import com.google.android.exoplayer2.C;

import java.io.IOException;
import java.io.InputStream;

abstract class StreamDataSource implements DataSource {
    private InputStream stream;
    private Uri uri;
    private long remaining;

    protected abstract InputStream openStream(DataSpec dataSpec) throws IOException;

    /** How many bytes the opened stream holds when known, else C.LENGTH_UNSET. */
    protected long streamLength() {
        return C.LENGTH_UNSET;
    }

    /** The offset in the media the opened stream starts at. */
    protected long streamStart() {
        return 0;
    }

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        uri = dataSpec.uri;
        stream = openStream(dataSpec);
        long start = streamStart(), skipped = start;
        while (skipped < dataSpec.position) {
            long s = stream.skip(dataSpec.position - skipped);
            if (s <= 0) throw new java.io.EOFException();
            skipped += s;
        }
        long total = streamLength();
        if (dataSpec.length != C.LENGTH_UNSET) {
            remaining = dataSpec.length;
        } else {
            remaining = total == C.LENGTH_UNSET ? C.LENGTH_UNSET : total - (dataSpec.position - start);
        }
        return remaining;
    }

    @Override
    public int read(byte[] buffer, int offset, int readLength) throws IOException {
        if (readLength == 0) return 0;
        if (remaining == 0) return C.RESULT_END_OF_INPUT;
        int toRead = remaining == C.LENGTH_UNSET ? readLength : (int) Math.min(remaining, readLength);
        int read = stream.read(buffer, offset, toRead);
        if (read == -1) return C.RESULT_END_OF_INPUT;
        if (remaining != C.LENGTH_UNSET) remaining -= read;
        return read;
    }

    @Override
    public Uri getUri() {
        return uri;
    }

    @Override
    public void close() throws IOException {
        uri = null;
        if (stream != null) {
            try {
                stream.close();
            } finally {
                stream = null;
            }
        }
    }
}

// Stand-in for ExoPlayer 2.x (com.google.android.exoplayer2, the 2.8/2.9 API the app calls; only 2.19 is served): reads a raw resource named by a rawresource:///<id> URI.
package com.google.android.exoplayer2.upstream;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.net.Uri;

import com.google.android.exoplayer2.C;

import java.io.IOException;
import java.io.InputStream;

public final class RawResourceDataSource extends StreamDataSource {
    public static final String RAW_RESOURCE_SCHEME = "rawresource";

    public static final class RawResourceDataSourceException extends IOException {
        public RawResourceDataSourceException(String message) {
            super(message);
        }

        public RawResourceDataSourceException(IOException cause) {
            super(cause);
        }
    }

    private final Resources resources;
    private long length = C.LENGTH_UNSET;

    public RawResourceDataSource(Context context) {
        this.resources = context.getResources();
    }

    public static Uri buildRawResourceUri(int rawResourceId) {
        return Uri.parse(RAW_RESOURCE_SCHEME + ":///" + rawResourceId);
    }

    @Override
    protected InputStream openStream(DataSpec dataSpec) throws IOException {
        int id;
        try {
            id = Integer.parseInt(dataSpec.uri.getLastPathSegment());
        } catch (NumberFormatException | NullPointerException e) {
            throw new RawResourceDataSourceException("Resource identifier must be an integer.");
        }
        try {
            AssetFileDescriptor fd = resources.openRawResourceFd(id);
            // A compressed resource gives a null descriptor: ExoPlayer then throws
            // RawResourceDataSourceException, while this stub still opens the resource below with
            // an unknown length.
            if (fd != null) {
                length = fd.getLength();
                fd.close();
            }
        } catch (Resources.NotFoundException | IOException ignored) {
            length = C.LENGTH_UNSET;
        }
        try {
            return resources.openRawResource(id);
        } catch (Resources.NotFoundException e) {
            throw new RawResourceDataSourceException(new IOException(e));
        }
    }

    @Override
    protected long streamLength() {
        return length;
    }
}

// Stand-in for ExoPlayer 2.x (com.google.android.exoplayer2, the 2.8/2.9 API the app calls; only 2.19 is served): reads local media: files, assets (asset:///), raw resources (rawresource:///) and content
// URIs; any other scheme goes to the base source given (HTTP by default).
package com.google.android.exoplayer2.upstream;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public final class DefaultDataSource implements DataSource {
    private final Context context;
    private final DataSource baseDataSource;
    private DataSource current;

    public DefaultDataSource(Context context, String userAgent, boolean allowCrossProtocolRedirects) {
        // allowCrossProtocolRedirects is dropped here; ExoPlayer passes it to the HTTP source it
        // builds, which may then follow redirects between HTTP and HTTPS.
        this(context, new DefaultHttpDataSource(userAgent));
    }

    public DefaultDataSource(Context context, DataSource baseDataSource) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.baseDataSource = baseDataSource;
    }

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        // Opening again without closing simply replaces the current source here; ExoPlayer's
        // DefaultDataSource fails a state check instead.
        String scheme = dataSpec.uri.getScheme();
        if (scheme == null || "file".equals(scheme)) {
            String path = dataSpec.uri.getPath();
            if (path != null && path.startsWith("/android_asset/")) {
                current = new AssetSource(context, path.substring("/android_asset/".length()));
            } else {
                current = new FileSource(path);
            }
        } else if ("asset".equals(scheme)) {
            String path = dataSpec.uri.getPath();
            current = new AssetSource(context, path == null ? "" : path.replaceFirst("^/", ""));
        } else if (RawResourceDataSource.RAW_RESOURCE_SCHEME.equals(scheme)) {
            current = new RawResourceDataSource(context);
        } else if ("content".equals(scheme)) {
            current = new ContentSource(context);
        } else {
            current = baseDataSource;
        }
        return current.open(dataSpec);
    }

    @Override
    public int read(byte[] buffer, int offset, int readLength) throws IOException {
        return current.read(buffer, offset, readLength);
    }

    @Override
    public Uri getUri() {
        return current == null ? null : current.getUri();
    }

    @Override
    public void close() throws IOException {
        if (current != null) {
            try {
                current.close();
            } finally {
                current = null;
            }
        }
    }

    private static final class FileSource extends StreamDataSource {
        private final String path;

        FileSource(String path) {
            this.path = path;
        }

        @Override
        protected InputStream openStream(DataSpec dataSpec) throws IOException {
            if (path == null) throw new FileNotFoundException("no path");
            return new FileInputStream(path);
        }

        @Override
        protected long streamLength() {
            return new File(path).length();
        }
    }

    private static final class AssetSource extends StreamDataSource {
        private final Context context;
        private final String path;

        AssetSource(Context context, String path) {
            this.context = context;
            this.path = path;
        }

        @Override
        protected InputStream openStream(DataSpec dataSpec) throws IOException {
            return context.getAssets().open(path);
        }
    }

    private static final class ContentSource extends StreamDataSource {
        private final Context context;

        ContentSource(Context context) {
            this.context = context;
        }

        @Override
        protected InputStream openStream(DataSpec dataSpec) throws IOException {
            InputStream in = context.getContentResolver().openInputStream(dataSpec.uri);
            if (in == null) throw new FileNotFoundException(String.valueOf(dataSpec.uri));
            return in;
        }
    }
}

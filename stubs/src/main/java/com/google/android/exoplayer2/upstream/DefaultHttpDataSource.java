// Stand-in for ExoPlayer 2.x (com.google.android.exoplayer2, the 2.8/2.9 API the app calls; only 2.19 is served): reads media over HTTP(S) with HttpURLConnection, from the spec's position.
package com.google.android.exoplayer2.upstream;

import com.google.android.exoplayer2.C;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public final class DefaultHttpDataSource extends StreamDataSource {
    private final String userAgent;
    private HttpURLConnection connection;
    private long length = C.LENGTH_UNSET, start;

    public DefaultHttpDataSource(String userAgent) {
        this.userAgent = userAgent;
    }

    @Override
    protected InputStream openStream(DataSpec dataSpec) throws IOException {
        // No connect or read timeout is set on the connection here, unlike ExoPlayer's data
        // source, which defaults to 8 seconds for each.
        connection = (HttpURLConnection) new URL(dataSpec.uri.toString()).openConnection();
        if (userAgent != null) connection.setRequestProperty("User-Agent", userAgent);
        if (dataSpec.position != 0 || dataSpec.length != C.LENGTH_UNSET) {
            String range = "bytes=" + dataSpec.position + "-"
                    + (dataSpec.length == C.LENGTH_UNSET ? "" : String.valueOf(dataSpec.position + dataSpec.length - 1));
            connection.setRequestProperty("Range", range);
        }
        int code = connection.getResponseCode();
        // A non-2xx answer throws a plain IOException in this stub, where ExoPlayer throws
        // HttpDataSource.InvalidResponseCodeException, which carries the code.
        if (code < 200 || code > 299) {
            connection.disconnect();
            throw new IOException("Response code: " + code);
        }
        long contentLength = connection.getContentLengthLong();
        length = contentLength < 0 ? C.LENGTH_UNSET : contentLength;
        // A partial answer (206) starts at the position; one answered in full (200) is skipped to it.
        start = code == 206 ? dataSpec.position : 0;
        return connection.getInputStream();
    }

    @Override
    protected long streamStart() {
        return start;
    }

    @Override
    protected long streamLength() {
        return length;
    }

    @Override
    public void close() throws IOException {
        try {
            super.close();
        } finally {
            if (connection != null) connection.disconnect();
            connection = null;
        }
    }
}

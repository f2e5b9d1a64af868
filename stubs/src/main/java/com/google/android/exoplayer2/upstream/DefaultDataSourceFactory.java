// Stand-in for ExoPlayer 2.x (com.google.android.exoplayer2, the 2.8/2.9 API the app calls; only 2.19 is served): data sources for files, assets, raw resources, content and HTTP.
package com.google.android.exoplayer2.upstream;

import android.content.Context;

public final class DefaultDataSourceFactory implements DataSource.Factory {
    private final Context context;
    private final DataSource.Factory baseFactory;

    public DefaultDataSourceFactory(Context context, String userAgent) {
        this(context, new DefaultHttpDataSourceFactory(userAgent));
    }

    public DefaultDataSourceFactory(Context context, DataSource.Factory baseFactory) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.baseFactory = baseFactory;
    }

    @Override
    public DataSource createDataSource() {
        return new DefaultDataSource(context, baseFactory.createDataSource());
    }
}

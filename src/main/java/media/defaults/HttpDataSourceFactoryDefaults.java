package media.defaults;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.HttpDataSource;

public final class HttpDataSourceFactoryDefaults {
    /**
     * Forwards to the factory's own createDataSource, so both entry points give the same kind of
     * source.
     */
    public static DataSource createDataSource(HttpDataSource.Factory factory) {
        return factory.createDataSource();
    }

}

/*
 * Resolves the reported Uri to the very Uri it receives, leaving the resolver unused.
 */
package media.defaults;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.ResolvingDataSource;

public final class ResolvingDataSourceDefaults {
    public static Uri resolveReportedUri(ResolvingDataSource.Resolver resolver, Uri uri) {
        return uri;
    }

}

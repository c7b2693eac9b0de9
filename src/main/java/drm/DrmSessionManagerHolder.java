package drm;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.drm.DrmSessionManagerProvider;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;

/**
 * Every media item gets the same session manager; HlsMediaSource.Factory.a is called with it and
 * the item on each request before it is returned.
 */
public final class DrmSessionManagerHolder implements DrmSessionManagerProvider {

    public final DrmSessionManager sessionManager;

    public DrmSessionManagerHolder(DrmSessionManager sessionManager) {
        this.sessionManager = sessionManager;
    }

    @Override
    public final DrmSessionManager get(MediaItem mediaItem) {
        DrmSessionManager drmSessionManager = this.sessionManager;
        HlsMediaSource.Factory.a(drmSessionManager, mediaItem);
        return drmSessionManager;
    }
}

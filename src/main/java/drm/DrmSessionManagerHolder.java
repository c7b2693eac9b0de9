/*
 * Adapts one caller-supplied DrmSessionManager to ExoPlayer's per-item provider interface; get
 * never looks at the MediaItem it receives.
 */
package drm;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.drm.DrmSessionManagerProvider;

/**
 * Every media item gets the same session manager.
 */
public final class DrmSessionManagerHolder implements DrmSessionManagerProvider {

    /**
     * Set once in the constructor; a null argument is stored and returned unchanged.
     */
    public final DrmSessionManager sessionManager;

    public DrmSessionManagerHolder(DrmSessionManager sessionManager) {
        this.sessionManager = sessionManager;
    }

    @Override
    public final DrmSessionManager get(MediaItem mediaItem) {
        return this.sessionManager;
    }
}

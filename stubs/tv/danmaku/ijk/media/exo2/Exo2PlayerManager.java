// Stand-in for GSYVideoPlayer's Exo2PlayerManager (its ExoPlayer module, not served): it decodes nothing and
// only keeps the play/pause/mute state the player view reports.
package tv.danmaku.ijk.media.exo2;

import android.content.Context;

import com.shuyu.gsyvideoplayer.player.IPlayerManager;

public class Exo2PlayerManager implements IPlayerManager {
    private String url;
    private boolean playing;
    private boolean mute;

    @Override
    public void initVideoPlayer(Context context, String url) {
        this.url = url;
        playing = false;
    }

    @Override
    public void start() {
        // Only flags playing when a URL is set: no media is loaded or decoded, unlike the real
        // manager, which drives ExoPlayer.
        playing = url != null;
    }

    @Override
    public void pause() {
        playing = false;
    }

    @Override
    public void release() {
        playing = false;
        url = null;
    }

    @Override
    public boolean isPlaying() {
        return playing;
    }

    @Override
    public void setNeedMute(boolean needMute) {
        mute = needMute;
    }
}

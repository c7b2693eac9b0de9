// Stand-in for GSYVideoPlayer's PlayerFactory: makes the decoder class chosen with setPlayManager
// (IjkPlayerManager by default).
package com.shuyu.gsyvideoplayer.player;

public class PlayerFactory {
    private static Class<? extends IPlayerManager> playManager;

    public static void setPlayManager(Class<? extends IPlayerManager> managerClass) {
        playManager = managerClass;
    }

    public static IPlayerManager getPlayManager() {
        if (playManager == null) {
            playManager = IjkPlayerManager.class;
        }
        try {
            return playManager.newInstance();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}

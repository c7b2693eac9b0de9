// Stand-in for Aurora IMUI's ImageLoader: the app loads avatars and pictures for the message list.
package cn.jiguang.imui.commons;

import android.widget.ImageView;

public interface ImageLoader {
    void loadAvatarImage(ImageView avatarImageView, String avatarPath);

    void loadImage(ImageView imageView, String url);
}

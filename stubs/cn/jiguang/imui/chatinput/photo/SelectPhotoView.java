// Stand-in for Aurora IMUI's SelectPhotoView (the chat input's photo picker panel): an empty panel; the
// code only lays it out.
package cn.jiguang.imui.chatinput.photo;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SelectPhotoView extends FrameLayout {
    public SelectPhotoView(Context context) {
        super(context);
    }

    public SelectPhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

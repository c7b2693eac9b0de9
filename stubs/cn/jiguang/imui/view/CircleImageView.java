// Stand-in for Aurora IMUI's CircleImageView: the served de.hdodenhof CircleImageView draws the round image.
package cn.jiguang.imui.view;

import android.content.Context;
import android.util.AttributeSet;

public class CircleImageView extends de.hdodenhof.circleimageview.CircleImageView {
    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

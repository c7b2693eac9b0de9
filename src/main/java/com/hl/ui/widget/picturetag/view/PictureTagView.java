/*
 * A RelativeLayout that inflates a tag layout into itself and shows a number string in that
 * layout's number text view. The three-argument constructor stores the context, direction and
 * number, then inflates and fetches the input method manager. The one-argument constructor does
 * none of this, so every field stays unset. Editor actions passed to this listener are all
 * consumed.
 */
package com.hl.ui.widget.picturetag.view;

import android.content.Context;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.hl_ui.R;

/**
 * 图片标签视图
 */
public class PictureTagView extends RelativeLayout implements TextView.OnEditorActionListener {

    private View rootView;
    private TextView tagNumberView;
    private Context context;
    private Direction direction;
    private String number;
    private String label;
    private InputMethodManager inputMethodManager;

    public PictureTagView(Context context){super(context);}

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    public PictureTagView(Context context, Direction direction, String number) {
        // The fields must be assigned before initView runs, because it reads context and number.
        super(context);
        this.context = context;
        this.direction = direction;
        this.number = number;
        initView();
        initInputMethodManager();
    }

    public void initInputMethodManager() {
        inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public void initView() {
        // With a non-null root and attachToRoot true, inflate returns the root, so rootView is
        // this view and tvNum is looked up among its new children.
        rootView = LayoutInflater.from(context).inflate(R.layout.picturetagview, this, true);
        tagNumberView = rootView.findViewById(R.id.tvNum);
        tagNumberView.setText(number);
    }


    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        // Returning true marks every editor action as handled, so the default IME action
        // processing does not follow.
        return true;
    }

    public enum Direction {
        Left,
        Right,
        Measure
    }
}

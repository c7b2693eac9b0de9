/*
 * A ViewFlipper that cycles through a list of messages, one TextView per message.
 * startWithMessages takes a list directly; startWithText waits for layout, splits the string into
 * width-sized pages and uses those pages as the list. Both post startFlipper to the view's queue,
 * which rebuilds the children and, with more than one message, starts flipping. Each time an
 * in-animation ends, the listener advances position and fills the next TextView. Children are
 * recycled over three slots, and each TextView's tag holds the message index it shows, which
 * getPosition and click callbacks read.
 */
package com.dorteren.sport.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.AnimRes;
import androidx.core.content.res.ResourcesCompat;

import com.dorteren.sport.R;
import com.dorteren.sport.extension.Resource_Kt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class MarqueeView<T> extends ViewFlipper {
    /**
     * Milliseconds between flips, applied through setFlipInterval once the attributes are read.
     */
    private int flipInterval = 3000;// flipInterval 翻页时间间隔
    /**
     * True only when the layout sets mvAnimDuration. Otherwise the animation resources keep their
     * own durations and animDuration is ignored.
     */
    private boolean useAnimDuration = false;
    private int animDuration = 1000;// animDuration 动画执行时间
    /**
     * Passed to TextView.setTextSize, which reads it as scaled pixels; a pixel dimension from XML
     * is converted with pxToDp first. Also used as the width of one character when splitting text.
     */
    private int textSize = 14;// textSize 字体大小
    private static final int TEXT_STYLE_NORMAL = 0;//字体样式：正常
    private static final int TEXT_STYLE_BOLD = 1;// 粗体
    private static final int TEXT_STYLE_ITALIC = 2;// 斜体
    private int textStyle = TEXT_STYLE_NORMAL; /// 默认走正常的字体
    private int textColor = 0xff000000;// textColor 字体颜色 默认黑色
    private boolean singleLine = false;// singleLine 单行
    private int gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;// gravity 文字位置
    /**
     * Only read when mvDirection is set; without that attribute the bottom-in, top-out pair is
     * used regardless of this default.
     */
    private int animType = 3; // animType 动画类型
    @AnimRes
    private int inAnimRes = R.anim.anim_bottom_in;
    @AnimRes
    private int outAnimRes = R.anim.anim_top_out;
    private Typeface typeface;// typeface 字体

    private OnItemClickListener itemClickListener; //itemClickListener 设置 item 点击监听

    private List<T> messages = new ArrayList<>(); // 发送过来的数据
    /**
     * Index into messages of the view last prepared. createMessageView stamps it onto the view's
     * tag, so it must be set before each call.
     */
    private int position; // this UI view position

    /**
     * Set true when an in-animation starts and false when it ends; a new start while it is still
     * true cancels that animation.
     */
    private boolean animating = false; // 入场和出场的动画的管理设置

    private static final int ANIM_MODE_BOTTOM = 0;
    private static final int ANIM_MODE_TOP = 1;
    private static final int ANIM_MODE_RIGHT = 2;
    private static final int ANIM_MODE_LEFT = 3;

    private static final int ALIGN_LEFT = 0;
    private static final int ALIGN_CENTER = 1;
    private static final int ALIGN_RIGHT = 2;

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs, 0); // 读取样式
    }

    private TextView createMessageView(T message) {
        // Looks at the child after the displayed one, wrapping over three slots. Example: with
        // child 2 displayed it checks index 0; with only child 0 present, index 1 is absent,
        // getChildAt returns null and a new TextView is built.
        TextView view = (TextView) getChildAt((getDisplayedChild() + 1) % 3); // 复用机制管理
        if (view == null) {
            view = new TextView(getContext());
            view.setGravity(gravity | Gravity.CENTER_VERTICAL);
            view.setTextColor(textColor);
            view.setTextSize(textSize);
            view.setIncludeFontPadding(true);
            view.setSingleLine(singleLine);
            if (singleLine) {
                view.setMaxLines(1);
                view.setEllipsize(TextUtils.TruncateAt.END);
            }
            if (typeface != null) {
                switch (textStyle) {
                    case TEXT_STYLE_NORMAL:
                    default:
                        view.setTypeface(typeface, Typeface.NORMAL);
                        break;
                    case TEXT_STYLE_BOLD:
                        view.setTypeface(typeface, Typeface.BOLD);
                        break;
                    case TEXT_STYLE_ITALIC:
                        view.setTypeface(typeface, Typeface.ITALIC);
                        break;
                }
            }
            // Styling and the click listener are set only on new views; a reused view keeps them
            // and only gets new text and a new tag below.
            view.setOnClickListener(this::onChildClick);

        }
        CharSequence content;
        // Items that are neither CharSequence nor IMarqueeItem are shown as empty text.
        if (message instanceof CharSequence) {
            content = (CharSequence) message;
        } else if (message instanceof IMarqueeItem) {
            IMarqueeItem item = (IMarqueeItem) message;
            content = item.getMarqueeText();
        } else {
            content = "";
        }

        view.setText(content);
        view.setTag(position);
        return view;
    }

    /**
     * @param attrs 布局中设置的属性
     */
    private void readAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        // 获取属性集合，保存当前业务所需要的属性值
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MarqueeViewStyle, defStyleAttr, 0);
        flipInterval = typedArray.getInteger(R.styleable.MarqueeViewStyle_mvInterval, flipInterval);
        useAnimDuration = typedArray.hasValue(R.styleable.MarqueeViewStyle_mvAnimDuration);
        animDuration = typedArray.getInteger(R.styleable.MarqueeViewStyle_mvAnimDuration, animDuration);
        singleLine = typedArray.getBoolean(R.styleable.MarqueeViewStyle_mvSingleLine, false);
        if (typedArray.hasValue(R.styleable.MarqueeViewStyle_mvTextSize)) {
            textSize = (int) typedArray.getDimension(R.styleable.MarqueeViewStyle_mvTextSize, textSize);
            textSize = (int) Resource_Kt.pxToDp(textSize);
        }
        textColor = typedArray.getColor(R.styleable.MarqueeViewStyle_mvTextColor, textColor);
        int fontId = typedArray.getResourceId(R.styleable.MarqueeViewStyle_mvFont, 0);
        if (fontId != 0) {
            typeface = ResourcesCompat.getFont(context, fontId);
        }
        // An mvGravity value outside 0 to 2 leaves the default left alignment.
        int alignType = typedArray.getInt(R.styleable.MarqueeViewStyle_mvGravity, 0);
        switch (alignType) {
            case ALIGN_CENTER:
                gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;
                break;
            case ALIGN_LEFT:
                gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
                break;
            case ALIGN_RIGHT:
                gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
                break;
        }
        if (typedArray.hasValue(R.styleable.MarqueeViewStyle_mvDirection)) {
            animType = typedArray.getInt(R.styleable.MarqueeViewStyle_mvDirection, animType);
            // Unknown direction values keep the bottom-in, top-out animations set in the field
            // initialisers.
            switch (animType) {
                case ANIM_MODE_BOTTOM:
                    inAnimRes = R.anim.anim_bottom_in;
                    outAnimRes = R.anim.anim_top_out;
                    break;
                case ANIM_MODE_TOP:
                    inAnimRes = R.anim.anim_top_in;
                    outAnimRes = R.anim.anim_bottom_out;
                    break;
                case ANIM_MODE_RIGHT:
                    inAnimRes = R.anim.anim_right_in;
                    outAnimRes = R.anim.anim_left_out;
                    break;
                case ANIM_MODE_LEFT:
                    inAnimRes = R.anim.anim_left_in;
                    outAnimRes = R.anim.anim_right_out;
                    break;
            }
        } else {
            inAnimRes = R.anim.anim_bottom_in;
            outAnimRes = R.anim.anim_top_out;
        }
        textStyle = typedArray.getInt(R.styleable.MarqueeViewStyle_mvTextStyle, TEXT_STYLE_NORMAL);
        typedArray.recycle();
        setFlipInterval(flipInterval);
    }

    private void onChildClick(View textView) {
        if (itemClickListener != null) {
            // Reports the index stored on the currently displayed view, not the tag of the view
            // that was clicked.
            itemClickListener.onItemClick(getPosition(), (TextView) textView);
        }
    }

    private void postSetup(@AnimRes final int inAnimRes, @AnimRes final int outAnimRes) {
        // Posting runs startFlipper later on the UI thread rather than inside the caller.
        post(new Runnable() {
            @Override
            public void run() {
                setupAndStart(MarqueeView.this, inAnimRes, outAnimRes);
            }
        });
    }

    private void applyAnimations(@AnimRes int flipAnimIn, @AnimRes int flipAnimOut) {
        Animation animIn = AnimationUtils.loadAnimation(getContext(), flipAnimIn);
        if (useAnimDuration) {
            animIn.setDuration(animDuration);
        }
        setInAnimation(animIn);

        Animation animOut = AnimationUtils.loadAnimation(getContext(), flipAnimOut);
        if (useAnimDuration) {
            animOut.setDuration(animDuration);
        }
        setOutAnimation(animOut);
    }

    /**
     *
     * @param inAnim 入场动画
     * @param outAnim 出场动画
     */
    private void startFlipper(@AnimRes int inAnim, @AnimRes  int outAnim) {
        // Existing children and animations are cleared so that a restart begins from the first
        // message.
        removeAllViews();
        clearAnimation();

        // Throws on a null or empty list. startWithMessagesAnim filters out that case, and the
        // text path always supplies at least one page.
        if (messages == null  || messages.isEmpty()) {
            throw new RuntimeException("The messages cannot be empty!");
        }

        position = 0;
        View view = createMessageView(messages.get(0));
        addView(view);

        // A single message is shown without animations or flipping.
        if (messages.size() > 1) {
            // 启动动画
            applyAnimations(inAnim, outAnim);
            startFlipping();
        }

        // The listener is attached whenever an in-animation exists, which can be one left from an
        // earlier start even when this start has one message.
        if (getInAnimation() != null) {
            getInAnimation().setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    if (MarqueeView.isAnimating(MarqueeView.this)) {
                        animation.cancel();
                    }
                    animating = true;
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Advances with wrap-around: with three messages, position goes 0, 1, 2, 0.
                    // The next view is then prepared for the following flip.
                    position++;
                    if (position >= messagesOf(MarqueeView.this).size()) {
                        position = 0;
                    }
                    // 动画执行之后， 取出当前位置的视图对象 ，然后绘制进行展示。
                    View view = createViewOf(MarqueeView.this, messagesOf(MarqueeView.this).get(position));
                    // A freshly created view has no parent and is appended; a reused child is
                    // already in the flipper and only had its text replaced.
                    if (view.getParent() == null) {
                        addView(view);
                    }
                    animating = false;
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
        }


    }

    /**
     * @param message 播放的信息，按控件宽度拆分成多段
     * @param inAnim 入场
     * @param outAnim 出场
     */
    private void splitTextAndStart(String message, @AnimRes final int inAnim, @AnimRes final int outAnim) {

        int mesLen = message.length();

        // getWidth is in pixels and is converted to dp; zero means the view has no measured width,
        // and that case is rejected.
        final int width = getWidth();
        final int singleWordWidth = (int) Resource_Kt.pxToDp(width);
        if (singleWordWidth == 0) {
            throw new RuntimeException("Please set the width of MarqueeView !");
        }
        // 每一行要展示的个数
        int messageNumOfPage = singleWordWidth / textSize;
        //each page can hold number of words to count: width / textSize

        List<String> msgs = new ArrayList<>();
        // Each page holds the width in dp divided by textSize characters. Example: 300 dp and
        // textSize 14 give 21 per page, so a 50-character message makes 2 full pages plus a
        // remainder, 3 pages in all: 0 to 21, 21 to 42 and 42 to 50.
        if (mesLen <= messageNumOfPage) {
            msgs.add(message);
        } else {
            // split according to the view width
            int pages = mesLen / messageNumOfPage;
            if (mesLen % messageNumOfPage != 0) { // 余数，也需要进行绘制展示。
                pages++;
            }
            for (int i = 0; i < pages; i++) {
                int start = i * messageNumOfPage;
                int end = (i + 1) * messageNumOfPage;
                if (end >= mesLen) {
                    end = mesLen;
                }
                String msg = message.substring(start, end);
                msgs.add(msg);
            }
        }
        if (messages == null) {
            messages = new ArrayList<>();
        }
        messages.clear();
        // The pages replace the contents of the current list in place; the unchecked cast stores
        // the strings in the List<T>.
        messages.addAll((Collection<? extends T>) msgs);
        // 设置值，发送
        postSetup(inAnim, outAnim);
    }

    public List<T> getMessages() {
        return messages;
    }

    /**
     * @return position 位置是轮播的索引值
     */
    public int getPosition() {
        // Reads the tag that createMessageView set on the current child; it throws if no child is
        // displayed yet.
        return (int) getCurrentView().getTag();
    }

    /**
     * @param messages 要播放的内容进行发送
     *
     */
    public void startWithMessages(List<T> messages) {
        startWithMessagesAnim(messages, inAnimRes, outAnimRes);
    }

    public void startWithMessagesAnim(List<T> messages, @AnimRes int inAnim, @AnimRes int outAnim) {
        // Null or empty lists are ignored and leave any running marquee unchanged.
        if (messages == null  || messages.size() == 0) {
            return;
        }
        setMessages(messages);
        postSetup(inAnim, outAnim);
    }
    public void setMessages(List<T> messages) {
        // Stores the caller's list itself, so later changes to that list are seen by the flipper.
        this.messages = messages;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setTypeface(Typeface typeface) {
        // Only affects TextViews created after this call; recycled views keep their typeface.
        this.typeface = typeface;
    }

    public void startWithText(String message) {
        startWithTextAnim(message, inAnimRes, outAnimRes);

    }

    /**
     * @param message 要播放的文本，布局完成后按宽度拆分
     */
    public void startWithTextAnim(final String message, @AnimRes final int inAnim,  @AnimRes final int outAnim) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        // Splitting needs the measured width, so it waits for the next global layout. The listener
        // removes itself, so the text is applied once.
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
                applyText(MarqueeView.this, message, inAnim, outAnim);
            }
        });
    }


    /**
     * These static entry points give the anonymous listeners and runnables access to private
     * members.
     */
    public static <T> void applyText(MarqueeView<T> view, String message, int inAnim, int outAnim) {
        view.splitTextAndStart(message, inAnim, outAnim);
    }

    public static <T> void setupAndStart(final MarqueeView<T> view, @AnimRes int inAnim, @AnimRes int outAnim) {
        view.startFlipper(inAnim, outAnim);
    }

    public static <T> boolean isAnimating(final MarqueeView<T> view) {
        return view.animating;
    }

    public static <T> boolean setAnimating(final MarqueeView<T> view, boolean animating) {
        return view.animating = animating;
    }

    public static <T> int positionOf(final MarqueeView<T> view) {
        return view.position;
    }

    public static <T> int setPositionOf(final MarqueeView<T> view, int position) {
        return view.position = position;
    }

    /**
     * Returns the position as it was before the increment.
     */
    public static <T> int advancePosition(final MarqueeView<T> view) {
        return view.position++;
    }

    /**
     * Returns a raw List so that callers can pass its elements on as Object.
     */
    public static <T> List messagesOf(final MarqueeView<T> view) {
        return view.getMessages();
    }

    public static <T> TextView createViewOf(final MarqueeView<T> view, Object message) {
        return view.createMessageView((T) message);
    }

    public interface OnItemClickListener {
        void onItemClick(int position, TextView textView);
    }

    /**
     * Lets items that are not text supply the text shown for them.
     */
    public interface IMarqueeItem {
        CharSequence getMarqueeText();
    }

}

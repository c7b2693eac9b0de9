/*
 * Full-screen dialog that pages through server popups in a banner and appears at most once per
 * calendar day. Construction does all the work: the popup list is filtered by time window and
 * login state, a daily count stored as JSON in preferences is checked and then incremented, the
 * views are built and the dialog shows itself. The banner's page listener keeps currentPosition
 * and the page counter in step, and the close, previous and next buttons move from that index; any
 * dismissal notifies the optional close listener.
 */
package com.dorteren.sport.main.home.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.dorteren.sport.R;
import com.dorteren.sport.common.model.AdvTimesDate;
import com.dorteren.sport.main.home.model.BannerImageObj;
import com.dorteren.sport.main.home.view.adapter.AdvPopuAdapter;
import com.blankj.utilcode.util.GsonUtils;
import com.tortador.sdklib.CustomManager;
import com.tortador.sdklib.net.bgresponse.POPUBBOX;
import com.gartero.sdklib.util.GsonUtil;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnPageChangeListener;
import com.youth.banner.transformer.DepthPageTransformer;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.hl.libary.utils.DateTimeUtil;
import org.hl.libary.utils.SPUtils;

public class AdvertisingDialog extends Dialog {

    private Context context;
    private AppCompatActivity lifecycleActivity;
    /**
     * Preference key holding the JSON of the last show date and that day's show count; shouldShow
     * reads it and recordShow rewrites it.
     */
    private String dataKey = "ADV_DATA_KEY";
    public ImageView closeButton;
    public Banner banner;
    private TextView leftButton;
    private TextView rightButton;
    private TextView pageText;
    private List<POPUBBOX> popups;
    private ArrayList<BannerImageObj> bannerImages = new ArrayList<>();
    private AdvPopuAdapter adapter;
    /**
     * Index of the banner page on screen, written by the page listener and read by the close,
     * previous and next handlers.
     */
    private int currentPosition = 0;
    private OnClickListener closeListener;
    private Activity activity;

    /**
     * With a value of 1, a stored count of 1 for today already blocks any further show that day.
     */
    private int maxShowTimes = 1;
    private boolean loginOnly = false;
    /**
     * True only when the constructor passed every check and called show.
     */
    public boolean shown = false;

    /**
     * Callers only need to construct the dialog and then read isShown, because the constructor
     * itself shows it when the popups, the filter and the daily limit all allow.
     */
    public AdvertisingDialog(@NonNull Context context,
                             AppCompatActivity lifecycleActivity,
                             List<POPUBBOX> popups, boolean loginOnly) {
        super(context, R.style.CommonDialogStyle);
        this.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        this.context = context;
        this.lifecycleActivity = lifecycleActivity;
        this.activity = lifecycleActivity;
        this.popups = popups;
        this.loginOnly = loginOnly;
        if (this.popups == null || this.popups.size() == 0) {
            shown = false;
            return;
        }

        filterPopups();

        // Checked again because filtering can drop every popup, for example when all of them are
        // outside their time window.
        if (this.popups == null || this.popups.size() == 0) {
            shown = false;
            return;
        }

        if (!shouldShow()) {
            shown = false;
            return;
        }

        shown = true;

        // Runs only after shouldShow returned true, which rules out stored data without a date;
        // recordShow calls equals on that stored date.
        recordShow();

        initView();

        show();
    }

    public boolean isShown() {
        return shown;
    }

    /**
     * Keeps a popup when compareDate(start, now) is true and compareDate(end, now) is false.
     * Logged out keeps only popups whose is_login is not "1"; logged in with loginOnly keeps only
     * "1"; logged in without loginOnly keeps all of them.
     */
    private void filterPopups() {
        List<POPUBBOX> tmpList = new ArrayList<>();
        for (POPUBBOX popup : popups) {
            // An exception while checking one popup, such as a null is_login, skips just that
            // popup and filtering goes on.
            try {
                Date start = DateTimeUtil.parseDate(popup.getStart_time(), "yyyy-MM-dd HH:mm:ss");
                Date end = DateTimeUtil.parseDate(popup.getEnd_time(), "yyyy-MM-dd HH:mm:ss");
                Date current = DateTimeUtil.getCurrentDate();
                if (DateTimeUtil.compareDate(start, current) &&
                        !DateTimeUtil.compareDate(end, current)) {
                    if (!CustomManager.INSTANCE.isLoggedIn()) {
                        if (!popup.is_login().equals("1")) {
                            tmpList.add(popup);
                        }
                    } else {
                        if (loginOnly) {
                            if (popup.is_login().equals("1")) {
                                tmpList.add(popup);
                            }
                        } else {
                            tmpList.add(popup);
                        }
                    }
                }
            } catch (Exception e) {

            }
        }

        // The field still points at the list the caller passed in, so that list is emptied before
        // the field is given a new list of the kept popups.
        if (popups != null) {
            popups.clear();
        }
        popups = new ArrayList<>();
        popups.addAll(tmpList);
    }

    private void bindListeners() {
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With 3 popups, pressing close on page 0 or 1 moves to the next page, and only on
                // page 2 does it dismiss.
                if (currentPosition == popups.size() - 1) {
                    dismiss();
                } else {
                    banner.setCurrentItem(currentPosition + 1);
                }
            }
        });
        // The close listener is read when the dismiss happens, so setting it after construction,
        // once the dialog is already showing, still works.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                if (closeListener != null) {
                    closeListener.close();
                }
            }
        });
        leftButton.setOnClickListener(this::onPrevClick);
        rightButton.setOnClickListener(this::onNextClick);
    }

    @SuppressLint("SetTextI18n")
    private void initView() {
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_advertising, null);
        closeButton = contentView.findViewById(R.id.iv_close);
        banner = contentView.findViewById(R.id.banner);
        leftButton = contentView.findViewById(R.id.tv_left);
        rightButton = contentView.findViewById(R.id.tv_right);
        pageText = contentView.findViewById(R.id.tv_current_page);
        // The counter starts at page 1, since the banner opens on the first popup.
        if (popups != null && popups.size() > 0) {
            leftButton.setText("< ");
            rightButton.setText(" >");
            pageText.setText("1/" + popups.size());
        }

        adapter = new AdvPopuAdapter();
        adapter.setDatas(popups);

        // Auto loop is off, so pages change only by swiping or through the buttons.
        banner.addBannerLifecycleObserver(lifecycleActivity)
                .setAdapter(adapter)
                .isAutoLoop(false)
                .addPageTransformer(new DepthPageTransformer())
                .setScrollTime(400)
                .addOnPageChangeListener(new OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        currentPosition = position;
                        // Page index 1 of 3 popups shows as "2/3".
                        pageText.setText((position + 1) + "/" + popups.size());
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                })
                .setIndicator(new CircleIndicator(lifecycleActivity))
                .start();

        // Must run after the findViewById calls above, because it sets listeners on those views.
        bindListeners();
        setCanceledOnTouchOutside(false);
        setContentView(contentView);
    }

    /**
     * Allows a show when nothing is stored or the stored date is not today; for today it compares
     * the count with maxShowTimes. Stored {today, 1} gives 1 < 1, so false.
     */
    private boolean shouldShow() {
        String today = DateTimeUtil.formatDateTime(DateTimeUtil.getCurrentDate(), "yyyy-MM-dd");
        // Reads and writes use the activity field, which holds the lifecycle activity, not the
        // constructor's context.
        String newData = SPUtils.getString(dataKey, null, activity);
        if (newData != null && !newData.isEmpty()) {
            AdvTimesDate timesDate = GsonUtils.fromJson(newData, AdvTimesDate.class);
            if (timesDate != null && timesDate.getDate() != null) {
                if (timesDate.getDate().equals(today)) {
                    return timesDate.getTimes() < maxShowTimes;
                } else {
                    return true;
                }
            }
        } else {
            return true;
        }
        // Reached only when the stored JSON parses to null or carries no date, and then the dialog
        // stays hidden.
        return false;
    }

    private void onPrevClick(View view) {
        int position = currentPosition - 1;
        // Going back from page 0 is ignored, and the same bounds check in onNextClick stops moves
        // past the last page.
        if (position >= 0) {
            banner.setCurrentItem(position);
        }
    }

    private void onNextClick(View view) {
        int position = currentPosition + 1;
        if (position < popups.size()) {
            banner.setCurrentItem(position);
        }
    }

    /**
     * Returns this, so the listener can be set in the same expression as the constructor.
     */
    public AdvertisingDialog setCloseListener(OnClickListener closeListener) {
        this.closeListener = closeListener;
        return this;
    }

    public interface OnClickListener {
        void close();
    }

    /**
     * A new day resets the count to 1 and the same day adds one, so two calls on one day store
     * {today, 2}; with no stored data it starts at {today, 1}.
     */
    private void recordShow() {
        String newData = SPUtils.getString(dataKey, null, activity);
        AdvTimesDate timesDate = null;
        String today = DateTimeUtil.formatDateTime(DateTimeUtil.getCurrentDate(), "yyyy-MM-dd");
        if (newData != null && !newData.isEmpty()) {
            timesDate = GsonUtils.fromJson(newData, AdvTimesDate.class);
            if (timesDate != null) {
                String storedDay = timesDate.getDate();
                timesDate.setDate(today);
                if (!storedDay.equals(today)) {
                    timesDate.setTimes(1);
                } else {
                    timesDate.setTimes(timesDate.getTimes() + 1);
                }
            }
        } else {
            timesDate = new AdvTimesDate(today, 1);
        }
        SPUtils.putString(dataKey, GsonUtil.INSTANCE.toJson(timesDate), activity);
    }

}

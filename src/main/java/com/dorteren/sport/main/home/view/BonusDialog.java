/*
 * Full-screen bonus promotion dialog that decides from a Need20PSplitFlagData whether to appear
 * and, if so, builds and shows itself during construction. shouldShow gates on the first-deposit
 * status, initView picks the background artwork and bottom margin from the register status, and
 * bindListeners makes the close and deposit images both dismiss the dialog, the deposit one then
 * opening the deposit entry. Any dismissal reports to the optional close listener.
 */
package com.dorteren.sport.main.home.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;

import com.dorteren.sport.R;
import com.dorteren.sport.utils.EntryUtil;
import com.tortador.sdklib.net.response.Need20PSplitFlagData;

public class BonusDialog extends Dialog {

    private Context context;
    private ImageView closeButton;
    private ImageView depositButton;
    private FrameLayout contentFrame;
    private RelativeLayout rootLayout;
    private Need20PSplitFlagData bonusData;
    private OnClickListener closeListener;

    public BonusDialog(@NonNull Context context,
                             Need20PSplitFlagData data) {
        super(context, R.style.CommonDialogStyle);
        this.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        this.context = context;
        this.bonusData = data;
        // When the check fails, no view is built and no dismiss listener is set, so a close
        // listener added afterwards is never called.
        if (!shouldShow()) {
            return;
        }

        initView();

        show();
    }


    private void bindListeners() {
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               dismiss();
            }
        });
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                if (closeListener != null) {
                    closeListener.close();
                }
            }
        });
        depositButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              // Dismissing here also triggers the dismiss listener and so the close listener; the
              // deposit entry is opened after that.
              dismiss();
                EntryUtil.INSTANCE.openDeposit();
            }
        });
    }

    private boolean shouldShow() {
        if (bonusData == null) {
            return false;
        }
        // Shows when at least one status is present and the first deposit is absent or "0".
        // Register "2" with deposit null shows; register "2" with deposit "1" does not; both null
        // does not.
        if (bonusData.getRegisterP20Status() != null ||
                bonusData.getFirstDepositStatus() != null) {
            if (bonusData.getFirstDepositStatus() == null ||
                    bonusData.getFirstDepositStatus().equals("0")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Called only after shouldShow passed, so bonusData is non-null here.
     */
    private void initView() {
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_bonus, null);
        closeButton = contentView.findViewById(R.id.iv_close);
        depositButton = contentView.findViewById(R.id.iv_deposit);
        contentFrame = contentView.findViewById(R.id.fr_content);
        rootLayout = contentView.findViewById(R.id.rl_deposit);
        // Margins set below are in pixels, and the params object is applied to rootLayout once a
        // branch has been chosen.
        final ViewGroup.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        if (bonusData != null) {
            // Register status "1", "2" or "3", and "4" choose the 10p, 20p and 5p artwork with no
            // margin; "0", any other value and a null register status all end in bonus_popup with
            // a 20-pixel bottom margin.
            if (bonusData.getRegisterP20Status() != null) {
                if (bonusData.getRegisterP20Status().equals("1")) {
                    ((FrameLayout.LayoutParams) params).setMargins(0, 0, 0, 0);
                    contentFrame.setBackground(AppCompatResources.getDrawable(context, R.drawable.bonus_register_10p));
                } else if (bonusData.getRegisterP20Status().equals("2") ||
                        bonusData.getRegisterP20Status().equals("3")) {
                    ((FrameLayout.LayoutParams) params).setMargins(0, 0, 0, 0);
                    contentFrame.setBackground(AppCompatResources.getDrawable(context, R.drawable.bonus_register_20p));
                } else if (bonusData.getRegisterP20Status().equals("4")) {
                    ((FrameLayout.LayoutParams) params).setMargins(0, 0, 0, 0);
                    contentFrame.setBackground(AppCompatResources.getDrawable(context, R.drawable.bonus_register_5p));
                } else if (bonusData.getRegisterP20Status().equals("0")) {
                    ((FrameLayout.LayoutParams) params).setMargins(0, 0, 0, 20);
                    contentFrame.setBackground(AppCompatResources.getDrawable(context, R.drawable.bonus_popup));
                } else {
                    // Every deposit branch here and below gives the same margin and artwork, so
                    // the deposit status does not change the layout.
                    if (bonusData.getFirstDepositStatus() != null) {
                        if (bonusData.getFirstDepositStatus().equals("0")) {
                            ((FrameLayout.LayoutParams) params).setMargins(0, 0, 0, 20);
                            contentFrame.setBackground(AppCompatResources.getDrawable(context, R.drawable.bonus_popup));
                        } else {
                            ((FrameLayout.LayoutParams) params).setMargins(0, 0, 0, 20);
                            contentFrame.setBackground(AppCompatResources.getDrawable(context, R.drawable.bonus_popup));
                        }
                    } else {
                        ((FrameLayout.LayoutParams) params).setMargins(0, 0, 0, 20);
                        contentFrame.setBackground(AppCompatResources.getDrawable(context, R.drawable.bonus_popup));
                    }
                }
            } else {
                if (bonusData.getFirstDepositStatus() != null) {
                    if (bonusData.getFirstDepositStatus().equals("0")) {
                        ((FrameLayout.LayoutParams) params).setMargins(0, 0, 0, 20);
                        contentFrame.setBackground(AppCompatResources.getDrawable(context, R.drawable.bonus_popup));
                    } else {
                        ((FrameLayout.LayoutParams) params).setMargins(0, 0, 0, 20);
                        contentFrame.setBackground(AppCompatResources.getDrawable(context, R.drawable.bonus_popup));
                    }
                } else {
                    ((FrameLayout.LayoutParams) params).setMargins(0, 0, 0, 20);
                    contentFrame.setBackground(AppCompatResources.getDrawable(context, R.drawable.bonus_popup));
                }
            }
        }
        rootLayout.setLayoutParams(params);

        bindListeners();
        setCanceledOnTouchOutside(false);
        setContentView(contentView);
    }

    /**
     * Returns this for chaining, and since the listener is read only on dismiss, setting it after
     * the constructor has shown the dialog still takes effect.
     */
    public BonusDialog setCloseListener(OnClickListener closeListener) {
        this.closeListener = closeListener;
        return this;
    }

    public interface OnClickListener {
        void close();
    }
}

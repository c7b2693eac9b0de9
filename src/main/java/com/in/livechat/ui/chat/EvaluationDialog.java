/*
 * Shows a non-cancelable rating dialog whose choices are built at runtime from the comment list in
 * ChatInfoHelper's init model, one radio button per entry. Checking a button parses that entry's
 * code from the button tag into selectedScore. Submit first requires an agent service id and a
 * chosen score, then sends the score and the typed comment through HttpTaskManage. The dialog
 * closes on the close button or on a successful submit, and stays open after a failed request.
 */
package com.in.livechat.ui.chat;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.in.livechat.ui.R;
import com.in.livechat.ui.chat.helper.ChatInfoHelper;
import com.in.livechat.ui.chat.impl.ApiCallBack;
import com.in.livechat.ui.common.dialog.LiveChatDialogFragment;
import com.in.livechat.ui.common.util.SystemUtil;
import com.in.livechat.ui.http.HttpTaskManage;
import com.in.livechat.ui.http.model.CommentModel;

import java.util.List;

public class EvaluationDialog extends LiveChatDialogFragment implements View.OnClickListener {

    // 尚未選擇評價時的分數
    private static final int INIT_SCORE_VALUE = -1;

    public RadioGroup opinionGroup;
    private View rootView;
    /**
     * Holds the code of the checked rating. It stays at INIT_SCORE_VALUE until a button is
     * checked, and submit refuses to send while it does.
     */
    private int selectedScore = INIT_SCORE_VALUE;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A transparent window background leaves only the inflated layout's own background
        // visible.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        initView(inflater);
        // Back presses and outside taps do nothing, so the close button and a successful submit
        // are the only ways out.
        setCancelable(false);
        return rootView;
    }


    /**
     * 實做RadioGroup選擇監聽
     * 實做RadioButton動態生成
     * */
    private void initView(LayoutInflater inflater) {

        rootView = inflater.inflate(R.layout.live_chat_evaluation_dialog, null);
        TextView titleName = rootView.findViewById(R.id.evaluationTitleName);
        titleName.setText(getString(R.string.live_chat_evaluation_content_new, "CS"));
        rootView.findViewById(R.id.evaluationClose).setOnClickListener(this);
        rootView.findViewById(R.id.evaluationSubmit).setOnClickListener(this);
        // The eight opinion views only flip their own selected flag on click (see onClick). The
        // submit path reads only selectedScore and the comment text.
        rootView.findViewById(R.id.evaluationOpinion1).setOnClickListener(this);
        rootView.findViewById(R.id.evaluationOpinion2).setOnClickListener(this);
        rootView.findViewById(R.id.evaluationOpinion3).setOnClickListener(this);
        rootView.findViewById(R.id.evaluationOpinion4).setOnClickListener(this);
        rootView.findViewById(R.id.evaluationOpinion5).setOnClickListener(this);
        rootView.findViewById(R.id.evaluationOpinion6).setOnClickListener(this);
        rootView.findViewById(R.id.evaluationOpinion7).setOnClickListener(this);
        rootView.findViewById(R.id.evaluationOpinion8).setOnClickListener(this);

        opinionGroup = rootView.findViewById(R.id.evaluationRadioGroup);

        // Runs whenever the check moves. The checked button's tag holds the entry code set in
        // createOpinionButton, so it must parse as an integer or parseInt throws
        // NumberFormatException.
        opinionGroup.setOnCheckedChangeListener((group, checkedId) -> {

            RadioButton radioButton = group.findViewById(checkedId);

            selectedScore = Integer.parseInt(radioButton.getTag().toString());

        });

        // Buttons are appended in list order, so the list order is the on-screen order. An empty
        // list adds no buttons, and submit can then never get past the score check.
        List<CommentModel> commentList = ChatInfoHelper.INSTANT.getInitModel().getCommentList();


        for(int i = 0; i < commentList.size(); i ++) {
            // Only the last button gets no right margin, so the row ends flush. With five entries,
            // four buttons carry a 16dp gap each.
            if(i == commentList.size() - 1) {
                opinionGroup.addView(createOpinionButton(commentList.get(i), false));
            } else {
                opinionGroup.addView(createOpinionButton(commentList.get(i), true));
            }


        }


    }


    /**
     * 加入動態生成的評價RadioButton
     * */
    private RadioButton createOpinionButton(CommentModel commentModel, Boolean margin) {

        // 設置RadioButton的寬度與高度
        RadioButton radioButton = new RadioButton(getContext());
        // Weight 1 on every button makes them share the group's width equally.
        RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT, 1);

        // 設置RadioButton與左右RadioButton的間距
        if(margin) {
            layoutParams.setMargins(0, 0, SystemUtil.dpToPx(getContext(), 16), 0);
        }


        // 設置RadioButton內容置中
        radioButton.setLayoutParams(layoutParams);
        radioButton.setGravity(Gravity.CENTER_HORIZONTAL);

        // 設置RadioButton的文字為評價名稱
        radioButton.setText(commentModel.getName());

        // 設置RadioButton的字體顏色及大小
        radioButton.setTextSize(SystemUtil.dpToSp(getContext(), 5));
        TypedValue outValue = new TypedValue();
        // With resolveRefs false the reference is not followed, so data carries the theme's
        // resource id. That id is then loaded as a color state list, which gives per-state text
        // colors.
        getContext().getTheme().resolveAttribute(R.attr.liveChatEvaluationDialogEmojiText, outValue, false);
        radioButton.setTextColor(getContext().getResources().getColorStateList(outValue.data));

        // 設置RadioButton的顯示圖片及文字內容
        switch (commentModel.getName()) {
            case "不好":
                radioButton.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.live_chat_evaluation_dialog_emoji2, 0, 0);
                radioButton.setText("Dissatisfied");
                break;
            case "一般":
                radioButton.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.live_chat_evaluation_dialog_emoji3, 0, 0);
                radioButton.setText("Average");
                break;
            case "很差":
                radioButton.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.live_chat_evaluation_dialog_emoji1, 0, 0);
                radioButton.setText("Poor   \n");
                break;
            case "惊喜":
                radioButton.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.live_chat_evaluation_dialog_emoji5, 0, 0);
                radioButton.setText("Excellent");
                break;
            case "满意":
                radioButton.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.live_chat_evaluation_dialog_emoji4, 0, 0);
                radioButton.setText("Satisfied");
                break;
        }

        // 設置圖片與文字的間距
        radioButton.setCompoundDrawablePadding(SystemUtil.dpToPx(getContext(), 5));

        // 以空的圖示取代原生的圖示
        radioButton.setButtonDrawable(new StateListDrawable());

        // 設置RadioButton的背景
        TypedValue background = new TypedValue();
        getContext().getTheme().resolveAttribute(R.attr.liveChatEvaluationDialogEmojiLayoutBackground, background, false);
        // Same lookup as the text color: the unresolved theme reference yields a drawable resource
        // id.
        radioButton.setBackground(getContext().getResources().getDrawable(background.data));

        // 設置為隱藏的tag
        radioButton.setTag(commentModel.getCode());


        return radioButton;

    }

    @Override
    public void onClick(View v) {

        // The three id checks are separate ifs, but resource ids differ, so at most one branch
        // acts per click.
        int id = v.getId();


        if(id == R.id.evaluationSubmit) {
            // TextUtils.isEmpty treats both null and "" as missing. Each check shows a toast and
            // returns before any request is made.
            if(TextUtils.isEmpty(ChatInfoHelper.INSTANT.getAgentServiceId())) {
                Toast.makeText(getContext(), getString(R.string.live_chat_evaluation_no_agent), Toast.LENGTH_LONG).show();
                return;
            }

            if(selectedScore == INIT_SCORE_VALUE) {
                Toast.makeText(getContext(), getString(R.string.live_chat_evaluation_submit_empty_reply), Toast.LENGTH_LONG).show();
                return;
            }


            EditText comment = rootView.findViewById(R.id.evaluationComment);
            // Taken now: the answer can come after the dialog was closed, when it has no context.
            final Context context = getContext();

            // The score goes out as decimal text, for example code 5 becomes "5", together with
            // the comment exactly as typed, which may be empty.
            HttpTaskManage.submitSatisfaction(getActivity(), String.valueOf(selectedScore), comment.getText().toString(), new ApiCallBack() {
                @Override
                public void onSuccess() {
                    Toast.makeText(context, context.getString(R.string.live_chat_evaluation_request_success), Toast.LENGTH_LONG).show();
                    // The dialog closes only on success; on failure it stays open so the user can
                    // retry with the same input. After a rotation this copy is no longer attached.
                    if(isAdded()) {
                        dismissAllowingStateLoss();
                    }
                }

                @Override
                public void onFailure() {
                    Toast.makeText(context, context.getString(R.string.live_chat_evaluation_request_fail), Toast.LENGTH_LONG).show();
                }
            });

        }


        if(id == R.id.evaluationOpinion1 || id == R.id.evaluationOpinion2 || id == R.id.evaluationOpinion3 || id == R.id.evaluationOpinion4 || id == R.id.evaluationOpinion5 || id == R.id.evaluationOpinion6 || id == R.id.evaluationOpinion7 || id == R.id.evaluationOpinion8) {
            // Each tap inverts the flag, so a second tap clears it.
            v.setSelected(!v.isSelected());
        }


        if(id == R.id.evaluationClose) {
            // Closes without checking the score or sending anything.
            dismissAllowingStateLoss();
        }

    }
}

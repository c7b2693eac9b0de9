/*
 * Shows a leave-message form with this app's own name and icon, a live character count and a
 * submit action. init looks up the views and fills the header. initData then wires the close
 * button and the counter, so it depends on the fields set in init. sendMessage posts non-empty
 * text through HttpTaskManage and shows a MessageSubmitDialog on success or a toast on failure.
 */
package com.in.livechat.ui.chat.activity;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.in.livechat.ui.R;
import com.in.livechat.ui.chat.MessageSubmitDialog;
import com.in.livechat.ui.chat.impl.ApiCallBack;
import com.in.livechat.ui.common.base.BaseChatActivity;
import com.in.livechat.ui.http.HttpTaskManage;

public class LeaveMessageActivity extends BaseChatActivity {
    private ImageView closeButton;
    private EditText contentEdit;
    private TextView remainderText;

    /**
     * Static accessor that exposes the counter view to code outside this class.
     */
    public static TextView getRemainderText(LeaveMessageActivity activity) {
        return activity.remainderText;
    }

    @Override
    public int getLayoutId() {
        return R.layout.live_chat_activity_leave_message;
    }


    @Override
    public void initData() {
        closeButton.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //填写信息时同步显示已输入的字数
        contentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Despite the name, the value is the number of characters typed, not the number
                // left. Example: typing hello passes 5 into the format string.
                int remainder = s.toString().length();
                remainderText.setText(getString(R.string.live_chat_leave_message_remaining_character, remainder));
            }
        });
    }

    @Override
    public void init() {
        // The close button reuses the header back image provided by BaseChatActivity.
        closeButton = this.getHeaderBackImage();
        contentEdit = findViewById(R.id.leaveMessageContent);
        remainderText = findViewById(R.id.leaveMessageRemainder);

        TextView appNameTextView = findViewById(R.id.leaveMessageProductName);
        ImageView appLogoImageView = findViewById(R.id.leaveMessageProductLogo);

        // Name and icon are looked up for this app's own package, so the form shows the host app's
        // label and launcher icon.
        String name = loadAppName(getApplicationContext(), getPackageName());
        appNameTextView.setText(name);
        appLogoImageView.setImageDrawable(loadAppIcon(getApplicationContext(), getPackageName()));
        this.setCenterTitle(getResources().getString(R.string.live_chat_online_service));

    }

    @Override
    public void initView() {

    }

    //加载本APP的logo图标， 用来显示在UI上
    private Drawable loadAppIcon(Context context, String packageName) {
        // Falls back to the launcher mipmap when the package name is null or when any lookup step
        // throws.
        if (packageName != null) {
            try {
                PackageManager packageManager = context.getPackageManager();
                ApplicationInfo info = packageManager.getApplicationInfo(packageName, 0);
                return info.loadIcon(packageManager);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return context.getResources().getDrawable(R.mipmap.ic_launcher);
    }

    //加载本APP的Name， 用来显示在UI上
    private String loadAppName(Context context, String packageName) {
        // Only NameNotFoundException is caught here. A null or unknown package leaves the header
        // name empty.
        if (packageName != null) {
            try {
                PackageManager packageManager = (context.getPackageManager());
                ApplicationInfo appInfo = packageManager.getApplicationInfo(packageName, 0);
                return appInfo.loadLabel(packageManager).toString();
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    //发送留言的信息
    public void sendMessage(View v) {
        // Only an empty field is rejected. Whitespace counts, so a text of two spaces has length 2
        // and is submitted.
        if(contentEdit.getText().toString().length()>0){
            HttpTaskManage.submitLeaveMessage(this.getActivity(), contentEdit.getText().toString(), new ApiCallBack() {
                @Override
                public void onFailure() {
                    Activity activity = LeaveMessageActivity.this;
                    Toast.makeText(activity, activity.getString(R.string.live_chat_leave_message_request_fail), Toast.LENGTH_LONG).show();
                }

                @Override
                public void onSuccess() {
                    // On success a confirmation dialog is shown, while the text stays in the field
                    // and the activity stays open.
                    new MessageSubmitDialog().show(getSupportFragmentManager(), "ms");
                }
            });
        }else{
            Toast.makeText(this, getString(R.string.live_chat_leave_message_empty_message), Toast.LENGTH_LONG).show();
        }
    }
}

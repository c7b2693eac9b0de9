/*
 * Builds an update prompt that slides up from the bottom, showing a version label and release
 * notes. Its update button calls GooglePlayUtils.openGooglePlay, and its close button dismisses
 * the prompt and stores NOT_UPGRADE as true. Callers chain the setters before showing the dialog,
 * and setForceUpdate hides the close button and blocks cancelling. The Builder also carries a
 * download path: startDownload fetches downloadUrl with an MD5 check into the public Downloads
 * folder, shows progress in the dialog and in a low-importance notification, and then opens the
 * system installer through createInstallIntent.
 */
package com.dorteren.sport.common;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import com.dorteren.sport.R;
import com.dorteren.sport.utils.GooglePlayUtils;
import com.aries.ui.view.radius.RadiusTextView;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnDownloadListener;
import com.hjq.http.model.HttpMethod;

import java.io.File;

import org.hl.libary.action.AnimAction;
import org.hl.libary.base.BaseDialog;
import org.hl.libary.utils.SPUtils;

public final class UpdateDialog  {

    public static final class Builder extends BaseDialog.Builder<Builder> {

        /**
         * Kept from the constructor for the GooglePlayUtils call in onClick; the other steps use
         * getContext() instead.
         */
        private Context context;

        /**
         * Set only by startDownload and read by createInstallIntent, so an install intent can be
         * built only after a download target has been chosen.
         */
        private File apkFile;
        private String downloadUrl;
        private String md5;
        private final TextView nameView;
        private final TextView contentView;
        private final ProgressBar progressBar;
        private final RadiusTextView updateButton;
        private final ImageView closeButton;
        private  boolean downloading;
        private boolean downloaded;
        private boolean forceUpdate;

        public Builder(Context context) {
            super(context);

            this.context=context;

            setContentView(R.layout.update_dialog);
            setAnimStyle(AnimAction.ANIM_BOTTOM);
            // Starts non-cancelable; setForceUpdate can change this, and whichever setCancelable
            // call runs last decides.
            setCancelable(false);

            nameView = findViewById(R.id.tv_update_name);
            contentView = findViewById(R.id.tv_update_content);
            progressBar = findViewById(R.id.pb_update_progress);
            updateButton = findViewById(R.id.tv_update_update);
            closeButton = findViewById(R.id.tv_update_close);

            // Sends taps on both buttons to onClick below.
            setOnClickListener(updateButton, closeButton);
        }
        //设置下载地址
        public Builder setDownloadUrl(String downloadUrl) {
            this.downloadUrl = downloadUrl;
            return this;
        }

        //设置下载文件的md5校验值
        public Builder setMd5(String md5) {
            this.md5 = md5;
            return this;
        }

        //设置版本更新的内容
        public Builder setContent(CharSequence content) {
            contentView.setText(content);
            // A null content hides the text view entirely rather than leaving an empty block.
            contentView.setVisibility(content == null ? View.GONE : View.VISIBLE);
            return this;
        }

        //设置版本名
        public Builder setVersion(CharSequence version) {
            // The label gets its prefix in code, so version 3.6 shows as "New Version Available
            // 3.6"; startDownload later reuses this whole text in the APK file name.
            nameView.setText("New Version Available "+version);
            return this;
        }


        public Builder setForceUpdate(boolean forceUpdate) {
            // Stored so the download end handler does not turn cancelling back on; the close
            // button uses INVISIBLE, which unlike GONE keeps its space in the layout.
            this.forceUpdate = forceUpdate;
            // 如果不允许用户取消，那么就将取消按钮隐藏起来
            closeButton.setVisibility(forceUpdate ? View.INVISIBLE : View.VISIBLE);
            // 点击对话框君不消失
            setCancelable(!forceUpdate);
            return this;
        }




        @Override
        public void onClick(View view) {

            // The close branch dismisses first and then stores NOT_UPGRADE as true through
            // SPUtils; the update branch leaves the dialog showing.
            if (view == closeButton) {
                dismiss();
                SPUtils.putBoolean("NOT_UPGRADE", true, getContext());

            } else if (view == updateButton) {
                new GooglePlayUtils().openGooglePlay(context);
            }
        }
        private void startDownload() {
            // Cancelling stays off while the transfer runs; the end handler turns it back on only
            // when forceUpdate is false.
            setCancelable(false);
            NotificationManager manager = (NotificationManager) getSystemService(NotificationManager.class);
            // The app's uid serves as the notification id, so every progress and success post
            // replaces one notification and cancel removes that same one.
            final int notificationId = getContext().getApplicationInfo().uid;
            // Stays empty below Android O, which has no notification channels.
            String channelId = "";

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                String channelName = getString(R.string.update_notification_channel_name);
                // Low importance, together with no lights, vibration or sound, keeps the frequent
                // progress updates silent.
                int importance = NotificationManager.IMPORTANCE_LOW;
                NotificationChannel channel = new NotificationChannel(getString(R.string.update_notification_channel_id), channelName, importance);
                channel.enableLights(false);
                channel.enableVibration(false);
                channel.setVibrationPattern(new long[]{0});
                channel.setSound(null, null);
                manager.createNotificationChannel(channel);
                channelId = channel.getId();
            }
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(getContext(), channelId)
                    .setWhen(System.currentTimeMillis())
                    .setContentTitle(getString(R.string.app_name))
                    .setSmallIcon(R.mipmap.icon_app_logo_round)
                    .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_app_logo_round))
                    .setDefaults(8)
                    .setVibrate(new long[]{0})
                    .setSound(null)
                    .setVisibility(NotificationCompat.VISIBILITY_PRIVATE);
            // The name joins the app name, "_v" and the full label text; with version 3.6 the file
            // becomes <app_name>_vNew Version Available 3.6.apk in the public Downloads folder.
            apkFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), getString(R.string.app_name) + "_v" + nameView.getText().toString() + ".apk");
            EasyHttp.e(getDialog())// 绑定 dialog 的生命周期，如果想绑定 activity 的生命周期可以这样写（.getActivity()）
                    .U(HttpMethod.GET)// 设置请求方式
                    .O(apkFile)// 设置保存的文件
                    .X(downloadUrl) // 设置下载地址
                    .T(md5) // 设置文件校验 MD5
                    .S(new OnDownloadListener() { // 设置监听器接口

                        @Override
                        public void f(File file) {
                            // Hides the update and close buttons and shows the progress bar, so no
                            // second download or close can be started mid-transfer.
                            downloading = true;
                            downloaded = false;

                            // 隐藏取消按钮
                            closeButton.setVisibility(View.INVISIBLE);
                            // 显示进度条
                            progressBar.setVisibility(View.VISIBLE);
                            // 隐藏升级按钮
                            updateButton.setVisibility(View.GONE);
                            // 更新按钮文本
                            updateButton.setText(R.string.update_status_start);
                        }

                        @Override
                        public void d(File file, int progress) {
                            // 更新按钮文本
                            updateButton.setText(String.format(getString(R.string.update_status_running), progress));
                            // 更新进度条进度
                            progressBar.setProgress(progress);

                            // progress is treated as a percentage: the notification bar's maximum
                            // is fixed at 100, and one formatted string feeds both the button and
                            // the notification text.
                            notificationBuilder.setContentText(String.format(getString(R.string.update_status_running), progress))
                                    .setProgress(100, progress, false)
                                    .setAutoCancel(false)
                                    .setOngoing(true);
                            // Posting again under the same id updates the existing notification
                            // instead of adding one per step.
                            manager.notify(notificationId, notificationBuilder.build());
                        }

                        @Override
                        public void a(File file) {
                            // The content intent reuses createInstallIntent, so tapping the
                            // finished notification opens the installer; auto-cancel removes the
                            // notification on that tap.
                            notificationBuilder.setContentText(String.format(getString(R.string.update_status_successful), 100))
                                    .setProgress(100, 100, false)
                                    .setContentIntent(PendingIntent.getActivity(getContext(), 1, createInstallIntent(), 1))
                                    .setAutoCancel(true)
                                    .setOngoing(false);
                            manager.notify(notificationId, notificationBuilder.build());
                            // 更新按钮文本
                            updateButton.setText(R.string.update_status_successful);

                            downloaded = true;

                            // Runs after the notification is finalised, so the notification
                            // already carries the install action when the dialog closes.
                            install();
                        }

                        @Override
                        public void b(File file, Exception e) {
                            // 更新按钮文本
                            manager.cancel(notificationId);
                            updateButton.setText(R.string.update_status_failed);

                            // Removes the partial APK, whose name a later download of the same
                            // version would write to again.
                            file.delete(); // 删除已经下载的文件

                        }

                        @Override
                        public void c(File file) {
                            // 重置进度条进度
                            progressBar.setProgress(0);
                            // 隐藏进度条
                            progressBar.setVisibility(View.GONE);

                            // Resets the progress bar and the downloading flag, and turns
                            // cancelling back on only for optional updates.
                            downloading = false;
                            if (!forceUpdate) {
                                // 允许点击外层和返回键取消
                                setCancelable(true);
                            }
                        }
                    })
                    .V();


        }
        /**
         * 安装应用
         */
        private void install() {
            // Relies on apkFile, which startDownload sets.
            getContext().startActivity(createInstallIntent());
            dismiss();
        }

        /**
         * 创建安装意图
         */
        private Intent createInstallIntent() {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            Uri fileUri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                fileUri = FileProvider.getUriForFile(getContext(), "com.dorteren.sport.provider", apkFile);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            } else {
                // Older versions accept a plain file URI.
                fileUri = Uri.fromFile(apkFile);
            }
            intent.setDataAndType(fileUri, "application/vnd.android.package-archive");
            // Needed because getContext() may not be an Activity, and starting an activity from a
            // non-Activity context without a new task throws.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            return intent;
        }
    }
}

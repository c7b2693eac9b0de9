/*
 * Shared chat screen that wires the message list, text input, emoji pager, image picking,
 * hold-to-record voice and voice playback. Each user action goes to an abstract hook that a
 * subclass implements to send or fetch data. The subclass fills chatMsgs and then calls the notify
 * methods here, so the adapter, which reads the same list object, redraws. Methods that may be
 * called off the UI thread post their work to mainHandler. initView must run before init and
 * initData, which use the views it finds.
 */
package com.in.livechat.ui.chat.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.in.livechat.socket.util.LogUtil;
import com.in.livechat.ui.R;
import com.in.livechat.ui.album.utils.FileUtil;
import com.in.livechat.ui.chat.ImageSelectionDialog;
import com.in.livechat.ui.chat.SaveImageDialog;
import com.in.livechat.ui.chat.adapter.BaseMessageChatRcvAdapter;
import com.in.livechat.ui.chat.adapter.MessageChatRcvAdapter;
import com.in.livechat.ui.chat.helper.ChatInfoHelper;
import com.in.livechat.ui.chat.manage.ChatMsgManage;
import com.in.livechat.ui.chat.model.ChatMsg;
import com.in.livechat.ui.chat.model.FileInfo;
import com.in.livechat.ui.common.Chat;
import com.in.livechat.ui.common.base.BaseChatActivity;
import com.in.livechat.ui.emotion.adapter.EmotionViewPagerAdapter;
import com.in.livechat.ui.emotion.impl.IEmotionSelectedListener;
import com.in.livechat.ui.emotion.util.EmoticonUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 聊天界面：消息列表、输入栏、表情面板、图片选择、语音录制与播放；消息的收发由子类处理
 */
public abstract class BaseChatUiActivity extends BaseChatActivity implements BaseMessageChatRcvAdapter.OnMsgClickListener {

    /**
     * Request codes that tie startActivityForResult and the permission request back to their
     * results.
     */
    private static final int REQUEST_ALBUM = 101, REQUEST_CAMERA = 102, REQUEST_RECORD_AUDIO = 103;

    /**
     * Bound to the main looper, so posted work runs on the UI thread, where views may be changed.
     */
    protected final Handler mainHandler = new Handler(Looper.getMainLooper());
    // 列表显示的消息，按时间升序
    protected List<ChatMsg> chatMsgs = new ArrayList<>();
    // 发送中、等待服务器确认的消息
    protected List<ChatMsg> pendingMsgs = new ArrayList<>();
    /**
     * Built in init over chatMsgs itself, so list changes appear only after a notify call.
     */
    protected MessageChatRcvAdapter chatAdapter;
    protected RecyclerView chatListView;
    protected SwipeRefreshLayout loadMoreView;

    private TextView statusText;
    private EditText inputEdit;
    private TextView sendButton;
    private ImageView emojiButton;
    private ImageView imageButton;
    private TextView voiceButton;
    private ViewPager emotionPager;

    /**
     * Set by openCamera before the camera app starts, and read back in onActivityResult.
     */
    private File cameraFile;
    /**
     * Non-null only while a recording runs; stopRecord uses this to ignore a release when nothing
     * is recording.
     */
    private MediaRecorder recorder;
    private File recordFile;
    /**
     * Wall-clock start in milliseconds, used to compute the duration in whole seconds.
     */
    private long recordStart;
    private MediaPlayer player;
    /**
     * The message whose voice is loaded; tapping it again stops playback instead of restarting it.
     */
    private ChatMsg playingMsg;

    @Override
    public int getLayoutId() {
        return R.layout.live_chat_activity_chat;
    }

    @Override
    public void initView() {
        statusText = findViewById(R.id.tv_chat_status);
        loadMoreView = findViewById(R.id.srl_chat_load_more);
        chatListView = findViewById(R.id.rv_chat_list);
        inputEdit = findViewById(R.id.et_chat_input);
        sendButton = findViewById(R.id.tv_chat_send);
        emojiButton = findViewById(R.id.iv_chat_emoji);
        imageButton = findViewById(R.id.iv_chat_image);
        voiceButton = findViewById(R.id.tv_chat_voice);
        emotionPager = findViewById(R.id.vp_chat_emotion);
    }

    @Override
    public void init() {
        setCenterTitle(ChatInfoHelper.INSTANT.getTitle());
        setRightText(getString(R.string.live_chat_evaluation_cs_title));
        chatAdapter = new MessageChatRcvAdapter(this, chatMsgs);
        chatAdapter.setOnMsgClickListener(this);
        chatListView.setLayoutManager(new LinearLayoutManager(this));
        chatListView.setAdapter(chatAdapter);
        // Sets the voice button's visibility from the server switch.
        refreshInputView();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initData() {
        getHeaderLeftContainer().setOnClickListener(v -> finish());
        findViewById(R.id.tv_common_header_right_text).setOnClickListener(v -> onEvaluationClick());
        loadMoreView.setOnRefreshListener(this::onLoadMore);
        sendButton.setOnClickListener(v -> {
            String text = inputEdit.getText().toString();
            // 空白内容不发送
            if (TextUtils.isEmpty(text.trim())) {
                return;
            }
            // The input is cleared before the hook runs, so the text is gone even if sending
            // fails.
            inputEdit.setText("");
            onSendText(text);
        });
        emojiButton.setOnClickListener(v -> toggleEmotionPanel());
        imageButton.setOnClickListener(v -> {
            ImageSelectionDialog dialog = new ImageSelectionDialog();
            dialog.setDialogSelectListener(new ImageSelectionDialog.DialogSelectListener() {
                @Override
                public void onCameraSelected() {
                    openCamera();
                }

                @Override
                public void onAlbumSelected() {
                    Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    startActivityForResult(intent, REQUEST_ALBUM);
                }
            });
            dialog.show(getSupportFragmentManager(), "image");
        });
        // 按住录音，松开发送
        voiceButton.setOnTouchListener((v, event) -> {
            // Returning true below claims the whole gesture, which Android requires for the later
            // UP or CANCEL event to reach this listener. UP sends the recording; CANCEL, such as
            // when a parent view takes over the gesture, discards it.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                startRecord();
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                stopRecord(false);
            } else if (event.getAction() == MotionEvent.ACTION_CANCEL) {
                stopRecord(true);
            }
            return true;
        });
    }

    // 表情面板：第一次打开时按当前宽高建立分页
    private void toggleEmotionPanel() {
        if (emotionPager.getVisibility() == View.VISIBLE) {
            emotionPager.setVisibility(View.GONE);
            return;
        }
        if (emotionPager.getAdapter() == null) {
            // Page size uses the full screen width and the pager's fixed layout height, read once;
            // the adapter is not rebuilt on later opens.
            int width = getResources().getDisplayMetrics().widthPixels;
            int height = emotionPager.getLayoutParams().height;
            emotionPager.setAdapter(new EmotionViewPagerAdapter(1, width, height, new IEmotionSelectedListener() {
                @Override
                public void onEmotionSelected(int key) {
                    // Ignores keys past the end of the emoticon list.
                    if (key < EmoticonUtil.getNewEmoticons().size()) {
                        Editable editable = inputEdit.getText();
                        // getSelectionStart returns -1 when there is no cursor, so the tag is then
                        // inserted at the start. The tag text, not an image, goes into the input.
                        editable.insert(Math.max(inputEdit.getSelectionStart(), 0), EmoticonUtil.getNewEmoticons().get(key).getTag());
                    }
                }
            }, null));
        }
        emotionPager.setVisibility(View.VISIBLE);
    }

    private void openCamera() {
        // The timestamp gives each shot its own file; the external cache is used when present,
        // otherwise the internal cache.
        cameraFile = new File(getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir(), "camera_" + System.currentTimeMillis() + ".jpg");
        // A FileProvider content URI with a write grant is passed, so the camera app can write
        // into this app's file.
        Uri uri = FileProvider.getUriForFile(this, Chat.getFileProvider(), cameraFile);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        // The file is checked because an OK result does not by itself prove that the camera app
        // wrote it.
        if (requestCode == REQUEST_CAMERA && cameraFile != null && cameraFile.exists()) {
            onImageSend(cameraFile.getAbsolutePath());
        } else if (requestCode == REQUEST_ALBUM && data != null && data.getData() != null) {
            String path = queryImagePath(data.getData());
            if (!TextUtils.isEmpty(path)) {
                onImageSend(path);
            }
        }
    }

    private String queryImagePath(Uri uri) {
        // A file URI already carries the path.
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        // Content URIs are resolved through the DATA column. Null is returned when the query
        // yields no row or throws, and onActivityResult then sends nothing.
        try (Cursor cursor = getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        } catch (Exception e) {
            LogUtil.debug("图片路径读取失败：" + e);
        }
        return null;
    }

    private void startRecord() {
        // Without permission, the press only asks for it and records nothing; the user has to
        // press again after granting.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO}, REQUEST_RECORD_AUDIO);
            return;
        }
        try {
            // Stored in the internal cache under a timestamped name, so each recording gets its
            // own file.
            recordFile = new File(getCacheDir(), "tape_" + System.currentTimeMillis() + "." + ChatMsgManage.VOICE_EXTENSION);
            recorder = new MediaRecorder();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(recordFile.getAbsolutePath());
            // prepare must come after the source, format, encoder and output file are set, and
            // start after prepare; otherwise MediaRecorder throws.
            recorder.prepare();
            recorder.start();
            recordStart = System.currentTimeMillis();
            voiceButton.setSelected(true);
        } catch (Exception e) {
            LogUtil.debug("录音失败：" + e);
            // Clears recorder so the following UP or CANCEL does nothing.
            releaseRecorder();
        }
    }

    // 取消或不足 1 秒时丢弃录音
    private void stopRecord(boolean cancel) {
        if (recorder == null) {
            return;
        }
        voiceButton.setSelected(false);
        // Whole seconds by integer division: 1,999 ms gives 1 and the recording is kept; 999 ms
        // gives 0 and it is dropped.
        int seconds = (int) ((System.currentTimeMillis() - recordStart) / 1000);
        boolean stopped = true;
        try {
            // stop throws when no valid audio was captured, and that case is handled like a
            // cancel.
            recorder.stop();
        } catch (Exception e) {
            stopped = false;
        }
        // Released before any file work, so the microphone is freed even when the recording is
        // dropped.
        releaseRecorder();
        if (cancel || !stopped || seconds < 1) {
            recordFile.delete();
            return;
        }
        // Only local details are filled in here; sending is left to onVoiceSend.
        FileInfo fileInfo = new FileInfo();
        fileInfo.setFileName(recordFile.getName());
        fileInfo.setFileLength(recordFile.length());
        fileInfo.setFileType(ChatMsgManage.FILE_TYPE_VOICE);
        fileInfo.setOriginPath(recordFile.getAbsolutePath());
        fileInfo.setDuration(seconds);
        onVoiceSend(fileInfo);
    }

    private void releaseRecorder() {
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
    }

    // 语音开关由服务器控制，关闭时不显示录音按钮
    public void refreshInputView() {
        // Posted, so callers on any thread can use it.
        mainHandler.post(() -> voiceButton.setVisibility(ChatInfoHelper.INSTANT.getVoiceSwitch() ? View.VISIBLE : View.GONE));
    }

    public void refreshMsg(final ChatMsg chatMsg) {
        mainHandler.post(() -> {
            // ChatMsg does not override equals, so this finds only the exact same object; an
            // equal-looking copy gives -1 and nothing is redrawn.
            int index = chatMsgs.indexOf(chatMsg);
            if (index >= 0) {
                chatAdapter.notifyItemChanged(index);
            }
        });
    }

    public void notifyDataChanged() {
        // Not posted, so it must be called on the UI thread.
        chatAdapter.notifyDataSetChanged();
    }

    /**
     * layered 为 true 时是插到顶部的更早的历史，保持当前位置；否则整表刷新并滚到底部
     */
    public void notifyListChanged(List<ChatMsg> list, boolean layered) {
        if (layered) {
            // The caller must already have put list.size() items at the head of chatMsgs. Only
            // that range is announced, so the rows in view keep their place.
            chatAdapter.notifyItemRangeInserted(0, list.size());
        } else {
            chatAdapter.notifyDataSetChanged();
            scrollToBottom();
        }
    }

    public void notifyNewMsg(ChatMsg chatMsg) {
        // Announces the last position, so the new message must already be appended at the end of
        // chatMsgs.
        chatAdapter.notifyItemInserted(chatMsgs.size() - 1);
        scrollToBottom();
    }

    private void scrollToBottom() {
        if (chatMsgs.size() > 0) {
            chatListView.scrollToPosition(chatMsgs.size() - 1);
        }
    }

    public void setRefreshing(final boolean refreshing) {
        // Posted, so load results arriving on any thread can end the pull-to-refresh spinner.
        mainHandler.post(() -> loadMoreView.setRefreshing(refreshing));
    }

    /**
     * tip 为 null 时表示正在连接；否则是接待的客服名称
     */
    public void showConnectStatus(final String tip) {
        mainHandler.post(() -> {
            statusText.setVisibility(View.VISIBLE);
            statusText.setText(tip == null ? getString(R.string.live_chat_connecting) : tip);
        });
    }

    // 状态提示显示为系统消息
    public void showStatusHint(final String tip) {
        if (TextUtils.isEmpty(tip)) {
            return;
        }
        mainHandler.post(() -> {
            // The message is added and announced in the same posted task, so the list and the
            // adapter change together on the UI thread.
            chatMsgs.add(ChatMsgManage.createSystemMsg(tip, ""));
            notifyNewMsg(chatMsgs.get(chatMsgs.size() - 1));
        });
    }

    public void showErrorMessage(final String tip) {
        mainHandler.post(() -> {
            // Set even for an empty tip, which blanks the status line; the toast appears only for
            // non-empty text.
            statusText.setVisibility(View.VISIBLE);
            statusText.setText(tip);
            if (!TextUtils.isEmpty(tip)) {
                Toast.makeText(getActivity(), tip, Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public void onSendFailClick(int position) {
        // A tap on the failed-send marker is passed on to onDeleteMsg with the row position.
        onDeleteMsg(position);
    }

    @Override
    public void onImageClick(final int position) {
        SaveImageDialog dialog = new SaveImageDialog();
        // The message is looked up only when the user confirms, using the position captured at the
        // tap.
        dialog.setDialogSelectListener(() -> onDownloadFile(chatMsgs.get(position), FileUtil.getDownloadDir(getActivity())));
        dialog.show(getSupportFragmentManager(), "save");
    }

    // 点击语音：正在播放的停止，否则播放本地录音、已下载的文件或网络地址
    @Override
    public void onTapeClick(int position) {
        ChatMsg msg = chatMsgs.get(position);
        // Checked before stopPlaying clears playingMsg, so a tap on the playing message only stops
        // it.
        boolean same = msg == playingMsg;
        stopPlaying();
        if (same) {
            return;
        }
        FileInfo info = msg.getFileInfo();
        // Source order: the local original recording, then the downloaded copy, then the remote
        // downloadPath, which MediaPlayer streams.
        String source = !TextUtils.isEmpty(info.getOriginPath()) ? info.getOriginPath()
                : !TextUtils.isEmpty(info.getSavePath()) ? info.getSavePath() : info.getDownloadPath();
        if (TextUtils.isEmpty(source)) {
            return;
        }
        try {
            player = new MediaPlayer();
            player.setDataSource(source);
            player.setOnCompletionListener(mp -> stopPlaying());
            player.setOnPreparedListener(mp -> {
                mp.start();
                // The playing mark is set only once the audio is prepared and started, so the row
                // shows no play state while buffering.
                info.setTapePlayingMark(1);
                refreshMsg(msg);
            });
            // Set before prepareAsync, so a stop during buffering still resets this message.
            playingMsg = msg;
            player.prepareAsync();
        } catch (Exception e) {
            LogUtil.debug("播放失败：" + e);
            stopPlaying();
        }
    }

    private void stopPlaying() {
        if (player != null) {
            player.release();
            player = null;
        }
        if (playingMsg != null) {
            // Resets the row's playing mark and redraws it. This runs on completion, on a new tap,
            // on a failed start and in onDestroy.
            playingMsg.getFileInfo().setTapePlayingMark(0);
            refreshMsg(playingMsg);
            playingMsg = null;
        }
    }

    @Override
    public void onEvaluationClick(String score, int position, int parentPosition) {
        onSatisfactionSubmit(score, position, parentPosition);
    }

    @Override
    public void onFileClick(int position) {
        onDownloadFile(chatMsgs.get(position), FileUtil.getDownloadDir(getActivity()));
    }

    @Override
    public void onPause() {
        super.onPause();
        // An unfinished recording is discarded when the screen pauses rather than sent.
        stopRecord(true);
    }

    @Override
    public void onDestroy() {
        // Released before super, so no audio keeps playing after the screen is gone.
        stopPlaying();
        super.onDestroy();
    }

    // 顶部栏的评价按钮
    public abstract void onEvaluationClick();

    public abstract void onSendText(String text);

    public abstract void onImageSend(String localPath);

    public abstract void onVoiceSend(FileInfo fileInfo);

    // 下拉加载更早的历史
    public abstract void onLoadMore();

    // 重发发送失败的消息
    public abstract void onDeleteMsg(int position);

    /**
     * Receives the score, the chosen option position and the message position from the adapter's
     * onEvaluationClick.
     */
    public abstract void onSatisfactionSubmit(String id, int radioButtonPosition, int position);

    /**
     * dir comes from FileUtil.getDownloadDir and ends with a separator.
     */
    public abstract void onDownloadFile(ChatMsg chatMsg, String dir);
}

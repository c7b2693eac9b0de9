/*
 * Binds each ChatMsg in the list to the row holder chosen by the base adapter, with one bind
 * method per message kind. Text rows show either an animated APNG emoticon loaded from the app
 * assets or plain text with clickable links. Image rows load the first non-empty of three stored
 * paths. Voice rows show the duration and a play or stop state, and the right-side voice row also
 * starts a download and refreshes itself when it ends. File, system and evaluation rows only fill
 * labels, and every bind reads the message at the given position from the list passed to the
 * constructor.
 */
package com.in.livechat.ui.chat.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.github.apng.animation.apng.APNGDrawable;
import com.github.apng.animation.loader.AssetStreamLoader;
import com.in.livechat.ui.R;
import com.in.livechat.ui.album.utils.FileUtil;
import com.in.livechat.ui.chat.impl.DownloadCallBack;
import com.in.livechat.ui.chat.model.ChatMsg;
import com.in.livechat.ui.chat.model.FileInfo;
import com.in.livechat.ui.chat.util.FileDownloadUtil;
import com.in.livechat.ui.chat.util.HyperLinkUtil;
import com.in.livechat.ui.chat.util.TimeUtil;
import com.in.livechat.ui.chat.widget.CustomLinkMovementMethod;
import com.in.livechat.ui.common.util.AnimationUtils;
import com.in.livechat.ui.common.util.AttrsUtil;
import com.in.livechat.ui.common.util.ImgUtil;
import com.in.livechat.ui.emotion.util.EmoticonUtil;

import java.util.List;

public class MessageChatRcvAdapter extends BaseMessageChatRcvAdapter {
    /**
     * The list is also handed to the base adapter, and every bind method indexes it by adapter
     * position, so it must stay in step with the rows shown.
     */
    private List<ChatMsg> messages;
    private Context context;

    public MessageChatRcvAdapter(Context context, List<ChatMsg> messages) {
        super(context, messages);
        this.context = context;
        this.messages = messages;
    }

    // 刷新某条消息所在的行
    public void updateItem(ChatMsg chatMsg, List<ChatMsg> list) {
        // The index comes from the list argument, not from this adapter's own list, so it only
        // matches the right row when both hold the messages in the same order; a message that is
        // not found gives -1 and nothing is refreshed.
        int index = list.indexOf(chatMsg);
        if (index >= 0) {
            notifyItemChanged(index);
        }
    }

    @Override
    public void bindLeftText(LeftTextHolder holder, final int position) {
        if (TextUtils.isEmpty(messages.get(position).getContent())) {
            return;
        }
        // Image tags are first turned into emoticon tags; if a tag is then found, the row shows
        // only that emoticon and the text view is hidden.
        String content = EmoticonUtil.replaceImgTagsWithTags(messages.get(position).getContent());
        String str = EmoticonUtil.findTag(content);
        if (!TextUtils.isEmpty(str)) {
            holder.contentText.setVisibility(View.GONE);
            holder.emoticonImage.setVisibility(View.VISIBLE);
            // The tag found is used directly as the file name under the em/ assets folder, and the
            // APNG drawable plays the animation from that asset stream.
            AssetStreamLoader loader = new AssetStreamLoader(context, "em/" + str);
            APNGDrawable drawable = new APNGDrawable(loader);
            holder.emoticonImage.setImageDrawable(drawable);
        } else {
            holder.contentText.setVisibility(View.VISIBLE);
            holder.emoticonImage.setVisibility(View.GONE);
            holder.contentText.setMovementMethod(CustomLinkMovementMethod.getInstance());
            // Html.fromHtml parses any remaining markup and toString drops its styling, so only
            // plain text reaches the link helper, which adds its own link spans; the movement
            // method set just above lets those links receive taps.
            HyperLinkUtil.setLinkText(context, holder.contentText, Html.fromHtml(content).toString());
        }
    }

    @Override
    public void bindRightText(RightTextHolder holder, int position) {
        if (TextUtils.isEmpty(messages.get(position).getContent())) {
            return;
        }
        // Same rule as the left text row: a found emoticon tag wins over the text.
        String content = EmoticonUtil.replaceImgTagsWithTags(messages.get(position).getContent());
        String str = EmoticonUtil.findTag(content);
        if (!TextUtils.isEmpty(str)) {
            holder.contentText.setVisibility(View.GONE);
            holder.emoticonImage.setVisibility(View.VISIBLE);
            AssetStreamLoader loader = new AssetStreamLoader(context, "em/" + str);
            APNGDrawable drawable = new APNGDrawable(loader);
            holder.emoticonImage.setImageDrawable(drawable);
        } else {
            holder.contentText.setVisibility(View.VISIBLE);
            holder.emoticonImage.setVisibility(View.GONE);
            holder.contentText.setMovementMethod(CustomLinkMovementMethod.getInstance());
            HyperLinkUtil.setLinkText(context, holder.contentText, Html.fromHtml(content).toString());
        }
    }

    @Override
    public void bindLeftImg(LeftImgHolder holder, final int position) {
        FileInfo info = messages.get(position).getFileInfo();
        String imgPath;
        // Path priority is origin, then save, then download; for example, a message with no origin
        // path but a save path loads the save path. With none set, an empty path is passed, and
        // the placeholder drawable is the fallback given to ImgUtil.
        if (!TextUtils.isEmpty(info.getOriginPath())) {
            imgPath = info.getOriginPath();

        } else if (!TextUtils.isEmpty(info.getSavePath())) {
            imgPath = info.getSavePath();

        } else if (!TextUtils.isEmpty(info.getDownloadPath())) {
            imgPath = info.getDownloadPath();

        } else {
            imgPath = "";
        }

        ImgUtil.loadImage(context, imgPath, holder.image, R.drawable.live_chat_con_img_vertical);
    }

    @Override
    public void bindRightImg(RightImgHolder holder, final int position) {
        FileInfo info = messages.get(position).getFileInfo();
        String imgPath;
        // Same origin, save, download priority as the left image row.
        if (!TextUtils.isEmpty(info.getOriginPath())) {
            imgPath = info.getOriginPath();

        } else if (!TextUtils.isEmpty(info.getSavePath())) {
            imgPath = info.getSavePath();

        } else if (!TextUtils.isEmpty(info.getDownloadPath())) {
            imgPath = info.getDownloadPath();

        } else {
            imgPath = "";
        }
        ImgUtil.loadImage(context, imgPath, holder.image, R.drawable.live_chat_con_img_vertical);
    }

    @Override
    public void bindRightTape(RightTapeHolder holder, final int position) {
        FileInfo info = messages.get(position).getFileInfo();
        String timeStr  = TimeUtil.formatDuration(info.getDuration());
        holder.timeText.setText(timeStr);
        // A download state of 0 starts a download into the app download directory; any other state
        // skips it and only refreshes the display.
        if (info.getDownloadState() == 0) {
            String saveFileDir = FileUtil.getDownloadDir(context);
            // A .nomedia file in that directory keeps Android's media scanner from listing the
            // downloaded audio in galleries and players.
            FileUtil.createFile(saveFileDir + ".nomedia");
            FileDownloadUtil.download(messages.get(position), saveFileDir, false, new DownloadCallBack() {
                @Override
                public void onDownloadFinish(ChatMsg msg) {
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            // The row is found by looking up msg when the download finishes, not
                            // by the bound position, so the refresh targets wherever the message
                            // sits at that time; posting through a Handler runs the refresh as a
                            // separate step on that Handler's looper thread.
                            notifyItemChanged(messages.indexOf(msg));
                        }
                    });
                }
            });
        }
        // A mark of 1 means this tape is playing, which shows the stop icon and runs the
        // animation; any other value shows the play icon and halts it. The icons come from theme
        // attributes, so the current theme decides the drawable.
        if (info.getTapePlayingMark() == 1) {

            holder.playIcon.setImageResource(AttrsUtil.getResourceId(context, R.attr.liveChatMessageItemTapeRightBtnStop));
            AnimationUtils.setAnimating(holder.animIcon, true);
        } else {
            holder.playIcon.setImageResource(AttrsUtil.getResourceId(context, R.attr.liveChatMessageItemTapeRightBtnPlay));
            AnimationUtils.setAnimating(holder.animIcon, false);
        }
    }

    @Override
    public void bindLeftTape(LeftTapeHolder holder, final int position) {

        FileInfo info = messages.get(position).getFileInfo();
        String timeStr  = TimeUtil.formatDuration(info.getDuration());
        holder.timeText.setText(timeStr);

        // Same playing rule as the right tape, but with left-side icons; this row never starts a
        // download.
        if (info.getTapePlayingMark() == 1) {
            holder.playIcon.setImageResource(AttrsUtil.getResourceId(context, R.attr.liveChatMessageItemTapeLeftBtnStop));
            AnimationUtils.setAnimating(holder.animIcon, true);
        } else {
            holder.playIcon.setImageResource(AttrsUtil.getResourceId(context, R.attr.liveChatMessageItemTapeLeftBtnPlay));
            AnimationUtils.setAnimating(holder.animIcon, false);
        }
    }

    @Override
    public void bindFile(LeftFileHolder holder, final int position) {
        FileInfo fileInfo = messages.get(position).getFileInfo();
        holder.fileName.setText(fileInfo.getFileName());

        // lastIndexOf returns -1 when there is no dot, so endIndex is 0 only in that case. For
        // "report.pdf" the dot is at index 6, endIndex is 7 and the label becomes "PDF"; for
        // "notes" endIndex is 0 and the fixed placeholder label is shown.
        int endIndex = fileInfo.getFileName().lastIndexOf(".") + 1;

        // no extension found
        if (endIndex <= 0) {
            holder.fileType.setText("未知");
        } else {
            String substring = fileInfo.getFileName().substring(endIndex, fileInfo.getFileName().length()).toUpperCase();
            holder.fileType.setText(substring);
        }
        // The formatted size follows the type after an ideographic (full-width) space, for example
        // "PDF", then the space, then the formatted length.
        holder.fileType.append("　" + FileUtil.formatFileSize(fileInfo.getFileLength()));
    }

    @Override
    public void bindSystem(SystemHolder holder, int position) {
        // The content type picks the text: "system" shows the message content with links, "bonus"
        // shows a fixed reminder string, and any other type shows a string resource asking the
        // user to upgrade.
        if ("system".equals(messages.get(position).getContentType())) {
            String customMsgStr = messages.get(position).getContent();
            HyperLinkUtil.setLinkText(context, holder.contentText, customMsgStr);
        } else if ("bonus".equals(messages.get(position).getContentType())) {
            holder.contentText.setText(context.getResources().getString(R.string.live_chat_offer_reminder));
        } else {
            holder.contentText.setText(context.getResources().getString(R.string.live_chat_please_upgrade_latest_version));
        }
    }

    @Override
    public void bindEvaluation(LeftEvaluationHolder holder, int position) {
        holder.titleName.setText(getContext().getString(R.string.live_chat_evaluation_cs_title));
        // Passing the current typeface keeps its family and only adds bold.
        holder.titleName.setTypeface(holder.titleName.getTypeface(), Typeface.BOLD);
    }
}

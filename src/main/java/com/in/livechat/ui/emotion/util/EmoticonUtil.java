/*
 * Keeps static emoticon tables loaded from two asset XML files and uses them to turn tags in chat
 * text into images. init must run before anything reads the tables, or the tables stay empty. From
 * emoticon.xml it fills the tag map plus an ordered list of the entries whose name contains "new";
 * from emoticon_gif.xml it fills a separate gif tag map. spanEmoticons replaces known bracketed
 * number tags with image spans. findTag treats a text that is exactly one tag as a gif and returns
 * its name. replaceImgTagsWithTags turns HTML img elements into such tags.
 */
package com.in.livechat.ui.emotion.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;

import com.in.livechat.socket.util.LogUtil;
import com.in.livechat.ui.common.util.SystemUtil;
import com.in.livechat.ui.emotion.model.Emoticon;
import com.in.livechat.ui.emotion.widget.VerticalImageSpan;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.xmlpull.v1.XmlPullParser;

/**
 * Description：表情Util类
 */

public class EmoticonUtil {

    /**
     * Keyed by the element text; when a tag repeats, the entry parsed last wins.
     */
    private static Map<String, Emoticon> emoticonByTag = new HashMap<>();
    private static Map<String, Emoticon> gifEmoticonByTag = new HashMap<>();
    /**
     * The order follows emoticon.xml, and the pager and EmojiAdapter page through this list by
     * index. Each load appends, so a second init adds the entries again.
     */
    private static List<Emoticon> newEmoticons = new ArrayList<>();
    /**
     * Matches "[", then any run of digits (even none), then "]", as in "[12]". group() keeps the
     * brackets, so map keys must include them.
     */
    private static Pattern emoticonPattern = Pattern.compile("\\[([\\d]*?)\\]", Pattern.CASE_INSENSITIVE);

    /**
     * @param text 查找的字符串
     * @return 如果text是表情的话，返回表情的文件名，如果是普通字串返回null
     */
    public static String findTag(String text) {
        // Only the first tag is examined, and it must be in both maps. "[5]" returns the gif
        // entry's name, while "hi [5]" returns null because the text is more than the tag.
        Matcher matcher = emoticonPattern.matcher(text);
        if (matcher.find()) {
            String key = matcher.group();
            if (matcher.start() < 0)
                return null;
            if ((emoticonByTag.get(key)) == null)
                return null;
            if (text.equals(key)) {
                if (gifEmoticonByTag.get(key) != null) {
                    String id = gifEmoticonByTag.get(key).getId();
                    String name = gifEmoticonByTag.get(key).getName();
                    if (TextUtils.isEmpty(id) && TextUtils.isEmpty(name))
                        return null;
                    else
                        return name;
                } else
                    return null;
            }
        }
        return null;
    }

    public static SpannableString spanEmoticons(Context context, SpannableString spannableString) {
        // Every tag occurrence is handled. Unknown tags, and entries with neither an id nor a
        // name, stay as plain text.
        Matcher matcher = emoticonPattern.matcher(spannableString);
        while (matcher.find()) {
            String key = matcher.group();
            if (matcher.start() < 0)
                continue;
            if ((emoticonByTag.get(key)) == null)
                continue;
            String id = emoticonByTag.get(key).getId();
            String name = emoticonByTag.get(key).getName();
            if (TextUtils.isEmpty(id) && TextUtils.isEmpty(name))
                continue;
            int resId = context.getResources().getIdentifier(id, "drawable",
                    context.getPackageName());
            // getIdentifier returns 0 when the name is not found, so only a positive id is used.
            if (resId > 0) {
                Drawable drawable = context.getResources().getDrawable(resId);
                // A null drawable ends the scan at once, so any later tags get no span.
                if (drawable == null)
                    return spannableString;
                VerticalImageSpan imageSpan = new VerticalImageSpan(drawable);
                drawable.setBounds(0, 0, SystemUtil.dpToPx(context, 20.0f), SystemUtil.dpToPx(context, 20.0f));
                int start = matcher.start();
                // The span covers the whole tag: in "hi [5]" it runs from 3 to 6. The string
                // passed in is changed in place and also returned.
                spannableString.setSpan(imageSpan, start, start + key.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        return spannableString;
    }

    public static List<Emoticon> getNewEmoticons() {
        return newEmoticons;
    }

    public static String replaceImgTagsWithTags(String string) {
        // Each img element's src value is cut down to its file name without the extension and
        // wrapped in brackets, so <img src="e/12.png"> becomes [12].
        Pattern pattern = Pattern.compile("<img.*?>", Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(string);
        while (matcher.find()) {
            String img = matcher.group();
            String src = "src\\s*=\\s*\"?(.*?)(\"|>|\\s+)";
            Matcher matcher2 = Pattern.compile(src).matcher(img);
            if (!matcher2.find())
                continue;
            // group() is the whole attribute match, including the prefix and the closing
            // delimiter, so the name is taken from after the last slash up to the last dot.
            String url = matcher2.group();
            LogUtil.debug("地址：" + url);
            int start = url.lastIndexOf("/") + 1;
            int end = url.lastIndexOf(".");
            // The element is skipped when nothing follows the last slash or no dot appears after
            // position 0. String.replace then swaps every identical copy of the element.
            if (url.length() > start && end > 0) {
                String emo = "[" + url.substring(start, end) + "]";
                LogUtil.debug("地址截取：" + emo);
                string = string.replace(img, emo);
            }
        }
        return string;
    }

    public static void init(Context context) {
        // The regular table loads first and then the gif table; findTag needs both.
        loadEmoticons(context);
        loadGifEmoticons(context);
    }

    private static void loadGifEmoticons(Context context) {
        // Any failure, such as a missing asset or malformed XML, is printed and stops the load,
        // keeping the entries added so far.
        try {
            InputStream open = context.getAssets().open("emoticon_gif.xml");
            XmlPullParser xmlPullParser = android.util.Xml.newPullParser();
            xmlPullParser.setInput(open, "utf-8");
            int type = xmlPullParser.getEventType();
            while (type != XmlPullParser.END_DOCUMENT) {
                switch (type) {
                    case XmlPullParser.START_TAG:
                        if ("Emoticon".equals(xmlPullParser.getName())) {
                            Emoticon emoticon = new Emoticon();
                            String name = xmlPullParser.getAttributeValue(null, "name");
                            String id = xmlPullParser.getAttributeValue(null, "id");
                            // nextText reads the element's text as the tag and moves the parser to
                            // the end tag, so the following next() goes on to the next element.
                            String tag = xmlPullParser.nextText();
                            String filePath = "emoticon/" + name;
                            emoticon.setName(name);
                            emoticon.setId(id);
                            emoticon.setTag(tag);
                            emoticon.setFilePath(filePath);
                            gifEmoticonByTag.put(tag, emoticon);
                        }
                        break;
                }
                type = xmlPullParser.next();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void loadEmoticons(Context context) {
        try {
            InputStream open = context.getAssets().open("emoticon.xml");
            XmlPullParser xmlPullParser = android.util.Xml.newPullParser();
            xmlPullParser.setInput(open, "utf-8");
            int type = xmlPullParser.getEventType();
            while (type != XmlPullParser.END_DOCUMENT) {
                switch (type) {
                    case XmlPullParser.START_TAG:
                        if ("Emoticon".equals(xmlPullParser.getName())) {
                            Emoticon emoticon = new Emoticon();
                            String name = xmlPullParser.getAttributeValue(null, "name");
                            String id = xmlPullParser.getAttributeValue(null, "id");
                            String tag = xmlPullParser.nextText();
                            String filePath = "emoticon/" + name;
                            emoticon.setName(name);
                            emoticon.setId(id);
                            emoticon.setTag(tag);
                            emoticon.setFilePath(filePath);
                            // An element with no name attribute makes contains throw, and the
                            // catch below then ends the whole load.
                            if (name.contains("new"))
                                newEmoticons.add(emoticon);
                            emoticonByTag.put(tag, emoticon);
                        }
                        break;
                }
                type = xmlPullParser.next();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

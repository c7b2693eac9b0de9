/*
 * Thin static wrappers around Glide that load either drawable resources or image URLs into an
 * ImageView. URL loaders first pass the address through resolveUrl, which prefixes the API host
 * onto relative paths; a raw flag or a raw-named method skips that step. The placeholder id also
 * serves as the error image. Rounded variants convert a dp radius to pixels, except
 * loadRoundedUrlDefault and loadRoundedUrlRadius, which hand the number to RoundedCorners as
 * pixels. The overloads at the end only forward to these loaders.
 */
package com.dorteren.sport.utils;

import android.content.Context;
import android.widget.ImageView;

import com.dorteren.sport.config.BaseEnv;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import org.hl.libary.log.util.Dip2PixleUtil;
import org.hl.libary.utils.StringUtils;

public class ImgLoadUtil {
    private static String resolveUrl(String url) {
        // Null or empty input is returned unchanged, so Glide receives it as it is.
        if (StringUtils.isEmpty(url)) return url;
        // A URL counts as complete if any of these substrings appears anywhere in it, not only as
        // a prefix. Example: "/img/a.png" becomes the API host followed by "/img/a.png", but
        // "/a.com.png" is left alone because it contains ".com".
        boolean full = url.contains("http") || url.contains("https") || url.contains(".com") || url.contains(".cn") || url.contains(".cc");
        return full ? url : BaseEnv.getApiHost() + url;
    }

    /**
     * With raw true the URL skips resolveUrl. RoundedCorners runs first and CircleCrop then cuts
     * the result to a circle, so the output is circular whatever the radius.
     */
    public static void loadCircleCropped(Context context, ImageView iv, int placeholder, String url, int radius, boolean raw) {
        String finalUrl = raw ? url : resolveUrl(url);
        Glide.with(context)
                .load(finalUrl)
                .transform(new RoundedCorners(Dip2PixleUtil.dp2px(context, radius)), new CircleCrop())
                .apply(new RequestOptions().placeholder(placeholder).error(placeholder))
                .into(iv);
    }
    /**
     * The same resource is loaded and also used as placeholder and error image.
     */
    public static void loadResource(Context context, ImageView iv, int res) {
        Glide.with(context)
                .load(res)
                .apply(new RequestOptions().placeholder(res).error(res))
                .into(iv);
    }
    /**
     * radius is in dp and is converted to pixels for the current display density.
     */
    public static void loadResourceRounded(Context context, ImageView iv, int res, int radius) {
        Glide.with(context)
                .load(res)
                .apply(new RequestOptions().placeholder(res).error(res))
                .transform(new RoundedCorners(Dip2PixleUtil.dp2px(context, radius)))
                .into(iv);
    }
    public static void loadUrl(Context context, ImageView iv, int placeholder, String url) {
        String finalUrl = resolveUrl(url);
        Glide.with(context)
                .load(finalUrl)
                .apply(new RequestOptions().placeholder(placeholder).error(placeholder))
                .into(iv);
    }
    public static void loadRoundedUrl(Context context, ImageView iv, int placeholder, String url, int radius) {
        String finalUrl = resolveUrl(url);
        Glide.with(context)
                .load(finalUrl)
                .transform(new RoundedCorners(Dip2PixleUtil.dp2px(context, radius)))
                .apply(new RequestOptions().placeholder(placeholder).error(placeholder))
                .into(iv);
    }

    /**
     * Behaves the same as loadRoundedUrl when useRaw is false; true sends the URL to Glide
     * untouched.
     */
    public static void loadRoundedUrlOptional(Context context, ImageView iv, int placeholder, String url, int radius, boolean useRaw) {
        String finalUrl = useRaw ? url : resolveUrl(url);
        Glide.with(context)
                .load(finalUrl)
                .transform(new RoundedCorners(Dip2PixleUtil.dp2px(context, radius)))
                .apply(new RequestOptions().placeholder(placeholder).error(placeholder))
                .into(iv);
    }

    /**
     * The fixed corner radius of 20 goes to RoundedCorners as pixels, with no dp conversion.
     */
    public static void loadRoundedUrlDefault(Context context, ImageView iv, int placeholder, String url) {
        String finalUrl = resolveUrl(url);
        Glide.with(context)
                .load(finalUrl)
                .apply(new RequestOptions()
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(20)))
                        .placeholder(placeholder)
                        .error(placeholder))
                .into(iv);
    }

    /**
     * Unlike loadRoundedUrl, radius is used directly as pixels.
     */
    public static void loadRoundedUrlRadius(Context context, ImageView iv, int placeholder, String url, int radius) {
        String finalUrl = resolveUrl(url);
        Glide.with(context)
                .load(finalUrl)
                .apply(new RequestOptions()
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(radius)))
                        .placeholder(placeholder)
                        .error(placeholder))
                .into(iv);
    }

    /**
     * Passes 0 as the placeholder and error ids instead of the image itself.
     */
    public static void loadResourceDefault(Context context, ImageView iv, int res) {
        Glide.with(context)
                .load(res)
                .apply(new RequestOptions().placeholder(0).error(0))
                .into(iv);
    }
    /**
     * Does not resolve the URL, so a relative path reaches Glide as it is.
     */
    public static void loadRawUrl(Context context, ImageView iv, int placeholder, String url) {
        Glide.with(context)
                .load(url)
                .apply(new RequestOptions().placeholder(placeholder).error(placeholder))
                .into(iv);
    }
    /**
     * Behaves exactly like loadRawUrl.
     */
    public static void loadRawUrlWithPlaceholder(Context context, ImageView iv, int placeholder, String url) {
        Glide.with(context)
                .load(url)
                .apply(new RequestOptions().placeholder(placeholder).error(placeholder))
                .into(iv);
    }

    // The names and overloads the screens and adapters call.
    public static void loadImage(Context context, ImageView iv, int res) {
        // Forwards to loadResource, so the resource is its own placeholder.
        loadResource(context, iv, res);
    }

    public static void loadImage(Context context, ImageView iv, String url) {
        // This overload loads the URL raw with placeholder 0, unlike the placeholder overload
        // below, which resolves relative paths.
        loadRawUrl(context, iv, 0, url);
    }

    public static void loadImage(Context context, ImageView iv, int placeholder, String url) {
        loadUrl(context, iv, placeholder, url);
    }

    public static void loadImage(Context context, ImageView iv, int placeholder, String url, int radius) {
        loadRoundedUrl(context, iv, placeholder, url, radius);
    }

    public static void loadImage(Context context, ImageView iv, int placeholder, String url, int radius, boolean raw) {
        loadRoundedUrlOptional(context, iv, placeholder, url, radius, raw);
    }

    /**
     * Same behaviour as loadRoundedUrl; radius is in dp.
     */
    public static void loadUrl(Context context, ImageView iv, int placeholder, String url, int radius) {
        loadRoundedUrl(context, iv, placeholder, url, radius);
    }

    public static void url(Context context, ImageView iv, int res) {
        loadResource(context, iv, res);
    }

    public static void loadDrawable(Context context, ImageView iv, int res) {
        loadResource(context, iv, res);
    }

    public static void loadImageRes(Context context, ImageView iv, int res) {
        loadResource(context, iv, res);
    }

    public static void loadImageUrl(Context context, ImageView iv, int placeholder, String url) {
        loadUrl(context, iv, placeholder, url);
    }

    public static void loadImageWithError(Context context, ImageView iv, int placeholder, String url) {
        loadUrl(context, iv, placeholder, url);
    }

    public static void loadImageWithDefault(Context context, ImageView iv, int placeholder, String url) {
        loadUrl(context, iv, placeholder, url);
    }

    /**
     * Forwards to loadRoundedUrlDefault with its fixed 20-pixel radius.
     */
    public static void e(Context context, ImageView iv, int placeholder, String url) {
        loadRoundedUrlDefault(context, iv, placeholder, url);
    }

    /**
     * Forwards to loadRoundedUrlRadius, so radius is in pixels.
     */
    public static void i(Context context, ImageView iv, int placeholder, String url, int radius) {
        loadRoundedUrlRadius(context, iv, placeholder, url, radius);
    }

    public static void loadRoundedImage(Context context, ImageView iv, int placeholder, String url, int radius) {
        loadRoundedUrl(context, iv, placeholder, url, radius);
    }

    public static void loadImg(Context context, ImageView iv, int placeholder, String url, int radius) {
        loadRoundedUrl(context, iv, placeholder, url, radius);
    }

    public static void loadImageWithMode(Context context, ImageView iv, int placeholder, String url, int radius) {
        loadRoundedUrl(context, iv, placeholder, url, radius);
    }

    /**
     * Circle-cropped load; raw true skips URL resolution.
     */
    public static void loadHeadImage(Context context, ImageView iv, int placeholder, String url, int radius, boolean raw) {
        loadCircleCropped(context, iv, placeholder, url, radius, raw);
    }
}

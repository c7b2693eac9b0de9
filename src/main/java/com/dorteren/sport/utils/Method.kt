/*
 * Gathers standalone helpers: JPEG compression to Base64, phone validation and masking, gated
 * navigation to withdrawal and games, avatar resolution and adapter loading. The top-level
 * launcher and the banner entry both route through the GameDataItem.launchGameItem extension, so
 * every game launch shares its login and betting-permission checks.
 */
package com.dorteren.sport.utils

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import android.widget.ImageView
import androidx.annotation.LayoutRes
import com.dorteren.sport.R
import com.dorteren.sport.common.SecurityFlowEnum
import com.dorteren.sport.main.withdrawal.view.WithDrawalActivity
import com.blankj.utilcode.util.ResourceUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.hl.ui.dialog.TopToast
import com.hl.ui.numberrunningtextview.utils.UIUtils
import com.tortador.sdklib.CustomManager
import com.tortador.sdklib.net.bgresponse.GameJsonParam
import com.tortador.sdklib.net.response.GameBannerData
import com.tortador.sdklib.net.response.GameDataItem
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import org.hl.libary.LibGlobals
import org.hl.libary.utils.RegexUtils
import org.hl.libary.utils.ext.isNotNullOrEmpty
import org.hl.libary.utils.ext.or

/**
 * Prepends "0" and widens each "***" to "****", so "12***34" becomes "012****34"; a null argument
 * becomes "0null".
 */
fun prependZeroAndMask(s: String?) = "0$s".replace("***", "****")


/**
 * Returns an empty string when no file exists at filePath; otherwise it starts from a quality-100
 * encoding.
 */
fun compressImageToBase64(filePath: String): String {
    var encodedImageBase64 = ""
    if (File(filePath).exists()) {
        val bitmapFromFile = BitmapFactory.decodeFile(filePath)
        val tempByteArrayOutputStream = ByteArrayOutputStream()
        bitmapFromFile.compress(Bitmap.CompressFormat.JPEG, 100, tempByteArrayOutputStream)

        //降低图像质量
        var quality = 90 // 初始化压缩质量为 90
        // Re-encodes at 10 points lower quality each pass (90, 80, ...) until the size, in whole
        // KB, is at most 150 or quality 0 has been tried; integer division lets up to 150.99 KB through.
        while (tempByteArrayOutputStream.toByteArray().size / 1024 > 150 && quality >= 0) {
            // Reset keeps only the newest attempt instead of appending it to the previous one.
            tempByteArrayOutputStream.reset()
            bitmapFromFile.compress(Bitmap.CompressFormat.JPEG, quality, tempByteArrayOutputStream)
            quality -= 10
        }
        val compressedInputStream = ByteArrayInputStream(tempByteArrayOutputStream.toByteArray())
        val fileBytes = compressedInputStream.readBytes()
        encodedImageBase64 = Base64.encodeToString(fileBytes, Base64.NO_WRAP)
    }
    return encodedImageBase64
}


/**
 * Only the first failing check acts: a missing phone opens phone verification, then missing
 * profile data opens KYC settings; only when both pass does the withdrawal screen start.
 */
fun openWithdrawal(activity: Activity) {
    if (CustomManager.getMobileNo().isEmpty()) {
        TopToast(activity).show("Please Add a security recovery phone First ")
        EntryUtil.openVerifyPhone("type" to SecurityFlowEnum.PHONE_SET)
    } else if (!CustomManager.hasFirstNoType()) {
        TopToast(activity).show("Please Complete your profile information First")
        EntryUtil.openKycSetting()
    } else {
        activity.startActivity(Intent(activity, WithDrawalActivity::class.java))
    }
}

/**
 * The JVM name avoids a clash with the extension below, which also compiles to a static
 * launchGameItem(GameDataItem).
 */
@JvmName("launchGameItemOf")
fun launchGameItem(item: GameDataItem) = item.launchGameItem()

fun GameDataItem.launchGameItem() {
    if (!CustomManager.isLoggedIn()) {
        EntryUtil.openLoginOrJoin()
    } else if (!CustomManager.isMarginAllowed) {
        try {
            // Without a global context the toast is skipped, and any exception while showing it is
            // only printed.
            LibGlobals.getContext()?.let {
                TopToast(it).show("Sorry,You need to activate Online Betting first")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    } else {
        EntryUtil.enterGame(this)
    }
}

fun GameDataItem.isVidEnabled(): Boolean {
    // A null or empty jsonParam gives false without parsing; otherwise only a visibility state of
    // exactly 1 counts as enabled.
    return if (jsonParam.isNotNullOrEmpty()) {
        val param = Gson().fromJson(jsonParam, GameJsonParam::class.java)
        Constant.getGameVisibilityState(param.vid) == 1
    } else false
}


fun GameBannerData.openBannerGame() {
    // Only subCategory "2" acts, building a minimal item and launching it through the same checks;
    // "1" and other values do nothing.
    when (subCategory) {
        "1" -> {
        }

        "2" -> {
            val platformCode = this.platformCode
            val gameName = this.gameName
            val gameCategory = this.gameType.or("0")
            val game = GameDataItem(
                gameName = gameName,
                platformCode = platformCode,
                gameCode = this.gameId,
                gameType = gameCategory,
            )
            game.launchGameItem()
        }
    }
}

/**
 * An 11-character numeric value loses its first character, so "01234567890" gives (true,
 * "1234567890"); 10 characters are kept as is; other lengths or non-numeric input give false with
 * the input unchanged.
 */
fun validatePhoneNumber(loginName: String): Pair<Boolean, String> {
    var restName = loginName
    val validPhone = if (RegexUtils.isNumber(restName)) {
        when {
            restName.length == 11 -> {
                restName = restName.substring(1)
                true
            }

            restName.length == 10 -> true
            else -> false
        }
    } else false

    return Pair(validPhone, restName)
}


fun MutableMap<String, Any>.putIfNotBlank(key: String, value: Any?) {
    // Skips null and values whose string form is blank; others are stored as the original object,
    // replacing any existing entry for the key.
    if (!(value == null || value.toString().isBlank()))
        this[key] = value
}

//加载头像图片
fun loadAvatar(image: String?, avatarView: ImageView, placeholder: Int = R.drawable.icon_default_avatar) {
    try {
        // Null becomes an empty string, so it and any name without a dot show the placeholder.
        val it = image ?: ""
        if (!it.contains(".")) {
            avatarView.setImageDrawable(UIUtils.getDrawable(placeholder))
        } else {
            if (it.contains("/")) {
                // Values containing a slash go to ImgLoadUtil as paths or URLs.
                LibGlobals.getContext()?.let { e -> ImgLoadUtil.loadImage(e, avatarView, placeholder, image!!) }
            } else {
                // The text before the first dot names a mipmap; names containing bingo must match
                // this table, and an unmatched one returns early, leaving the view's image
                // unchanged.
                val src = when (it.split(".")[0].contains("bingo")) {
                    true -> when (it.split(".")[0]) {
                        "bingo01" -> R.mipmap.bingo01
                        "bingo02" -> R.mipmap.bingo02
                        "bingo03" -> R.mipmap.bingo03
                        "bingo04" -> R.mipmap.bingo04
                        "bingo05" -> R.mipmap.bingo05
                        "bingo06" -> R.mipmap.bingo06
                        "bingo07" -> R.mipmap.bingo07
                        "bingo08" -> R.mipmap.bingo08
                        "bingo09" -> R.mipmap.bingo09
                        "bingo10" -> R.mipmap.bingo10
                        "bingo11" -> R.mipmap.bingo11
                        "bingo12" -> R.mipmap.bingo12
                        "bingo13" -> R.mipmap.bingo13
                        "bingo14" -> R.mipmap.bingo14
                        "bingo15" -> R.mipmap.bingo15
                        "bingo16" -> R.mipmap.bingo16
                        else -> return
                    }

                    // Other names resolve by resource name, so "avatar3.png" looks up avatar3; 0
                    // means none was found.
                    false -> ResourceUtils.getMipmapIdByName(it.split(".")[0])
                }
                if (src == 0) {
                    avatarView.setImageDrawable(UIUtils.getDrawable(placeholder))
                } else {
                    avatarView.setImageDrawable(UIUtils.getDrawable(src))
                }
            }
        }
    } catch (e: Exception) {
        avatarView.setImageDrawable(UIUtils.getDrawable(placeholder))

    }
}


fun <T> BaseQuickAdapter<T, *>.setDataWithEmptyView(data: List<T>?, @LayoutRes layout: Int = R.layout.base_empty) {
    // Mutable lists are passed without copying, other lists are copied, and null is passed
    // through; only null or empty data sets the empty view.
    this.setNewInstance(if (data is MutableList<T>) data else data?.toMutableList())
    if (data.isNullOrEmpty()) {
        this.setEmptyView(layout)
    }
}

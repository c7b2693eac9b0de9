/*
 * Styles one game category chip per GameKinds entry. A when over item.gameKind picks the text
 * color, border drawable, background drawable and icon: a kind-specific colored set when the entry
 * is selected, and a shared gray and white set when it is not. After that, the label gets bold or
 * normal weight from the same flag and its text is set, with "Sport" shown as "Sports". Selection
 * lives only in each item's isSelected, so whoever toggles it must refresh the adapter before the
 * chips restyle.
 */
package com.dorteren.sport.main.game.view.adapter

import android.graphics.Color
import android.graphics.Typeface
import android.util.DisplayMetrics
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import com.dorteren.sport.R
import com.aries.ui.view.radius.RadiusLinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hl.utils.TypefaceUtil
import com.tortador.sdklib.net.response.GameKinds
import org.jetbrains.anko.windowManager

/**
 * Holds the caller's list as its data and inflates each row from item_game_category_v2. That
 * layout must contain tv_game, rrl_game, fr_item, fr_border, ll_content and iv_game, because
 * convert looks up or writes all of them.
 */
class GameCategoryAdapterV2(list: MutableList<GameKinds>) :
    BaseQuickAdapter<GameKinds, BaseViewHolder>(R.layout.item_game_category_v2, list) {
    /**
     * Runs on every bind, including rebinds after notify calls. Each branch therefore writes all
     * four styled properties (tv_game color, fr_border and ll_content backgrounds, iv_game image)
     * so it overwrites whatever an earlier bind of a reused view set.
     */
    override fun convert(helper: BaseViewHolder, item: GameKinds) {
        val tvGameName = helper.getView<AppCompatTextView>(R.id.tv_game)
        val rllGameContent = helper.getView<RadiusLinearLayout>(R.id.rrl_game)
        val flItems = helper.getView<FrameLayout>(R.id.fr_item)
        // Kept ahead of the setTypeface call at the end, which reads tvGameName.typeface back and
        // only adjusts its style, so the face this helper installs is the one that receives the
        // weight.
        TypefaceUtil.setHelveticaNeueCondensedBold(context, tvGameName)
        val displayMetrics = DisplayMetrics()
        context.windowManager.defaultDisplay.getMetrics(displayMetrics)

        // There is no else branch. A gameKind outside 1, 3, 5, 8, 27, 17 and 18 skips every
        // styling call, so such a chip keeps the colors, drawables and icon its view already had,
        // and only the weight and label below change.
        when {
            // Each kind pairs its own selected color, border, gradient and icon. For example, a
            // selected kind 1 gets the green border, the green gradient and sports_category, while
            // an unselected kind 1 gets sports_inactive.
            item.gameKind == 1 -> {
                if (item.isSelected) {
                    helper.setTextColor(R.id.tv_game, Color.parseColor("#0E9949"))
                    helper.setBackgroundResource(R.id.fr_border, R.drawable.item_game_border_green)
                    helper.setBackgroundResource(
                        R.id.ll_content,
                        R.drawable.item_game_background_green_gradient
                    )
                    helper.setImageResource(R.id.iv_game, R.mipmap.sports_category)
                } else {
                    helper.setTextColor(R.id.tv_game, Color.parseColor("#666666"))
                    helper.setBackgroundResource(R.id.fr_border, R.drawable.item_game_border_gray)
                    helper.setBackgroundResource(
                        R.id.ll_content,
                        R.drawable.item_game_background_white
                    )
                    helper.setImageResource(R.id.iv_game, R.mipmap.sports_inactive)
                }
            }

            // Kind 3 follows the same pattern, with the blue border, the blue gradient and the
            // poker icons.
            item.gameKind == 3 -> {
                if (item.isSelected) {
                    helper.setTextColor(R.id.tv_game, Color.parseColor("#517AFF"))
                    helper.setBackgroundResource(R.id.fr_border, R.drawable.item_game_border_blue)
                    helper.setBackgroundResource(
                        R.id.ll_content,
                        R.drawable.item_game_background_blue_gradient
                    )
                    helper.setImageResource(R.id.iv_game, R.mipmap.poker_category)
                } else {
                    helper.setTextColor(R.id.tv_game, Color.parseColor("#666666"))
                    helper.setBackgroundResource(R.id.fr_border, R.drawable.item_game_border_gray)
                    helper.setBackgroundResource(
                        R.id.ll_content,
                        R.drawable.item_game_background_white
                    )
                    helper.setImageResource(R.id.iv_game, R.mipmap.poker_inactive)
                }
            }

            // Kind 5 pairs the gold border with the yellow gradient, so the border and background
            // drawables are not always named after the same color.
            item.gameKind == 5 -> {
                if (item.isSelected) {
                    helper.setTextColor(R.id.tv_game, Color.parseColor("#FFA812"))
                    helper.setBackgroundResource(R.id.fr_border, R.drawable.item_game_border_gold)
                    helper.setBackgroundResource(
                        R.id.ll_content,
                        R.drawable.item_game_background_yellow_gradient
                    )
                    helper.setImageResource(R.id.iv_game, R.mipmap.slot_active)
                } else {
                    helper.setTextColor(R.id.tv_game, Color.parseColor("#666666"))
                    helper.setBackgroundResource(R.id.fr_border, R.drawable.item_game_border_gray)
                    helper.setBackgroundResource(
                        R.id.ll_content,
                        R.drawable.item_game_background_white
                    )
                    helper.setImageResource(R.id.iv_game, R.mipmap.slot_inactive)
                }
            }

            // In the same way, kind 8 pairs the yellow border with the orange gradient, and its
            // icons are fishing_category and fishing_inactive.
            item.gameKind == 8 -> {
                if (item.isSelected) {
                    helper.setTextColor(R.id.tv_game, Color.parseColor("#EB7302"))
                    helper.setBackgroundResource(R.id.fr_border, R.drawable.item_game_border_yellow)
                    helper.setBackgroundResource(
                        R.id.ll_content,
                        R.drawable.item_game_background_orange_gradient
                    )
                    helper.setImageResource(R.id.iv_game, R.mipmap.fishing_category)
                } else {
                    helper.setTextColor(R.id.tv_game, Color.parseColor("#666666"))
                    helper.setBackgroundResource(R.id.fr_border, R.drawable.item_game_border_gray)
                    helper.setBackgroundResource(
                        R.id.ll_content,
                        R.drawable.item_game_background_white
                    )
                    helper.setImageResource(R.id.iv_game, R.mipmap.fishing_inactive)
                }
            }

            // Kind 27 uses the purple border and purple gradient, with bingo_category when
            // selected and bingo_inactive otherwise.
            item.gameKind == 27 -> {
                if (item.isSelected) {
                    helper.setTextColor(R.id.tv_game, Color.parseColor("#6C3BDF"))
                    helper.setBackgroundResource(R.id.fr_border, R.drawable.item_game_border_purple)
                    helper.setBackgroundResource(
                        R.id.ll_content,
                        R.drawable.item_game_background_purple_gradient
                    )
                    helper.setImageResource(R.id.iv_game, R.mipmap.bingo_category)
                } else {
                    helper.setTextColor(R.id.tv_game, Color.parseColor("#666666"))
                    helper.setBackgroundResource(R.id.fr_border, R.drawable.item_game_border_gray)
                    helper.setBackgroundResource(
                        R.id.ll_content,
                        R.drawable.item_game_background_white
                    )
                    helper.setImageResource(R.id.iv_game, R.mipmap.bingo_inactive)
                }
            }

            // Branch order has no effect because the kinds are distinct constants; kind 17 is
            // listed after 27 and still matches only 17.
            item.gameKind == 17 -> {
                if (item.isSelected) {
                    helper.setTextColor(R.id.tv_game, Color.parseColor("#EA212E"))
                    helper.setBackgroundResource(R.id.fr_border, R.drawable.item_game_border_red)
                    helper.setBackgroundResource(
                        R.id.ll_content,
                        R.drawable.item_game_background_red_gradient
                    )
                    helper.setImageResource(R.id.iv_game, R.mipmap.casino_active)
                } else {
                    helper.setTextColor(R.id.tv_game, Color.parseColor("#666666"))
                    helper.setBackgroundResource(R.id.fr_border, R.drawable.item_game_border_gray)
                    helper.setBackgroundResource(
                        R.id.ll_content,
                        R.drawable.item_game_background_white
                    )
                    helper.setImageResource(R.id.iv_game, R.mipmap.casino_inactive)
                }
            }

            // Kind 18 is the only branch that uses the dark orange border and gradient. It is
            // wrapped over more lines but otherwise has the same shape as the others.
            item.gameKind == 18 -> {
                if (item.isSelected) {
                    helper.setTextColor(R.id.tv_game, Color.parseColor("#EE7042"))
                    helper.setBackgroundResource(
                        R.id.fr_border,
                        R.drawable.item_game_border_dark_orange
                    )
                    helper.setBackgroundResource(
                        R.id.ll_content,
                        R.drawable.item_game_background_dark_orange_gradient
                    )
                    helper.setImageResource(R.id.iv_game, R.mipmap.hot_active)
                } else {
                    helper.setTextColor(R.id.tv_game, Color.parseColor("#666666"))
                    helper.setBackgroundResource(R.id.fr_border, R.drawable.item_game_border_gray)
                    helper.setBackgroundResource(
                        R.id.ll_content,
                        R.drawable.item_game_background_white
                    )
                    helper.setImageResource(R.id.iv_game, R.mipmap.hot_inactive)
                }
            }
        }

        // Passing the view's current Typeface with a style keeps its family, so the condensed
        // face set above stays and only the weight changes.
        tvGameName.setTypeface(tvGameName.typeface, if (item.isSelected) Typeface.BOLD else Typeface.NORMAL);
        // This is an exact, case-sensitive comparison: only the text "Sport" becomes "Sports",
        // while "sport" or "Sports" are shown unchanged.
        helper.setText(R.id.tv_game,
            if (item.gameKindName.equals("Sport")) "Sports" else item.gameKindName
        )
    }
}

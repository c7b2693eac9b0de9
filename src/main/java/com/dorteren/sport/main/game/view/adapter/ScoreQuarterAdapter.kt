/*
 * Declares a list adapter for ScoreQuarter items using item_score_quarter. convert sets nothing,
 * so every row shows the layout exactly as inflated.
 */
package com.dorteren.sport.main.game.view.adapter

import com.dorteren.sport.R
import com.dorteren.sport.main.game.model.ScoreQuarter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ScoreQuarterAdapter :
    BaseQuickAdapter<ScoreQuarter, BaseViewHolder>(R.layout.item_score_quarter) {
    override fun convert(holder: BaseViewHolder, item: ScoreQuarter) {
    }
}

/*
 * A full-width, wrap-height popup that holds a ScoreQuarterLayout and closes when its container is
 * tapped. toggle shows it against an anchor view or dismisses it if it is already showing.
 */
package com.dorteren.sport.main.game.view.dialog

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import com.dorteren.sport.R
import com.dorteren.sport.base.BasePopupWindow
import com.dorteren.sport.widget.ScoreQuarterLayout

class MatchScorePopup(context: Context) : BasePopupWindow(context, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) {

    private lateinit var scoreQuarterLayout: ScoreQuarterLayout
    private lateinit var rootRl: RelativeLayout

    override fun initViews() {
        scoreQuarterLayout = findView(R.id.score_quarter_layout)
        rootRl = findView(R.id.container)
    }

    override fun onPrepare() {
        rootRl.setOnClickListener {
            dismiss()
        }
    }


    @Suppress("INACCESSIBLE_TYPE")
    fun toggle(showAnchor: View) {
        if (isShowing) {
            dismiss()
        } else {
            // The y offset is minus three anchor heights, so a 40px anchor gives an offset of
            // -120.
            showAnchored(this, showAnchor, 0, -showAnchor.height * 3)
        }
    }

    override fun getLayoutId() = R.layout.pop_match_score

    override fun initData() {

    }
}

/*
 * Shows the details of one game record passed in the launching intent. The record's win/loss
 * amount is shown with a sign and colored green or red, followed by its bet, payout and status
 * fields. onCreate sets the content view, reads the record and then calls bindRecord. bindRecord
 * fills every view from that one record, and currentColor carries the chosen color across all the
 * amount views.
 */
package com.dorteren.sport.main.user.view

import android.os.Bundle
import android.text.TextUtils
import com.dorteren.sport.R
import com.dorteren.sport.base.BaseActivity
import com.dorteren.sport.databinding.ActivityGameRecordDetailBinding
import com.tortador.sdklib.net.response.RecordGameBean
import java.math.BigDecimal
import org.hl.libary.utils.ColorUtils
import org.hl.libary.utils.StringUtils

class GameRecordDetailActivity : BaseActivity() {

    private val binding: ActivityGameRecordDetailBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityGameRecordDetailBinding.inflate(layoutInflater)
    }
    private var record: RecordGameBean? = null
    /**
     * Set by bindRecord to winColor or loseColor, then applied to tvUnit, tvMoneyType, tvMoney and
     * tvWinValue.
     */
    var currentColor = ""
    private val winColor = "#03CA02"
    private val loseColor = "#E40011"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.titleBar.leftView.setOnClickListener { finish() }
        setContentView(binding.root)
        // Expects the extra under "record" to be a RecordGameBean; the cast is non-nullable.
        record = intent.getSerializableExtra("record") as RecordGameBean
        bindRecord()
    }

    fun bindRecord() {
        binding.titleBar.B("Game Record Details")
        if (record != null) {
            val record = record!!

            var winOrLoseFlag = false
            var winOrLose = record.winOrLose
            if (!winOrLose.isNullOrEmpty()) {
                // Only a strictly positive amount counts as a win: "12.5" sets the flag, while "0"
                // and "-3" do not, so zero shows "-" in red. A non-numeric string makes the
                // BigDecimal constructor throw NumberFormatException.
                if (BigDecimal(winOrLose).compareTo(BigDecimal("0")) > 0) {
                    winOrLoseFlag = true
                }
            }
            // The sign test above uses the raw string, so formatting is done only after it.
            if (!TextUtils.isEmpty(winOrLose)) {
                winOrLose = StringUtils.dealMoneyThousand(winOrLose)
            }
            if (winOrLoseFlag) {
                binding.tvMoneyType.text = "+"
                currentColor = winColor

                // 前面加上+号
                val builder = StringBuilder()
                // For wins the "+" is added to the text itself, so tvWinValue shows it too; losses
                // keep whatever sign the raw value carries.
                winOrLose = builder.append("+").append(winOrLose).toString()
            } else {
                binding.tvMoneyType.text = "-"
                currentColor = loseColor
            }
            binding.tvUnit.setTextColor(ColorUtils.getColor(currentColor))
            binding.tvMoney.text = winOrLose
            binding.tvMoneyType.setTextColor(ColorUtils.getColor(currentColor))
            binding.tvMoney.setTextColor(ColorUtils.getColor(currentColor))

            binding.tvPlatformValue.text = record.platform
            binding.tvGameTypeValue.text = record.gameType
            binding.tvGameNameValue.text = record.gameName
            binding.tvBetTimeValue.text = record.betTime
            binding.tvBetAmountValue.text = StringUtils.dealMoneyThousand(record.betAmount) +
                    getString(R.string.money_type_logo)

            binding.tvPayoutTimeValue.text = record.payoutTime
            binding.tvWinValue.text = winOrLose + getString(R.string.money_type_logo)
            binding.tvWinValue.setTextColor(ColorUtils.getColor(currentColor))

            var recordStatus = record.status
            // "1" maps to Completed and "0" to Uncompleted; any other value, including null, shows
            // Canceled.
            var status = if (recordStatus == "1") {
                "Completed"
            } else if (recordStatus == "0") {
                "Uncompleted"
            } else {
                "Canceled"
            }

            binding.tvStatusValue.text = status
        }
    }
}

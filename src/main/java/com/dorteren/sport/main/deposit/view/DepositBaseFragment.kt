/*
 * Backs a deposit screen's preset-amount grid and amount input field, checking amounts against a
 * pay channel's minimum and maximum. bindView stores the grid and field, copies the channel's
 * limits and preset amounts into data, and installs a new adapter; most other methods then
 * dereference countEditText or adapter with !!, so they need bindView (or setupGrid) to run first.
 * A grid tap checks one item and posts it to CustomManager.gridLive, while typed amounts go the
 * other way through updateCheckedState, which checks whichever item matches the field text.
 */
package com.dorteren.sport.main.deposit.view

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorteren.sport.base.BaseFragment
import com.dorteren.sport.common.adapter.MyGridCommonAdapter
import com.hl.ui.widget.MyGrideView
import com.hl.ui.widget.input.CustomCountEditText2
import com.tortador.sdklib.CustomManager
import com.tortador.sdklib.net.bgresponse.PayChannelData
import com.tortador.sdklib.net.response.CommonGridObj
import java.math.BigDecimal
import org.hl.libary.log.util.Dip2PixleUtil
import org.hl.libary.utils.StringUtils

open class DepositBaseFragment(resId : Int) : BaseFragment(resId) {

    var adapter: MyGridCommonAdapter ?= null
    var gridView:MyGrideView?=null
    var countEditText:CustomCountEditText2 ?= null
    var amountHint: String ?= null
    // The pay channel the amount grid was built for, "" until a channel is bound
    var channelCode: String = ""
    /**
     * Defaults of 100 and 50000 apply until bindView copies a channel's limits.
     */
    var min=BigDecimal("100")
    var maxLimit=BigDecimal("50000")
    /**
     * Cleared and refilled in place, so the adapter built over this same list sees each change
     * after notifyDataSetChanged.
     */
    var data: MutableList<CommonGridObj> = mutableListOf()
    fun clearSelection() {
        for (item in data) {
            item.setChecked(false)
        }
        adapter?.notifyDataSetChanged()
    }

    /**
     * Throws if no amount field has been bound yet.
     */
    fun getInputText() = countEditText!!.text

    /**
     * The amount's error against min and maxLimit, "" when it is valid. Mode 1 also shows the
     * error on the amount field; mode 0 only answers.
     */
    fun validateMoney(text: String, mode: Int): String {
        // Commas are stripped first, so "1,000" parses as 1000; the when checks run in order, so
        // "50" with min 100 yields "The minimum amount is 100".
        val amount = text.replace(",", "").toBigDecimalOrNull()
        val error = when {
            text.isEmpty() -> "Please enter the amount"
            amount == null -> "Please enter a valid amount"
            amount < min -> "The minimum amount is $min"
            amount > maxLimit -> "The maximum amount is $maxLimit"
            else -> ""
        }
        // An empty field is never marked, even though error is non-empty for it.
        if (mode == 1 && text.isNotEmpty()) {
            countEditText?.notifyError(error)
        }
        return error
    }

    fun moneyInputError() = validateMoney(getInputText(), 0)

    /**
     * 从缓存渠道数据列表中， 拿到对应选择的渠道信息对象
     */
    fun findPayChannel(channel: String): PayChannelData? {
        // When no channel list is cached this call only starts CustomManager.loadDepositPayWays
        // and returns null, so callers must ask again later.
        val rsp = CustomManager.payKind
        if (rsp == null) {
            CustomManager.loadDepositPayWays()
        } else {
            if(rsp.payChannelDataList!=null){
                var payChannel: PayChannelData? = null
                // The loop does not break, so with duplicate channel codes the last match is
                // returned.
                for (data in rsp.payChannelDataList) {
                    if (channel == data.channelCode) {
                        payChannel = data
                    }
                }
                return payChannel
            }
        }
        return null
    }

    /**
     * 设置默认的表格数据
     */
    fun setupDefaultAmounts(){
        data.clear()
        data.add(CommonGridObj("0", "100",false))
        data.add(CommonGridObj("1", "500",false))
        data.add(CommonGridObj("2", "1000",false))
        data.add(CommonGridObj("3", "5000",false))
        data.add(CommonGridObj("4", "10000",false))
        data.add(CommonGridObj("5", "30000",false))

        // Requires countEditText to be bound; the same text becomes both the field label and the
        // input hint.
        amountHint="Enter Amount:"+String.format("%s-%s", this.min, StringUtils.dealMoneyThousand(maxLimit.toString(), 0, 0))
        countEditText!!.getFieldNameView().setText(amountHint)
        countEditText!!.etEdit.setHint(amountHint)

    }

    /**
     * 重置充值最大最小金额提示
     */
    fun refreshAmountHint() {
        amountHint=(("Enter Amount:"+String.format("%s-%s", this.min, StringUtils.dealMoneyThousand(maxLimit.toString(), 0, 0))))
        countEditText!!.getFieldNameView().setText(amountHint)
        countEditText!!.etEdit.setHint(amountHint)
    }

    /**
     * 将选中的充值渠道数据展示到界面上，编辑框和表格
     */
    fun bindView(data: PayChannelData?,myGrideView: MyGrideView,etMoney: CustomCountEditText2) {
        this.gridView=myGrideView
        this.countEditText=etMoney
        data?.let {
            channelCode = it.channelCode
            // minAmount goes through toString, while maxAmount is handed to the BigDecimal
            // constructor directly.
            this.min=BigDecimal(it.minAmount.toString())
            this.maxLimit= BigDecimal(it.maxAmount)

            // A null or empty amountList falls back to the six built-in presets.
            if(data.amountList == null || data.amountList.size <=0){
                setupDefaultAmounts()
            }

            else{
                // 渠道金额替换当前表格数据
                this.data.clear()
                it.amountList.forEachIndexed { index, s ->
                    this.data.add(CommonGridObj(index.toString(), s,false))
                }
            }
        } ?: run {
            setupDefaultAmounts()
        }
        // Runs after min and maxLimit are updated so the hint shows the new channel's range.
        refreshAmountHint()
        // A new adapter is built on every bind, always over the same data list.
        adapter = MyGridCommonAdapter(requireContext(), this.data, object: MyGridCommonAdapter.ItemClickCallBack{
            override fun onItemClick(position: Int, groupIndex: Int) {
                clearSelection()
                // Qualified with this@DepositBaseFragment because the bindView parameter named
                // data would otherwise shadow the grid list.
                this@DepositBaseFragment.data[position].setChecked(true)
                adapter!!.notifyDataSetChanged()
                // postValue hands the tapped item to LiveData observers on the main thread.
                CustomManager.gridLive.postValue(this@DepositBaseFragment.data[position])
            }

        })
        this.gridView!!.setAdapter(adapter)
    }

    /**
     * 初始化金额表格
     */
    fun setupGrid(myGrideView: MyGrideView,onItemSelct: MyGridCommonAdapter.ItemClickCallBack) {
        // Appends to data without clearing it; labels here carry commas, which updateCheckedState
        // strips before comparing.
        data.add(CommonGridObj("0", "100",false))
        data.add(CommonGridObj("1", "500",false))
        data.add(CommonGridObj("2", "1,000",false))
        data.add(CommonGridObj("3", "5,000",false))
        data.add(CommonGridObj("4", "10,000",false))
        data.add(CommonGridObj("5", "30,000",false))
        adapter = MyGridCommonAdapter(requireContext(), data, object: MyGridCommonAdapter.ItemClickCallBack{
            override fun onItemClick(position: Int, groupIndex: Int) {
                clearSelection()
                data[position].setChecked(true)
                adapter!!.notifyDataSetChanged()
                CustomManager.gridLive.postValue(data[position])
            }

        })
        myGrideView.setAdapter(adapter)
    }

    /**
     * 清除按钮距离输入框 间距的设置
     */
    fun setClearButtonMargin(ivClear:View,margin:Float){
        val layoutParams=ivClear.layoutParams as ConstraintLayout.LayoutParams
        // The margin is given in dp and converted to pixels for the current display.
        layoutParams.rightMargin=Dip2PixleUtil.dp2px(requireContext(),margin)
        ivClear.layoutParams=layoutParams
    }

    fun fillMoney(money: String) {
        // Empty text or an unbound field leaves everything unchanged.
        if (money.length != 0 && countEditText != null) {
            countEditText!!.etEdit.setText(money)
            updateCheckedState()
        }
    }

    fun selectGridItem(myGrideView: MyGrideView,index: Int){
        clearSelection()
        // An index past the end only clears the current selection.
        if(data.size-1 >= index){
            data[index].setChecked(true)
            adapter!!.notifyDataSetChanged()
        }
    }


    /**
     * 输入和选择金额后，界面状态更新
     */
    fun updateCheckedState() {
        if (countEditText == null) return
        val money: String = getInputText()
        data.forEach {
            // Only the item side loses its commas, so input "5000" checks item "5,000", but input
            // "5,000" matches only a comma-free item of the same text.
            val value: String = it.content.replace(",", "")
            it.setChecked(money == value)
        }
        adapter!!.notifyDataSetChanged()
    }

    /**
     * 选中充值渠道后， 输入金额的最大|最小金额 验证
     * @return  返回金额错误提示 或 空串
     */
    fun validMoneyFocus(
        inputMoney: String = getInputText(), resetInvalidAmount: Int
    ): String {
        // With non-empty input every path returns "", and only empty input yields "formal error";
        // inputMoney must be plain numeric text, since the BigDecimal constructor throws on
        // anything else, commas included.
        if (countEditText == null) return ""
        if (inputMoney.length != 0) {
            if (BigDecimal(inputMoney).compareTo(this.min) < 0) {
                // Mode 1 clamps the field to the limit, so 20 with min 100 becomes 100, and the
                // range hint is shown as the error either way.
                if (resetInvalidAmount == 1) countEditText!!.etEdit.setText(this.min.toString())
                updateCheckedState()
                countEditText!!.notifyError(amountHint!!)
                return "";
            } else if (BigDecimal(inputMoney).compareTo(this.maxLimit) > 0) {
                if (resetInvalidAmount == 1) countEditText!!.etEdit.setText(this.maxLimit.toString())
                updateCheckedState()
                countEditText!!.notifyError(amountHint!!)
                return "";
            } else {
                updateCheckedState()
                countEditText!!.notifyError("")
                return "";
            }
        }
        // Empty input unchecks every grid item.
        clearSelection()
        return "formal error"
    }

    fun getValidationError(): String {
        if (countEditText == null) return ""
        var error = ""
        // Only emptiness is checked here, not the min and max range.
        if (StringUtils.isEmpty(countEditText!!.etEdit.text)) error = "invalid value"
        return error
    }

}

/*
 * Fills the three fields of a RedeemGiftCard_Adapter row holder from its row view and nulls them
 * on unbind. Each lookup throws if its id is absent or the view has another type, so the row
 * layout must hold all three; unbind throws on a second call.
 */
package ixrotec.cashrewards.giftcards.Adpater_Class

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import butterknife.Unbinder
import butterknife.internal.Utils
import ixrotec.cashrewards.giftcards.R

class `RedeemGiftCard_Adapter$viewHolder_ViewBinding`(private var target: RedeemGiftCard_Adapter.viewHolder?, view: View) : Unbinder {

    init {
        target!!.tv_payapl_coins = Utils.findRequiredViewAsType<TextView>(view, R.id.tv_payapl_coins, "field 'tv_payapl_coins'", TextView::class.java)
        target!!.tv_payapl_dollor = Utils.findRequiredViewAsType<TextView>(view, R.id.tv_payapl_dollor, "field 'tv_payapl_dollor'", TextView::class.java)
        target!!.iv_redeem_list_image = Utils.findRequiredViewAsType<ImageView>(view, R.id.iv_redeem_list_image, "field 'iv_redeem_list_image'", ImageView::class.java)
    }

    override fun unbind() {
        val target = this.target ?: throw IllegalStateException("Bindings already cleared.")

        this.target = null

        target.tv_payapl_coins = null
        target.tv_payapl_dollor = null
        target.iv_redeem_list_image = null
    }
}

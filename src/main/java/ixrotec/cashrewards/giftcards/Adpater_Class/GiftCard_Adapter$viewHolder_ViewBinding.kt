/*
 * Fills the iv_giftcard field of a GiftCard_Adapter row holder from its row view, and clears it
 * again on unbind; a second unbind throws because the target reference is nulled first.
 */
package ixrotec.cashrewards.giftcards.Adpater_Class

import android.view.View
import android.widget.ImageView
import butterknife.Unbinder
import butterknife.internal.Utils
import ixrotec.cashrewards.giftcards.R

class `GiftCard_Adapter$viewHolder_ViewBinding`(private var target: GiftCard_Adapter.viewHolder?, view: View) : Unbinder {

    init {
        target!!.iv_giftcard = Utils.findRequiredViewAsType<ImageView>(view, R.id.iv_giftcard, "field 'iv_giftcard'", ImageView::class.java)
    }

    override fun unbind() {
        val target = this.target ?: throw IllegalStateException("Bindings already cleared.")

        this.target = null

        target.iv_giftcard = null
    }
}

/*
 * Binds GiftCard_Class to its views: four required views become fields, the back arrow feeds
 * target.onClick, and the grid gets an item listener that passes only the tapped position to
 * target.onItemClick. unbind clears both the click listener and the grid's item listener, so the
 * grid stops calling into an activity that has been released.
 */
package ixrotec.cashrewards.giftcards.Activity_Class

import android.view.View
import android.widget.AdapterView
import android.widget.GridView
import android.widget.ImageView
import android.widget.TextView
import butterknife.Unbinder
import butterknife.internal.Utils
import ixrotec.cashrewards.giftcards.R

/**
 * Assigns the gift-card screen's bound fields, sends back clicks to onClick and a card's tap to
 * onItemClick with its position.
 */
class GiftCard_Class_ViewBinding(private var target: GiftCard_Class?, source: View) : Unbinder {
    private val clicks: ClickBinding

    init {
        val target = target!!
        target.iv_back = Utils.findRequiredViewAsType<ImageView>(source, R.id.iv_back, "field 'iv_back'", ImageView::class.java)
        target.tv_title = Utils.findRequiredViewAsType<TextView>(source, R.id.tv_title, "field 'tv_title'", TextView::class.java)
        target.tv_coin = Utils.findRequiredViewAsType<TextView>(source, R.id.tv_coin, "field 'tv_coin'", TextView::class.java)
        target.grid_gift_card = Utils.findRequiredViewAsType<GridView>(source, R.id.grid_gift_card, "field 'grid_gift_card'", GridView::class.java)

        clicks = ClickBinding(arrayOf(target.iv_back), target::onClick)
        // The adapter view, clicked view and row id are dropped; for the third card only position
        // 2 reaches onItemClick.
        target.grid_gift_card.onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
            target.onItemClick(position)
        }
    }

    override fun unbind() {
        // Keeps the target in a local because the grid listener can only be removed through
        // target.grid_gift_card after the field has been nulled.
        val target = this.target ?: throw IllegalStateException("Bindings already cleared.")
        this.target = null

        clicks.clear()
        target.grid_gift_card.onItemClickListener = null
    }
}

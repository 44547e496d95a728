/*
 * Binds Dashboard_Class to its views: tv_coin is assigned as a field, while the check-in and
 * gift-card buttons are only looked up as click sources, both feeding target.onClick, which tells
 * them apart by view id. unbind may run once and removes both listeners.
 */
package ixrotec.cashrewards.giftcards.Activity_Class

import android.view.View
import android.widget.TextView
import butterknife.Unbinder
import butterknife.internal.Utils
import ixrotec.cashrewards.giftcards.R

/**
 * Assigns the balance field and sends clicks on both buttons to onClick.
 */
class Dashboard_Class_ViewBinding(private var target: Dashboard_Class?, source: View) : Unbinder {
    private val clicks: ClickBinding

    init {
        val target = target!!
        target.tv_coin = Utils.findRequiredViewAsType<TextView>(source, R.id.tv_coin, "field 'tv_coin'", TextView::class.java)

        // A missing button throws from findRequiredView, naming the onClick method it was needed
        // for.
        clicks = ClickBinding(arrayOf(Utils.findRequiredView(source, R.id.btn_daily_checkin, "method 'onClick'"),
                Utils.findRequiredView(source, R.id.btn_gift_card, "method 'onClick'")), target::onClick)
    }

    override fun unbind() {
        this.target ?: throw IllegalStateException("Bindings already cleared.")
        this.target = null

        clicks.clear()
    }
}

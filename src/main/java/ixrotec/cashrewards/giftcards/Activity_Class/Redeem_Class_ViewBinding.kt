/*
 * Binds Redeem_Class to its views: the title, balance and list become fields, and the back arrow,
 * looked up only as a click source, sends its clicks through a ClickBinding to target.onClick.
 * unbind may be called once; it forgets the target and removes the click listener, but leaves the
 * list's adapter in place.
 */
package ixrotec.cashrewards.giftcards.Activity_Class

import android.view.View
import android.widget.ListView
import android.widget.TextView
import butterknife.Unbinder
import butterknife.internal.Utils
import ixrotec.cashrewards.giftcards.R

/**
 * Assigns the redeem screen's bound fields and sends back clicks to onClick.
 */
class Redeem_Class_ViewBinding(private var target: Redeem_Class?, source: View) : Unbinder {
    private val clicks: ClickBinding

    init {
        val target = target!!
        target.tv_title = Utils.findRequiredViewAsType<TextView>(source, R.id.tv_title, "field 'tv_title'", TextView::class.java)
        target.tv_coin = Utils.findRequiredViewAsType<TextView>(source, R.id.tv_coin, "field 'tv_coin'", TextView::class.java)
        target.list_redeem = Utils.findRequiredViewAsType<ListView>(source, R.id.list_redeem, "field 'list_redeem'", ListView::class.java)

        // The back arrow is not stored on the target, so the ClickBinding holds the only reference
        // needed to detach its listener.
        clicks = ClickBinding(arrayOf(Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'")), target::onClick)
    }

    override fun unbind() {
        this.target ?: throw IllegalStateException("Bindings already cleared.")
        this.target = null

        clicks.clear()
    }
}

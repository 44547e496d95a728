/*
 * Wires a Daily_Checkin_Class instance to its layout: the init block looks up each required view
 * in source and assigns it to the target's field, then sends clicks on the back arrow and the
 * Claim text through one ClickBinding to target.onClick. unbind forgets the target and detaches
 * those click listeners, and it may run only once.
 */
package ixrotec.cashrewards.giftcards.Activity_Class

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import butterknife.Unbinder
import butterknife.internal.Utils
import ixrotec.cashrewards.giftcards.R

/**
 * Assigns the check-in screen's bound fields and sends clicks on back and Claim to onClick.
 */
class Daily_Checkin_Class_ViewBinding(private var target: Daily_Checkin_Class?, source: View) : Unbinder {
    private val clicks: ClickBinding

    init {
        // Shadows the nullable property with a non-null local, so a null target fails here before
        // any view is looked up.
        val target = target!!
        target.iv_back = Utils.findRequiredViewAsType<ImageView>(source, R.id.iv_back, "field 'iv_back'", ImageView::class.java)
        target.tv_title = Utils.findRequiredViewAsType<TextView>(source, R.id.tv_title, "field 'tv_title'", TextView::class.java)
        target.tv_claim = Utils.findRequiredViewAsType<TextView>(source, R.id.tv_claim, "field 'tv_claim'", TextView::class.java)
        target.tv_coin = Utils.findRequiredViewAsType<TextView>(source, R.id.tv_coin, "field 'tv_coin'", TextView::class.java)
        target.tv_daily_chekin_points = Utils.findRequiredViewAsType<TextView>(source, R.id.tv_daily_chekin_points, "field 'tv_daily_chekin_points'", TextView::class.java)

        // Reads both views from the fields set just above, so it must stay after those
        // assignments.
        clicks = ClickBinding(arrayOf(target.iv_back, target.tv_claim), target::onClick)
    }

    override fun unbind() {
        // A second call finds target already null and throws, so each binding is unbound once.
        this.target ?: throw IllegalStateException("Bindings already cleared.")
        this.target = null

        clicks.clear()
    }
}

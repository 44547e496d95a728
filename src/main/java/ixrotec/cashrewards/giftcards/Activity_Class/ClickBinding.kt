package ixrotec.cashrewards.giftcards.Activity_Class

import android.view.View
import butterknife.internal.DebouncingOnClickListener

/**
 * The @OnClick part of the screens' hand-written bindings: sends clicks on the views to onClick,
 * debounced as ButterKnife does, until clear.
 */
class ClickBinding(private val views: Array<View>, onClick: (View) -> Unit) {

    init {
        // A single listener serves all the views. ButterKnife's debounce drops a further click
        // until the frame of the first one ends.
        val listener = object : DebouncingOnClickListener() {
            override fun doClick(view: View) {
                onClick(view)
            }
        }
        views.forEach { it.setOnClickListener(listener) }
    }

    fun clear() {
        views.forEach { it.setOnClickListener(null) }
    }
}

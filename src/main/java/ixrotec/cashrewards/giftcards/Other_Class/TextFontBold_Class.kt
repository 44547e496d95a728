/*
 * Bold text view that, in each of its three constructors, loads cambriab.ttf from the app assets
 * and sets it as the typeface, so views made from XML and from code both get the font; onDraw only
 * defers to TextView.
 */
package ixrotec.cashrewards.giftcards.Other_Class

import android.content.Context
import android.graphics.Canvas
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.TextView

class TextFontBold_Class : TextView {

    constructor(context: Context) : super(context) {
        this.typeface = Typeface.createFromAsset(context.assets, "cambriab.ttf")
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        this.typeface = Typeface.createFromAsset(context.assets, "cambriab.ttf")
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        this.typeface = Typeface.createFromAsset(context.assets, "cambriab.ttf")
    }

    protected override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
    }
}

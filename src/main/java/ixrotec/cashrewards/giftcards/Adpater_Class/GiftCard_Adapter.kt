/*
 * Supplies a list widget with one row per drawable id in the given array, each row showing only
 * that image. getView inflates giftcard_listitem only when no recycled view is offered and keeps a
 * viewHolder as the row's tag. On recycled rows it reads the holder back, so only the image is
 * reset.
 */
package ixrotec.cashrewards.giftcards.Adpater_Class

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import butterknife.BindView
import butterknife.ButterKnife
import ixrotec.cashrewards.giftcards.R

class GiftCard_Adapter(    /*for list_item binding and inflate*/
        private val mContext: Context, private val giftcard: IntArray) : BaseAdapter() {
    override fun getCount(): Int {
        return giftcard.size
    }

    override fun getItem(position: Int): Any? {
        return null
    }

    override fun getItemId(position: Int): Long {
        return 0
    }

    /*binding views from view_holder to member variables*/
    override fun getView(i: Int, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView
        val viewHolder: viewHolder
        if (convertView == null) {
            val inflater = mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            convertView = inflater.inflate(R.layout.giftcard_listitem, null)
            // ButterKnife.bind in the holder's init fills iv_giftcard through the matching
            // _ViewBinding class, so the field is set before the image is applied below.
            viewHolder = viewHolder(convertView)
            convertView.tag = viewHolder
        } else {
            viewHolder = convertView.tag as viewHolder
        }
        viewHolder.iv_giftcard!!.setImageResource(giftcard[i])
        return convertView
    }

    /*view_holder for binding views*/
    inner class viewHolder(view: View) {
        @BindView(R.id.iv_giftcard)
        var iv_giftcard: ImageView? = null

        /*for binding views*/
        init {
            ButterKnife.bind(this, view)
        }
    }
}

/*
 * Feeds a list widget one row per entry of the dollor array, each row showing a dollor string, the
 * matching coins string and a shared image. Rows are inflated from redeem_listitem only when no
 * recycled view is offered, and the viewHolder sits in the row's tag so recycled rows skip the
 * view lookup.
 */
package ixrotec.cashrewards.giftcards.Adpater_Class

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import ixrotec.cashrewards.giftcards.R
import unnamed.RewardPreferences

class RedeemGiftCard_Adapter(    /*for list_item binding and inflate*/
        private val mContext: Context, private val dollor: Array<String>, private val coins: Array<String>) : BaseAdapter() {

    override fun getCount(): Int {
        // The count follows dollor alone, so coins must be at least as long, or getView throws
        // ArrayIndexOutOfBoundsException at index i.
        return dollor.size
    }

    override fun getItem(position: Int): Any? {
        return null
    }

    override fun getItemId(position: Int): Long {
        return 0
    }

    /*binding views from view_holder to member variables*/
    override fun getView(i: Int, convertView: View?, parent: ViewGroup): View {
        val view: View
        val viewHolder: viewHolder
        if (convertView == null) {
            val inflater = mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // A null parent means the root layout params from the XML are not applied to the row.
            view = inflater.inflate(R.layout.redeem_listitem, null)
            viewHolder = viewHolder(view)
            view.tag = viewHolder
        } else {
            view = convertView
            viewHolder = convertView.tag as viewHolder
        }
        viewHolder.tv_payapl_dollor!!.text = dollor[i]
        // The line break puts the word under the number: "500" shows as 500 on one line and Coins
        // on the next.
        viewHolder.tv_payapl_coins!!.text = coins[i] + "\nCoins"
        // Every row shows the same image: the redeem image of the card picked in GiftCard_Class.
        viewHolder.iv_redeem_list_image!!.setImageResource(RewardPreferences.giftCardPlayImages[RewardPreferences.rewardBalance])
        return view
    }

    /*view_holder for binding views*/
    inner class viewHolder(view: View) {
        @BindView(R.id.tv_payapl_coins)
        var tv_payapl_coins: TextView? = null
        @BindView(R.id.tv_payapl_dollor)
        var tv_payapl_dollor: TextView? = null
        @BindView(R.id.iv_redeem_list_image)
        var iv_redeem_list_image: ImageView? = null

        /*for binding views*/
        init {
            ButterKnife.bind(this, view)
        }
    }
}

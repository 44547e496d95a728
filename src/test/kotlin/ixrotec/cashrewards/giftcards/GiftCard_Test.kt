/*
 * Checks the gift-card grid: tapping the third card stores index 2 in
 * RewardPreferences.rewardBalance and starts Redeem_Class, whose list shows six amount rows with
 * that card's image. Without a network the tap only shows a toast and starts nothing.
 */
package ixrotec.cashrewards.giftcards

import android.net.ConnectivityManager
import android.widget.ImageView
import ixrotec.cashrewards.giftcards.Activity_Class.GiftCard_Class
import ixrotec.cashrewards.giftcards.Activity_Class.Redeem_Class
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import unnamed.RewardPreferences

@RunWith(RobolectricTestRunner::class)
class GiftCard_Test {

    private fun tapThirdCard(giftCards: GiftCard_Class) {
        val grid = giftCards.grid_gift_card
        // performItemClick runs the listener set by GiftCard_Class_ViewBinding, which passes
        // position 2 on to onItemClick.
        grid.performItemClick(grid.getChildAt(2), 2, 0)
    }

    @Test
    fun tapOpensRedeemListOfThatCard() {
        val giftCards = openFromDashboard(R.id.btn_gift_card) as GiftCard_Class
        // Nine cards are laid out, so child index 2 exists.
        assertEquals(9, giftCards.grid_gift_card.childCount)
        tapThirdCard(giftCards)
        assertEquals(2, RewardPreferences.rewardBalance)

        // Robolectric only records the started activity, so launch builds it from the recorded
        // intent.
        val redeem = launch(shadowOf(giftCards).nextStartedActivity) as Redeem_Class
        val list = redeem.list_redeem
        assertEquals(6, list.adapter.count)
        assertEquals(listOf("$25", "35000\nCoins"), texts(list.adapter.getView(0, null, list)))
        assertEquals(listOf("$150", "130000\nCoins"), texts(list.adapter.getView(5, null, list)))
        for (i in 0 until 6) {
            val image = list.adapter.getView(i, null, list).findViewById<ImageView>(R.id.iv_redeem_list_image)
            // Every row shows the tapped card's image, entry 2 of giftCardPlayImages.
            assertEquals(RewardPreferences.giftCardPlayImages[2], shadowOf(image.drawable).createdFromResId)
        }
    }

    @Test
    fun tapWithoutNetworkOnlyToasts() {
        val giftCards = openFromDashboard(R.id.btn_gift_card) as GiftCard_Class
        // The network is removed after the grid is open, so the check must happen at tap time.
        shadowOf(giftCards.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        tapThirdCard(giftCards)
        assertEquals("Please Check Your Internet Connection", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(giftCards).nextStartedActivity)
    }
}

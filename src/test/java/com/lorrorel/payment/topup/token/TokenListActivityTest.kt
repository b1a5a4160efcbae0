/*
 * Tests the saved-methods list: deleting a method, moving the highlight between methods, and
 * refusing to validate with none chosen. Methods are saved straight on the server stub before the
 * list is opened, and the test waits until the adapter holds them. Deletion follows the row's
 * menu, then the confirm sheet, then a check of the server's remaining ids against the adapter. A
 * "token_id" extra decides which row opens highlighted.
 */
package com.lorrorel.payment.topup.token

import android.os.Looper
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.lorrorel.payment.R
import com.lorrorel.testing.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.backend.Money

/**
 * PAY-4: the saved top-up methods are listed, and removing one makes the server forget it and the
 * list shrink; validating needs a chosen method.
 */
class TokenListActivityTest : AppTest() {

    @Before
    fun signInDriver() {
        signIn()
        // Clears the server's methods so that each test counts only the ones it saves.
        Money.of(backend).tokens(PHONE).clear()
    }

    @Test
    fun savedTokenIsDeleted() {
        // saveToken returns the new method's id, which is kept to check which method survives.
        val kept = backend.saveToken(PHONE, "**** 4242", "Flooz", 1)
        backend.saveToken(PHONE, "+228 90 11 22 33", "T-Money", 1)
        val activity = Robolectric.buildActivity(TokenListActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rcvToken)
        settle { list.adapter!!.itemCount == 2 }
        // The screen laid out at the display's size shows both saved methods.
        val screen = activity.window.decorView
        val size = activity.resources.displayMetrics
        // Measuring the whole window at the display's size gives the list a real height, so both
        // rows are attached as children.
        screen.measure(View.MeasureSpec.makeMeasureSpec(size.widthPixels, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(size.heightPixels, View.MeasureSpec.EXACTLY))
        screen.layout(0, 0, size.widthPixels, size.heightPixels)
        assertTrue(list.isShown && list.height > 0)
        assertEquals(2, list.childCount)

        // The second token's menu -> Delete -> confirm in the bottom sheet.
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.ivAction).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val menu = find(shadowOf(activity.application).latestPopupWindow.contentView, ListView::class.java)!!
        // The first menu item is Delete, which opens the removal sheet.
        menu.performItemClick(menu.getChildAt(0), 0, menu.adapter.getItemId(0))
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = activity.supportFragmentManager.findFragmentByTag("pop_up_remove_token") as DialogFragment
        sheet.requireDialog().findViewById<View>(com.lorrorel.core.R.id.btnEnable).performClick()

        settle { list.adapter!!.itemCount == 1 }
        // The server keeps only the first method's id, and the adapter's single item carries the
        // same id.
        assertEquals(listOf(kept), backend.savedTokenIds(PHONE))
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals(kept, (list.adapter as TokenAdapter).itemList.single().id)
    }

    @Test
    fun tappingAnotherMethodMovesTheHighlightToIt() {
        val chosen = backend.saveToken(PHONE, "**** 4242", "Flooz", 1)
        backend.saveToken(PHONE, "+228 90 11 22 33", "T-Money", 1)
        // The "token_id" extra makes that method open highlighted.
        val opened = android.content.Intent(app, TokenListActivity::class.java).putExtra("token_id", chosen)
        val activity = Robolectric.buildActivity(TokenListActivity::class.java, opened).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rcvToken)
        settle { list.adapter!!.itemCount == 2 }
        val tokens = (list.adapter as TokenAdapter).itemList
        // The highlight follows the extra: first row on, second off.
        assertEquals(listOf(true, false), tokens.map { it.isSelected })

        // Tapping the second card moves the highlight; exactly one row stays selected.
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.cvToken).performClick()

        assertEquals(listOf(false, true), tokens.map { it.isSelected })
    }

    @Test
    fun validatingWithNoMethodChosenStays() {
        backend.saveToken(PHONE, "+22890112233", "Flooz", 1)
        // Opened without "token_id", so no method is selected.
        val activity = Robolectric.buildActivity(TokenListActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rcvToken)
        settle { list.adapter!!.itemCount == 1 }

        activity.findViewById<View>(R.id.btnValidate).performClick()

        val snackbar = { activity.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString() }
        settle { snackbar() != null }
        assertEquals(activity.getString(R.string.error_select_token), snackbar())
        // The error only shows a snackbar; the screen stays open.
        assertFalse(activity.isFinishing)
    }
}

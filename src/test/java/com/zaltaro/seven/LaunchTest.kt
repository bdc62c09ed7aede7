/*
 * Robolectric tests of the launch flow: MainActivity's first-run agreement dialog, its countdown
 * to LoginActivity or HomeActivity depending on the stored token, and LoginActivity's field check.
 * Tests set isFirst and token before building an activity, then run the main looper with waitFor
 * so the timed steps complete.
 */
package com.zaltaro.seven

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import com.zaltaro.seven.ui.HomeActivity
import com.zaltaro.seven.ui.LoginActivity
import com.zaltaro.seven.ui.UserXieyiActivity
import com.zaltaro.seven.ui.YinsiActivity
import com.zaltaro.seven.util.isFirst
import com.zaltaro.seven.util.token
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Pops the next intent the activity started and returns its target class name, or null when none
 * is waiting; each call consumes one intent.
 */
fun Activity.nextStarted(): String? = shadowOf(this).nextStartedActivity?.component?.className

@RunWith(RobolectricTestRunner::class)
class LaunchTest {

    @Test
    fun firstLaunchAsksForAgreementThenCountsDownToLogin() {
        val splash = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.rule_1).performClick()
        assertEquals(YinsiActivity::class.java.name, splash.nextStarted())
        dialog.findViewById<View>(R.id.rule_2).performClick()
        assertEquals(UserXieyiActivity::class.java.name, splash.nextStarted())

        // Confirming while is_read is unchecked only shows a toast, and isFirst keeps its default
        // "0".
        dialog.findViewById<View>(R.id.ok).performClick()
        assertEquals("请先阅读用户协议！", ShadowToast.getTextOfLatestToast())
        assertEquals("0", isFirst)

        // With is_read checked, confirming closes the dialog, records isFirst as "1" and starts
        // the countdown.
        dialog.findViewById<RadioButton>(R.id.is_read).isChecked = true
        dialog.findViewById<View>(R.id.ok).performClick()
        assertFalse(dialog.isShowing)
        assertEquals("1", isFirst)
        val tv = splash.findViewById<TextView>(R.id.tv)
        // The label counts down through "2s" to "0s" before the splash finishes and opens login,
        // because token is still empty.
        waitFor { tv.text.toString() == "2s" }
        waitFor { splash.isFinishing }
        assertEquals("0s", tv.text.toString())
        assertEquals(LoginActivity::class.java.name, splash.nextStarted())
    }

    @Test
    fun cancelClosesTheSplashAndKeepsTheFlag() {
        val splash = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.cancel).performClick()
        assertTrue(splash.isFinishing)
        assertEquals("0", isFirst)
    }

    @Test
    fun laterLaunchWithTokenCountsDownToHome() {
        isFirst = "1"
        token = "stored"
        val splash = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // With isFirst already "1", no dialog is shown at all.
        assertNull(ShadowDialog.getLatestDialog())
        waitFor { splash.isFinishing }
        assertEquals(HomeActivity::class.java.name, splash.nextStarted())
    }

    @Test
    fun backDuringCountdownGoesNowhere() {
        isFirst = "1"
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // The splash is destroyed before the countdown ends; after 3.5 seconds pass and the looper
        // is idled, no activity may have been started.
        controller.pause().stop().destroy()
        Thread.sleep(3500)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(controller.get().nextStarted())
    }

    @Test
    fun loginNeedsBothFieldsThenStoresToken() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.account).setText("alice")
        login.findViewById<View>(R.id.login).performClick()
        // The password is still empty, so token keeps its empty default and the screen stays open.
        assertEquals("", token)
        assertFalse(login.isFinishing)

        login.findViewById<EditText>(R.id.password).setText("secret")
        login.findViewById<View>(R.id.login).performClick()
        // 36 is the length of a UUID string, the random id that LoginActivity stores.
        assertEquals(36, token.length)
        assertEquals(HomeActivity::class.java.name, login.nextStarted())
        assertTrue(login.isFinishing)
    }
}

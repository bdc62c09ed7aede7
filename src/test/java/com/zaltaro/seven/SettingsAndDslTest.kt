/*
 * Checks that token and isFirst persist, tests the Boolean yes/no/otherwise helpers and
 * timerCoroutines, and defines waitFor. The other test files rely on waitFor to let queued looper
 * work and real-time delays run to completion.
 */
package com.zaltaro.seven

import android.content.Context
import android.os.Looper
import com.zaltaro.seven.ui.UserXieyiActivity
import com.zaltaro.seven.util.Preference
import com.zaltaro.seven.util.isFirst
import com.zaltaro.seven.util.token
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until [condition] holds, for at most about ten seconds. */
fun waitFor(condition: () -> Boolean) {
    // Each round idles the main looper first, so posted work runs before the check, then sleeps so
    // that delays measured in real time can pass.
    repeat(200) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        Thread.sleep(50)
    }
    fail("condition not reached")
}

@RunWith(RobolectricTestRunner::class)
class SettingsAndDslTest {

    @Test
    fun tokenAndIsFirstPersistInSharedPreferences() {
        // Before anything is written, the defaults read back are "" for token and "0" for isFirst.
        assertEquals("", token)
        assertEquals("0", isFirst)
        token = "abc"
        isFirst = "1"
        val prefs = RuntimeEnvironment.getApplication()
            .getSharedPreferences(Preference.FILE_NAME, Context.MODE_PRIVATE)
        // Values are written to the FILE_NAME file under the keys "token" and "is_first".
        assertEquals("abc", prefs.getString("token", null))
        assertEquals("1", prefs.getString("is_first", null))
    }

    @Test
    fun booleanHelpersPickTheirBranch() {
        // Each chain returns the value of whichever block ran; the bare call true { 1 } behaves
        // like yes.
        assertEquals("yes", true.yes { "yes" }.otherwise { "other" })
        assertEquals("other", false.yes { "yes" }.otherwise { "other" })
        assertEquals("no", false.no { "no" }.otherwise { "other" })
        assertEquals("other", true.no { "no" }.otherwise { "other" })
        assertEquals(1, true { 1 }.otherwise { 2 })
        assertEquals(2, false { 1 }.otherwise { 2 })
    }

    @Test
    fun timerTicksFromZeroToTotalThenFinishes() {
        val activity = Robolectric.buildActivity(UserXieyiActivity::class.java).setup().get()
        val ticks = mutableListOf<Int>()
        var finished = false
        activity.timerCoroutines(3, 10L, onTick = { ticks += it }, onFinish = { finished = true })
        waitFor { finished }
        // A total of 3 gives four ticks, 0 through 3, before onFinish runs.
        assertEquals(listOf(0, 1, 2, 3), ticks)
    }
}

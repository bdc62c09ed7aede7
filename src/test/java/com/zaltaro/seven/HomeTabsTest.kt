/*
 * Robolectric tests that drive HomeActivity through its three tabs and check which activity each
 * click starts. The helpers work together: tab waits for the new fragment's view, list forces a
 * layout pass so rows exist, and texts flattens a window's text for content checks. Started
 * intents are read through nextStarted or the shadow of the activity.
 */
package com.zaltaro.seven

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zaltaro.seven.data.getHomeData
import com.zaltaro.seven.data.getZixunList
import com.zaltaro.seven.home_ui.Home1Activity
import com.zaltaro.seven.home_ui.Home3Activity
import com.zaltaro.seven.ui.HomeActivity
import com.zaltaro.seven.ui.LogoutActivity
import com.zaltaro.seven.ui.UserXieyiActivity
import com.zaltaro.seven.ui.YinsiActivity
import com.zaltaro.seven.ui.dashboard.DashboardFragment
import com.zaltaro.seven.ui.dashboard.zixun.ZixunDetailActivity
import com.zaltaro.seven.ui.home.HomeFragment
import com.zaltaro.seven.ui.notifications.NotificationsFragment
import com.zaltaro.seven.util.token
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeTabsTest {

    /**
     * JUnit creates a new instance for every test method, so each test gets a freshly built
     * activity that starts on the home tab.
     */
    private val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()

    private fun shown() = home.supportFragmentManager.findFragmentById(R.id.container)!!

    private fun tab(id: Int) {
        home.findViewById<View>(id).performClick()
        // commit() runs later on the main looper, so the test waits for the fragment's view before
        // it inspects the new tab.
        waitFor { shown().view != null }
    }

    /** The list of the shown tab, laid out so that its rows exist. */
    private fun list() = shown().requireView().findViewById<RecyclerView>(R.id.recyclerView).apply {
        // Without a measure and layout pass the RecyclerView creates no view holders, and
        // findViewHolderForAdapterPosition returns null; the tall bounds give the rows room to be
        // created.
        measure(0, 0)
        layout(0, 0, 1080, 10000)
    }

    /**
     * Recurses through view groups and joins the children's text with commas; a leaf that is not a
     * TextView adds the text "null".
     */
    private fun texts(view: View): String = if (view is ViewGroup) {
        (0 until view.childCount).joinToString { texts(view.getChildAt(it)) }
    } else (view as? TextView)?.text.toString()

    @Test
    fun tabsSwitchBetweenHomeNewsAndMine() {
        assertTrue(shown() is HomeFragment)
        // One header plus three home rows.
        assertEquals(1 + 3, list().adapter!!.itemCount)
        tab(R.id.tab_dashboard)
        assertTrue(shown() is DashboardFragment)
        tab(R.id.tab_mine)
        assertTrue(shown() is NotificationsFragment)
    }

    @Test
    fun homeRowsAndHeaderTilesOpenTheirArticles() {
        val list = list()
        // Position 1 + 2 skips the header and lands on the third row, which opens Home3Activity.
        list.findViewHolderForAdapterPosition(1 + 2)!!.itemView.performClick()
        assertEquals(Home3Activity::class.java.name, home.nextStarted())
        list.findViewById<View>(R.id.jijin_1).performClick()
        assertEquals(Home1Activity::class.java.name, home.nextStarted())

        val article = Robolectric.buildActivity(Home3Activity::class.java).setup().get()
        // The third article screen shows getHomeData()[2].title, the same entry as the third row.
        assertTrue(texts(article.window.decorView).contains(getHomeData()[2].title))
    }

    @Test
    fun newsRowOpensItsDetail() {
        tab(R.id.tab_dashboard)
        val list = list()
        assertEquals(24, list.adapter!!.itemCount)
        list.findViewHolderForAdapterPosition(5)!!.itemView.performClick()
        val started = shadowOf(home).nextStartedActivity
        assertEquals(ZixunDetailActivity::class.java.name, started.component?.className)
        assertEquals(5, started.getIntExtra("position", -1))
        assertEquals(getZixunList()[5].title, started.getStringExtra("title"))

        val detail = Robolectric.buildActivity(ZixunDetailActivity::class.java,
            Intent().putExtra("position", 3).putExtra("title", "T")).setup().get()
        assertEquals("T", detail.findViewById<TextView>(R.id.titleTv).text.toString())
        // Position 3 shows R.string.data_4, so the detail screen picks its text by position plus
        // one.
        assertEquals(detail.getString(R.string.data_4), detail.findViewById<TextView>(R.id.contentTv).text.toString())
        // The toolbar's home item finishes the detail screen.
        shadowOf(detail).clickMenuItem(android.R.id.home)
        assertTrue(detail.isFinishing)
    }

    @Test
    fun mineEntriesOpenTheirScreensAndLogoutClearsToken() {
        tab(R.id.tab_mine)
        mapOf(R.id.mine_xieyi to UserXieyiActivity::class, R.id.mine_yinsi to YinsiActivity::class,
            R.id.mine_logout to LogoutActivity::class).forEach { (id, target) ->
            home.findViewById<View>(id).performClick()
            assertEquals(target.java.name, home.nextStarted())
        }

        // A token is stored first so that the change to an empty string after logout can be seen.
        token = "stored"
        val logout = Robolectric.buildActivity(LogoutActivity::class.java).setup().get()
        logout.findViewById<View>(R.id.logout).performClick()
        assertEquals("", token)
        assertTrue(logout.isFinishing)
    }
}

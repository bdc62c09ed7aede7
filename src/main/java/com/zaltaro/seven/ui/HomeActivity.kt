/*
 * Switches tabs by putting a newly built fragment into R.id.container each time the RadioGroup's
 * checked button changes. Checking the home tab once at the end of onCreate is what shows the
 * first page.
 */
package com.zaltaro.seven.ui

import android.os.Bundle
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.app.AppCompatActivity
import com.zaltaro.seven.R
import com.zaltaro.seven.ui.dashboard.DashboardFragment
import com.zaltaro.seven.ui.home.HomeFragment
import com.zaltaro.seven.ui.notifications.NotificationsFragment

/**
 * Hosts the three tabs; checking a tab replaces the fragment in the container.
 */
class HomeActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home)
        findViewById<RadioGroup>(R.id.tabs).setOnCheckedChangeListener { _, checkedId ->
            val fragment = when (checkedId) {
                // Any id other than the dashboard and mine tabs, tab_home included, falls back to
                // HomeFragment; each switch builds a new instance, so nothing from an earlier
                // visit to that tab is carried over.
                R.id.tab_dashboard -> DashboardFragment()
                R.id.tab_mine -> NotificationsFragment()
                else -> HomeFragment()
            }
            supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commit()
        }
        // Must run after the listener is set, because checking the button fires it and commits
        // HomeFragment; done earlier, the container would stay empty.
        findViewById<RadioButton>(R.id.tab_home).isChecked = true
    }
}

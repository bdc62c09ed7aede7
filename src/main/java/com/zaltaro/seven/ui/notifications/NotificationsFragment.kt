/*
 * Wires three rows of the fragment's layout to separate screens: once the view exists, each row's
 * click builds an explicit Intent from the host activity to its own activity class.
 */
package com.zaltaro.seven.ui.notifications

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.zaltaro.seven.R
import com.zaltaro.seven.ui.LogoutActivity
import com.zaltaro.seven.ui.UserXieyiActivity
import com.zaltaro.seven.ui.YinsiActivity

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * "Mine" tab: entries for the user agreement, the privacy policy and logout.
 */
class NotificationsFragment : Fragment(R.layout.fragment_notifications) {

    /**
     * Runs after the constructor's layout is inflated, so the three row ids can be looked up in
     * the given view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        open(view, R.id.mine_xieyi, UserXieyiActivity::class.java)
        open(view, R.id.mine_yinsi, YinsiActivity::class.java)
        open(view, R.id.mine_logout, LogoutActivity::class.java)
    }

    private fun open(view: View, id: Int, target: Class<*>) {
        // Each tap starts a new instance of the target.
        view.findViewById<View>(id).setOnClickListener { startActivity(Intent(activity, target)) }
    }
}

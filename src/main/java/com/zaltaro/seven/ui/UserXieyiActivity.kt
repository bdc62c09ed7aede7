/*
 * Displays the activity_user_xieyi layout and adds no behavior beyond inflating it.
 */
package com.zaltaro.seven.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zaltaro.seven.R

class UserXieyiActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user_xieyi)
    }
}

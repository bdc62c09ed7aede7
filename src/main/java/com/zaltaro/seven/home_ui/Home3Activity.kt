/*
 * Screen that only inflates activity_home3, whose text the tests expect to include the third home
 * entry's title.
 */
package com.zaltaro.seven.home_ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zaltaro.seven.R

class Home3Activity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home3)
    }
}

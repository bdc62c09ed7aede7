/*
 * Displays the activity_yinsi layout as a screen with no added behavior.
 */
package com.zaltaro.seven.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zaltaro.seven.R

class YinsiActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate, which must initialize the activity first.
        setContentView(R.layout.activity_yinsi)
    }
}

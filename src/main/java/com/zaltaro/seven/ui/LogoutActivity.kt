/*
 * Shows a logout screen whose button clears the shared token and then closes the activity.
 */
package com.zaltaro.seven.ui

import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import com.zaltaro.seven.R
import com.zaltaro.seven.util.token

class LogoutActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_logout)
        findViewById<Button>(R.id.logout).setOnClickListener {
            // The token is cleared before finish, so it is already empty when the previous screen
            // resumes.
            token = ""
            finish()
        }
    }
}

/*
 * Turns a login click into a stored token. After the field check it makes a random id, saves it
 * through token and replaces itself with HomeActivity.
 */
package com.zaltaro.seven.ui

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.zaltaro.seven.R
import com.zaltaro.seven.data.model.LoggedInUser
import com.zaltaro.seven.util.token
import java.util.UUID

/**
 * Local login: there is no sign-in server, so any non-empty account and password are accepted.
 */
class LoginActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        findViewById<Button>(R.id.login).setOnClickListener {
            val account = findViewById<EditText>(R.id.account).text.toString()
            val password = findViewById<EditText>(R.id.password).text.toString()
            // If either field is empty, a toast is shown and both token and the screen stay as
            // they were, as the login test checks.
            if (account.isEmpty() || password.isEmpty()) {
                Toast.makeText(this, "请输入账号和密码", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // The id is a random UUID string, always 36 characters long; the account only names
            // the user object, and the password is read only for the empty check.
            val user = LoggedInUser(UUID.randomUUID().toString(), account)
            token = user.userId
            startActivity(Intent(this, HomeActivity::class.java))
            // finish() removes the form from the back stack, so pressing back on the home screen
            // does not return to it.
            finish()
        }
    }
}

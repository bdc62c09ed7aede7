/*
 * Shows a splash screen that counts down two seconds, then opens the login screen when token is
 * empty or the home screen otherwise. When isFirst is "0", a non-cancelable agreement dialog comes
 * first, and the countdown starts only after OK is pressed with the box checked. Cancel in the
 * dialog closes the activity. Both paths end in checkLogin, which finishes this activity so that
 * back does not return to it.
 */
package com.zaltaro.seven

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.RadioButton
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.zaltaro.seven.ui.HomeActivity
import com.zaltaro.seven.ui.LoginActivity
import com.zaltaro.seven.ui.UserXieyiActivity
import com.zaltaro.seven.ui.YinsiActivity
import com.zaltaro.seven.util.isFirst
import com.zaltaro.seven.util.token

class MainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)


        // The return skips the countdown, so it starts only from the dialog's OK; without it, the
        // next screen would open behind the dialog.
        if (isFirst == "0") {
            showDialog()
            return
        }

        // The label shows 2s, 1s and 0s in turn before checkLogin runs.
        countDownCoroutines(
            2,
           onTick = {
               findViewById<TextView>(R.id.tv).text = "$it" + "s"
           },
            onFinish = {
                      checkLogin()
            }
        )

    }

    private fun showDialog() {
        val builder = AlertDialog.Builder(this@MainActivity).setTitle("注意")
        val view = LayoutInflater.from(this@MainActivity).inflate(R.layout.index_dialog, null)
        view.findViewById<TextView>(R.id.rule_1).setOnClickListener {
            startActivity(Intent(this@MainActivity, YinsiActivity::class.java))
        }
        view.findViewById<TextView>(R.id.rule_2).setOnClickListener {
            startActivity(Intent(this@MainActivity, UserXieyiActivity::class.java))
        }
        val is_read = view.findViewById<RadioButton>(R.id.is_read)
        builder.setView(view)
        // Back presses and outside taps cannot close the dialog, so the only ways out are OK with
        // the box checked, or cancel.
        builder.setCancelable(false)
        val dialog = builder.create()
        dialog.show()
        view.findViewById<TextView>(R.id.ok).setOnClickListener {
            // isFirst = "1" is stored only here, so the dialog appears on every launch until the
            // box is checked and OK is pressed.
            if (is_read.isChecked){
                dialog.dismiss()
                isFirst = "1"
                countDownCoroutines(
                    2,
                    onTick = {
                        findViewById<TextView>(R.id.tv).text = "$it" + "s"
                    },
                    onFinish = {
                        checkLogin()
                    }
                )
            } else {
                Toast.makeText(this@MainActivity, "请先阅读用户协议！", Toast.LENGTH_SHORT).show()
            }

        }
        view.findViewById<TextView>(R.id.cancel).setOnClickListener {
            dialog.dismiss()
            finish()
        }
    }

    private fun checkLogin() {
        // An empty token picks LoginActivity, and any other value picks HomeActivity.
        val target = if (token.isEmpty()) LoginActivity::class.java else HomeActivity::class.java
        startActivity(Intent(this, target))
        finish()
    }
}

/*
 * Shows one detail entry. The title comes straight from the launching intent, and the body is
 * picked from getZixunDetailList by the intent's position. The toolbar's up arrow closes the
 * activity.
 */
package com.zaltaro.seven.ui.dashboard.zixun

import android.os.Bundle
import android.view.MenuItem
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.zaltaro.seven.R
import com.zaltaro.seven.data.getZixunDetailList

class ZixunDetailActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_zixun_detail)

        setSupportActionBar(findViewById<Toolbar>(R.id.mToolbar))
        // 显示返回按钮
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        //获取数据
        val list = getZixunDetailList()
        // Without a position extra this falls back to 0, the first entry, and position must be a
        // valid index into the list or list[position] throws.
        val position = intent.getIntExtra("position", 0)
        val title = intent.getStringExtra("title")
        val contentStr = list[position]
        findViewById<TextView>(R.id.titleTv).text = title
        findViewById<TextView>(R.id.contentTv).text = contentStr
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // android.R.id.home is the toolbar up arrow enabled in onCreate, and finish returns to the
        // screen that launched this one.
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }
}

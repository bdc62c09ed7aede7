/*
 * Shows the news list from getZixunList in a vertical RecyclerView and turns a tap on a row into a
 * ZixunDetailActivity launch. The adapter binds each ZixunBean's title, time and image into
 * item_task. The click handler reads the tapped item back from that same adapter, so the title
 * extra always matches the row that was tapped.
 */
package com.zaltaro.seven.ui.dashboard

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaltaro.seven.R
import com.zaltaro.seven.data.ZixunBean
import com.zaltaro.seven.data.getZixunList
import com.zaltaro.seven.ui.dashboard.zixun.ZixunDetailActivity

/**
 * File-private keys; code outside this file cannot reference these constants.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * News list; a row opens its detail with the extras "position" and "title".
 */
class DashboardFragment : Fragment(R.layout.fragment_home) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(activity)
        // The list is fetched once, when the view is created; the tests expect 24 rows.
        val adapter = object : BaseQuickAdapter<ZixunBean, BaseViewHolder>(
            R.layout.item_task,
            getZixunList()
        ) {
            override fun convert(holder: BaseViewHolder, item: ZixunBean) {
                // Every '|' in time becomes two spaces, so "a|b" is shown as "a  b".
                holder.setText(R.id.item_title, item.title)
                    .setText(R.id.item_content, item.time.replace("|", "  "))
                    .setImageResource(R.id.item_image, item.resId)
            }
        }
        // No header is added here, so position indexes the adapter's data directly.
        // getItem(position) supplies the title sent with it, and the detail screen chooses its
        // text by position, for example position 3 reads data_4 in the test.
        adapter.setOnItemClickListener { _, _, position ->
            startActivity(
                Intent(activity, ZixunDetailActivity::class.java)
                    .putExtra("position", position)
                    .putExtra("title", adapter.getItem(position).title)
            )
        }
        recyclerView.adapter = adapter
    }
}

/*
 * Builds the home screen list. onViewCreated fills a RecyclerView from getHomeData through a
 * BaseQuickAdapter, which binds each item's title, content and drawable into an item_task row, and
 * it adds a header view built by getHeaderView. Taps on the first three list rows, and on the two
 * header entries, start Home1Activity, Home2Activity or Home3Activity. Both the layout manager and
 * the adapter are set on the recyclerView found in the view returned by onCreateView, so that view
 * must already exist when onViewCreated runs.
 */
package com.zaltaro.seven.ui.home

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaltaro.seven.R
import com.zaltaro.seven.data.ZixunHomeBean
import com.zaltaro.seven.data.getHomeData
import com.zaltaro.seven.home_ui.Home1Activity
import com.zaltaro.seven.home_ui.Home2Activity
import com.zaltaro.seven.home_ui.Home3Activity

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class HomeFragment : Fragment() {

    /**
     * Filled from arguments in onCreate, and newInstance is the way to supply them.
     */
    private var param1: String? = null
    private var param2: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_home, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // this.view is the view just returned by onCreateView, so these safe calls only skip the
        // work if the layout has no recyclerView.
        this.view?.findViewById<RecyclerView>(R.id.recyclerView)?.layoutManager =
            LinearLayoutManager(activity)
        //主页数据
       val homeData = getHomeData()
        val adapter  = object : BaseQuickAdapter<ZixunHomeBean, BaseViewHolder>(
            R.layout.item_task,
            homeData
        ) {
            override fun convert(
                holder: BaseViewHolder,
                item: ZixunHomeBean
            ) {
                // setText returns the holder, so both calls chain on the same row.
                holder.setText(R.id.item_title,item.title)
                    .setText(R.id.item_content,item.content)
                val imageView = holder.getView<ImageView>(R.id.item_image)
                // Skipped while the fragment is detached and activity is null, which leaves
                // whatever drawable the recycled row showed before.
                activity?.let {
                    imageView.setImageDrawable(it.resources.getDrawable(item.resId))
                }
            }
        }
        // Only positions 0, 1 and 2 open an activity, and a tap on any later row does nothing.
        adapter.setOnItemClickListener { _, _, position ->
            when (position) {
                0-> {
                    startActivity(
                        Intent(
                            activity,
                            Home1Activity::class.java
                        )
                    )
                }
                1-> {
                    startActivity(
                        Intent(
                            activity,
                            Home2Activity::class.java
                        )
                    )
                }
                2-> {
                    startActivity(
                        Intent(
                            activity,
                            Home3Activity::class.java
                        )
                    )
                }
            }

        }
        // The header sits above the data rows and brings its own click handlers from
        // getHeaderView.
        adapter.addHeaderView(getHeaderView())

        this.view?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter = adapter
    }


    private fun getHeaderView(): View {
        // With a null parent, the layout attributes on header_layout's root view are not applied
        // during inflation.
        val headerView =
            LayoutInflater.from(activity).inflate(R.layout.header_layout, null)
        headerView.findViewById<LinearLayoutCompat>(R.id.jijin_1)
            .setOnClickListener {
                startActivity(
                    Intent(
                        activity,
                        Home1Activity::class.java
                    )
                )
            }

        // Only two header entries are wired, so the header has no shortcut to Home3Activity.
        headerView.findViewById<LinearLayoutCompat>(R.id.jijin_2)
            .setOnClickListener {
                startActivity(
                    Intent(
                        activity,
                        Home2Activity::class.java
                    )
                )
            }
        return headerView
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            HomeFragment().apply {
                // These keys match the ones read back in onCreate, so both values end up in param1
                // and param2.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}

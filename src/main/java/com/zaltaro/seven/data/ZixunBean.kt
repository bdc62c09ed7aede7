/*
 * Supplies hard-coded content for the article screens: 24 article summaries, three home-page cards
 * and, through a Context, 24 detail texts read from string resources. Each function builds a new
 * ArrayList on every call, so a caller can change its copy without affecting later calls. Summary
 * ids run from 0 to 23 in list order. The detail list is filled from data_1 to data_24 in the same
 * order, so a summary's id also works as its index into the detail list.
 */
package com.zaltaro.seven.data

import android.content.Context
import com.zaltaro.seven.R

/**
 * Summary row for one article: resId is a drawable resource id, time holds a label and a date
 * joined by a vertical bar, and id equals the item's position in getZixunList.
 */
data class ZixunBean(var resId: Int, var title: String, var time: String, var id: Int)

fun getZixunList(): ArrayList<ZixunBean> {
    val list = arrayListOf<ZixunBean>()
    /**
     * Ids are written by hand and must stay equal to list position, or an id used as an index into
     * getZixunDetailList reads the wrong text.
     */
    list.add(ZixunBean(R.drawable.item1, "芝麻分如何涨到800以上？他只用了一招！", "攻略|2021-06-17", 0))
    list.add(ZixunBean(R.drawable.item2, "拖欠网货最坏的结果是什么？这可能是你最后的机会", "攻略|2021-05-30", 1))
    list.add(ZixunBean(R.drawable.item3, "这两种情况比网贷逾期更可怕，严重的会坐牢！", "攻略|2021-05-30", 2))
    list.add(ZixunBean(R.drawable.item4, "借贷双方自愿约定年利率60%同有效吗？", "攻略|2021-04-18", 3))
    list.add(ZixunBean(R.drawable.item5, "消除套利 互联网小贷或统一监管办法", "攻略|2021-04-18", 4))
    list.add(ZixunBean(R.drawable.item6, "信用卡还款收费时代来临！用还呗APP继续免费还信用卡", "攻略|2021-03-02", 5))
    list.add(ZixunBean(R.drawable.item7, "阿里、京东已加入数字化赛道互联网金融何去何从？", "攻略|2021-02-27", 6))
    list.add(ZixunBean(R.drawable.item8, "北京互金协会将牵头成立”北京市互联网金融资产管理联盟", "攻略|2021-02-27", 7))
    list.add(ZixunBean(R.drawable.item9, "互联网金融的冲击下，银行会没落吗？", "攻略|2021-02-27", 8))
    list.add(ZixunBean(R.drawable.item10, "倒闭的网贷亚台不还钱会影响到征信吗？", "攻略|2021-02-27", 9))
    list.add(ZixunBean(R.drawable.item11, "拥抱科技浪潮 五大趋势展望爱钱进等网货平台发展", "攻略|2021-02-27", 10))
    list.add(ZixunBean(R.drawable.item12, "进了网货黑名单怎么办？如何查询网贷黑名单记录！", "攻略|2021-02-27", 11))
    list.add(ZixunBean(R.drawable.item13, "P2P平台利用区块链技术提高审批效率", "攻略|2020-11-12", 12))
    list.add(ZixunBean(R.drawable.item14, "网贷谕期后被暴力催收时该怎么办？", "攻略|2020-10-27", 13))
    list.add(ZixunBean(R.drawable.item15, "别让谕期网贷毁掉了你的征信", "攻略|2020-10-27", 14))
    list.add(ZixunBean(R.drawable.item16, "网贷存管银行白名单达30家", "攻略|2020-10-27", 15))
    list.add(ZixunBean(R.drawable.item17, "贷款最容易被拒的几种人，看看有没有你？", "攻略|2020-10-27", 16))
    list.add(ZixunBean(R.drawable.item18, "影响征信的四大行为，不注意你就上黑名单了！", "攻略|2020-10-27", 17))
    list.add(ZixunBean(R.drawable.item19, "网贷老是被拒？老司机教你几招，成功率高达99%", "攻略|2020-10-27", 18))
    list.add(ZixunBean(R.drawable.item20, "网贷逾期不还后果很严重，看完第3个我已跪了！", "攻略|2020-10-27", 19))
    list.add(ZixunBean(R.drawable.item21, "劲爆！马云说：这样用花呗，会封号！", "攻略|2020-10-27", 20))
    list.add(ZixunBean(R.drawable.item22, "网货逾期遭催收电话轰炸？别怕这里有个好办法！", "攻略|2020-10-27", 21))
    list.add(ZixunBean(R.drawable.item23, "5个上岸的成功案例，值得你一看！", "攻略|2020-10-27", 22))
    list.add(ZixunBean(R.drawable.item24, "最近缺钱？好用的芝麻分贷款扣子都在这里", "攻略|2020-10-27", 23))
    return list
}

/**
 * Three home-page cards, which unlike the summaries carry a content excerpt. Every card leaves
 * time empty and numbers its ids 0 to 2, separately from the getZixunList ids.
 */
fun getHomeData(): ArrayList<ZixunHomeBean> {
    val list = arrayListOf<ZixunHomeBean>()
    list.add(
        ZixunHomeBean(
            R.drawable.item25,
            "信用卡的一些基本常识",
            "很多人手中拥有10万的信用卡就感觉很不错了，实际上信用卡的最高授信额度可以达到100万以上…",
            "",
            0
        )
    )
    list.add(
        ZixunHomeBean(
            R.drawable.item_1,
            "办理信用卡需要满足的条件",
            "满18周岁，具有完全民事行为能力，资信良好并符合中国金融监管机构规定的其他条件…",
            "",
            1
        )
    )
    list.add(
        ZixunHomeBean(
            R.drawable.item26,
            "商业贷款哪种方式好",
            "商业贷款还款方式有几种？哪种还款方式适合哪类人？银行个人货款还款方式有等额本息还款法、等额本金还款法等..",
            "",
            2
        )
    )
    return list
}

/**
 * Defined on Context because getString needs the app's resources, which are read again on each
 * call. Index i holds data_(i+1); for example, id 5 from getZixunList reads data_6.
 */
fun Context.getZixunDetailList(): ArrayList<String> {
    val list = arrayListOf<String>()
    list.add(this.getString(R.string.data_1))
    list.add(this.getString(R.string.data_2))
    list.add(this.getString(R.string.data_3))
    list.add(this.getString(R.string.data_4))
    list.add(this.getString(R.string.data_5))
    list.add(this.getString(R.string.data_6))
    list.add(this.getString(R.string.data_7))
    list.add(this.getString(R.string.data_8))
    list.add(this.getString(R.string.data_9))
    list.add(this.getString(R.string.data_10))
    list.add(this.getString(R.string.data_11))
    list.add(this.getString(R.string.data_12))
    list.add(this.getString(R.string.data_13))
    list.add(this.getString(R.string.data_14))
    list.add(this.getString(R.string.data_15))
    list.add(this.getString(R.string.data_16))
    list.add(this.getString(R.string.data_17))
    list.add(this.getString(R.string.data_18))
    list.add(this.getString(R.string.data_19))
    list.add(this.getString(R.string.data_20))
    list.add(this.getString(R.string.data_21))
    list.add(this.getString(R.string.data_22))
    list.add(this.getString(R.string.data_23))
    list.add(this.getString(R.string.data_24))
    return list
}

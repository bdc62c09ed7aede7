/*
 * Card data for home-page entries, with an excerpt alongside the title.
 */
package com.zaltaro.seven.data

data class ZixunHomeBean(
    var resId: Int,
    var title: String,
    var content: String,
    var time: String,
    var id: Int
)

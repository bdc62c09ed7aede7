/*
 * Top-level properties delegated to Preference, each with a key and default.
 */
package com.zaltaro.seven.util

var token by Preference("token", "")
var isFirst by Preference("is_first", "0")
private var channelListTempStr: String by Preference("channelListTempStr", "")

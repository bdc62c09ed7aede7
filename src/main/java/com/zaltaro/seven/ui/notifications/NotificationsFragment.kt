package com.zaltaro.seven.ui.notifications

/**
 * Argument keys; whoever stores and reads these arguments must use the same strings.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

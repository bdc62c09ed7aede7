package com.zaltaro.seven.ui.home

/**
 * File-private keys; code outside this file cannot reference these constants.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

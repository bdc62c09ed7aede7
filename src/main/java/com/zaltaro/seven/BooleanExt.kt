package com.zaltaro.seven

/**
 * Boolean 条件结果的封装，boolean 记录所属分支
 */
sealed class BooleanExt<out T>(val boolean: Boolean)

/**
 * 条件不成立时的扩展封装
 */
object Otherwise : BooleanExt<Nothing>(false)

/**
 * 条件成立时的扩展封装，用于存放 T
 */
class WithData<out T>(val data: T): BooleanExt<T>(true)

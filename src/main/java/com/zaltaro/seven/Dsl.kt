package com.zaltaro.seven

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

/**
 * 倒计时函数
 */
fun AppCompatActivity.countDownCoroutines(
    total: Int,
    onTick: (Int) -> Unit = {}, //执行秒数
    onFinish: () -> Unit //执行结束
): Job {
    // Emits total down to 0, so total = 2 gives 2, 1, 0, then onFinish about 3 s later, since a
    // delay also follows the last value. The loop runs on Default, the callbacks on Main.
    // When lifecycleScope cancels the job on activity destruction, onFinish is skipped.
    return flow {
        (total downTo 0).forEach {
            emit(it)
            delay(1000)
        }
    }.flowOn(Dispatchers.Default)
        .onCompletion { if (it == null) onFinish.invoke() }
        .onEach { onTick.invoke(it) }
        .flowOn(Dispatchers.Main)
        .launchIn(this.lifecycleScope)

}

/**
 * 计时函数
 */
fun AppCompatActivity.timerCoroutines(
    total: Int,     //执行最大秒数
    delay: Long = 1000L,      //执行间隔秒数
    onTick: (Int) -> Unit, //执行秒数
    onFinish: () -> Unit //执行结束
): Job {
    return flow {
        //从0开始计时
        for (count in 0..total) {
            emit(count)
            delay(delay)
        }
    }.flowOn(Dispatchers.Default)
        .onCompletion { if (it == null) onFinish.invoke() }
        .onEach { onTick.invoke(it) }
        .flowOn(Dispatchers.Main)
        .launchIn(this.lifecycleScope)
}

/**
 * 语义化，可读性更强的扩展封装，如果参数 true，执行代码块，反之不执行
 * 不执行时，如果声明 BooleanExt，则进入 otherwise 中
 */
inline fun <T> Boolean.yes(block: (Boolean) -> T): BooleanExt<T> =
    if (this) WithData(block(this)) else Otherwise

/**
 * 语义化，可读性更强的扩展封装，如果参数 false，执行代码块，反之不执行
 * 不执行时，如果声明 BooleanExt，则进入 otherwise 中
 */
inline fun <T> Boolean.no(block: () -> T): BooleanExt<T> =
    if (this) Otherwise else WithData(block())

/**
 * 针对调用者 BooleanExt 的扩展封装，如果调用者是 otherwise，则执行代码块
 */
inline fun <T> BooleanExt<T>.otherwise(block: () -> T): T {
    // Otherwise yields block's result; WithData yields the value stored by yes, no or invoke.
    return when (this) {
        is Otherwise -> block()
        is WithData  -> data
    }
}

/**
 * 直接执行代码块，只针对参数 true 进行 BooleanExt 的流程，不需要 yes/no 的扩展
 * 类似于其他语言中的三目运算符
 */
inline operator fun <T> Boolean.invoke(block: (Boolean) -> T): BooleanExt<T> =
    if (this) {
        WithData(block(this))
    } else {
        Otherwise
    }

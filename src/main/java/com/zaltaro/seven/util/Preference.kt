/*
 * Backs string properties with SharedPreferences. Each delegate maps one property to one key, and
 * all of them share the single FILE_NAME file, which is why the tests find token and is_first side
 * by side.
 */
package com.zaltaro.seven.util

import android.content.Context
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * String property stored in SharedPreferences under [name]; [default] is read while none is stored.
 */
class Preference(private val name: String, private val default: String) :
    ReadWriteProperty<Any?, String> {

    /**
     * Looked up on every access, so context only has to be set before the first read or write;
     * until App.onCreate sets it, the lateinit access throws.
     */
    private val prefs get() = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)

    override fun getValue(thisRef: Any?, property: KProperty<*>): String =
        prefs.getString(name, default) ?: default

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: String) {
        prefs.edit().putString(name, value).apply()
    }

    companion object {
        const val FILE_NAME = "seven"

        /** Handed over by App.onCreate. */
        lateinit var context: Context
    }
}

/*
 * Gives Preference its context at startup, before any screen reads stored settings.
 */
package com.zaltaro.seven

import android.app.Application
import com.zaltaro.seven.util.Preference

class App : Application() {
    override fun onCreate() {
        super.onCreate()
        Preference.context = this
    }
}

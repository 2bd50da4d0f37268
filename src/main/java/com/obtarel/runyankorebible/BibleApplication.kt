/*
 * Starts OneSignal at launch and holds one Room database, built lazily on first use and shared by
 * every screen.
 */
package com.obtarel.runyankorebible

import android.app.Application
import app.bible.core.viewmodel.BibleDatabase
import com.onesignal.OneSignal

class BibleApplication : Application() {
    val database: BibleDatabase by lazy { BibleDatabase.create(this) }

    override fun onCreate() {
        super.onCreate()
        OneSignal.initWithContext(this)
    }
}

package com.obtarel.runyankorebible

import android.app.Application
import android.preference.PreferenceManager
import app.bible.core.viewmodel.BibleDatabase
import b.a.f3
import b.a.f4

class BibleApplication : Application() {
    val database: BibleDatabase by lazy { BibleDatabase.create(this) }

    override fun onCreate() {
        super.onCreate()
        f4.a = f3(PreferenceManager.getDefaultSharedPreferences(this))
    }
}

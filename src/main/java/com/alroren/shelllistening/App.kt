package com.alroren.shelllistening

import android.app.Application
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin

/**
 * The app's start: Koin with the view models of AppModules and the framework's definitions.
 */
class App : Application() {

    override fun onCreate() {
        super.onCreate()
        if (GlobalContext.getOrNull() == null) {
            startKoin {
                androidContext(this@App)
            }
        }
    }
}

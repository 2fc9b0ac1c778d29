package com.alroren.shelllistening

import android.app.Application
import app.network.networkModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.litepal.LitePal

/**
 * The app's start: Koin with the view models of AppModules and the framework's definitions.
 */
class App : Application() {

    override fun onCreate() {
        super.onCreate()
        LitePal.initialize(this)
        if (GlobalContext.getOrNull() == null) {
            startKoin {
                androidContext(this@App)
                modules(networkModule)
            }
        }
    }
}

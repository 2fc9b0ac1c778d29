package com.alroren.shelllistening

import android.app.Application
import app.di.AppModules
import app.network.networkModule
import com.welsalia.common.module.base.AhzyViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.litepal.LitePal
import timber.log.Timber

/**
 * The app's start: the new-word store, the log, and Koin with the view models of AppModules, the
 * network definitions and the common module's view model.
 */
class App : Application() {

    override fun onCreate() {
        super.onCreate()
        LitePal.initialize(this)
        // The check stops a second onCreate in one process from planting another tree, which would
        // log each line twice.
        if (Timber.treeCount == 0) {
            Timber.plant(Timber.DebugTree())
        }
        // A new Application (a restarted process) starts Koin afresh with itself as the context.
        stopKoin()
        startKoin {
            androidContext(this@App)
            // AhzyViewModel's constructor argument is resolved through get() from these same
            // modules.
            modules(AppModules.viewModelModule, networkModule, module { viewModel { AhzyViewModel(get()) } })
        }
    }
}

/*
 * Exposes the Koin-registered Application as a function object, usable wherever a () ->
 * Application is expected.
 */
package app.prefs

import android.app.Application

/**
 * Same lookup as ApplicationFactory.
 */
object ApplicationLookup : () -> Application {
    override fun invoke(): Application {
        return org.koin.java.KoinJavaComponent.get(Application::class.java, null, null)
    }
}

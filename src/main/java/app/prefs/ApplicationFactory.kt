/*
 * Resolves the Application from Koin on every call. PrefDelegate wraps it in lazy so that lookup
 * runs only once.
 */
package app.prefs

import android.app.Application

/**
 * The Application that Koin holds.
 */
object ApplicationFactory : () -> Application {
    /**
     * Koin must already be started with an Application definition, or this lookup throws.
     */
    override fun invoke(): Application {
        return org.koin.java.KoinJavaComponent.get(Application::class.java, null, null)
    }
}

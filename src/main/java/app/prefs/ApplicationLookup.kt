package app.prefs

import android.app.Application

/**
 * Same lookup and cast as ApplicationFactory; a non-Application result throws.
 */
object ApplicationLookup : () -> Application {
    override fun invoke(): Application {
        return (org.koin.java.KoinJavaComponent.get(Application::class.java, null, null) as Application)
    }
}

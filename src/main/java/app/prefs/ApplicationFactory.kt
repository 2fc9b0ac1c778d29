package app.prefs

import android.app.Application

/**
 * The result is cast to Application, so any other type throws ClassCastException.
 */
object ApplicationFactory : () -> Application {
    override fun invoke(): Application {
        return (org.koin.java.KoinJavaComponent.get(Application::class.java, null, null) as Application)
    }
}

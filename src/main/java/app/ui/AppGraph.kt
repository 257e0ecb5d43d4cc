package app.ui

import android.content.Context
import javax.inject.Provider

/** The application graph: each provider is a [ServiceFactory] that runs once; the same object is handed on after. */
class AppGraph(val context: Context) {
    /**
     * Each provider is created here but runs its ServiceFactory only on its first get().
     */
    val preferencesProvider: Provider<Any> = single(ServiceFactory(this, 0))
    val styleRepositoryProvider: Provider<Any> = single(ServiceFactory(this, 1))
    val historyProvider: Provider<Any> = single(ServiceFactory(this, 2))
    val volumeDetectionManagerProvider: Provider<Any> = single(ServiceFactory(this, 3))
    val volumeRepositoryProvider: Provider<Any> = single(ServiceFactory(this, 4))
    val audioManagerProvider: Provider<Any> = single(ServiceFactory(this, 5))
    val volumeViewModelProvider: Provider<Any> = single(ServiceFactory(this, 6))

    /**
     * The default lazy mode locks, so two threads calling get() first still run the factory once,
     * and every later get() returns that same object.
     */
    private fun single(factory: Provider<Any>): Provider<Any> {
        val instance by lazy { factory.get() }
        return Provider { instance }
    }
}

/*
 * Lets Java code run DataStore's migration initializer as a suspend call; the suppressions give
 * access to the library's non-public initializer API.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.flow

import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataMigrationInitializer
import androidx.datastore.core.InitializerApi
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Runs DataStore's migrations through the library's own initializer (its runMigrations is private). */
object Migrations {
    /**
     * Starts the block directly on the given continuation and returns its result, or
     * COROUTINE_SUSPENDED if it suspends and later resumes that continuation; a null migrations or
     * api throws NullPointerException.
     */
    @JvmStatic
    fun run(migrations: List<DataMigration<Any?>>?, api: InitializerApi<Any?>?, continuation: Continuation<Any?>): Any? =
        (suspend { DataMigrationInitializer.getInitializer(migrations!!).invoke(api!!) })
            .startCoroutineUninterceptedOrReturn(continuation)
}

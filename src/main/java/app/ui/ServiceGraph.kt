package app.ui

import android.content.Context
import app.settings.AppPreferences
import app.settings.StyleRepository
import javax.inject.Provider

/** The application graph: each provider creates its object once and hands the same one on. */
class ServiceGraph(val context: Context) {
  val preferencesProvider: Provider<Any> = single { AppPreferences(context) }
  val styleRepositoryProvider: Provider<Any> = single { StyleRepository(context) }

  private fun single(create: () -> Any): Provider<Any> {
    val instance by lazy(create)
    return Provider { instance }
  }
}

// Stands in for Play services measurement's trigger-registration internals (play-services-measurement is not served;
// its classes are obfuscated, so the tree's names are kept): the job with its pending URIs and retry delay, the
// context (config flags, identity, loggers, the store of URI sources), the delayed retry. Nothing registers triggers.
package measurement

import android.os.Bundle
import android.util.SparseArray

class UriSourceEntry(@JvmField val source: Int, @JvmField val timestamp: Long)

class ConfigKey<T>(private val value: T) {
  fun get(appId: String?): T = value
}

object ConfigKeys {
  @JvmField val CLASSIFY_TRIGGER_ERRORS = ConfigKey(true)
  @JvmField val MAX_TRIGGER_RETRY_DELAY = ConfigKey(64)
}

class MeasurementConfig {
  fun getBoolean(appId: String?, key: ConfigKey<Boolean>): Boolean = key.get(appId)
}

class Identity(private val appId: String?) {
  fun getAppId() = appId
}

class LogArg(@JvmField val value: Any?)

class LogLevel {
  fun log2(message: String, first: Any?, second: Any?) {}
  fun log3(message: String, first: Any?, second: Any?, third: Any?) {}
}

class LogArgs {
  @JvmField val error = LogLevel()
  @JvmField val warning = LogLevel()

  companion object {
    @JvmStatic fun wrap(value: Any?) = LogArg(value)
  }
}

class BundlePref {
  var value: Bundle? = null

  fun set(bundle: Bundle) {
    value = bundle
  }
}

class UriSourceStore {
  @JvmField val uriSourcesPref = BundlePref()

  fun loadUriSources(): SparseArray<Long> {
    val sources = SparseArray<Long>()
    val bundle = uriSourcesPref.value ?: return sources
    val keys = bundle.getIntArray("uriSources") ?: return sources
    val times = bundle.getLongArray("uriTimestamps") ?: return sources
    for (i in keys.indices) sources.put(keys[i], times[i])
    return sources
  }
}

class MeasurementContext(appId: String?) {
  @JvmField val config = MeasurementConfig()
  @JvmField val logger = LogArgs()
  @JvmField val uriStore = UriSourceStore()
  private val identity = Identity(appId)

  fun getIdentity() = identity

  companion object {
    @JvmStatic fun ensureInitialized(logger: LogArgs?) { checkNotNull(logger) { "Component not created" } }
    @JvmStatic fun ensureActive(store: UriSourceStore?) { checkNotNull(store) { "Component not created" } }
  }
}

class DelayedRetry(val job: TriggerJob, val context: MeasurementContext, val kind: Int) {
  var delayMillis = -1L

  fun schedule(delayMillis: Long) {
    this.delayMillis = delayMillis
  }
}

class TriggerJob(@JvmField val context: MeasurementContext) {
  @JvmField var registering = false
  @JvmField var backgroundBlocked = false
  @JvmField var retryDelay = 1
  @JvmField var retryTask: DelayedRetry? = null
  private val pending = ArrayList<UriSourceEntry>()

  fun assertOnWorker() {}
  fun registerNext() {}
  fun pendingSources(): MutableList<UriSourceEntry> = pending
}

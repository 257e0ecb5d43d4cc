// Stands in for OneSignal's com.onesignal.common.modeling.Model (OneSignal is not served): a model whose
// properties live in a map. Only the getters and setters that the tree calls.
package com.onesignal.common.modeling

open class Model {
  private val data = mutableMapOf<String, Any?>()

  protected fun getStringProperty(name: String, create: (() -> String)? = null): String =
    data.getOrPut(name) { create?.invoke() } as String

  protected fun setStringProperty(name: String, value: String) {
    data[name] = value
  }

  protected fun getAnyProperty(name: String, create: (() -> Any)? = null): Any =
    data.getOrPut(name) { create?.invoke() }!!

  /**
   * Ignores forceChange and notifies no listeners, unlike OneSignal's Model.
   */
  protected fun setAnyProperty(name: String, value: Any, forceChange: Boolean = false) {
    data[name] = value
  }
}

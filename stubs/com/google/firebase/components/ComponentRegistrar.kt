// Stand-in for Firebase's ComponentRegistrar, ComponentRegistrarProcessor and the component monitor's traced
// factory (com.google.firebase:firebase-components, not served): a registrar lists its components; the monitor's
// factory creates a component through the factory it wraps.
package com.google.firebase.components

interface ComponentRegistrar {
  val components: List<Component<*>>
}

interface ComponentRegistrarProcessor

class ComponentMonitorFactory<T>(val name: String, val kind: Int, val component: Component<T>) : ComponentFactory<T> {
  /**
   * Opens no trace around the call, unlike Firebase's component monitor.
   */
  override fun create(container: ComponentContainer): T = component.factory!!.create(container)
}

package app.components

import android.app.Service
import app.holders.ComponentHolder
import app.ui.ServiceComponent
import app.ui.AppGraph

/** The service's component manager: [generatedComponent] builds the service component once, over the application graph. */
class ServiceComponentManager(val service: Service) {
  private var component: ServiceComponent? = null

  fun generatedComponent(): Any {
    return component ?: ServiceComponent(
      appComponent = (service.application as ComponentHolder).generatedComponent() as AppGraph,
    ).also { component = it }
  }
}

package app.ui

import volumekey.ServiceInjector

/** The accessibility service's component: it hands on the application graph. */
class ServiceComponent(val appComponent: AppGraph) : ServiceInjector

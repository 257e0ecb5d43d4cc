// Stands in for OneSignal's service registry, com.onesignal.common.services (OneSignal is not served):
// ServiceProvider hands out the services registered by class; ServiceRegistration is what a registration returns.
package com.onesignal.common.services

open class ServiceProvider(private val services: Map<Class<*>, Any>) {
  @Suppress("UNCHECKED_CAST")
  fun <T> getService(c: Class<T>): T = services[c] as T
}

abstract class ServiceRegistration

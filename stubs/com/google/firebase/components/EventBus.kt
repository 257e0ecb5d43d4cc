// Stands in for Firebase's component event bus (firebase-components is not served): keeps each handler with its
// executor; nothing publishes events.
package com.google.firebase.components

import com.google.firebase.events.EventHandler
import com.google.firebase.events.Subscriber
import java.util.concurrent.Executor

class EventBus(@JvmField val defaultExecutor: Executor) : Subscriber {
  val handlers = LinkedHashMap<EventHandler, Executor>()

  override fun subscribe(executor: Executor, handler: EventHandler) {
    handlers[handler] = executor
  }
}

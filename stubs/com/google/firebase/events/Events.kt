// Stands in for Firebase's event API (firebase-components is not served): a handler and a subscriber to hand it to.
package com.google.firebase.events

import java.util.concurrent.Executor

fun interface EventHandler {
  fun handle(event: Any?)
}

interface Subscriber {
  fun subscribe(executor: Executor, handler: EventHandler)
}

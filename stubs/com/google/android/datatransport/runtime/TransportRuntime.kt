// Stands in for datatransport's runtime (not served): initialize once, then make transports for a destination.
package com.google.android.datatransport.runtime

import android.content.Context
import com.google.android.datatransport.Encoding
import com.google.android.datatransport.Transformer
import com.google.android.datatransport.Transport

interface Destination

class TransportFactory(val destination: Destination) {
  @Suppress("UNCHECKED_CAST")
  fun <T> getTransport(name: String, encoding: Encoding, transformer: Transformer<*, *>) =
    Transport(name, encoding, transformer as Transformer<T, ByteArray>)
}

class TransportRuntime private constructor() {
  fun newFactory(destination: Destination) = TransportFactory(destination)

  companion object {
    private var instance: TransportRuntime? = null

    @JvmStatic
    fun initialize(context: Context) {
      // The context is ignored here, unlike datatransport, which builds its runtime from it.
      if (instance == null) instance = TransportRuntime()
    }

    @JvmStatic
    fun getInstance(): TransportRuntime = checkNotNull(instance) { "Not initialized!" }
  }
}

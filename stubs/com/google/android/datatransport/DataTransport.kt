// Stands in for Google's datatransport API (com.google.android.datatransport, not served): a payload encoding, a
// transformer to bytes, and a transport that takes events. With no backend, a sent event goes nowhere.
package com.google.android.datatransport

class Encoding private constructor(val name: String) {
  companion object {
    @JvmStatic
    fun of(name: String) = Encoding(name)
  }
}

fun interface Transformer<T, U> {
  fun apply(input: T): U
}

class Transport<T>(val name: String, val encoding: Encoding, val transformer: Transformer<T, ByteArray>) {
  fun send(event: T) {}
}

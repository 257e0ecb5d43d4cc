// Stand-in for Firebase's component registry (com.google.firebase:firebase-components), which no registry here
// serves: the builder the app's library code calls, nothing registers or runs the components.
package com.google.firebase.components

class Component<T> private constructor(val type: Int, val dependencies: List<Dependency>, val factory: ComponentFactory<T>?) {
  class Builder<T> internal constructor() {
    private var type = 0
    private val dependencies = ArrayList<Dependency>()
    private var factory: ComponentFactory<T>? = null

    fun add(dependency: Dependency): Builder<T> = apply { dependencies.add(dependency) }
    fun intoSet(): Builder<T> = apply { type = 1 }
    fun factory(value: ComponentFactory<T>): Builder<T> = apply { factory = value }
    fun build(): Component<T> = Component(type, dependencies, factory)
  }

  companion object {
    @JvmStatic
    fun <T> builder(anInterface: Class<T>): Builder<T> = Builder()
  }
}

class Dependency private constructor(val anInterface: Class<*>, val type: Int) {
  companion object {
    @JvmStatic
    fun required(anInterface: Class<*>): Dependency = Dependency(anInterface, 1)
  }
}

fun interface ComponentFactory<T> {
  fun create(container: ComponentContainer): T
}

interface ComponentContainer {
  fun <T> get(anInterface: Class<T>): T
}

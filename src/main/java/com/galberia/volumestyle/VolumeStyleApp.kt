package com.galberia.volumestyle

import android.app.Application
import app.holders.ComponentHolder
import app.ui.AppGraph

/** The application: holds the one graph that MainActivity and the accessibility service take their objects from. */
class VolumeStyleApp : Application(), ComponentHolder {
  /**
   * The graph is built on first access and then shared. lazy's default mode makes that first build
   * thread-safe.
   */
  val graph by lazy { AppGraph(this) }

  override fun generatedComponent(): Any = graph
}

package app.components

import androidx.activity.ComponentActivity
import app.holders.ComponentHolder
import app.ui.ActivityComponent
import app.ui.AppGraph

/**
 * The activity's component manager. Its [holder] is a second, retained manager whose holder is the activity
 * itself; [generatedComponent] builds the activity component once.
 */
class ComponentManager(val activity: ComponentActivity, retained: Boolean = false) {
  val holder: Any = if (retained) activity else ComponentManager(activity, true)
  private var component: ActivityComponent? = null

  fun generatedComponent(): Any {
    return component ?: ActivityComponent(
      appComponent = (activity.application as ComponentHolder).generatedComponent() as AppGraph,
      retainedComponent = holder,
    ).also { component = it }
  }
}

package navigation

import androidx.navigation.NavHostController

/** Navigation callbacks; kind 10 goes back to the previous screen. */
class NavigationActions(val navController: NavHostController, val kind: Int) : () -> Unit {
  override fun invoke() {
    // The result is ignored; at the start destination nothing is popped.
    navController.popBackStack()
  }
}

/*
 * Lets code that holds a Composer draw the home screen, VolumeStyleScreen, inside that caller's
 * composition.
 */
@file:JvmName("HomeScaffold")

package app.internal

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import app.accessibility.VolumeStyleScreen

/** Forwarder for the home screen called with an explicit Composer. */
fun HomeScreen(
    modifier: Modifier?,
    navController: NavHostController,
    route: String,
    onNavigate: () -> Unit,
    onBack: () -> Unit,
    composer: Composer,
    changed: Int,
) {
    val content: @Composable () -> Unit = { VolumeStyleScreen(modifier, navController, route, onNavigate, onBack) }
    // The cast runs the composable lambda with the caller's Composer and 1 as its changed value;
    // the changed argument is not read.
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(composer, 1)
}

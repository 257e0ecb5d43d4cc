/*
 * Builds the about screen from a fixed list of four AboutUsItem rows. Each row pairs a title,
 * subtitle and icon with an AboutUsActions object used as its (Context) -> Unit action. The list
 * is kept across recompositions and handed by index to AboutUsScreenLambda, which draws the rows
 * in a lazy column with the banner ad beneath. The back arrow pops the navigation stack.
 */
package app.about

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Send
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.util.BannerAdView
import androidx.navigation.NavHostController
import android.content.Context
import app.audio.controls.SettingsScreenLambdas

/** The route "about_us": the about rows (contact, Telegram, rating, developer page) and the banner ad. */
@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AboutUsScreen(navController: NavHostController) {
    // Read during composition so it can be handed to the row content, which needs a Context to run
    // an item's action.
    val context = LocalContext.current
    // remember keeps the same four items and their action objects across recompositions instead of
    // rebuilding them each time.
    val items = remember {
        // Each row's action is an AboutUsActions picked by its kind number (0, 2, 4, 5) and typed
        // as (Context) -> Unit.
        listOf(
            AboutUsItem("Contact Us", "Send us an e-mail", Icons.Default.Email, AboutUsActions(0) as (Context) -> Unit),
            AboutUsItem("Telegram", "Join our channel", Icons.Default.Send, AboutUsActions(2) as (Context) -> Unit),
            AboutUsItem("Rate the app", "Rate us on Google Play", Icons.Default.Star, AboutUsActions(4) as (Context) -> Unit),
            AboutUsItem("More apps", "Our other apps on Google Play", Icons.Default.Person, AboutUsActions(5) as (Context) -> Unit),
        )
    }
    // Scaffold passes the space its top bar takes as padding, which the body applies so rows start
    // below the bar.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("About Us") },
                navigationIcon = {
                    IconButton({ navController.popBackStack() }, content = SettingsScreenLambdas.BACK_ICON as @Composable () -> Unit)
                },
            )
        },
    ) { padding ->
        Column(Modifier.fillMaxSize().padding(padding)) {
            // weight(1f) gives the list all height the banner leaves, so the banner stays at the
            // bottom however many rows there are.
            LazyColumn(Modifier.weight(1f)) {
                // One entry per item; AboutUsScreenLambda gets the whole list, kind 0 and the
                // context, and draws the row at each index.
                items(items.size, itemContent = AboutUsScreenLambda(items, 0, context) as @Composable LazyItemScope.(Int) -> Unit)
            }
            // Comes after the weighted list in the Column, so it is measured at its own height
            // below the rows.
            BannerAdView()
        }
    }
}

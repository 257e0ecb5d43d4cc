/*
 * Shows the home screen's volume-style gallery and ties it to the accessibility service.
 * VolumeStyleScreen holds the screen state (service status, switch, enable dialog, selected card),
 * reads detection and premium from StyleViewModel, and hands all of it to HomeListContent.
 * styleGrid and StyleCard draw the cards from volumeStyles. A free style, or any style once
 * premium is true, navigates to style_edit/<id>; a locked one goes through the rewarded ad and
 * onNavigate. The dialog sends the user to the system accessibility settings through
 * openAccessibilitySettings.
 */
package app.accessibility

import android.content.Context
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import app.volume.CaptureLambda
import app.volume.VolumeLambda
import purchase.PurchaseViewModel
import kotlinx.coroutines.launch

/** One style of the gallery: its id, name, whether it needs premium, and its preview (a composable of the dark flag). */
data class VolumeStyleCardData(
    val id: Int,
    val name: String,
    val isPremium: Boolean,
    val preview: Function3<Any?, Any?, Any?, Any?>,
)

/** The nine styles of the gallery; 4, 5, 6 and 9 need premium. */
@JvmField
val volumeStyles: List<VolumeStyleCardData> = listOf(
    VolumeStyleCardData(1, "Style 1", false, VolumeStyleLambda.STYLE1_SLIDER),
    VolumeStyleCardData(2, "Style 2", false, VolumeStyleLambda.STYLE2_SLIDER),
    VolumeStyleCardData(3, "Style 3", false, VolumeStyleLambda.STYLE3_SLIDER),
    VolumeStyleCardData(4, "Style 4", true, VolumeStyleLambda.STYLE4_SLIDER),
    VolumeStyleCardData(5, "Style 5", true, VolumeStyleLambda.STYLE5_SLIDER),
    VolumeStyleCardData(6, "Style 6", true, VolumeStyleLambda.STYLE6_SLIDER),
    VolumeStyleCardData(7, "Style 7", false, VolumeStyleLambda.STYLE7_SLIDER),
    VolumeStyleCardData(8, "Style 8", false, VolumeStyleLambda.STYLE8_SLIDER),
    VolumeStyleCardData(9, "Style 9", true, VolumeStyleLambda.STYLE9_SLIDER),
)

/** The gallery's cells: one card per style, then the card for styles to come. */
fun LazyGridScope.styleGrid(
    onClick: (VolumeStyleCardData) -> Unit,
    selected: MutableState<VolumeStyleCardData?>,
    serviceOn: MutableState<Boolean>,
    isDark: Boolean,
) {
    /**
     * One cell per style in list order; VolumeItemContent gets the whole list and draws the entry
     * at index, so index 0 is Style 1.
     */
    items(volumeStyles.size) { index ->
        with(VolumeItemContent(volumeStyles, isDark, onClick, selected, serviceOn)) { Content(index) }
    }
    /**
     * One extra cell after the nine styles, drawn by CardBorderContent from the dark flag alone.
     */
    item { with(CardBorderContent(isDark)) { Content() } }
}

/** One style card: its preview in the dark or light variant, its name, and a lock when it needs premium. */
@Composable
fun StyleCard(
    item: VolumeStyleCardData,
    selected: Boolean,
    isDark: Boolean,
    isPremium: Boolean,
    enabled: Boolean,
    onClick: () -> Unit,
) {
    // The card fills its cell's width at a 0.8 width-to-height ratio, so a 100 dp wide cell is 125
    // dp tall; only the selected card gets the 2 dp primary border.
    Card(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth().aspectRatio(0.8f),
        border = if (selected) BorderStroke(2.dp, MaterialTheme.colorScheme.primary) else null,
    ) {
        // The preview is called directly with isDark, the current Composer and 0 changed flags;
        // weight(1f) gives it whatever height the name row leaves.
        Box(Modifier.weight(1f).fillMaxSize()) { item.preview.invoke(isDark, currentComposer, 0) }
        Row(Modifier.padding(8.dp)) {
            // weight(1f) lets the name take the free width and keeps the lock at the row's end.
            Text(item.name, Modifier.weight(1f))
            // Driven by the isPremium argument the caller passes, not by item.isPremium.
            if (isPremium) Icon(Icons.Filled.Lock, "Premium")
        }
    }
}

/** Opens the system's accessibility settings while the service is not enabled, then runs [onOpened]. */
fun openAccessibilitySettings(context: Context, serviceOn: MutableState<Boolean>, onOpened: () -> Unit) {
    // Does nothing once the service is on, so onOpened runs only when the settings screen was
    // started.
    if (!serviceOn.value) {
        // FLAG_ACTIVITY_NEW_TASK lets the start work from a context that is not an Activity.
        context.startActivity(Intent("android.settings.ACCESSIBILITY_SETTINGS").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        // Runs right after the start request, not when the user comes back.
        onOpened()
    }
}

/**
 * The home screen: top bar with the detection switch, the style gallery, and the dialog asking to enable the
 * accessibility service. A premium style shows the rewarded ad and opens [onNavigate] (the paywall) until premium is
 * unlocked.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun VolumeStyleScreen(
    modifier: Modifier?,
    navController: NavHostController,
    route: String,
    onNavigate: () -> Unit,
    onBack: () -> Unit,
) {
    // Both view models are taken from the activity, so the context must be a ComponentActivity or
    // the casts throw ClassCastException.
    val context = LocalContext.current
    // StyleViewModel takes AppPreferences in its constructor, so it is built by the activity's
    // default factory.
    val viewModel: StyleViewModel = viewModel(factory = (context as ComponentActivity).defaultViewModelProviderFactory)
    val scope = rememberCoroutineScope()
    // Filled by AccessibilityStatusChecker (on refresh and in the lifecycle effect); false until
    // the first check finishes.
    val serviceOn = remember { mutableStateOf(false) }
    // What the detection switch shows; derived by the effect below rather than read from storage.
    val switchState = remember { mutableStateOf(false) }
    val showEnableDialog = remember { mutableStateOf(false) }
    // Shared with the cards; null means no card is selected.
    val selected = remember { mutableStateOf<VolumeStyleCardData?>(null) }
    // Both flows read false until DataStore emits, so a tap in that moment takes the locked path
    // even for a premium user.
    val detection by viewModel.detectionEnabled.collectAsState(false)
    val premium by viewModel.isPremium.collectAsState(false)
    val purchase: PurchaseViewModel = viewModel(context as ComponentActivity)
    // Dark when the background's luminance is below 0.5; this flag picks the preview variant on
    // every card.
    val isDark = MaterialTheme.colorScheme.background.luminance() < 0.5f
    // The switch is on only when the stored preference and the live service status are both true;
    // detection true with the service off shows off. It reruns whenever either value changes.
    LaunchedEffect(detection, serviceOn.value) { switchState.value = detection && serviceOn.value }
    val lifecycleOwner = LocalLifecycleOwner.current
    // CaptureLambda kind 4 gets the owner, context, view model and serviceOn; it is disposed and
    // run again when the lifecycle owner changes.
    DisposableEffect(lifecycleOwner, effect = CaptureLambda(lifecycleOwner, context, viewModel, serviceOn, 4) as DisposableEffectScope.() -> DisposableEffectResult)
    // Launches a new status check into serviceOn; the block ends in Unit so callers ignore the
    // Job.
    val onRefresh = { scope.launch { AccessibilityStatusChecker(context, serviceOn).check() }; Unit }
    // premium is the value read in this composition; a free pick navigates by id, so Style 4 opens
    // style_edit/4.
    val onStyleClick: (VolumeStyleCardData) -> Unit = { item ->
        // A locked style first shows the rewarded ad, whose reward checks the purchase again (VolumeLambda case 11).
        if (item.isPremium && !premium) { VolumeLambda(context, 11, purchase).invoke(); onNavigate() } else navController.navigate("style_edit/${item.id}")
    }
    // A null modifier falls back to the plain Modifier.
    LazyColumn(modifier ?: Modifier) {
        // HomeListContent gets every piece of state and every callback, and content() adds its
        // items to this LazyColumn's scope.
        with(
            HomeListContent(
                context, viewModel, serviceOn, onBack, onRefresh, switchState, showEnableDialog, isDark, onStyleClick,
                selected,
            )
        ) { content() }
    }
    // In composition only while showEnableDialog is true; StyleViewModel.onServiceToggled sets it
    // when its check finds the service off.
    if (showEnableDialog.value) {
        // Tapping outside or pressing back clears the flag, the same as Cancel.
        AlertDialog(
            onDismissRequest = { showEnableDialog.value = false },
            confirmButton = {
                TextButton({
                    // Cleared before the settings open, so the dialog is gone when the user
                    // returns.
                    showEnableDialog.value = false
                    // onBack is passed as onOpened, so it runs only if the service was still off.
                    openAccessibilitySettings(context, serviceOn, onBack)
                }) { VolumeStyleLambda.DONE_BUTTON.invoke(this, currentComposer, 0) }
            },
            dismissButton = {
                TextButton({ showEnableDialog.value = false }) { VolumeStyleLambda.CANCEL_BUTTON.invoke(this, currentComposer, 0) }
            },
            title = { Row { with(AccessibilityStatusContent(serviceOn as MutableState<Any?>)) { Content() } } },
        )
    }
}

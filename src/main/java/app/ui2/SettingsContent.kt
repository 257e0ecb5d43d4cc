/*
 * Draws one of four Compose UIs, chosen by `kind`, from four untyped values captured at
 * construction: a volume panel of stream sliders (0), a scrolling settings screen (1), an app
 * theme card (2), or a lazy settings list (any other value). Each branch casts `param1` to
 * `param4`, and `p1` in branch 1 and the fallback, to fixed types in its own order, so the
 * constructor arguments must match the branch or the cast throws `ClassCastException`. Preference
 * changes are never written straight into the displayed `MutableState` values; they are sent to
 * `AppPreferences` in coroutines launched on the passed `CoroutineScope`.
 */
package app.ui2

import android.content.Context
import android.os.Build
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.volume2.SettingsCardContent
import components.SettingsComponents
import app.audio.controls.VolumeSettingCardContent
import app.settings.AppPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.theme.ThemeStyle
import app.theme.VolumeStreamState
import volume.ThemeStreamSlider
import java.util.ArrayList

/**
 * Composable content for the volume panel and the settings screens.
 * [kind] selects which content is drawn from the captured values [param1] to [param4].
 */
class SettingsContent(
    val param1: Any?,
    val param2: Any?,
    val param3: Any?,
    val param4: Any?,
    val kind: Int
) : @Composable (Any?) -> Unit {

    /**
     * Only branch 1 and the fallback use `p1`, as the scaffold's `PaddingValues`; branches 0 and 2
     * ignore it, so any value, including null, works there.
     */
    @Composable
    override fun invoke(p1: Any?) {
        // Any `kind` other than 0, 1 or 2, negatives included, falls through to the lazy list
        // branch.
        when (kind) {
            0 -> { // Volume panel: one slider per stream, separated by spacers
                val theme = param1 as ThemeStyle
                // Generic arguments are erased, so this cast checks only that the value is an
                // `ArrayList`; a wrong element type fails later, where an element is used as
                // `VolumeStreamState`.
                val activeStreams = param2 as ArrayList<VolumeStreamState>
                val onStreamSelected = param3 as (VolumeStreamState, Context) -> Unit
                val context = param4 as Context
                Column() {
                    val density = theme.density
                    Spacer(modifier = Modifier.height(density.spacing))
                    // An empty list draws only the leading spacer.
                    activeStreams.forEach { stream ->
                        val fraction = stream.getLevelFraction()
                        // The callback ignores its own argument and passes the `stream` and
                        // `context` captured for this iteration to `onStreamSelected`.
                        ThemeStreamSlider.StreamSlider(
                            stream = stream,
                            level = fraction,
                            callback = { _: Any? -> onStreamSelected.invoke(stream, context) },
                            theme = theme,
                            isCompact = false
                        )
                        // The check uses `equals`, so a spacer follows every stream not equal to
                        // the last one. Three distinct streams give two spacers, and any earlier
                        // element equal to the last one gets none either.
                        if (stream != activeStreams.last()) {
                            Spacer(modifier = Modifier.height(density.spacing))
                        }
                    }
                }
            }
            1 -> { // Settings screen body inside the scaffold padding
                val scaffoldPadding = p1 as PaddingValues
                // The order here is prefs in `param1` and scope in `param2`, the reverse of branch
                // 2.
                val prefs = param1 as AppPreferences
                val scope = param2 as CoroutineScope
                val selectedTab = param3 as MutableState<Int>
                val onCardClick = param4 as () -> Unit
                // Modifier order sets the layout. Scaffold padding comes first, then a 16dp inset,
                // then scrolling. The final 50dp bottom padding sits inside the scrolled content,
                // so the last card can scroll 50dp clear of the bottom edge.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(scaffoldPadding)
                        .padding(16.dp)
                        .verticalScroll(rememberScrollState())
                        .padding(bottom = 50.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    // Reading `selectedTab.value` during composition makes this screen recompose
                    // when the caller changes the tab.
                    SettingsComponents.ModeSelector(prefs, selectedTab.value, scope)
                    SettingsComponents.SettingItem("Panel timeout", "Auto-hide panel after inactivity", null) {
                        SettingsComponents.PanelTimeoutControl(prefs, scope)
                    }
                    // Grouped cards: rounded outer corners, tight inner corners
                    Column(verticalArrangement = Arrangement.spacedBy(1.dp)) {
                        // Three cards, 1dp apart, form one block: rounded 18dp on the outer top of
                        // the first and outer bottom of the last, 4dp on every other corner.
                        Card(
                            Modifier.fillMaxWidth(),
                            RoundedCornerShape(18.dp, 18.dp, 4.dp, 4.dp),
                            CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceContainerHigh)
                        ) {
                            // A new `VolumeSettingCardContent` is built on every recomposition;
                            // each of the three cards gets the same prefs and scope with a
                            // different number: 1, 3, then 5.
                            VolumeSettingCardContent(1, prefs, scope).Content()
                        }
                        Card(
                            Modifier.fillMaxWidth(),
                            RoundedCornerShape(4.dp, 4.dp, 4.dp, 4.dp),
                            CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceContainerHigh)
                        ) {
                            VolumeSettingCardContent(3, prefs, scope).Content()
                        }
                        Card(
                            Modifier.fillMaxWidth(),
                            RoundedCornerShape(4.dp, 4.dp, 18.dp, 18.dp),
                            CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceContainerHigh)
                        ) {
                            VolumeSettingCardContent(5, prefs, scope).Content()
                        }
                    }
                    SettingsComponents.PreferenceSection(prefs, scope)
                    Card(
                        Modifier.fillMaxWidth(),
                        RoundedCornerShape(18.dp),
                        CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceContainerHigh)
                    ) {
                        // The Card's `ColumnScope` is passed as the argument of the
                        // `SettingsCardContent` function object.
                        SettingsCardContent(onCardClick, 2).invoke(this)
                    }
                    // With `spacedBy(16.dp)` this spacer adds 16dp + 16dp below the last card,
                    // plus the 50dp bottom padding: 82dp in all.
                    Spacer(modifier = Modifier.height(16.dp))
                }
            }
            2 -> { // App theme card: theme mode choice and dynamic colors switch
                // Here `param1` is the scope and `param2` the prefs, swapped relative to branch 1.
                val scope = param1 as CoroutineScope
                val prefs = param2 as AppPreferences
                val themeMode = param3 as MutableState<String>
                val dynamicColors = param4 as MutableState<Boolean>
                Column(
                    modifier = Modifier.fillMaxWidth().padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    Text(
                        "App Theme",
                        color = MaterialTheme.colorScheme.onSurface,
                        fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.bodyLarge
                    )
                    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                        Text(
                            "Theme Mode",
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodyMedium
                        )
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.spacedBy(8.dp)
                        ) {
                            // If `themeMode.value` holds none of "system", "light" or "dark", no
                            // button shows as selected.
                            val isSystem = themeMode.value == "system"
                            // A click only launches `setThemeMode`; `themeMode` is not written
                            // here, so the highlight moves only when the caller's state changes.
                            SettingsComponents.ThemeOptionButton(
                                "System",
                                isSystem,
                                { scope.launch { prefs.setThemeMode("system") } },
                                Modifier.weight(1f)
                            )
                            SettingsComponents.ThemeOptionButton(
                                "Light",
                                themeMode.value == "light",
                                { scope.launch { prefs.setThemeMode("light") } },
                                Modifier.weight(1f)
                            )
                            SettingsComponents.ThemeOptionButton(
                                "Dark",
                                themeMode.value == "dark",
                                { scope.launch { prefs.setThemeMode("dark") } },
                                Modifier.weight(1f)
                            )
                        }
                    }
                    // Dynamic colors need Android 12 (API 31)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        // Below API 31 this whole row is skipped and `dynamicColors` is never
                        // read.
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // `weight(1f)` gives the texts the width the Switch leaves, which
                            // pushes the Switch to the end of the row.
                            Column(modifier = Modifier.weight(1f)) {
                                Text(
                                    "Dynamic Colors",
                                    color = MaterialTheme.colorScheme.onSurface,
                                    fontWeight = FontWeight.SemiBold,
                                    style = MaterialTheme.typography.bodyMedium
                                )
                                Text(
                                    "Use colors from your wallpaper",
                                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                                    style = MaterialTheme.typography.bodySmall
                                )
                            }
                            // `checked` follows `dynamicColors.value`, not the tapped value. A
                            // toggle launches `setDynamicColors`, and the switch flips only once
                            // that state is updated elsewhere.
                            Switch(
                                checked = dynamicColors.value,
                                onCheckedChange = { enabled -> scope.launch { prefs.setDynamicColors(enabled) } }
                            )
                        }
                    }
                }
            }
            else -> { // Lazy settings list inside the scaffold padding
                val paddingValues = p1 as PaddingValues
                // Arguments are interleaved: `param1` and `param3` are the read callback and
                // state, `param2` and `param4` the write callback and state.
                val onReadChange = param1 as (Boolean) -> Unit
                val readState = param3 as MutableState<Boolean>
                val onWriteChange = param2 as (Boolean) -> Unit
                val writeState = param4 as MutableState<Boolean>
                // `contentPadding` adds 16dp on every side inside the scrolling area, after the
                // scaffold padding is applied outside it.
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(paddingValues),
                    contentPadding = PaddingValues(16.dp),
                    verticalArrangement = Arrangement.spacedBy(24.dp)
                ) {
                    // The list's `LazyListScope` is passed as `this`, so
                    // `SettingsComponents.SettingsItems` adds the items to this list.
                    SettingsComponents.SettingsItems(this, onReadChange, readState, onWriteChange, writeState)
                }
            }
        }
    }
}

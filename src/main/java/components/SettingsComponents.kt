/*
 * Settings-screen composables that read and write the DataStore held by AppPreferences. A control
 * reads a preference as collected state and writes by launching an edit in the caller's
 * CoroutineScope, so what it shows changes only when the stored value comes back through the flow.
 * The scope must stay active while clicks can happen. The preference section pairs six stream
 * flows with ToggleSettingLambda kinds by list position and hands the resulting rows to the slider
 * options card.
 */
package components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRow
import androidx.compose.material3.Slider
import androidx.compose.material3.Switch
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.datastore.preferences.core.edit
import app.audio.controls.ToggleSettingLambda
import app.audio.controls.StreamOption
import app.audio.controls.VolumeSliderOptionsCard
import app.settings.AppPreferences
import app.ui2.SettingsContent
import com.galberia.volumestyle.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/** The settings screen's building blocks. */
object SettingsComponents {
  /** How the volume keys are handled: [selected] 1 shows the panel (the accessibility service), 0 leaves them to the system. */
  @Composable
  fun ModeSelector(prefs: AppPreferences, selected: Int, scope: CoroutineScope) {
    SingleChoiceSegmentedButtonRow(Modifier.fillMaxWidth()) {
      // The button index doubles as the stored value: index 1 writes true and index 0 writes
      // false. itemShape(index, 2) rounds the outer corners of the pair. A selected value outside
      // 0..1 highlights neither button.
      listOf("System volume", "Volume panel").forEachIndexed { index, label ->
        SegmentedButton(
          selected = selected == index,
          onClick = { scope.launch { prefs.dataStore.edit { it[AppPreferences.useAccessibilityVolumeDetectionKey] = index == 1 } } },
          shape = SegmentedButtonDefaults.itemShape(index, 2),
        ) { Text(label) }
      }
    }
  }

  /** A titled setting with its control below. */
  @Composable
  fun SettingItem(title: String, subtitle: String, icon: ImageVector?, content: @Composable () -> Unit) {
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(4.dp)) {
      Row(verticalAlignment = Alignment.CenterVertically) {
        // With no icon the title starts flush at the left. The icon is decorative and has no
        // content description.
        if (icon != null) Icon(icon, contentDescription = null, modifier = Modifier.padding(end = 8.dp))
        Text(title, color = MaterialTheme.colorScheme.onSurface, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.bodyLarge)
      }
      Text(subtitle, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
      content()
    }
  }

  /** The panel's auto-hide timeout, 1 to 10 seconds, stored in milliseconds. */
  @Composable
  fun PanelTimeoutControl(prefs: AppPreferences, scope: CoroutineScope) {
    // A missing key reads as 3000 ms. remember(prefs) keeps the same mapped flow across
    // recompositions, so collectAsState isn't restarted, and the value shows 3000 until the first
    // read arrives.
    val timeout by remember(prefs) { prefs.dataStore.data.map { it[AppPreferences.autoHideTimeoutKey] ?: 3000L } }
      .collectAsState(initial = 3000L)
    Row(verticalAlignment = Alignment.CenterVertically) {
      // The range 1..10 with 8 steps gives ten stops, one per whole second. Moving the slider to 4
      // stores 4 * 1000 = 4000 ms. Each change while dragging launches its own write.
      Slider(
        value = timeout / 1000f,
        onValueChange = { seconds -> scope.launch { prefs.dataStore.edit { it[AppPreferences.autoHideTimeoutKey] = seconds.toLong() * 1000L } } },
        modifier = Modifier.weight(1f),
        valueRange = 1f..10f,
        steps = 8,
      )
      // This uses integer division, so a stored 3500 ms would show as 3 s.
      Text("${timeout / 1000} s", modifier = Modifier.padding(start = 8.dp))
    }
  }

  /** The theme card and the slider options card, each showing the stored values. */
  @Composable
  fun PreferenceSection(prefs: AppPreferences, scope: CoroutineScope) {
    // Local mirrors of the stored theme values. They show "system" and off until DataStore first
    // emits.
    val themeMode = remember { mutableStateOf("system") }
    val dynamicColors = remember { mutableStateOf(false) }
    // Collection lasts while this stays composed with the same prefs. A different prefs cancels it
    // and starts a new one.
    LaunchedEffect(prefs) {
      prefs.dataStore.data.collect {
        themeMode.value = it[AppPreferences.themeModeKey] ?: "system"
        dynamicColors.value = it[AppPreferences.dynamicColorKey] ?: false
      }
    }
    Card(
      Modifier.fillMaxWidth(),
      RoundedCornerShape(18.dp),
      CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceContainerHigh)
    ) {
      // SettingsContent gets the scope, prefs and both mirrored states, and is invoked in place
      // inside the card's content.
      SettingsContent(scope, prefs, themeMode, dynamicColors, 2).invoke(null)
    }
    // Order matters: flow i is read for rows[i] below, so Media goes with getSettingFlow9 and Call
    // with getSettingFlow14.
    val flows = listOf(prefs.getSettingFlow9(), prefs.getSettingFlow10(), prefs.getSettingFlow11(),
      prefs.getSettingFlow12(), prefs.getSettingFlow13(), prefs.getSettingFlow14())
    // Six collectAsState calls run in a fixed order on each composition, so each remembered state
    // stays matched to its flow. Each shows false until its flow first emits.
    val shown = flows.map { it.collectAsState(initial = false).value }
    // Stream order of the flows; each row writes through its ToggleSettingLambda kind.
    val rows = listOf(Triple("Media", "Music, video and games", 2), Triple("Ring", "Incoming calls", 3),
      Triple("Notification", "Notification sounds", 1), Triple("Alarm", "Alarms", 4),
      Triple("System", "System sounds", 0), Triple("Call", "Voice calls", 5))
    // Each row gets its shown flag and a ToggleSettingLambda of its kind, which writes through
    // prefs in scope.
    val sliders = rows.mapIndexed { i, (label, subtitle, kind) ->
      StreamOption(label, R.drawable.ic_volume_stream, subtitle, shown[i], ToggleSettingLambda(kind, prefs, scope))
    }
    // For example, if Media, Ring and Alarm are on, enabled is 3 and the card reads "3 of 6
    // enabled".
    val enabled = shown.count { it }
    // The expanded flag survives recomposition but resets whenever this section leaves
    // composition.
    val expanded = remember { mutableStateOf(false) }
    Card(
      Modifier.fillMaxWidth(),
      RoundedCornerShape(18.dp),
      CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceContainerHigh)
    ) {
      // Content() is called directly, so the options card composes inside this Card.
      VolumeSliderOptionsCard(expanded, "$enabled of ${sliders.size} enabled", enabled, sliders).Content()
    }
  }

  /** One theme choice: filled while [selected]. */
  @Composable
  fun ThemeOptionButton(label: String, selected: Boolean, onClick: () -> Unit, modifier: Modifier) {
    // Both branches take the same onClick and modifier, so a change in selection only swaps the
    // button style.
    if (selected) Button(onClick, modifier) { Text(label) } else OutlinedButton(onClick, modifier) { Text(label) }
  }

  /** Adds the two switch rows of the lazy settings list to [scope]. */
  fun SettingsItems(
    scope: LazyListScope,
    onReadChange: (Boolean) -> Unit,
    readState: MutableState<Boolean>,
    onWriteChange: (Boolean) -> Unit,
    writeState: MutableState<Boolean>,
  ) {
    // This function is not composable; it only registers items. Each item lambda reads its state's
    // value when composed, so a change to readState or writeState recomposes just that item.
    scope.item { SwitchRow("Read", readState.value, onReadChange) }
    scope.item { SwitchRow("Write", writeState.value, onWriteChange) }
  }

  @Composable
  private fun SwitchRow(label: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
      // The label takes the spare width, which pushes the switch to the row's end.
      Text(label, Modifier.weight(1f))
      Switch(checked, onCheckedChange)
    }
  }
}

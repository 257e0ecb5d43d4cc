/*
 * Lets Java callers draw the editor's colour and option controls. Each entry wraps a composable
 * call in a lambda and invokes it with the caller's Composer. The swatch and the option row are
 * drawn in this file, and the colour rows go to EditorParts.colorPickerRow after the Long colours
 * are turned into ULong.
 */
package app.style2

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/** The style editor's colour pickers, as Java calls them: forwarders. */
object ColorSchemePicker {
  /** One colour swatch; [checked] when it is the selected colour, a click runs [onClick]. */
  @JvmStatic
  fun colorSwatch(changed: Int, color: Long, onClick: () -> Unit, composer: Composer, checked: Boolean) {
    // The composable lambda is then invoked as a function of (Composer, Int), with 1 as its
    // changed flags.
    val content: @Composable () -> Unit = { ColorSwatch(color, checked, onClick) }
    // This cast holds only for a composable lambda; a plain Kotlin lambda would fail at the call.
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(composer, 1)
  }

  /** A titled colour row (the editor's picker row). */
  @JvmStatic
  fun titledColorRow(title: String, selected: Long, colors: List<*>, onChange: (Any?) -> Unit, modifier: Modifier?, composer: Composer, changed: Int) {
    // The cast to List<ULong> is unchecked, so a list holding anything else fails only when
    // colorPickerRow reads an element. toULong keeps the bits: 0xFF2C2E36 stays 0xFF2C2E36.
    @Suppress("UNCHECKED_CAST")
    val content: @Composable () -> Unit = { EditorParts.colorPickerRow(title, selected.toULong(), colors as List<ULong>, onChange, modifier) }
    // The composable is invoked with the caller's Composer.
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(composer, 1)
  }

  /** The background and fill colour rows. */
  @JvmStatic
  fun sliderColorRows(
    background: Long, backgrounds: List<*>, onBackground: (Any?) -> Unit, fill: Long, fills: List<*>, onFill: (Any?) -> Unit,
    composer: Composer, changed: Int,
  ) {
    // This suppression covers both list casts in the lambda below.
    @Suppress("UNCHECKED_CAST")
    val content: @Composable () -> Unit = {
      Column {
        // The title is fixed, and a null modifier makes colorPickerRow fall back to a plain
        // Modifier.
        EditorParts.colorPickerRow("Slider background color", background.toULong(), backgrounds as List<ULong>, onBackground, null)
        // The fill row draws under the background row in the same Column.
        EditorParts.colorPickerRow("Slider fill color", fill.toULong(), fills as List<ULong>, onFill, null)
      }
    }
    // Both rows compose into the caller's Composer.
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(composer, 1)
  }

  /** One option row (see [OptionRow]). */
  @JvmStatic
  fun optionRow(
    title: String, painter: Painter, value: Float, onChange: (Float) -> Unit, trailing: ImageVector?, label: String, subtitle: String,
    composer: Composer, changed: Int, default: Int,
  ) {
    // All seven values are passed through unchanged.
    val content: @Composable () -> Unit = { OptionRow(title, painter, value, onChange, trailing, label, subtitle) }
    // Invoked the same way as the swatch.
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(composer, 1)
  }
}

/**
 * The ring is always present so that checking a swatch never changes its size.
 */
@Composable
private fun ColorSwatch(color: Long, checked: Boolean, onClick: () -> Unit) {
  // A transparent ring still takes up its 3 dp.
  val ring = if (checked) MaterialTheme.colorScheme.primary else Color.Transparent
  // The 36 dp box holds a 3 dp ring; the inner 4 dp padding leaves a 28 dp colour disc, and the
  // outer padding makes the footprint 44 dp. Clickable comes after clip and padding, so only the
  // disc responds.
  Box(
    Modifier.padding(4.dp).size(36.dp).border(3.dp, ring, CircleShape).padding(4.dp).clip(CircleShape)
      .background(Color(color)).clickable(onClick = onClick)
  )
}

/**
 * An option row (ColorSchemePicker.optionRow, restarted by OptionRowRestart): [painter] and [title] with [label] at
 * the end and an optional [trailing] icon, a slider on [value] reporting to [onChange], and [subtitle] under it.
 */
@Composable
internal fun OptionRow(title: String, painter: Painter, value: Float, onChange: (Float) -> Unit, trailing: ImageVector?, label: String, subtitle: String) {
  // Title, label and trailing icon sit over a full-width slider.
  Column(Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
      Icon(painter, null, Modifier.size(20.dp))
      // Weight 1 lets the title take the spare width and pushes the label and icon to the end.
      Text(title, Modifier.weight(1f))
      Text(label)
      // With a null trailing icon, the label ends the row.
      if (trailing != null) Icon(trailing, null, Modifier.size(18.dp))
    }
    // No valueRange is given, so the slider runs over 0..1 and value must lie in it.
    Slider(value, onChange)
    // An empty subtitle draws nothing, so the row ends at the slider.
    if (subtitle.isNotEmpty()) Text(subtitle, style = MaterialTheme.typography.bodySmall)
  }
}

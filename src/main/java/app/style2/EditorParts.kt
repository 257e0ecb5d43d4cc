package app.style2

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Switch
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import androidx.compose.ui.Modifier
import model.CardSetting
import androidx.compose.foundation.lazy.LazyRow
import app.style2.ItemsContent
import app.style2.StyleEditScreen

/** The style editor and the rows its screens use (sliders, colour pickers, chips, card settings), and the contact mail. */
object EditorParts {
  /** The style editor for [styleId]: forwards to [StyleEditScreen]. */
  @JvmStatic
  fun styleEditor(styleId: Int, modifier: Modifier?, onBack: () -> Unit, onAction: () -> Unit, composer: Composer, changed: Int) {
    // Only [composer] reaches the screen: [changed] is not read, and the lambda is always invoked
    // with 1.
    val content: @Composable () -> Unit = { StyleEditScreen(styleId, modifier, onBack, onAction) }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(composer, 1)
  }

  /** The slider setting row, as composables call it (named arguments). */
  @Composable
  @JvmStatic
  @JvmName("kContent")
  fun sliderSettingRow(
    title: String, icon: ImageVector, value: Float, onValueChange: (Float) -> Unit,
    range: ClosedFloatingPointRange<Float>, valueDisplay: String, supportingText: String? = null,
  ) = SliderSettingRow(title, icon, value, onValueChange, range, valueDisplay, supportingText)

  /** A colour picker row: [title] over a row of swatches (ItemsContent), [selected] checked; a click hands its colour to [onColorChange]. */
  @Composable
  @JvmStatic
  fun colorPickerRow(title: String, selected: ULong, colors: List<ULong>, onColorChange: (ULong) -> Unit, modifier: Modifier?) {
    // A null [modifier] falls back to a plain Modifier, so the column still fills the width.
    Column((modifier ?: Modifier).fillMaxWidth()) {
      Text(title, style = MaterialTheme.typography.bodyLarge)
      LazyRow {
        // One swatch per entry in [colors], so an empty list draws the title over an empty row.
        // [selected] goes to ItemsContent as a Long with the same bits.
        items(colors.size, itemContent = uncheckedCast(ItemsContent(colors, selected.toLong(), onColorChange)))
      }
    }
  }

  /** A card setting's row: its title and a switch that hands the changed setting to [onChange]. */
  @Composable
  @JvmStatic
  fun cardSettingRow(value: CardSetting, onChange: (CardSetting) -> Unit) {
    Row {
      Text(value.title)
      // The switch shows [value].enabled and never flips by itself: it moves only when the caller
      // passes the copy it got back in [onChange]. copy changes enabled and keeps every other
      // field.
      Switch(value.enabled, { onChange(value.copy(enabled = it)) })
    }
  }

  /** Opens the user's mail app on a new message with [subject] and [body]. */
  @JvmStatic
  fun sendEmail(context: Context, subject: String, body: String) {
    // ACTION_SENDTO with a bare mailto: URI offers only mail apps and fills in no recipient.
    val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
      .putExtra(Intent.EXTRA_SUBJECT, subject)
      .putExtra(Intent.EXTRA_TEXT, body)
    // If no app takes the intent, startActivity throws. The error is printed and the user sees
    // nothing.
    try {
      context.startActivity(intent)
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  /** A selectable chip. */
  @JvmStatic
  @Composable
  fun chip(label: String, selected: Boolean, onClick: () -> Unit, modifier: Modifier) {
    // The arguments go in FilterChip's order: selected, onClick, label, modifier.
    FilterChip(selected, onClick, { Text(label) }, modifier)
  }

  /** A slider setting row: icon, [title], the value as [valueDisplay], an optional [supportingText], and the slider over [range]. */
  @JvmStatic
  fun sliderSettingRow(
    title: String, icon: ImageVector, value: Float, onValueChange: (Float) -> Unit,
    range: ClosedFloatingPointRange<Float>, valueDisplay: String, supportingText: String?,
    composer: Composer, changed: Int, default: Int,
  ) {
    // As in styleEditor, [changed] and [default] are not read, and the lambda gets 1.
    val content: @Composable () -> Unit = { SliderSettingRow(title, icon, value, onValueChange, range, valueDisplay, supportingText) }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(composer, 1)
  }
}

@Composable
private fun SliderSettingRow(
  title: String, icon: ImageVector, value: Float, onValueChange: (Float) -> Unit,
  range: ClosedFloatingPointRange<Float>, valueDisplay: String, supportingText: String?,
) {
  Column(Modifier.fillMaxWidth().padding(16.dp)) {
    Row(verticalAlignment = Alignment.CenterVertically) {
      // The icon has no description because the title next to it already names the row.
      Icon(icon, contentDescription = null, modifier = Modifier.padding(end = 8.dp))
      // The weight lets the title take the free space, which pushes the value text to the row's
      // end.
      Text(title, Modifier.weight(1f), style = MaterialTheme.typography.bodyLarge)
      Text(valueDisplay, color = MaterialTheme.colorScheme.primary)
    }
    // With no supporting text, the slider follows the title row directly.
    if (supportingText != null) Text(supportingText, style = MaterialTheme.typography.bodySmall)
    Slider(value, onValueChange, valueRange = range)
  }
}

/** A Java lambda as the Kotlin function type it implements (a plain cast would check its arity as Kotlin counts it). */
@Suppress("UNCHECKED_CAST")
private fun <T> uncheckedCast(value: Any): T = value as T

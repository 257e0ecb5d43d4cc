/*
 * Composable content that draws an icon for the ringer mode held in modeState, sized by size and
 * tinted from the style's gradient accent color. kind only chooses how the icon is obtained. Kinds
 * 0 and 1 call iconForMode, kinds 2 and 3 call rememberModeIcon with the composer, and kind 4 and
 * any other value call symbolForMode. Every branch first checks whether it may skip. Because the
 * mode is read during composition, a new mode recomposes this content.
 */
package app.volume2;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import app.style.StyleSettings;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import kotlin.Unit;
import compose.Forwarders;
import app.util.SoundModeUtils;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class SoundModeContent implements Function2 {
   /**
    * Selects the icon source only; the skip check, tint and size are the same for every kind.
    */
   public final int kind;
   public final MutableState modeState;
   /**
    * Icon size handed to Forwarders.size on a fresh Modifier.
    */
   public final float size;
   public final StyleSettings style;

   public SoundModeContent(StyleSettings style, float size, MutableState modeState, int kind) {
      this.kind = kind;
      this.style = style;
      this.size = size;
      this.modeState = modeState;
   }

   @Override
   public final Object invoke(Object input, Object changed) {
      // Each case breaks out after either skipping or drawing, and then reaches the shared return
      // of Unit.
      switch(this.kind) {
      case 0: {
         Composer composer = (Composer)input;
         // Skipping is considered only when the low two bits of changed equal 2, for example
         // changed 6, since 6 & 3 = 2. Any other value always draws.
         if ((((Number)changed).intValue() & 3) == 2) {
            Composer impl = composer;
            if (impl.getSkipping()) {
               // Leaves the icon emitted earlier in place and jumps past this group; break then
               // goes straight to the return.
               impl.skipToGroupEnd();
               break;
            }
         }

         // Reading modeState here ties the drawn icon to that state. The cast throws if the state
         // holds something other than a RingerMode.
         ImageVector icon = SoundModeUtils.iconForMode((RingerMode)this.modeState.getValue());
         // The tint is rebuilt from the stored long on each pass, so a changed style value is
         // picked up when this content recomposes.
         long tint = ColorKt.Color(this.style.gradientAccentColorLong);
         // Every branch draws with the same label, size and tint; only the source of the
         // ImageVector differs.
         Forwarders.icon(icon, "Sound Mode", Forwarders.size(Modifier.Companion, this.size), tint, composer, 48, 0);
         break;
      }
      case 1: {
         Composer composer = (Composer)input;
         if ((((Number)changed).intValue() & 3) == 2) {
            Composer impl = composer;
            if (impl.getSkipping()) {
               impl.skipToGroupEnd();
               break;
            }
         }

         ImageVector icon = SoundModeUtils.iconForMode((RingerMode)this.modeState.getValue());
         long tint = ColorKt.Color(this.style.gradientAccentColorLong);
         Forwarders.icon(icon, "Sound Mode", Forwarders.size(Modifier.Companion, this.size), tint, composer, 48, 0);
         break;
      }
      case 2: {
         Composer composer = (Composer)input;
         if ((((Number)changed).intValue() & 3) == 2) {
            Composer impl = composer;
            if (impl.getSkipping()) {
               impl.skipToGroupEnd();
               break;
            }
         }

         // rememberModeIcon receives the composer, so unlike iconForMode it takes part in
         // composition. Like any composable call, it must stay in the same position on every pass.
         ImageVector icon = SoundModeUtils.rememberModeIcon((RingerMode)this.modeState.getValue(), composer);
         long tint = ColorKt.Color(this.style.gradientAccentColorLong);
         Forwarders.icon(icon, "Sound Mode", Forwarders.size(Modifier.Companion, this.size), tint, composer, 48, 0);
         break;
      }
      case 3: {
         Composer composer = (Composer)input;
         if ((((Number)changed).intValue() & 3) == 2) {
            Composer impl = composer;
            if (impl.getSkipping()) {
               impl.skipToGroupEnd();
               break;
            }
         }

         ImageVector icon = SoundModeUtils.rememberModeIcon((RingerMode)this.modeState.getValue(), composer);
         long tint = ColorKt.Color(this.style.gradientAccentColorLong);
         Forwarders.icon(icon, "Sound Mode", Forwarders.size(Modifier.Companion, this.size), tint, composer, 48, 0);
         break;
      }
      case 4: {
         Composer composer = (Composer)input;
         if ((((Number)changed).intValue() & 3) == 2) {
            Composer impl = composer;
            if (impl.getSkipping()) {
               impl.skipToGroupEnd();
               break;
            }
         }

         // Third icon source, shared by kind 4 and the default branch.
         ImageVector icon = SoundModeUtils.symbolForMode((RingerMode)this.modeState.getValue());
         long tint = ColorKt.Color(this.style.gradientAccentColorLong);
         Forwarders.icon(icon, "Sound Mode", Forwarders.size(Modifier.Companion, this.size), tint, composer, 48, 0);
         break;
      }
      // Catches every kind above 4 and any negative kind, so an out-of-range kind draws the
      // symbolForMode icon instead of failing.
      default: {
         Composer composer = (Composer)input;
         if ((((Number)changed).intValue() & 3) == 2) {
            Composer impl = composer;
            if (impl.getSkipping()) {
               impl.skipToGroupEnd();
               break;
            }
         }

         ImageVector icon = SoundModeUtils.symbolForMode((RingerMode)this.modeState.getValue());
         long tint = ColorKt.Color(this.style.gradientAccentColorLong);
         Forwarders.icon(icon, "Sound Mode", Forwarders.size(Modifier.Companion, this.size), tint, composer, 48, 0);
      }
      }

      return Unit.INSTANCE;
   }
}

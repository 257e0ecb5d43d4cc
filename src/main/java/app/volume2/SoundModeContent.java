package app.volume2;

import H8.e_2;
import Y.d0_2;
import Y.o_2;
import Y.t_2;
import app.style.StyleSettings;
import k0.m_2;
import r0.M_2;
import t8.z_2;
import U.g0_2;
import util.ComposeUtils;
import x0.f_2;
import androidx.compose.foundation.layout.c_2;

/**
 * Composable lambda drawing the sound mode icon, tinted with the style's accent color and padded;
 * kind only picks how the icon is obtained.
 */
public final class SoundModeContent implements e_2 {
   public final int kind;
   public final d0_2 modeState;
   public final float padding;
   public final StyleSettings style;

   public SoundModeContent(StyleSettings style, float padding, d0_2 modeState, int kind) {
      this.kind = kind;
      this.style = style;
      this.padding = padding;
      this.modeState = modeState;
   }

   @Override
   public final Object invoke(Object input, Object changed) {
      switch(this.kind) {
      case 0: {
         o_2 composer = (o_2)input;
         // When the low two changed bits equal 2 and the composer can skip, the body is skipped;
         // otherwise it draws.
         if ((((Number)changed).intValue() & 3) == 2) {
            t_2 impl = (t_2)composer;
            if (impl.z()) {
               impl.Q();
               break;
            }
         }

         // Kinds 0 and 1 take a plain icon for the current mode.
         f_2 icon = ComposeUtils.iconForMode((SoundMode)this.modeState.getValue());
         long tint = M_2.d(this.style.gradientAccentColor);
         // The content description stays "Sound Mode" whatever the mode, and 48 is the changed
         // mask passed to the icon call.
         g0_2.b(icon, "Sound Mode", c_2.k(m_2.u, this.padding), tint, composer, 48, 0);
         break;
      }
      case 1: {
         o_2 composer = (o_2)input;
         if ((((Number)changed).intValue() & 3) == 2) {
            t_2 impl = (t_2)composer;
            if (impl.z()) {
               impl.Q();
               break;
            }
         }

         f_2 icon = ComposeUtils.iconForMode((SoundMode)this.modeState.getValue());
         long tint = M_2.d(this.style.gradientAccentColor);
         g0_2.b(icon, "Sound Mode", c_2.k(m_2.u, this.padding), tint, composer, 48, 0);
         break;
      }
      case 2: {
         o_2 composer = (o_2)input;
         if ((((Number)changed).intValue() & 3) == 2) {
            t_2 impl = (t_2)composer;
            if (impl.z()) {
               impl.Q();
               break;
            }
         }

         // Kinds 2 and 3 obtain the icon through the composer, so this call must stay inside
         // composition.
         f_2 icon = ComposeUtils.rememberModeIcon((SoundMode)this.modeState.getValue(), composer);
         long tint = M_2.d(this.style.gradientAccentColor);
         g0_2.b(icon, "Sound Mode", c_2.k(m_2.u, this.padding), tint, composer, 48, 0);
         break;
      }
      case 3: {
         o_2 composer = (o_2)input;
         if ((((Number)changed).intValue() & 3) == 2) {
            t_2 impl = (t_2)composer;
            if (impl.z()) {
               impl.Q();
               break;
            }
         }

         f_2 icon = ComposeUtils.rememberModeIcon((SoundMode)this.modeState.getValue(), composer);
         long tint = M_2.d(this.style.gradientAccentColor);
         g0_2.b(icon, "Sound Mode", c_2.k(m_2.u, this.padding), tint, composer, 48, 0);
         break;
      }
      case 4: {
         o_2 composer = (o_2)input;
         if ((((Number)changed).intValue() & 3) == 2) {
            t_2 impl = (t_2)composer;
            if (impl.z()) {
               impl.Q();
               break;
            }
         }

         // Kind 4 and any other kind use the symbol variant of the mode icon.
         f_2 icon = ComposeUtils.symbolForMode((SoundMode)this.modeState.getValue());
         long tint = M_2.d(this.style.gradientAccentColor);
         g0_2.b(icon, "Sound Mode", c_2.k(m_2.u, this.padding), tint, composer, 48, 0);
         break;
      }
      default: {
         o_2 composer = (o_2)input;
         if ((((Number)changed).intValue() & 3) == 2) {
            t_2 impl = (t_2)composer;
            if (impl.z()) {
               impl.Q();
               break;
            }
         }

         f_2 icon = ComposeUtils.symbolForMode((SoundMode)this.modeState.getValue());
         long tint = M_2.d(this.style.gradientAccentColor);
         g0_2.b(icon, "Sound Mode", c_2.k(m_2.u, this.padding), tint, composer, 48, 0);
      }
      }

      return z_2.a;
   }
}

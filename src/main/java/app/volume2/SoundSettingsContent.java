package app.volume2;

import H8.a_2;
import H8.c_2;
import H8.e_2;
import app.style.VolumeSliderStyle;
import app.style.VolumeStreamData;
import Y.b_2;
import Y.o_2;
import k0.p_2;
import t8.z_2;
import screens.SoundScreens;

/**
 * Recomposition lambda that re-invokes the SoundSettingsContent composable with its captured
 * arguments.
 */
public final class SoundSettingsContent implements e_2 {
   public final boolean animated;
   public final int changed;
   public final VolumeSliderStyle colorScheme;
   public final boolean enabled;
   public final p_2 modifier;
   public final a_2 onDismiss;
   public final c_2 onModeSelected;
   public final VolumeStreamData shapes;
   public final long timeoutMillis;

   public SoundSettingsContent(long timeoutMillis, boolean animated, VolumeSliderStyle colorScheme, VolumeStreamData shapes, c_2 onModeSelected, a_2 onDismiss, boolean enabled, p_2 modifier, int changed) {
      this.timeoutMillis = timeoutMillis;
      this.animated = animated;
      this.colorScheme = colorScheme;
      this.shapes = shapes;
      this.onModeSelected = onModeSelected;
      this.onDismiss = onDismiss;
      this.enabled = enabled;
      this.modifier = modifier;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      o_2 composer = (o_2)composerArg;
      ((Number)changedArg).intValue();
      // Forces bit 1 on the captured changed flags before updating them, so the re-invoked
      // composable is told it is being recomposed.
      int flags = b_2.B(this.changed | 1);
      long timeoutMillis = this.timeoutMillis;
      boolean animated = this.animated;
      VolumeSliderStyle colorScheme = this.colorScheme;
      VolumeStreamData shapes = this.shapes;
      SoundScreens.SoundSettingsContent(timeoutMillis, animated, colorScheme, shapes, this.onModeSelected, this.onDismiss, this.enabled, this.modifier, composer, flags);
      return z_2.a;
   }
}

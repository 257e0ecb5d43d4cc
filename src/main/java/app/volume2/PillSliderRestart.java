/*
 * Stores the eight arguments and single changed mask of one PillSlider call and repeats it when
 * Compose restarts that scope. invoke takes the Composer from the runtime, converts the mask and
 * forwards the captured values in order. The timeout, animation flag, styles and callbacks are the
 * exact ones supplied when this object was created.
 */
package app.volume2;

import app.style.VolumeSliderStyle;
import app.style.VolumeStreamData;
import screens.StyleFivePanel;

/**
 * Recomposition lambda that re-invokes StyleFivePanel.PillSlider with its captured
 * arguments.
 */
public final class PillSliderRestart implements kotlin.jvm.functions.Function2 {
   public final boolean animated;
   /**
    * PillSlider takes only one changed parameter, so only one mask is stored and forwarded.
    */
   public final int changed;
   public final VolumeSliderStyle colorScheme;
   public final boolean enabled;
   public final androidx.compose.ui.Modifier modifier;
   public final kotlin.jvm.functions.Function0 onDismiss;
   public final kotlin.jvm.functions.Function1 onModeSelected;
   public final VolumeStreamData shapes;
   public final long timeoutMillis;

   public PillSliderRestart(long timeoutMillis, boolean animated, VolumeSliderStyle colorScheme, VolumeStreamData shapes, kotlin.jvm.functions.Function1 onModeSelected, kotlin.jvm.functions.Function0 onDismiss, boolean enabled, androidx.compose.ui.Modifier modifier, int changed) {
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
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
      ((Number)changedArg).intValue();
      // Bit 0 is set before conversion. For example, a stored changed of 4 enters
      // updateChangedFlags as 5.
      int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
      long timeoutMillis = this.timeoutMillis;
      boolean animated = this.animated;
      VolumeSliderStyle colorScheme = this.colorScheme;
      VolumeStreamData shapes = this.shapes;
      // The boolean and Function0 parameters appear in adjacent pairs, so a misordered argument
      // would compile and still reach the wrong parameter.
      StyleFivePanel.PillSlider(timeoutMillis, animated, colorScheme, shapes, this.onModeSelected, this.onDismiss, this.enabled, this.modifier, composer, flags);
      return kotlin.Unit.INSTANCE;
   }
}

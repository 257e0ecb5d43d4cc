/*
 * Holds every argument of one CollapsedPill call so that Compose can repeat that call when its
 * scope restarts. The runtime calls invoke with a Composer. invoke rebuilds both changed masks
 * from the stored ones and passes each captured value straight through. The composable therefore
 * gets the same objects, including the same callbacks and modifier, that it received when this
 * object was built.
 */
package app.volume2;

import app.style.VolumeSliderStyle;
import app.style.VolumeStreamData;
import screens.StyleFivePanel;

/**
 * Recomposition lambda that re-invokes StyleFivePanel.CollapsedPill with the captured arguments, in
 * constructor order.
 */
public final class CollapsedPillRestart implements kotlin.jvm.functions.Function2 {
   /**
    * Changed-bit mask captured from the original call, covering the first group of parameters.
    */
   public final int changed;
   /**
    * Second mask, for the parameters that the first int does not cover.
    */
   public final int changedNext;
   public final VolumeSliderStyle colorScheme;
   public final boolean enabled;
   public final boolean expanded;
   public final androidx.compose.ui.Modifier modifier;
   public final kotlin.jvm.functions.Function0 onAction;
   public final kotlin.jvm.functions.Function0 onActionThree;
   public final kotlin.jvm.functions.Function0 onActionTwo;
   public final kotlin.jvm.functions.Function1 onModeSelected;
   public final RingerMode selected;
   public final PixelVolumeTheme style;
   public final VolumeStreamData topElevation;
   public final boolean visible;

   public CollapsedPillRestart(boolean enabled, RingerMode selected, VolumeSliderStyle colorScheme, VolumeStreamData topElevation, kotlin.jvm.functions.Function1 onModeSelected, kotlin.jvm.functions.Function0 onAction, kotlin.jvm.functions.Function0 onActionTwo, kotlin.jvm.functions.Function0 onActionThree, PixelVolumeTheme style, boolean visible, boolean expanded, androidx.compose.ui.Modifier modifier, int changed, int changedNext) {
      this.enabled = enabled;
      this.selected = selected;
      this.colorScheme = colorScheme;
      this.topElevation = topElevation;
      this.onModeSelected = onModeSelected;
      this.onAction = onAction;
      this.onActionTwo = onActionTwo;
      this.onActionThree = onActionThree;
      this.style = style;
      this.visible = visible;
      this.expanded = expanded;
      this.modifier = modifier;
      this.changed = changed;
      this.changedNext = changedNext;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
      ((Number)changedArg).intValue();
      // Bit 0 is set on the first mask before updateChangedFlags converts it for the restart. For
      // example, a stored changed of 6 enters as 7.
      int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
      // The second mask goes through updateChangedFlags without the extra bit.
      int flagsNext = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedNext);
      boolean enabled = this.enabled;
      RingerMode selected = this.selected;
      VolumeSliderStyle colorScheme = this.colorScheme;
      VolumeStreamData topElevation = this.topElevation;
      // Several neighbouring parameters share a type: three Function0 callbacks and three
      // booleans. Swapping any two of them would still compile but would reach the wrong
      // parameter.
      StyleFivePanel.CollapsedPill(enabled, selected, colorScheme, topElevation, this.onModeSelected, this.onAction, this.onActionTwo, this.onActionThree, this.style, this.visible, this.expanded, this.modifier, composer, flags, flagsNext);
      return kotlin.Unit.INSTANCE;
   }
}

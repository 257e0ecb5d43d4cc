/*
 * Captures the twelve arguments and two changed masks of one ExpandedPills call and repeats that
 * call when Compose restarts its scope. invoke receives the Composer, builds fresh masks from the
 * stored ones, copies each field into a local and forwards it unchanged. Nothing is recomputed, so
 * the replay uses exactly the list and callback objects captured at construction.
 */
package app.volume2;

import app.style.StyleSettings;
import app.style.VolumeSliderStyle;
import java.util.List;
import screens.StyleFivePanel;

/**
 * Recomposition lambda that re-invokes StyleFivePanel.ExpandedPills with every captured argument,
 * in the same order.
 */
public final class ExpandedPillsRestart implements kotlin.jvm.functions.Function2 {
   /**
    * Mask recorded for the first group of parameters of the original call.
    */
   public final int changed;
   /**
    * Mask for the remaining parameters.
    */
   public final int changedNext;
   public final VolumeSliderStyle colorScheme;
   public final boolean enabled;
   public final List items;
   public final androidx.compose.ui.Modifier modifier;
   public final kotlin.jvm.functions.Function0 onAction;
   public final kotlin.jvm.functions.Function0 onActionFour;
   public final kotlin.jvm.functions.Function0 onActionThree;
   public final kotlin.jvm.functions.Function0 onActionTwo;
   public final kotlin.jvm.functions.Function2 onSelect;
   public final List options;
   public final RingerMode selected;
   public final StyleSettings style;

   public ExpandedPillsRestart(List items, RingerMode selected, List options, VolumeSliderStyle colorScheme, kotlin.jvm.functions.Function2 onSelect, kotlin.jvm.functions.Function0 onAction, kotlin.jvm.functions.Function0 onActionTwo, kotlin.jvm.functions.Function0 onActionThree, kotlin.jvm.functions.Function0 onActionFour, StyleSettings style, boolean enabled, androidx.compose.ui.Modifier modifier, int changed, int changedNext) {
      this.items = items;
      this.selected = selected;
      this.options = options;
      this.colorScheme = colorScheme;
      this.onSelect = onSelect;
      this.onAction = onAction;
      this.onActionTwo = onActionTwo;
      this.onActionThree = onActionThree;
      this.onActionFour = onActionFour;
      this.style = style;
      this.enabled = enabled;
      this.modifier = modifier;
      this.changed = changed;
      this.changedNext = changedNext;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
      ((Number)changedArg).intValue();
      // Bit 0 is set before updateChangedFlags. For example, a stored changed of 0 is passed in as
      // 1.
      int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
      // changedNext is converted without the extra bit.
      int flagsNext = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedNext);
      List items = this.items;
      RingerMode selected = this.selected;
      List options = this.options;
      VolumeSliderStyle colorScheme = this.colorScheme;
      kotlin.jvm.functions.Function2 onSelect = this.onSelect;
      kotlin.jvm.functions.Function0 onAction = this.onAction;
      kotlin.jvm.functions.Function0 onActionTwo = this.onActionTwo;
      kotlin.jvm.functions.Function0 onActionThree = this.onActionThree;
      kotlin.jvm.functions.Function0 onActionFour = this.onActionFour;
      StyleSettings style = this.style;
      boolean enabled = this.enabled;
      androidx.compose.ui.Modifier modifier = this.modifier;
      // items and options are both List, and onAction through onActionFour are all Function0.
      // Swapping any of them here would compile but hand the value to the wrong parameter.
      StyleFivePanel.ExpandedPills(items, selected, options, colorScheme, onSelect, onAction, onActionTwo, onActionThree, onActionFour, style, enabled, modifier, composer, flags, flagsNext);
      return kotlin.Unit.INSTANCE;
   }
}

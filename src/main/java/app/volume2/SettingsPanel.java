package app.volume2;

import H8.a_2;
import H8.e_2;
import Y.b_2;
import Y.o_2;
import app.style.StyleSettings;
import app.style.VolumeSliderStyle;
import k0.p_2;
import java.util.List;
import t8.z_2;
import screens.SoundScreens;

/**
 * Recomposition lambda that re-invokes the SettingsPanel composable with every captured argument,
 * in the same order.
 */
public final class SettingsPanel implements e_2 {
   public final int changed;
   public final int changedNext;
   public final VolumeSliderStyle colorScheme;
   public final boolean enabled;
   public final List items;
   public final p_2 modifier;
   public final a_2 onAction;
   public final a_2 onActionFour;
   public final a_2 onActionThree;
   public final a_2 onActionTwo;
   public final e_2 onSelect;
   public final List options;
   public final SoundMode selected;
   public final StyleSettings style;

   public SettingsPanel(List items, SoundMode selected, List options, VolumeSliderStyle colorScheme, e_2 onSelect, a_2 onAction, a_2 onActionTwo, a_2 onActionThree, a_2 onActionFour, StyleSettings style, boolean enabled, p_2 modifier, int changed, int changedNext) {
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
      o_2 composer = (o_2)composerArg;
      ((Number)changedArg).intValue();
      // Only the first flags word gets bit 1 forced on; the second is passed through the same
      // update without it. Both words must stay in this order to match the composable's
      // parameters.
      int flags = b_2.B(this.changed | 1);
      int flagsNext = b_2.B(this.changedNext);
      List items = this.items;
      SoundMode selected = this.selected;
      List options = this.options;
      VolumeSliderStyle colorScheme = this.colorScheme;
      e_2 onSelect = this.onSelect;
      a_2 onAction = this.onAction;
      a_2 onActionTwo = this.onActionTwo;
      a_2 onActionThree = this.onActionThree;
      a_2 onActionFour = this.onActionFour;
      StyleSettings style = this.style;
      boolean enabled = this.enabled;
      p_2 modifier = this.modifier;
      SoundScreens.SettingsPanel(items, selected, options, colorScheme, onSelect, onAction, onActionTwo, onActionThree, onActionFour, style, enabled, modifier, composer, flags, flagsNext);
      return z_2.a;
   }
}

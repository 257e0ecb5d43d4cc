package app.volume2;

import H8.a_2;
import H8.c_2;
import H8.e_2;
import Y.b_2;
import Y.o_2;
import app.style.VolumeSliderStyle;
import app.style.VolumeStreamData;
import k0.p_2;
import t8.z_2;
import screens.SoundScreens;

/**
 * Recomposition lambda that re-invokes SoundSettingsPanel with the captured arguments, in
 * constructor order.
 */
public final class SoundSettingsPanel implements e_2 {
   public final int changed;
   public final int changedNext;
   public final VolumeSliderStyle colorScheme;
   public final boolean enabled;
   public final boolean expanded;
   public final p_2 modifier;
   public final a_2 onAction;
   public final a_2 onActionThree;
   public final a_2 onActionTwo;
   public final c_2 onModeSelected;
   public final SoundMode selected;
   public final PixelVolumeTheme style;
   public final VolumeStreamData topElevation;
   public final boolean visible;

   public SoundSettingsPanel(boolean enabled, SoundMode selected, VolumeSliderStyle colorScheme, VolumeStreamData topElevation, c_2 onModeSelected, a_2 onAction, a_2 onActionTwo, a_2 onActionThree, PixelVolumeTheme style, boolean visible, boolean expanded, p_2 modifier, int changed, int changedNext) {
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
      o_2 composer = (o_2)composerArg;
      ((Number)changedArg).intValue();
      // Bit 1 is forced on the first flags word only; the second is updated without it.
      int flags = b_2.B(this.changed | 1);
      int flagsNext = b_2.B(this.changedNext);
      boolean enabled = this.enabled;
      SoundMode selected = this.selected;
      VolumeSliderStyle colorScheme = this.colorScheme;
      VolumeStreamData topElevation = this.topElevation;
      SoundScreens.SoundSettingsPanel(enabled, selected, colorScheme, topElevation, this.onModeSelected, this.onAction, this.onActionTwo, this.onActionThree, this.style, this.visible, this.expanded, this.modifier, composer, flags, flagsNext);
      return z_2.a;
   }
}

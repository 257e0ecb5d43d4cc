package app.volume2;

import H8.a_2;
import H8.e_2;
import Y.b_2;
import Y.o_2;
import app.style.StyleSettings;
import k0.p_2;
import java.util.List;
import java.util.Map;
import t8.z_2;
import screens.SoundScreens;

/**
 * Recomposition lambda that re-invokes SettingsPanelBody with every captured argument; argument
 * order has to match the composable exactly.
 */
public final class SettingsPanelBody implements e_2 {
   public final int changed;
   public final int changedNext;
   public final boolean enabled;
   public final boolean expanded;
   public final List items;
   public final Map labels;
   public final p_2 modifier;
   public final a_2 onAction;
   public final a_2 onActionThree;
   public final a_2 onActionTwo;
   public final a_2 onDismiss;
   public final e_2 onSelect;
   public final StyleSettings style;
   public final String title;
   public final boolean visible;

   public SettingsPanelBody(List items, e_2 onSelect, Map labels, a_2 onDismiss, boolean enabled, boolean expanded, StyleSettings style, boolean visible, String title, a_2 onAction, a_2 onActionTwo, a_2 onActionThree, p_2 modifier, int changed, int changedNext) {
      this.items = items;
      this.onSelect = onSelect;
      this.labels = labels;
      this.onDismiss = onDismiss;
      this.enabled = enabled;
      this.expanded = expanded;
      this.style = style;
      this.visible = visible;
      this.title = title;
      this.onAction = onAction;
      this.onActionTwo = onActionTwo;
      this.onActionThree = onActionThree;
      this.modifier = modifier;
      this.changed = changed;
      this.changedNext = changedNext;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      o_2 composer = (o_2)composerArg;
      ((Number)changedArg).intValue();
      // Bit 1 is forced only on the first flags word, marking recomposition; the second word
      // carries the remaining parameters' flags unchanged.
      int flags = b_2.B(this.changed | 1);
      int flagsNext = b_2.B(this.changedNext);
      List items = this.items;
      e_2 onSelect = this.onSelect;
      Map labels = this.labels;
      a_2 onDismiss = this.onDismiss;
      boolean enabled = this.enabled;
      boolean expanded = this.expanded;
      StyleSettings style = this.style;
      boolean visible = this.visible;
      String title = this.title;
      a_2 onAction = this.onAction;
      a_2 onActionTwo = this.onActionTwo;
      a_2 onActionThree = this.onActionThree;
      p_2 modifier = this.modifier;
      SoundScreens.SettingsPanelBody(items, onSelect, labels, onDismiss, enabled, expanded, style, visible, title, onAction, onActionTwo, onActionThree, modifier, composer, flags, flagsNext);
      return z_2.a;
   }
}

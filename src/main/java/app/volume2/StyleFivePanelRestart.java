/*
 * Stores the thirteen arguments of one VolumePanel call plus its two changed masks, and repeats
 * that call when Compose restarts the scope. invoke takes the Composer from the runtime, turns the
 * stored masks into restart masks and forwards every field through a local. The panel is therefore
 * redrawn with the same objects captured at construction, including the items list, labels map,
 * title and callbacks.
 */
package app.volume2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import app.style.StyleSettings;
import androidx.compose.ui.Modifier;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import screens.StyleFivePanel;

/**
 * Recomposition lambda that re-invokes StyleFivePanel.VolumePanel with every captured argument;
 * argument order has to match the composable exactly.
 */
public final class StyleFivePanelRestart implements Function2 {
   /**
    * Changed bits from the original call for the first group of parameters.
    */
   public final int changed;
   /**
    * Changed bits for the parameters that the first mask does not cover.
    */
   public final int changedNext;
   public final boolean enabled;
   public final boolean expanded;
   public final List items;
   public final Map labels;
   public final Modifier modifier;
   public final Function0 onAction;
   public final Function0 onActionThree;
   public final Function0 onActionTwo;
   public final Function0 onDismiss;
   public final Function2 onSelect;
   public final StyleSettings style;
   public final String title;
   public final boolean visible;

   public StyleFivePanelRestart(List items, Function2 onSelect, Map labels, Function0 onDismiss, boolean enabled, boolean expanded, StyleSettings style, boolean visible, String title, Function0 onAction, Function0 onActionTwo, Function0 onActionThree, Modifier modifier, int changed, int changedNext) {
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
      Composer composer = (Composer)composerArg;
      ((Number)changedArg).intValue();
      // Setting bit 0 before updateChangedFlags is the restart form of the first mask. For
      // example, a stored 2 enters as 3.
      int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
      // The second mask is converted without adding a bit.
      int flagsNext = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedNext);
      List items = this.items;
      Function2 onSelect = this.onSelect;
      Map labels = this.labels;
      Function0 onDismiss = this.onDismiss;
      boolean enabled = this.enabled;
      boolean expanded = this.expanded;
      StyleSettings style = this.style;
      boolean visible = this.visible;
      String title = this.title;
      Function0 onAction = this.onAction;
      Function0 onActionTwo = this.onActionTwo;
      Function0 onActionThree = this.onActionThree;
      Modifier modifier = this.modifier;
      // The argument list holds four Function0 callbacks and three booleans, so a misordered
      // argument compiles silently and reaches the wrong parameter.
      StyleFivePanel.VolumePanel(items, onSelect, labels, onDismiss, enabled, expanded, style, visible, title, onAction, onActionTwo, onActionThree, modifier, composer, flags, flagsNext);
      return Unit.INSTANCE;
   }
}

/*
 * Resolves the ViewModelStoreOwner for the current composition: it reads a composition local first
 * and, when that holds null, falls back to the owner attached to the local View, which can itself
 * be null.
 */
package compose.viewmodel;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;

import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;

public abstract class ComposeViewModels {
   public static final ProvidableCompositionLocal viewModelStoreKey;

   static {
      // The default is null, so where no owner is provided the lookup takes the view fallback.
      viewModelStoreKey = CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), () -> null);
   }

   public static ViewModelStoreOwner currentViewModelStoreOwner(Composer composer) {
      Composer composerImpl = composer;
      ViewModelStoreOwner owner = (ViewModelStoreOwner)composerImpl.consume(viewModelStoreKey);
      if (owner == null) {
         // Each branch opens a replace group with its own key so Compose can tell which branch
         // ran; the endReplaceGroup below closes either one.
         composerImpl.startReplaceGroup(1260197609);
         // Fall back to the owner attached to the current view.
         owner = ViewTreeViewModelStoreOwner.get((View)composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalView()));
      } else {
         composerImpl.startReplaceGroup(1260196493);
      }

      composerImpl.endReplaceGroup();
      return owner;
   }
}

package compose.viewmodel;

import C.B0_2;

import Y.E_2;
import Y.Y_2;
import Y.o_2;
import Y.t_2;

import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.V_2;
import androidx.lifecycle.j0_2;

public abstract class ComposeViewModels {
   public static final E_2 viewModelStoreKey;

   static {
      viewModelStoreKey = new E_2(new B0_2(16), Y_2.z);
   }

   public static j0_2 currentViewModelStoreOwner(o_2 composer) {
      t_2 composerImpl = (t_2)composer;
      j0_2 owner = (j0_2)composerImpl.j(viewModelStoreKey);
      // Each branch passes its own int to W, and the p(false) after the if-else closes whichever
      // branch ran, so W and p stay paired.
      if (owner == null) {
         composerImpl.W(1260197609);
         // Fall back to the owner attached to the current view.
         owner = V_2.g((View)composerImpl.j(AndroidCompositionLocals_androidKt.f));
      } else {
         composerImpl.W(1260196493);
      }

      composerImpl.p(false);
      return owner;
   }
}

/*
 * Restart lambda for a composable: each re-run calls AppParts.bannerAd again with the saved
 * changed flags, bit 0 set, after passing them through updateChangedFlags.
 */
package app.ads2;

import app.util.AppParts;

import kotlin.Unit;

public final class BannerAdRestart implements kotlin.jvm.functions.Function2 {
   public final int changedFlags;

   public BannerAdRestart(int changedFlags) {
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      androidx.compose.runtime.Composer currentComposer = (androidx.compose.runtime.Composer)composer;
      ((Integer)changed).intValue();
      AppParts.bannerAd(currentComposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
      return Unit.INSTANCE;
   }
}

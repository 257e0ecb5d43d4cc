package app.ads2;

import com.google.android.gms.internal.measurement.y1_2;

import t8.z_2;

public final class RecomposeLambda implements H8.e_2 {
   public final int changedFlags;

   public RecomposeLambda(int changedFlags) {
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      Y.o_2 currentComposer = (Y.o_2)composer;
      ((Integer)changed).intValue();
      // Bit 0 is always set, so changedFlags 6 becomes 7; the changed argument is unboxed but
      // otherwise unused.
      y1_2.c(currentComposer, Y.b_2.B(this.changedFlags | 1));
      return z_2.a;
   }
}

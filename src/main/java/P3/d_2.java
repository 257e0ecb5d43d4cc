package P3;

import S3.O;
import S3.P;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.i6_2;

public final class d_2 extends p4.a_2 {
    public static final Parcelable.Creator<d_2> CREATOR = new C4.b_2(21);

    public final P v;

    public final IBinder w;

    public final boolean u;

    /**
     * A null listenerBinder leaves v null; extraBinder is stored as given, null included.
     */
    public d_2(boolean flag, IBinder listenerBinder, IBinder extraBinder) {
        P listener;
        this.u = flag;
        if (listenerBinder != null) {
            // The value read here is not used.
            int ignored = i6_2.v;
            IInterface queryLocalInterface = listenerBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAppEventListener");
            listener = queryLocalInterface instanceof P ? (P) queryLocalInterface : new O(listenerBinder);
        } else {
            listener = null;
        }
        this.v = listener;
        this.w = extraBinder;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = W4.b_2.W(parcel, 20293);
        W4.b_2.Y(parcel, 1, 4);
        parcel.writeInt(this.u ? 1 : 0);
        IInterface listener = this.v;
        // A null listener is written as a null binder under field id 2, so the field order 1, 2, 3
        // stays fixed.
        W4.b_2.O(parcel, 2, listener == null ? null : listener.asBinder());
        W4.b_2.O(parcel, 3, this.w);
        W4.b_2.X(parcel, header);
    }
}

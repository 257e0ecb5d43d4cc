/*
 * Carries a boolean, an app event listener and a second binder through a Parcel in SafeParcelable
 * form. The constructor turns the raw listener binder into an IAppEventListener, and writeToParcel
 * turns it back into a binder as field 2, with the flag as field 1 and the other binder as field
 * 3.
 */
package P3;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

import com.google.android.gms.ads.internal.client.IAppEventListener;
import com.google.android.gms.ads.internal.client.IAppEventListenerProxy;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class d_2 extends AbstractSafeParcelable {
    public static final Parcelable.Creator<d_2> CREATOR = new ParcelCreator(21);

    public final IAppEventListener v;

    public final IBinder w;

    public final boolean u;

    public d_2(boolean flag, IBinder listenerBinder, IBinder extraBinder) {
        IAppEventListener listener;
        this.u = flag;
        if (listenerBinder != null) {
            IInterface queryLocalInterface = listenerBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAppEventListener");
            // A same-process binder yields the listener object itself; otherwise a proxy wraps the
            // binder so calls cross processes.
            listener = queryLocalInterface instanceof IAppEventListener ? (IAppEventListener) queryLocalInterface : new IAppEventListenerProxy(listenerBinder);
        } else {
            listener = null;
        }
        this.v = listener;
        this.w = extraBinder;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        parcel.writeInt(4 << 16 | 1);
        parcel.writeInt(this.u ? 1 : 0);
        IInterface listener = this.v;
        // With the last argument false, a null binder leaves the field out of the parcel rather
        // than writing a null entry.
        SafeParcelWriter.writeIBinder(parcel, 2, listener == null ? null : listener.asBinder(), false);
        SafeParcelWriter.writeIBinder(parcel, 3, this.w, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}

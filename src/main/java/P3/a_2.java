/*
 * Carries one boolean through a Parcel in SafeParcelable form, written as field 1 between opening
 * and closing an object header.
 */
package P3;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class a_2 extends AbstractSafeParcelable {
    public static final Parcelable.Creator<a_2> CREATOR = new ParcelCreator(20);
    public final boolean u;

    public a_2(boolean u) {
        this.u = u;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        // Header for field 1, packing id 1 in the low 16 bits and a 4-byte payload size in the
        // high 16 bits.
        parcel.writeInt(4 << 16 | 1);
        parcel.writeInt(this.u ? 1 : 0);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}

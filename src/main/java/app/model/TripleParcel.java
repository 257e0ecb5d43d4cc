/*
 * Carries three strings through an Android Parcel in the SafeParcelable layout. writeToParcel
 * writes them as fields 1 to 3 inside one object header. Reading is left to the ParcelCreator
 * built with 23, which must expect that same layout.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class TripleParcel extends AbstractSafeParcelable {

    public static final Parcelable.Creator<TripleParcel> CREATOR = new ParcelCreator(23);

    public final String first;
    public final String second;
    public final String third;

    public TripleParcel(String first, String second, String third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // the three strings go out as fields 1, 2 and 3 inside one object header
        int header = SafeParcelWriter.beginObjectHeader(out);
        // With the final false, a null string is left out of the parcel rather than written as
        // null.
        SafeParcelWriter.writeString(out, 1, this.first, false);
        SafeParcelWriter.writeString(out, 2, this.second, false);
        SafeParcelWriter.writeString(out, 3, this.third, false);
        SafeParcelWriter.finishObjectHeader(out, header);
    }
}

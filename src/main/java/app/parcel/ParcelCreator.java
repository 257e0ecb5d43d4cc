/*
 * Reads one SafeParcelable object from a Parcel and builds one of three result types, picked by
 * the creator's tag. createFromParcel runs a single field loop for all tags, gathering a boolean,
 * two binders and three strings, then builds only the type for its tag. newArray chooses the array
 * type by the same tag. Any tag other than 20 or 21 is handled as 23.
 */
package app.parcel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.model.TripleParcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * The creator that R8 merged for several SafeParcelables, chosen by tag: 20 reads a P3.a_2, 21 a P3.d_2, 23 a
 * TripleParcel. Each reads its fields by id inside the object header, skipping ids it does not know.
 */
@SuppressWarnings("unchecked")
public final class ParcelCreator<T> implements Parcelable.Creator<T> {
    public final int tag;

    public ParcelCreator(int tag) {
        this.tag = tag;
    }

    @Override
    public T createFromParcel(Parcel parcel) {
        // The value returned is the end position of this object's payload; the loop stops there so
        // that data after it in the parcel is left unread.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        boolean flag = false;
        IBinder listener = null;
        IBinder extra = null;
        String[] strings = new String[3];
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int id = SafeParcelReader.getFieldId(header);
            // For tag 23, ids 1 to 3 map onto strings[0] to strings[2]; for example, id 2 fills
            // strings[1], the second constructor argument. A string that never arrives stays null.
            if (tag == 23 && id >= 1 && id <= 3) {
                strings[id - 1] = SafeParcelReader.createString(parcel, header);
            } else if (tag != 23 && id == 1) {
                flag = SafeParcelReader.readBoolean(parcel, header);
            } else if (tag == 21 && id == 2) {
                listener = SafeParcelReader.readIBinder(parcel, header);
            } else if (tag == 21 && id == 3) {
                extra = SafeParcelReader.readIBinder(parcel, header);
            } else {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        switch (tag) {
            case 20:
                return (T) new P3.a_2(flag);
            case 21:
                return (T) new P3.d_2(flag, listener, extra);
            // Tags other than 20 and 21, unknown ones included, land here.
            default:
                return (T) new TripleParcel(strings[0], strings[1], strings[2]);
        }
    }

    @Override
    public T[] newArray(int size) {
        switch (tag) {
            case 20:
                return (T[]) new P3.a_2[size];
            case 21:
                return (T[]) new P3.d_2[size];
            default:
                return (T[]) new TripleParcel[size];
        }
    }
}

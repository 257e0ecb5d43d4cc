package P3;

import android.os.Parcel;
import android.os.Parcelable;

public final class a_2 extends p4.a_2 {
    public static final Parcelable.Creator<a_2> CREATOR = new C4.b_2(20);
    public final boolean u;

    public a_2(boolean u) {
        this.u = u;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = W4.b_2.W(parcel, 20293);
        W4.b_2.Y(parcel, 1, 4);
        // The flag is written as an int, 1 for true and 0 for false, under field id 1.
        parcel.writeInt(this.u ? 1 : 0);
        W4.b_2.X(parcel, header);
    }
}

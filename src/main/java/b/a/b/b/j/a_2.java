package b.a.b.b.j;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads a {@link b_2} back from a Parcel.
 */
final class a_2 implements Parcelable.ClassLoaderCreator<b_2> {
    @Override
    public b_2 createFromParcel(Parcel in, ClassLoader loader) {
        return new b_2(in, loader);
    }

    @Override
    public b_2 createFromParcel(Parcel in) {
        return new b_2(in, null);
    }

    @Override
    public b_2[] newArray(int size) {
        return new b_2[size];
    }
}

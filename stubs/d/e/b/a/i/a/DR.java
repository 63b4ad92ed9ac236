// Stand-in for a Play services internal parcel helper.
package d.e.b.a.i.a;

import android.os.IInterface;
import android.os.Parcel;

/** Parcel helpers. */
public class DR {
    public static void a(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }
}

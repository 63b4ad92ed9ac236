// Stand-in for Play services' IObjectWrapper (a binder-wrapped object).
package d.e.b.a.f;

import android.os.IBinder;
import android.os.IInterface;

/** A wrapped object reached through a binder. */
public interface a_2 extends IInterface {
    String DESCRIPTOR = "com.google.android.gms.dynamic.IObjectWrapper";

    /** Turns binders into wrappers. */
    class a_3 {
        public static a_2 a(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof a_2 wrapper ? wrapper : () -> binder;
        }
    }
}

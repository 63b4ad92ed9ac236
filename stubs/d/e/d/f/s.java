// Stand-in for Realtime Database's Transaction.Result.
package d.e.d.f;

/** What a transaction body decided: write node back (success) or abort. The snapshot is not used. */
public class s {
    public final boolean success;
    public final d.e.d.f.f.s node;

    public s(boolean success, d.e.d.f.f.s node, a_2 snapshot) {
        this.success = success;
        this.node = node;
    }
}

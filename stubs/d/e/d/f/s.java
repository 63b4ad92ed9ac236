// Stand-in for Realtime Database's Transaction.Result.
package d.e.d.f;

/** A transaction body's decision: write node back (success) or abort. */
public record s(boolean success, d.e.d.f.f.s node, a_2 snapshot) {
}

// Stand-in for Realtime Database's Transaction: a transaction's handler and result.
package d.e.d.f;

import d.e.d.f.f.Node;

public class Transaction {
    public interface Handler {
        Result doTransaction(MutableData currentData);

        void onComplete(DatabaseError error, boolean committed, DataSnapshot currentData);
    }

    /** A transaction body's decision: write node back (success) or abort. */
    public record Result(boolean success, Node node, DataSnapshot snapshot) {
    }
}

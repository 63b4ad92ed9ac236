// Stand-in for Realtime Database's ValueEventListener.
package d.e.d.f;

public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}

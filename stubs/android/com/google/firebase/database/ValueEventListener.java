/* Stand-in for ValueEventListener of Firebase Realtime Database (com.google.firebase:firebase-database),
 * not served by the Maven registry: told the data at a path, or why it could not be read. */
package com.google.firebase.database;

public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}

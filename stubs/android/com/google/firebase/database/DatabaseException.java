/* Stand-in for DatabaseException of Firebase Realtime Database (com.google.firebase:firebase-database), not
 * served by the Maven registry: what DatabaseError.toException() gives. */
package com.google.firebase.database;

public class DatabaseException extends RuntimeException {
    public DatabaseException(String message, Throwable cause) {
        super(message, cause);
    }
}

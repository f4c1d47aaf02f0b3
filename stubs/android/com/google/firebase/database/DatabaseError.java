/* Stand-in for DatabaseError of Firebase Realtime Database (com.google.firebase:firebase-database), not
 * served by the Maven registry: why a read failed. Only what the app calls: getCode() (Kotlin: code) and
 * toException(). Codes: -1 the server could not be reached, -2 it refused the read (any status but 200),
 * -3 its answer was not JSON. */
package com.google.firebase.database;

public final class DatabaseError {
    static final int UNREACHABLE = -1;
    static final int REFUSED = -2;
    static final int NOT_JSON = -3;

    private final int code;
    private final Exception cause;

    DatabaseError(int code, Exception cause) {
        this.code = code;
        this.cause = cause;
    }

    public int getCode() {
        return code;
    }

    public DatabaseException toException() {
        return new DatabaseException(String.valueOf(cause.getMessage()), cause);
    }

    @Override
    public String toString() {
        return "DatabaseError " + code + ": " + cause.getMessage();
    }
}

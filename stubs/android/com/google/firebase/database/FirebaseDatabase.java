/*
 * Stand-in for FirebaseDatabase of Firebase Realtime Database (com.google.firebase:firebase-database),
 * which the Maven registry does not serve. It reads over HTTP, in Firebase's REST form, from the server
 * that replaces the app's backend: GET <database URL>/<path>.json returns the JSON subtree at that path.
 * The database URL is the system property FIREBASE_DATABASE_URL when set, else the default FirebaseApp's
 * database URL (the firebase_database_url string resource). Only what the app calls: getInstance()
 * (through Firebase.database) and getReference(path).
 */
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;
import com.google.firebase.FirebaseApp;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class FirebaseDatabase {
    private static FirebaseDatabase instance;
    final ExecutorService network = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "firebase-database");
        t.setDaemon(true);
        return t;
    });
    final Handler main = new Handler(Looper.getMainLooper());

    private FirebaseDatabase() {}

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) instance = new FirebaseDatabase();
        return instance;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, DatabaseReference.clean(path));
    }

    /** Read when a request is made, so that tests can set the property after the app has started. */
    String url() {
        String url = System.getProperty("FIREBASE_DATABASE_URL");
        if (url == null || url.isEmpty()) url = FirebaseApp.getInstance().getOptions().getDatabaseUrl();
        if (url == null || url.isEmpty()) throw new IllegalStateException("No Firebase database URL");
        return url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
    }
}

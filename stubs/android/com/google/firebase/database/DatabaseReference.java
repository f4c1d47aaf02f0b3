/*
 * Stand-in for DatabaseReference of Firebase Realtime Database (com.google.firebase:firebase-database),
 * which the Maven registry does not serve. A path in the database: child(path) goes deeper, get() reads the
 * subtree once into a Task, addValueEventListener reads it and reports it to the listener (once: there is
 * no live connection) unless removeEventListener came first. Results and failures arrive on the main thread.
 */
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashSet;
import java.util.Set;
import org.json.JSONTokener;

public final class DatabaseReference {
    private final FirebaseDatabase database;
    private final String path;
    private final Set<ValueEventListener> listening = new HashSet<>();

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    /**
     * Firebase throws DatabaseException for a path holding '.', '#', '$', '[' or ']'; this stub
     * accepts any text and only drops empty segments, so "a//b/" becomes "a/b".
     */
    public DatabaseReference child(String pathString) {
        String more = clean(pathString);
        return new DatabaseReference(database, path.isEmpty() ? more : more.isEmpty() ? path : path + "/" + more);
    }

    public Task<DataSnapshot> get() {
        TaskCompletionSource<DataSnapshot> source = new TaskCompletionSource<>();
        database.network.execute(() -> {
            try {
                DataSnapshot snapshot = read();
                database.main.post(() -> source.setResult(snapshot));
            } catch (Exception e) {
                database.main.post(() -> source.setException(e));
            }
        });
        return source.getTask();
    }

    /**
     * Unlike Firebase, which keeps the listener and calls onDataChange again on every change until
     * it is removed, this stub reads once and drops the listener after its single onDataChange or
     * onCancelled.
     */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        listening.add(listener);
        database.network.execute(() -> {
            try {
                DataSnapshot snapshot = read();
                database.main.post(() -> { if (listening.remove(listener)) listener.onDataChange(snapshot); });
            } catch (Exception e) {
                database.main.post(() -> { if (listening.remove(listener)) listener.onCancelled(new DatabaseError(codeOf(e), e)); });
            }
        });
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        listening.remove(listener);
    }

    private DataSnapshot read() throws IOException {
        StringBuilder url = new StringBuilder(database.url()).append('/');
        if (!path.isEmpty()) {
            for (String segment : path.split("/")) url.append(URLEncoder.encode(segment, "UTF-8").replace("+", "%20")).append('/');
            url.setLength(url.length() - 1);
        }
        url.append(".json");
        HttpURLConnection connection = (HttpURLConnection) new URL(url.toString()).openConnection();
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(15000);
        try {
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) throw new Refused("GET " + url + " answered " + code);
            String body = readAll(connection.getInputStream());
            Object json = body.trim().isEmpty() ? null : new JSONTokener(body).nextValue();
            String key = path.isEmpty() ? null : path.substring(path.lastIndexOf('/') + 1);
            return new DataSnapshot(key, DataSnapshot.toJava(json));
        } catch (org.json.JSONException e) {
            throw new NotJson("Not JSON: " + url, e);
        } finally {
            connection.disconnect();
        }
    }

    private static String readAll(InputStream in) throws IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = input.read(buffer)) > 0; ) out.write(buffer, 0, n);
            return out.toString("UTF-8");
        }
    }

    private static final class Refused extends IOException {
        Refused(String message) { super(message); }
    }

    private static final class NotJson extends IOException {
        NotJson(String message, Throwable cause) { super(message, cause); }
    }

    private static int codeOf(Exception e) {
        return e instanceof Refused ? DatabaseError.REFUSED : e instanceof NotJson ? DatabaseError.NOT_JSON : DatabaseError.UNREACHABLE;
    }

    static String clean(String path) {
        StringBuilder out = new StringBuilder();
        for (String segment : (path == null ? "" : path).split("/")) {
            if (!segment.isEmpty()) out.append(out.length() == 0 ? "" : "/").append(segment);
        }
        return out.toString();
    }
}

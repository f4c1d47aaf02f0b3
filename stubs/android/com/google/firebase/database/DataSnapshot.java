/*
 * Stand-in for DataSnapshot of Firebase Realtime Database (com.google.firebase:firebase-database), which
 * the Maven registry does not serve. The value read at a path, as Firebase gives it: a Map for an object,
 * a List for an array, String, Long, Double, Boolean, or null when nothing is there. Only what the app
 * calls: child(path) and getValue() (Kotlin: value).
 */
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONObject;

public final class DataSnapshot {
    private final String key;
    private final Object value;

    DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public DataSnapshot child(String path) {
        Object at = value;
        String last = key;
        for (String segment : DatabaseReference.clean(path).split("/")) {
            if (segment.isEmpty()) continue;
            last = segment;
            if (at instanceof Map) at = ((Map<?, ?>) at).get(segment);
            else if (at instanceof List && segment.matches("\\d+") && Integer.parseInt(segment) < ((List<?>) at).size())
                at = ((List<?>) at).get(Integer.parseInt(segment));
            else at = null;
        }
        return new DataSnapshot(last, at);
    }

    public Object getValue() {
        return value;
    }

    @Override
    public String toString() {
        return "DataSnapshot { key = " + key + ", value = " + value + " }";
    }

    static Object toJava(Object json) {
        if (json == null || json == JSONObject.NULL) return null;
        if (json instanceof JSONObject) {
            JSONObject object = (JSONObject) json;
            Map<String, Object> map = new HashMap<>();
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String k = keys.next();
                Object v = toJava(object.opt(k));
                if (v != null) map.put(k, v);
            }
            return map.isEmpty() ? null : map;
        }
        if (json instanceof JSONArray) {
            JSONArray array = (JSONArray) json;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) list.add(toJava(array.opt(i)));
            return list;
        }
        if (json instanceof Integer || json instanceof Long) return ((Number) json).longValue();
        if (json instanceof Number) {
            double d = ((Number) json).doubleValue();
            return d == Math.rint(d) && !Double.isInfinite(d) && Math.abs(d) < 9.0e15 ? (Object) (long) d : (Object) d;
        }
        return json; // String, Boolean
    }
}

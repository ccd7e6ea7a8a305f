// Stand-in for the Firebase Realtime Database (not served here): one tree of values in memory.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Holds the tree and the listeners. A listener gets the value at its path when it is added, and
 * again after each write at or below that path.
 */
public class FirebaseDatabase {

    private static final FirebaseDatabase instance = new FirebaseDatabase();

    private final Map<String, Object> root = new HashMap<>();
    private final Map<ValueEventListener, String> listeners = new LinkedHashMap<>();

    public static FirebaseDatabase getInstance() {
        return instance;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, path);
    }

    void listen(String path, ValueEventListener listener) {
        listeners.put(listener, path);
        listener.onDataChange(new DataSnapshot(get(path)));
    }

    private Object get(String path) {
        Object node = root;
        for (String key : path.split("/")) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
        }
        return node;
    }

    /** A null value removes the node. */
    @SuppressWarnings("unchecked")
    void set(String path, Object value) {
        String[] keys = path.split("/");
        Map<String, Object> node = root;
        for (int i = 0; i < keys.length - 1; i++) {
            if (!(node.get(keys[i]) instanceof Map)) {
                node.put(keys[i], new HashMap<String, Object>());
            }
            node = (Map<String, Object>) node.get(keys[i]);
        }
        if (value == null) {
            node.remove(keys[keys.length - 1]);
        } else {
            node.put(keys[keys.length - 1], value);
        }
        for (Map.Entry<ValueEventListener, String> entry : new ArrayList<>(listeners.entrySet())) {
            if (path.equals(entry.getValue()) || path.startsWith(entry.getValue() + "/")) {
                entry.getKey().onDataChange(new DataSnapshot(get(entry.getValue())));
            }
        }
    }
}

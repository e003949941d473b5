package com.dranovio.box.callback;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * JSON parameters left for an operator key until the operator runs. take() hands the entry out
 * once and removes it.
 */
public class PendingJsonCache {

    private static final Map<String, JSONObject> PENDING = new HashMap<>();

    private PendingJsonCache() {
    }

    /**
     * @return the JSON left for the key, or null when there is none
     */
    public static synchronized JSONObject take(String key) {
        return PENDING.remove(key);
    }
}

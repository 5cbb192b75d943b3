// Stand-in for the app's backend (the servers behind https://*.example/...): its data.
package com.netease.nim.yunduo.stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Named collections of JSON records, kept in memory for the life of the server. A collection
 * starts as the array in seed/&lt;name&gt;.json under the data directory (empty when there is none);
 * what requests add, change or remove stays until the server stops. Uploaded file bytes are kept
 * beside the records. Callers hold the store's lock while they read or change it.
 */
public final class Store {

    private final File seedDir;
    private final Map<String, List<JSONObject>> collections = new LinkedHashMap<>();
    private final Map<String, byte[]> blobs = new HashMap<>();

    Store(File dataDir) {
        this.seedDir = new File(dataDir, "seed");
    }

    /** The live records of a collection, seeded on first use. */
    public synchronized List<JSONObject> items(String collection) {
        List<JSONObject> items = collections.get(collection);
        if (items == null) {
            items = new ArrayList<>();
            File seed = new File(seedDir, collection + ".json");
            if (seed.isFile()) {
                try {
                    JSONArray array = (JSONArray) JSON.parse(new String(Files.readAllBytes(seed.toPath()), StandardCharsets.UTF_8), Feature.OrderedField);
                    for (Object o : array) {
                        items.add((JSONObject) o);
                    }
                } catch (IOException e) {
                    throw new IllegalStateException("seed " + seed, e);
                }
            }
            collections.put(collection, items);
        }
        return items;
    }

    /** The first record whose field equals value (compared as text), or null. */
    public synchronized JSONObject find(String collection, String field, String value) {
        if (value == null) {
            return null;
        }
        for (JSONObject item : items(collection)) {
            Object v = item.get(field);
            if (v != null && value.equals(v.toString())) {
                return item;
            }
        }
        return null;
    }

    public synchronized JSONObject insert(String collection, JSONObject item) {
        items(collection).add(item);
        return item;
    }

    public synchronized void putBlob(String id, byte[] bytes) {
        blobs.put(id, bytes);
    }

    /** The bytes of a stored file: an uploaded one, else a seeded one (data/files/&lt;id&gt;), or null. */
    public synchronized byte[] blob(String id) {
        File seeded = new File(new File(seedDir.getParentFile(), "files"), id);
        if (!blobs.containsKey(id) && seeded.isFile()) {
            try {
                blobs.put(id, Files.readAllBytes(seeded.toPath()));
            } catch (IOException e) {
                throw new IllegalStateException("file " + seeded, e);
            }
        }
        return blobs.get(id);
    }

    public static String newId() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}

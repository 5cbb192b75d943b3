package com.galsalor.lib_common.utils;

import android.content.Context;

import com.galsalor.lib_common.constants.AppGlobals;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Key-value cache in the app's cache folder ("ACache"). Objects stay in memory for the process and
 * Serializable ones are also written to a file, so they outlive it; JSON entries are kept as text
 * files. Built with a null context it works on the running application.
 */
public class ASimpleCacheUtils {

    private static final String CACHE_DIR = "ACache";
    private static final String JSON_SUFFIX = ".json";

    /**
     * In-memory entries, per cache folder.
     */
    private static final Map<String, Map<String, Object>> MEMORY = new ConcurrentHashMap<>();

    private final Context context;

    public ASimpleCacheUtils(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
    }

    private File dir() {
        Context c = context != null ? context : AppGlobals.getsApplication();
        File dir = new File(c.getCacheDir(), CACHE_DIR);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    private Map<String, Object> memory(File dir) {
        Map<String, Object> map = MEMORY.get(dir.getAbsolutePath());
        if (map == null) {
            map = new ConcurrentHashMap<>();
            MEMORY.put(dir.getAbsolutePath(), map);
        }
        return map;
    }

    private static String fileName(String key) {
        return String.valueOf(key.hashCode());
    }

    /**
     * Stores value under key; null removes the entry.
     */
    public void addObjectACache(String key, Object value) {
        File dir = dir();
        File file = new File(dir, fileName(key));
        if (value == null) {
            memory(dir).remove(key);
            file.delete();
            return;
        }
        memory(dir).put(key, value);
        if (!(value instanceof Serializable)) {
            file.delete();
            return;
        }
        ObjectOutputStream out = null;
        try {
            out = new ObjectOutputStream(new FileOutputStream(file));
            out.writeObject(value);
        } catch (IOException e) {
            // Not all of it is serializable: the entry lives in memory only.
            file.delete();
        } finally {
            close(out);
        }
    }

    /**
     * The object stored under key, or null.
     */
    public Object getObjectCache(String key) {
        File dir = dir();
        Object value = memory(dir).get(key);
        if (value != null) {
            return value;
        }
        File file = new File(dir, fileName(key));
        if (!file.exists()) {
            return null;
        }
        ObjectInputStream in = null;
        try {
            in = new ObjectInputStream(new FileInputStream(file));
            value = in.readObject();
            memory(dir).put(key, value);
            return value;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            close(in);
        }
    }

    /**
     * Stores value as its JSON text under key.
     */
    public void addJsonACache(String key, Object value) {
        File file = new File(dir(), fileName(key) + JSON_SUFFIX);
        if (value == null) {
            file.delete();
            return;
        }
        String json = value instanceof String ? (String) value : GsonUtil.createGsonString(value);
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            out.write(json.getBytes("UTF-8"));
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            close(out);
        }
    }

    /**
     * The JSON text stored under key, or null.
     */
    public String getJsonCache(String key) {
        File file = new File(dir(), fileName(key) + JSON_SUFFIX);
        if (!file.exists()) {
            return null;
        }
        try {
            return StringUtil.toString(new FileInputStream(file));
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    private static void close(java.io.Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}

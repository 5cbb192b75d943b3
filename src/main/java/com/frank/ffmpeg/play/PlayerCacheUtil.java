/*
 * Provides one process-wide SimpleCache in the "media" folder under the app cache directory,
 * created on first use, and builds data source factories that read through it. SimpleCache allows
 * only one instance per folder, so the instance is kept static and shared.
 */
package com.frank.ffmpeg.play;

import android.content.Context;

import com.google.android.exoplayer2.database.DatabaseProvider;
import com.google.android.exoplayer2.database.ExoDatabaseProvider;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;

import java.io.File;

public class PlayerCacheUtil {
    private static final long CACHE_SIZE = 10 * 1024 * 1024 * 1024L; // 10GB
    private static SimpleCache cache;
    private static DatabaseProvider databaseProvider;

    /**
     * Synchronized so that concurrent first calls cannot open two caches on the same folder; the
     * Context from the first call is the one used.
     */
    public static synchronized Cache getCache(Context context) {
        if (cache == null) {
            File cacheDir = new File(context.getCacheDir(), "media");
            // Once the total cached size exceeds CACHE_SIZE, the least recently used spans are
            // evicted.
            LeastRecentlyUsedCacheEvictor evictor = new LeastRecentlyUsedCacheEvictor(CACHE_SIZE);

            if (databaseProvider == null) {
                databaseProvider = new ExoDatabaseProvider(context);
            }

            cache = new SimpleCache(cacheDir, evictor, databaseProvider);
        }
        return cache;
    }

    public static DataSource.Factory getCacheDataSource(Context context) {
        Cache cache = getCache(context);
        // Each call returns a new factory over the shared cache, with DefaultDataSourceFactory
        // handling reads the cache cannot serve.
        return new CacheDataSource.Factory()
                .setCache(cache)
                .setUpstreamDataSourceFactory(new DefaultDataSourceFactory(context, "ExoPlayerCache"))
                .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR); // 缓存出错时绕过缓存
    }
}

package com.amazon.music.activity.views;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

/**
 * To cache typeFaces and avoid repetitive calls to AssetManager.open when loading a typeface
 * via Typeface.createFromAsset(assetManager, path).
 */
enum TypeFaceCache {
    /**
     * A single process-wide instance backs the cache, and entries are never removed.
     */
    INSTANCE;

    private final Map<String, Typeface> lookup = new HashMap<>();

    /**
     * Not synchronized, so callers are expected to use it from one thread, such as the UI thread
     * during view construction.
     */
    public Typeface getTypeFace(String path, Context context){
        Typeface result = lookup.get(path);
        if(result == null){
            result = Typeface.createFromAsset(context.getAssets(), path);
            lookup.put(path, result);
        }
        return result;
    }
}

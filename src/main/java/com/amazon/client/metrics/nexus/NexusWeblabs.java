package com.amazon.client.metrics.nexus;

import android.content.Context;

import java.util.Arrays;
import java.util.List;

/**
 * Singleton class holding the Nexus weblab state.
 */
public class NexusWeblabs {
    
    /** Weblab definition. **/
    public static class Weblab {
        
    }

    /** List of all the weblabs we need to be aware of. **/
    private static final List<Weblab> NEXUS_FIRE_HD_WEBLAB_LIST = Arrays.asList(new Weblab[0]);
    
    /** Singleton object of this class. **/
    private static NexusWeblabs sInstance;

    /**
     * Retrieve the singleton.
     * @param context Context of the app
     * @return Singleton object
     */
    public static synchronized NexusWeblabs getInstance(final Context context) {
        // Only the first caller's context is used; later contexts are ignored.
        if (sInstance == null) {
            sInstance = new NexusWeblabs(context);
        }
        
        return sInstance;
    }
    
    /**
     * Constructor.
     * @param context Context of the application
     */
    NexusWeblabs(final Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Context cannot be null");
        }
        
        // The preferences are opened but the result is not kept, so only the file access takes
        // effect.
        context.getSharedPreferences("com.amazon.client.metrics.nexus.NexusWeblabsSP",
                Context.MODE_PRIVATE);
    }
}

/*
 * Keeps lists of serialized methods under string keys in a private SharedPreferences file named
 * "methods", and replays them into the application on request. handleMethods sends write methods
 * to writeMethods and read methods to readMethods. A read parses the stored JSON into a Response
 * and dispatches its methods. When nothing usable is stored it dispatches the method's
 * onNoMethodsStored methods instead. It then dispatches after() in both cases.
 */
package com.amazon.music;

import CoreInterface.v1_0.Method;
import CoreInterface.v1_0.Response;

import StorageInterface.Persistent.v1_0.ReadMethodsFromStorageMethod;
import StorageInterface.Persistent.v1_0.WriteMethodsToStorageMethod;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Collections;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Stores and reads serialized methods in Android's native SharedPreferences.
 */
public class LocalStorage {
    private static final String ownerId = "LocalStorage";
    private final Logger logger = LoggerFactory.getLogger(ownerId);
    private MusicApplication application;
    private SharedPreferences preferences;

    public LocalStorage(final MusicApplication application, Context context) {
        this.application = application;
        preferences = context.getSharedPreferences("methods", Context.MODE_PRIVATE);

        // Registers the same owner id that is passed with every later dispatch call.
        application.registerOwner(ownerId);
    }

    private List<Method> getMethodsFromKey(String key) {
        String methodsJson = preferences.getString(key, "");
        // A missing key yields the "" default, which counts as blank just like whitespace does, so
        // readMethods takes the nothing-stored branch.
        if (!StringUtils.isNotBlank(methodsJson)) {
            return Collections.emptyList();
        }

        try {
            Response methods = (Response)Mappers.mapper().readValue(methodsJson, Response.class);
            return methods.methods();
        } catch (Exception e) {
            logger.debug("There is an issue getting the methods from the key.");
            // A parse failure escapes readMethods, so neither branch nor after() is dispatched for
            // that read.
            throw new RuntimeException(e);
        }
    }

    private void readMethods(ReadMethodsFromStorageMethod method) {
        logger.debug("Reading method for {}", method.key());
        List<Method> methods = getMethodsFromKey(method.key());
        if (methods.isEmpty()) {
            logger.debug("No stored methods for {}", method.key());
            this.application.dispatch(ownerId, method.onNoMethodsStored());
        } else {
            logger.debug("Read method for {}. {} methods stored.", method.key(), methods.size());
            this.application.dispatch(ownerId, methods);
        }
        // Runs after either branch, so the follow-up methods fire whether or not anything was
        // stored.
        this.application.dispatch(ownerId, method.after());
    }

    private void writeMethods(WriteMethodsToStorageMethod method) {
        logger.debug("Writing method for {}", method.key());
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(method.key(), method.serializedMethods());
        // apply commits to disk asynchronously but updates the in-memory preferences at once, so a
        // read right after a write sees the new value.
        editor.apply();
    }

    /**
     * Method types other than the two storage methods are ignored without logging.
     */
    public void handleMethods(Method m) {
        if (m instanceof WriteMethodsToStorageMethod) {
            writeMethods((WriteMethodsToStorageMethod)m);
        } else if (m instanceof ReadMethodsFromStorageMethod) {
            readMethods((ReadMethodsFromStorageMethod)m);
        }
    }
}

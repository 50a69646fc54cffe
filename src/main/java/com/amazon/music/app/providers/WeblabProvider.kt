/*
 * Loads weblab names from a bundled weblabs.json asset and publishes them to
 * ClientInformationCache as soon as an instance is constructed, then serves treatment lookups.
 * Reading a treatment goes to SessionStorage by weblab name. Triggering stores the name in the
 * cache and then dispatches a fixed command on the native modules queue. Only the names reach the
 * cache; the default treatments parsed from the file are dropped.
 */
package com.amazon.music.app.providers

import StorageInterface.Persistent.v1_0.ImmutableReadMethodsFromStorageMethod

import android.content.Context

import com.amazon.music.ClientInformationCache
import com.amazon.music.MusicApplication
import com.amazon.music.SessionStorage

import java.util.HashMap

import org.json.JSONArray
import org.slf4j.LoggerFactory

import unnamed.TVQueues

class WeblabProvider(private val musicApplication: MusicApplication) : AppProvider() {

    companion object {
        val TAG: String = WeblabProvider::class.java.simpleName
        private val logger = LoggerFactory.getLogger("WeblabProvider")

    }

    init {
        setWeblab()
    }

    fun setWeblab() {
        // Only the keys are kept. They come from a HashMap, so the list does not follow file
        // order, and a duplicate name keeps the treatment of its last entry.
        val weblabs = getWeblabsJsonDataFromAsset(musicApplication, "weblabs.json").keys.toList()
        ClientInformationCache.INSTANCE.setWeblabs(weblabs)
    }

    /**
     * Expects a JSON array of objects, each with string fields name and defaultTreatment. For
     * example, [{"name":"A","defaultTreatment":"C"}] yields {A=C}. A missing or unreadable asset
     * logs an error and returns an empty map, and an empty file also gives an empty map. Only the
     * read is inside the try. Malformed JSON, or an object lacking either field, throws
     * JSONException out of this method and out of the constructor.
     */
    fun getWeblabsJsonDataFromAsset(context: Context, fileName: String): Map<String, String> {
        val jsonString: String
        try {
            jsonString = context.assets.open(fileName)
                .bufferedReader()
                .use { it.readText() }
        } catch (e: Exception) {
            logger.error("Error executing get Weblabs Json Data from asset call.", e)
            return emptyMap()
        }
        val weblabs = HashMap<String, String>()
        if (jsonString.isNotEmpty()) {
            val jsonArray = JSONArray(jsonString)
            val length = jsonArray.length()

            for (index in 0 until length) {
                val weblabObject = jsonArray.getJSONObject(index)
                val weblabName = weblabObject.getString("name") //TODO: Need to add a check if it exists
                val defaultTreatment = weblabObject.getString("defaultTreatment")
                weblabs[weblabName] = defaultTreatment
            }
        }
        return weblabs
    }

    fun getWeblabTreatment(weblabName: String): String {
        // The declared non-null type makes Kotlin check the value from Java here. If the storage
        // returns null, a NullPointerException is thrown.
        val weblabTreatment: String = SessionStorage.INSTANCE.getValueFromKey(weblabName)
        return weblabTreatment
    }

    fun getWeblabTreatmentAndTrigger(weblabName: String) {
        // The name is cached before the dispatch because the command holds only its key and queue.
        ClientInformationCache.INSTANCE.setWeblab(weblabName)

        val command = ImmutableReadMethodsFromStorageMethod.builder()
            .key("GetWeblabTreatmentAndTrigger")
            .queue(TVQueues.nativeModulesQueue())
            .build()

        musicApplication.dispatch("NATIVEMODULES", listOf(command))
    }
}

package com.amazon.identity.auth.device;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.amazon.identity.auth.device.age.AgeClassificationExceptions$AgeClassificationStorageIllegalArgumentException;
import com.amazon.identity.auth.device.age.AgeSignal;
import com.amazon.identity.auth.device.api.MAPAgeClassificationManager;

import java.util.ArrayList;

/**
 * What the age classification logic keeps: the classification of each account (and actor), the
 * last age signal, the age boundaries, and how the last age update chose its actor (mapping key,
 * program id, PCA awareness). All of it lives in the age classification storage.
 */
public final class AgeClassificationStore {
    public final AgeClassificationStorage storage;

    public AgeClassificationStore(final Context context) {
        this.storage = new AgeClassificationStorage(context);
    }

    /**
     * "AgeClassification/account/actor"; the key without an actor is the prefix of every key of
     * the account, e.g. "AgeClassification/A1/".
     */
    public static String buildKey(final String accountId, final String actorId) {
        // Null ids become empty, so (A1, null) and (A1, "") share the key "AgeClassification/A1/".
        return "AgeClassification/" + (accountId == null ? "" : accountId) + "/" + (actorId == null ? "" : actorId);
    }

    public final MAPAgeClassificationManager.AgeClassification getAgeClassification(final String accountId, final String actorId) {
        try {
            // A key the storage rejects is logged and read as no classification.
            return this.storage.getAgeClassification(buildKey(accountId, actorId));
        } catch (final AgeClassificationExceptions$AgeClassificationStorageIllegalArgumentException e) {
            Log.e(LogTags.tag("AgeClassificationStore"), "Cannot read the age classification", e);
            return null;
        }
    }

    /** A null classification removes the stored one. */
    public final void setAgeClassification(final String accountId, final String actorId,
            final MAPAgeClassificationManager.AgeClassification classification) {
        // Stored by enum name, e.g. "ADULT".
        writeOrRemove(buildKey(accountId, actorId), classification == null ? null : classification.name());
    }

    /** The last age signal; NO_SIGNAL when none is stored. */
    public final AgeSignal getAgeSignal() {
        final String value = this.storage.readStoredValue("KeyAgeSignal");
        // An empty or missing value reads as NO_SIGNAL without being parsed.
        return TextUtils.isEmpty(value) ? AgeSignal.NO_SIGNAL : AgeSignal.fromString(value);
    }

    public final void setAgeSignal(final AgeSignal signal) {
        writeOrRemove("KeyAgeSignal", signal == null ? null : signal.name());
    }

    /** Stored as two comma-separated lists, e.g. "CHILD, TEEN, ADULT" and "13, 18". */
    public final void saveAgeBoundaries(final AgeClassifier boundaries) {
        // Joined with ", " and split back on "," with trim, so the stored text must keep that
        // format.
        this.storage.storeValue("KeyAgeBoundaryClassifications", TextUtils.join(", ", boundaries.classifications));
        this.storage.storeValue("KeyAgeBoundaryGates", TextUtils.join(", ", boundaries.ageGates));
    }

    public final void setAgeBoundaries(final AgeClassifier boundaries) {
        saveAgeBoundaries(boundaries);
    }

    /** The stored boundaries, or null when none are stored or they cannot be read. */
    public final AgeClassifier getAgeBoundaries() {
        final String classifications = this.storage.readStoredValue("KeyAgeBoundaryClassifications");
        final String ageGates = this.storage.readStoredValue("KeyAgeBoundaryGates");
        // Both lists are needed; one without the other reads as no boundaries.
        if (TextUtils.isEmpty(classifications) || TextUtils.isEmpty(ageGates)) {
            return null;
        }
        try {
            final ArrayList<MAPAgeClassificationManager.AgeClassification> classificationList = new ArrayList<>();
            for (final String value : classifications.split(",")) {
                // An unknown name or a non-number throws. The catch below then turns the whole set
                // into null rather than returning a partial one.
                classificationList.add(MAPAgeClassificationManager.AgeClassification.valueOf(value.trim()));
            }
            final ArrayList<Integer> gateList = new ArrayList<>();
            for (final String value : ageGates.split(",")) {
                gateList.add(Integer.valueOf(value.trim()));
            }
            return new AgeClassifier(classificationList, gateList);
        } catch (final RuntimeException e) {
            Log.e(LogTags.tag("AgeClassificationStore"), "Failed to read AgeBoundary from storage", e);
            return null;
        }
    }

    public final String getActorMappingKey() {
        return this.storage.readStoredValue("KeyActorMappingOnUpdateAge");
    }

    public final void setActorMappingKey(final String mappingKey) {
        writeOrRemove("KeyActorMappingOnUpdateAge", mappingKey);
    }

    public final String getProgramId() {
        return this.storage.readStoredValue("KeyActorProgramId");
    }

    public final void setProgramId(final String programId) {
        writeOrRemove("KeyActorProgramId", programId);
    }

    /** Whether the last age update was PCA-aware, so the current actor is the one classified. */
    public final boolean isCurrentActorEnabled() {
        // A missing value parses as false.
        return Boolean.parseBoolean(this.storage.readStoredValue("KeyISPCAAwareOnUpdateAge"));
    }

    public final void setPcaAware(final boolean pcaAware) {
        // Stored as "true" or "false", the text isCurrentActorEnabled parses.
        this.storage.storeValue("KeyISPCAAwareOnUpdateAge", String.valueOf(pcaAware));
    }

    /** The storage keeps no empty values, so an empty value removes the key. */
    public final void writeOrRemove(final String key, final String value) {
        // This covers null too, so setAgeSignal(null) or setProgramId(null) removes the key.
        if (TextUtils.isEmpty(value)) {
            // Used to remove every kind of key here, not only classification keys.
            this.storage.removeClassification(key);
        } else {
            this.storage.storeValue(key, value);
        }
    }
}

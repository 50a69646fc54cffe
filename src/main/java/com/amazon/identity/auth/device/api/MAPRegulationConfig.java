package com.amazon.identity.auth.device.api;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.amazon.identity.auth.device.PrivacyRegulationManager;

/**
 * The privacy regulations that apply to the app's user, as last fetched: whether age verification
 * is required, the age gates and classifications, and the privacy obligations.
 */
public class MAPRegulationConfig {
    public final Context context;

    public MAPRegulationConfig(final Context context) {
        this.context = context;
    }

    /** The cached regulations; empty when none were fetched yet. */
    public final RegulationLogicDefinition getRegulationLogicDefinition() {
        // Each call builds a new definition from the manager's current extras.
        return new RegulationLogicDefinition(PrivacyRegulationManager.getInstance(this.context).getExtras());
    }

    /** The regulations in the Bundle form the privacy regulation calls answer with. */
    public static final class RegulationLogicDefinition {
        public final Bundle regulations;

        public RegulationLogicDefinition(final Bundle regulations) {
            this.regulations = regulations;
        }

        public final Bundle toBundle() {
            // This hands out a copy, so changes to the result do not alter the held regulations.
            // Null regulations give an empty Bundle.
            return this.regulations == null ? new Bundle() : new Bundle(this.regulations);
        }
    }

    /** One privacy obligation: its scope and whether it applies to the user. */
    public static final class PrivacyObligation implements Parcelable {
        public static final Parcelable.Creator<PrivacyObligation> CREATOR = new Parcelable.Creator<PrivacyObligation>() {
            @Override
            public PrivacyObligation createFromParcel(final Parcel parcel) {
                // Fields are read in the order writeToParcel writes them: the int first, then the
                // scope. Any nonzero int reads as applicable.
                return new PrivacyObligation(parcel.readInt() != 0, parcel.readString());
            }

            @Override
            public PrivacyObligation[] newArray(final int size) {
                return new PrivacyObligation[size];
            }
        };

        public final boolean applicable;
        public final String privacyScope;

        public PrivacyObligation(final boolean applicable, final String privacyScope) {
            this.applicable = applicable;
            this.privacyScope = privacyScope;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(final Parcel parcel, final int flags) {
            // The boolean is written as 1 or 0. Keep this order in step with createFromParcel.
            parcel.writeInt(this.applicable ? 1 : 0);
            parcel.writeString(this.privacyScope);
        }
    }
}

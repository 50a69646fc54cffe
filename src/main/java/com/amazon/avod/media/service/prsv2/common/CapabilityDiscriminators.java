package com.amazon.avod.media.service.prsv2.common;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.Preconditions;

/** Defines a collection of capability discriminators. */
public class CapabilityDiscriminators {
    /** The version of the data format. */
    private final int mVersion;

    /**
     * The capability discriminator data.
     *
     * <p>Must not be {@code null}.
     */
    private final Discriminators mDiscriminators;

    /** Constructor for {@link CapabilityDiscriminators}. */
    public CapabilityDiscriminators(final int versionNumber, final Discriminators discriminators) {
        // The version is not range-checked; zero or negative values are stored and serialized as
        // "version" unchanged.
        mVersion = versionNumber;
        // Fails fast with a NullPointerException naming "discriminators", so a serialized instance
        // always has a non-null "discriminators" object.
        mDiscriminators = Preconditions.checkNotNull(discriminators, "discriminators");
    }

    /** Get {@link #mDiscriminators}. */
    @JsonProperty("discriminators")
    public Discriminators getDiscriminators() {
        // Returns the shared instance; since every field down the tree is final, callers cannot
        // swap parts of it.
        return mDiscriminators;
    }

    /** Get {@link #mVersion}. */
    @JsonProperty("version")
    public int getVersion() {
        return mVersion;
    }

    /**
     * Defines capability discriminators data.
     *
     * <p>Instances can be obtained with {@link CapabilityDiscriminators.Discriminators.Builder}.
     */
    public static class Discriminators {
        /** Hardware discriminators. Must not be {@code null}. */
        private final Hardware mHardware;

        /** Software discriminators. Must not be {@code null}. */
        private final Software mSoftware;

        /**
         * Get {@link #mHardware}.
         *
         * <p>Must not be {@code null}.
         */
        @JsonProperty("hardware")
        public Hardware getHardware() {
            return mHardware;
        }

        /**
         * Get {@link #mSoftware}.
         *
         * <p>Must not be {@code null}.
         */
        @JsonProperty("software")
        public Software getSoftware() {
            return mSoftware;
        }

        /** Constructor. */
        public Discriminators(final Hardware hardware, final Software software) {
            // Hardware is checked before software, so when both are null the exception names
            // "hardware".
            mHardware = Preconditions.checkNotNull(hardware, "hardware");
            mSoftware = Preconditions.checkNotNull(software, "software");
        }

        /** Collection of discriminators relevant for hardware specifics of a client platform. */
        public static class Hardware {
            /** The chipset used by the device. */
            private final String mChipset;

            /** The manufacturer of the device. */
            private final String mManufacturer;

            /** The name of the device model. */
            private final String mModelName;

            /** Constructor. */
            public Hardware(final String manufacturer, final String modelName, final String chipset) {
                mManufacturer = Preconditions.checkNotNull(manufacturer, "manufacturer");
                mModelName = Preconditions.checkNotNull(modelName, "modelName");
                mChipset = Preconditions.checkNotNull(chipset, "chipset");
            }

            /** Get {@link #mChipset}. */
            @JsonProperty("chipset")
            public String getChipset() {
                return mChipset;
            }

            /** Get {@link #mManufacturer}. */
            @JsonProperty("manufacturer")
            public String getManufacturer() {
                return mManufacturer;
            }

            /** Get {@link #mModelName}. */
            @JsonProperty("modelName")
            public String getModelName() {
                return mModelName;
            }
        }

        /** Collection of discriminators relevant for the software of a client platform. */
        public static class Software {
            /** Information about the application. */
            private final SoftwareInfo mApplication;

            /** Information about the operating system. */
            private final SoftwareInfo mOperatingSystem;

            /** Information about the firmware. */
            private final Firmware mFirmware;

            /** Information about the player. */
            private final  SoftwareInfo mPlayer;

            /** Information about the renderer. */
            private final Renderer mRenderer;

            /** Information about the client. */
            private final Client mClient;

            /** Constructor. */
            public Software(
                    final SoftwareInfo application,
                    final SoftwareInfo operatingSystem,
                    final Firmware firmware,
                    final  SoftwareInfo player,
                    final Renderer renderer,
                    final Client client) {
                // Null checks run in declaration order; the first null argument ends construction
                // and its name appears in the NullPointerException message.
                mApplication = Preconditions.checkNotNull(application, "application");
                mOperatingSystem =
                        Preconditions.checkNotNull(operatingSystem, "operatingSystem");
                mFirmware = Preconditions.checkNotNull(firmware, "firmware");
                mPlayer = Preconditions.checkNotNull(player, "player");
                mRenderer = Preconditions.checkNotNull(renderer, "renderer");
                mClient = Preconditions.checkNotNull(client, "client");
            }

            /** Get {@link #mApplication}. */
            @JsonProperty("application")
            public SoftwareInfo getApplication() {
                return mApplication;
            }

            /** Get {@link #mClient}. */
            @JsonProperty("client")
            public Client getClient() {
                return mClient;
            }

            /** Get {@link #mFirmware}. */
            @JsonProperty("firmware")
            public Firmware getFirmware() {
                return mFirmware;
            }

            /** Get {@link #mOperatingSystem}. */
            @JsonProperty("operatingSystem")
            public SoftwareInfo getOperatingSystem() {
                return mOperatingSystem;
            }

            /** Get {@link #mPlayer}. */
            @JsonProperty("player")
            public SoftwareInfo getPlayer() {
                return mPlayer;
            }

            /** Get {@link #mRenderer}. */
            @JsonProperty("renderer")
            public Renderer getRenderer() {
                return mRenderer;
            }

            /** Generic class to provide (version) information about something. */
            public static class SoftwareInfo {
                /** The name of something. */
                private final String mName;

                /** The version of something. */
                private final String mVersion;

                /** Constructor. */
                public SoftwareInfo(final String name, final String version) {
                    // Empty strings pass these checks; only null is rejected.
                    mName = Preconditions.checkNotNull(name, "name");
                    mVersion = Preconditions.checkNotNull(version, "version");
                }

                /** Get {@link #mName}. */
                @JsonProperty("name")
                public String getName() {
                    return mName;
                }

                /** Get {@link #mVersion}. */
                @JsonProperty("version")
                public String getVersion() {
                    return mVersion;
                }
            }

            /** Information about the firmware. */
            public static class Firmware {
                /** The firmware version. */
                private final String mVersion;

                /** Constructor. */
                public Firmware(final String version) {
                    mVersion = Preconditions.checkNotNull(version, "version");
                }

                /** Get {@link #mVersion}. */
                @JsonProperty("version")
                public String getVersion() {
                    return mVersion;
                }
            }

            /** Information about the renderer. */
            public static class Renderer {
                /** The name of the renderer. */
                private final String mName;

                /** The DRM scheme of the renderer. */
                private final String mDrmScheme;

                /** Constructor. */
                public Renderer(final String rendererName, final String drmScheme) {
                    // The null-check message is "name" to match the serialized field name rather
                    // than the parameter name.
                    mName = Preconditions.checkNotNull(rendererName, "name");
                    mDrmScheme = Preconditions.checkNotNull(drmScheme, "drmScheme");
                }

                /** Get {@link #mDrmScheme}. */
                @JsonProperty("drmScheme")
                public String getDrmScheme() {
                    return mDrmScheme;
                }

                /** Get {@link #mName}. */
                @JsonProperty("name")
                public String getName() {
                    return mName;
                }
            }

            /** Information about the client. */
            public static class Client {
                /** The client ID; may be {@code null}. */
                private final String mId;

                /** Constructor. */
                public Client(final String id) {
                    // Unlike every other field in this tree the id is not null-checked, so "id"
                    // may serialize as null.
                    mId = id;
                }

                /** Get {@link #mId}. */
                @JsonProperty("id")
                public String getId() {
                    return mId;
                }
            }
        }

        /** Builder for capability discriminator Discriminators. */
        public static class Builder {
            /** {@link CapabilityDiscriminators.Discriminators.Software.SoftwareInfo} used to build {@link Builder#mApplication}. */
            private CapabilityDiscriminators.Discriminators.Software.SoftwareInfo mApplication;
            /** {@link CapabilityDiscriminators.Discriminators.Software.SoftwareInfo} used to build {@link Builder#mOperatingSystem}. */
            private CapabilityDiscriminators.Discriminators.Software.SoftwareInfo mOperatingSystem;
            /** {@link CapabilityDiscriminators.Discriminators.Software.SoftwareInfo} used to build {@link Builder#mPlayer}. */
            private CapabilityDiscriminators.Discriminators.Software.SoftwareInfo mPlayer;
            /** {@link CapabilityDiscriminators.Discriminators.Software.Renderer} used to build {@link Builder#mRenderer}. */
            private CapabilityDiscriminators.Discriminators.Software.Renderer mRenderer;
            /** {@link CapabilityDiscriminators.Discriminators.Software.Firmware} used to build {@link Builder#mFirmware}. */
            private CapabilityDiscriminators.Discriminators.Software.Firmware mFirmware;
            /** {@link CapabilityDiscriminators.Discriminators.Software.Client} used to build {@link Builder#mClient}. */
            private CapabilityDiscriminators.Discriminators.Software.Client mClient;
            /** {@link CapabilityDiscriminators.Discriminators.Hardware} used to build {@link Builder#mHardware}. */
            private  CapabilityDiscriminators.Discriminators.Hardware mHardware;

            /** Builder setup method. See {@link Builder#mApplication}. */
            public Builder  application(final String name, final String version) {
                // The name and version are null-checked here, at the setter call, so a bad value
                // fails at the setter rather than at build. Calling a setter again replaces the
                // earlier value.
                mApplication = new CapabilityDiscriminators.Discriminators.Software.SoftwareInfo(name, version);
                return this;
            }

            /**
             * how to get a CapabilityDiscriminators Discriminators instance.
             *
             * @return The ready to use CapabilityDiscriminators Discriminators instance.
             */
            public CapabilityDiscriminators.Discriminators build() {
                // Every setter except client must have been called before build, or a Software or
                // Discriminators constructor throws a NullPointerException naming the first
                // missing part; Software checks application, operatingSystem, firmware, player,
                // renderer and client in that order, and hardware is checked only after Software
                // has been built.
                final CapabilityDiscriminators.Discriminators.Software software =
                        new CapabilityDiscriminators.Discriminators.Software(
                                mApplication, mOperatingSystem, mFirmware, mPlayer, mRenderer, mClient);
                // Because Software is constructed first, a builder missing both hardware and a
                // software part reports the software part, not "hardware".
                return new CapabilityDiscriminators.Discriminators(mHardware, software);
            }

            /** Builder setup method. See {@link Builder#mClient}. */
            public Builder  client(final String id) {
                // The client must still be set, even to a null id, because Software rejects a null
                // Client object while Client itself accepts a null id.
                mClient = new CapabilityDiscriminators.Discriminators.Software.Client(id);
                return this;
            }

            /** Builder setup method. See {@link Builder#mFirmware}. */
            public Builder  firmware(final String version) {
                mFirmware = new CapabilityDiscriminators.Discriminators.Software.Firmware(version);
                return this;
            }

            /** Builder setup method. See {@link Builder#mHardware}. */
            public Builder  hardware(
                    final String manufacturer, final String modelName, final String chipset) {
                // Manufacturer, model name and chipset are each null-checked as the Hardware is
                // created, in that order.
                mHardware =
                        new  CapabilityDiscriminators.Discriminators.Hardware(manufacturer, modelName, chipset);
                return this;
            }

            /** Builder setup method. See {@link Builder#mOperatingSystem}. */
            public Builder  operatingSystem(final String name, final String version) {
                mOperatingSystem =
                        new CapabilityDiscriminators.Discriminators.Software.SoftwareInfo(name, version);
                return this;
            }

            /** Builder setup method. See {@link Builder#mPlayer}. */
            public Builder  player(final String name, final String version) {
                mPlayer = new  CapabilityDiscriminators.Discriminators.Software.SoftwareInfo(name, version);
                return this;
            }

            /** Builder setup method. See {@link Builder#mRenderer}. */
            public Builder  renderer(final String name, final String drmScheme) {
                // The renderer name is checked under the message "name", not "rendererName".
                mRenderer = new  CapabilityDiscriminators.Discriminators.Software.Renderer(name, drmScheme);
                return this;
            }
        }
    }
}

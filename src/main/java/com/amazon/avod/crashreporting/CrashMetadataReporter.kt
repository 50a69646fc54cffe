package com.amazon.avod.crashreporting

/**
 * Records metadata that a crash report carries (the app's crash reporter implements it): custom
 * key/value pairs, the experiments the customer is in, and the user's journey through the app.
 */
interface CrashMetadataReporter {
    /** The kinds of metadata a reporter keeps, one for each report call. */
    enum class MetadataType {
        /**
         * One constant per report method. getMetadata takes one to choose which kind to return.
         */
        CUSTOM,
        EXPERIMENT_INFO,
        USER_JOURNEY
    }

    /** A value may be null when it is not known (e.g. a missing client id). */
    fun reportCustomMetadata(data: Map<String, String?>)

    /**
     * Unlike custom metadata, experiment and journey values are declared non-null.
     */
    fun reportExperimentInfoMetadata(data: Map<String, String>)

    fun reportUserJourneyMetadata(data: Map<String, String>)

    /** @return the metadata of the given kind the reporter holds, or null */
    fun getMetadata(metadataType: MetadataType): String?

    /** Key of the client id in the custom metadata. */
    val clientIdKey: String

    /** Key of the title id (GTI) in the custom metadata. */
    val gtiKey: String

    /** Key of the stream type in the custom metadata. */
    val streamTypeKey: String
}

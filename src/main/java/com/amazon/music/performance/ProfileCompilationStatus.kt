package com.amazon.music.performance

import android.content.ComponentName
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Process
import androidx.annotation.VisibleForTesting
import androidx.core.content.pm.PackageInfoCompat
import androidx.profileinstaller.ProfileVerifier
import com.amazon.music.performance.PerformanceConstants.ProfileStatus
import com.google.common.util.concurrent.ListenableFuture
import java.io.File
import java.io.RandomAccessFile
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import kotlin.text.Charsets
import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * Async, main-thread-safe read of the *persisted* baseline-profile install outcome, published as
 * `profileStatus`.
 *
 *  - No blocking `ProfileVerifier.getCompilationStatusAsync().get()` on the launch path. The
 *    persisted value is read, and that storage is refreshed asynchronously (fire-and-forget) via
 *    ProfileVerifier's lazy check.
 *  - When the ProfileInstaller initializer is not registered we RETURN INITIALIZER_DISABLED without
 *    touching ProfileVerifier.
 *  - API 30 is resolved from the installed odex header instead of ProfileVerifier; on other
 *    unsupported APIs we report UNSUPPORTED and likewise never call ProfileVerifier.
 */
@VisibleForTesting
object ProfileCompilationStatus {
    private val logger: Logger = LoggerFactory.getLogger("ProfileCompilationStatus")

    @VisibleForTesting
    internal const val KEY_INSTALL = "profile_status_install_key"

    @VisibleForTesting
    internal const val KEY_STATUS = "profile_status_value"

    private const val STARTUP_META_VALUE = "androidx.startup"

    // The ProfileInstaller initializer is registered through this provider's META-DATA entry,
    // whose value is "androidx.startup".
    private const val STARTUP_PROVIDER = "androidx.startup.InitializationProvider"

    private const val PROFILE_INSTALLER_INITIALIZER = "androidx.profileinstaller.ProfileInstallerInitializer"

    private val initialized = AtomicBoolean(false)

    // Asynchronously published status; UNKNOWN until the background load resolves.
    private val emittedStatus = AtomicReference(ProfileStatus.UNKNOWN)

    /** Latest loaded status, or [ProfileStatus.UNKNOWN] if not yet resolved. */
    @JvmStatic
    fun current(): ProfileStatus = emittedStatus.get()

    /**
     * Maps ProfileVerifier's profile install result codes to [ProfileStatus]. Unknown codes map to
     * ERROR.
     */
    @VisibleForTesting
    @JvmStatic
    fun fromResultCode(resultCode: Int): ProfileStatus = when (resultCode) {
        0 -> ProfileStatus.NO_PROFILE
        1 -> ProfileStatus.COMPILED_WITH_PROFILE
        2 -> ProfileStatus.ENQUEUED_FOR_COMPILATION
        3 -> ProfileStatus.COMPILED_WITH_PROFILE_NON_MATCHING
        // These two larger codes are distinct from the 0 to 3 range; every other code, including
        // negatives, becomes ERROR.
        262144 -> ProfileStatus.UNSUPPORTED
        327680 -> ProfileStatus.NO_EMBEDDED_PROFILE
        else -> ProfileStatus.ERROR
    }

    /**
     * Idempotent. Schedules the status load on a background worker, never the caller's thread.
     */
    @JvmStatic
    fun initialize(context: Context) {
        // Only the first caller proceeds; later calls return at once, even if the first scheduling
        // attempt failed.
        if (!initialized.compareAndSet(false, true)) return

        val appContext = context.applicationContext
        try {
            val worker = Executors.newSingleThreadExecutor { r -> Thread(r, LOAD_THREAD_NAME) }
            worker.execute {
                Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND)
                try {
                    // Any failure leaves the published status at its previous value, UNKNOWN
                    // unless reset.
                    emittedStatus.set(load(appContext))
                } catch (t: Throwable) {
                    logger.debug("{} Profile status load failed", "[DMTV_PERF]", t)
                }
            }
            // shutdown lets the already submitted task run, then the thread ends, so no idle
            // worker is kept alive.
            worker.shutdown() // drains the single load task, then the worker exits
        } catch (t: Throwable) {
            logger.debug("{} Profile status load scheduling skipped", "[DMTV_PERF]", t)
        }
    }

    /**
     * Off-main-thread load. On API 30 the odex header is read here; otherwise the persisted value is
     * returned and the verifier listener is registered.
     */
    @VisibleForTesting
    internal fun load(
        appContext: Context,
        sdkInt: Int = Build.VERSION.SDK_INT,
        odexHeaderReader: (Context) -> ByteArray? = ::readOdexHeader,
    ): ProfileStatus {
        // API 30 is checked before isVerifierSupported, which excludes it, so this path is the
        // only one that runs there.
        if (sdkInt == Build.VERSION_CODES.R) return loadFromOdex(appContext, odexHeaderReader)
        if (!isVerifierSupported(sdkInt)) return ProfileStatus.UNSUPPORTED

        // Without the initializer, ProfileVerifier is not touched at all.
        if (!isProfileInstallerInitializerRegistered(appContext)) {
            logger.warn("{} ProfileInstallerInitializer is not registered; profileStatus cannot resolve", "[DMTV_PERF]")
            return ProfileStatus.INITIALIZER_DISABLED
        }

        // getPackageInfo may throw NameNotFoundException; that propagates and is caught in
        // initialize.
        val installKey = installKeyOf(appContext.packageManager.getPackageInfo(appContext.packageName, 0))
        val prefs = appContext.getSharedPreferences("performance_tracking", Context.MODE_PRIVATE)
        return readThenListen(prefs, installKey, ProfileVerifier.getCompilationStatusAsync())
    }

    /**
     * Test-only reset. Sets the published status (optionally seeded) and clears the one-time guard.
     * Do NOT call from regular client code.
     */
    @VisibleForTesting
    internal fun resetForTest(loaded: ProfileStatus = ProfileStatus.UNKNOWN) {
        // Reset also lets initialize schedule again on its next call.
        emittedStatus.set(loaded)
        initialized.set(false)
    }

    /** Maps the installed odex compiler-filter to a status. */
    @VisibleForTesting
    internal fun fromOdexCompilerFilter(filter: String?): ProfileStatus = when (filter) {
        // null means the compiler-filter key was absent, empty, or the header was unreadable.
        null -> ProfileStatus.ODEX_UNREADABLE
        "speed-profile" -> ProfileStatus.ODEX_SPEED_PROFILE
        in NOT_COMPILED_FILTERS -> ProfileStatus.ODEX_NOT_COMPILED
        else -> ProfileStatus.ODEX_OTHER_FILTER
    }

    /**
     * API-30 path: read the installed artifact's compiler-filter from the odex header and map it.
     */
    private fun loadFromOdex(appContext: Context, odexHeaderReader: (Context) -> ByteArray?): ProfileStatus {
        val header = runCatching { odexHeaderReader(appContext) }
            .onFailure { logger.debug("{} odex header read failed", "[DMTV_PERF]", it) }
            .getOrNull()
        // A null header, from a missing file or a failed read, leaves both values null, which maps
        // to ODEX_UNREADABLE.
        val compilerFilter = header?.let { oatHeaderValue(it, OAT_KEY_COMPILER_FILTER) }
        val compilationReason = header?.let { oatHeaderValue(it, OAT_KEY_COMPILATION_REASON) }
        logger.info("{} odex compiler-filter={} compilation-reason={}", "[DMTV_PERF]", compilerFilter, compilationReason)
        return fromOdexCompilerFilter(compilerFilter)
    }

    /**
     * Whether ProfileVerifier is used on this API: 28 and above, except API 30, which is read from
     * the odex header in [loadFromOdex].
     */
    @VisibleForTesting
    internal fun isVerifierSupported(sdkInt: Int): Boolean =
        sdkInt >= Build.VERSION_CODES.P && sdkInt != Build.VERSION_CODES.R

    /** True iff the ProfileInstaller initializer's meta-data value is "androidx.startup". */
    @VisibleForTesting
    internal fun isInitializerRegistered(providerMetaData: Bundle?): Boolean =
        providerMetaData?.getString(PROFILE_INSTALLER_INITIALIZER) == STARTUP_META_VALUE

    /**
     * This needs a real Context; isInitializerRegistered holds the pure meta-data check.
     */
    @VisibleForTesting
    internal fun isProfileInstallerInitializerRegistered(appContext: Context): Boolean {
        val meta = try {
            // GET_META_DATA is required so the provider's meta-data is populated.
            appContext.packageManager.getProviderInfo(
                ComponentName(appContext, STARTUP_PROVIDER),
                PackageManager.GET_META_DATA,
            ).metaData
        } catch (e: PackageManager.NameNotFoundException) {
            // A NameNotFoundException becomes null meta-data, reported as not registered.
            null
        }
        // A missing provider counts as not registered.
        return isInitializerRegistered(meta)
    }

    /** Stable key for the installed version so a re-install or update yields a fresh value. */
    @VisibleForTesting
    internal fun installKeyOf(packageInfo: PackageInfo): String {
        // getLongVersionCode includes the major version bits; below API 28 only the int
        // versionCode is available.
        val versionCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            PackageInfoCompat.getLongVersionCode(packageInfo)
        } else {
            @Suppress("DEPRECATION")
            packageInfo.versionCode.toLong()
        }
        // Including lastUpdateTime makes a reinstall of the same version code produce a new key.
        // Example: version 1200 updated at 1700000000000 gives "1200:1700000000000".
        return "$versionCode:${packageInfo.lastUpdateTime}"
    }

    private const val OAT_KEY_COMPILER_FILTER = "compiler-filter"

    private const val OAT_KEY_COMPILATION_REASON = "compilation-reason"
    /**
     * Only the start of the file is read, where the key-value store is expected; a file shorter
     * than 64 KiB is read whole.
     */
    private const val ODEX_HEADER_READ_BYTES = 64 * 1024
    private const val LOAD_THREAD_NAME = "profile-status-load"

    // Installed odex compiler-filter values without profile-guided AOT compilation.
    private val NOT_COMPILED_FILTERS =
        setOf("assume-verified", "extract", "verify", "quicken")

    /** Persists the status together with the install key it belongs to. */
    @VisibleForTesting
    internal fun persist(prefs: SharedPreferences, installKey: String, status: ProfileStatus) {
        // apply writes asynchronously; the key and status are stored in one edit, so a later read
        // sees both together.
        prefs.edit()
            .putString(KEY_INSTALL, installKey)
            .putString(KEY_STATUS, status.value)
            .apply()
    }

    /** Returns [ProfileStatus.AWAITING_VERIFICATION] when nothing recognizable is persisted for this install
     *  (first launch, or install changed); otherwise the persisted status. */
    @VisibleForTesting
    internal fun readPersisted(prefs: SharedPreferences, installKey: String): ProfileStatus {
        // A stored key from another install, or none, means any stored status belongs to a
        // different build and is ignored.
        if (prefs.getString(KEY_INSTALL, null) != installKey) return ProfileStatus.AWAITING_VERIFICATION
        val raw = prefs.getString(KEY_STATUS, null) ?: return ProfileStatus.AWAITING_VERIFICATION
        // A stored string that matches no current status value, for example one written by a build
        // with different values, is treated like nothing persisted.
        return ProfileStatus.entries.firstOrNull { it.value == raw } ?: ProfileStatus.AWAITING_VERIFICATION
    }

    /** Registers the verifier lazy listener (fire-and-forget), returning the PERSISTED value for this install. */
    @VisibleForTesting
    internal fun readThenListen(prefs: SharedPreferences, installKey: String, future: ListenableFuture<ProfileVerifier.CompilationStatus>): ProfileStatus {
        // The persisted value is read before the listener is registered, so a result persisted by
        // this launch's check is only returned on a later launch.
        val persisted = readPersisted(prefs, installKey)
        listen(prefs, installKey, future)
        return persisted
    }

    /** Fire-and-forget: refreshes the persisted status after ProfileVerifier's lazy check. NOT awaited on launch. */
    private fun listen(prefs: SharedPreferences, installKey: String, future: ListenableFuture<ProfileVerifier.CompilationStatus>) {
        future.addListener(
            {
                // Only persisted, never returned here.
                val status = try {
                    fromResultCode(future.get().profileInstallResultCode)
                } catch (t: Throwable) {
                    // Any failure to get the result, including cancellation, is stored as ERROR
                    // rather than leaving the old value.
                    ProfileStatus.ERROR
                }
                persist(prefs, installKey, status)
                logger.info("{} Baseline profile status for next launch: {}", "[DMTV_PERF]", status.value)
            },
            { it.run() },
        )
    }

    /** Returns the value following [key] in the NUL-separated oat header, or null if absent/empty. */
    @VisibleForTesting
    internal fun oatHeaderValue(header: ByteArray, key: String): String? {
        val parts = String(header, Charsets.ISO_8859_1).split('\u0000')
        val i = parts.indexOf(key)
        return if (i >= 0) parts.getOrNull(i + 1)?.takeIf { it.isNotEmpty() } else null
    }

    /** Reads the start of the installed odex file, or null if it cannot be located. */
    @VisibleForTesting
    internal fun readOdexHeader(appContext: Context): ByteArray? {
        val abis = if (Process.is64Bit()) Build.SUPPORTED_64_BIT_ABIS else Build.SUPPORTED_32_BIT_ABIS
        // A primary ABI with no known oat directory gives null, reported as unreadable.
        val oatDirIsa = isaOf(abis) ?: return null

        val sourceApk = File(appContext.applicationInfo.sourceDir)
        val oatDir = sourceApk.parentFile ?: return null
        // Resolved next to the APK as oat/<isa>/<apk name>.odex; for example base.apk on arm64
        // gives oat/arm64/base.odex.
        val odex = File(oatDir, "oat/$oatDirIsa/${sourceApk.nameWithoutExtension}.odex")
        if (!odex.isFile) return null

        return RandomAccessFile(odex, "r").use { raf ->
            val buf = ByteArray(minOf(raf.length(), ODEX_HEADER_READ_BYTES.toLong()).toInt())
            raf.readFully(buf)
            buf
        }
    }

    /** Maps the primary ABI to its oat directory ISA, or null if it has no known oat directory. */
    @VisibleForTesting
    internal fun isaOf(abis: Array<String>): String? = when (abis.firstOrNull()) {
        "arm64-v8a" -> "arm64"
        "armeabi-v7a" -> "arm"
        "armeabi" -> "arm"
        "x86_64" -> "x86_64"
        "x86" -> "x86"
        else -> null
    }
}

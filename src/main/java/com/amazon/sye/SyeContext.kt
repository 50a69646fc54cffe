/*
 * Sets up the native core once: the first construction stores its device id and application
 * context as a shared key, measures caption font widths, passes device info and an HTTP session
 * factory to the core, probes the AVC and HEVC decoders for the highest level they reach, and
 * registers an Activity lifecycle tracker. A later construction with an equal key skips all of
 * that, and one with a different key throws. Each instance also exposes native build data and the
 * native clock, synchronized setters for thumbnail, audio and video settings, and the registry
 * that links players to Activities.
 */
package com.amazon.sye

import android.app.Application
import android.content.Context
import android.media.MediaCodecList
import android.media.MediaFormat
import android.os.Build
import android.text.TextPaint
import app.audio.MediaCodecUtil.selectVideoCodecSupport
import captions.CaptionPainter
import captions.FontTypefaces
import app.codec.order.CodecType
import app.codec.order.findVideoCapabilities
import app.codec.order.getProfileLevels
import exceptions.UnhandledException
import app.log.CallerTagLogger
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import threading.DefaultHttpSessionFactory

class SyeContext
/**
 * you MUST construct an Application Context for this parameter.
 * Do not pass a short-lived context (such as a MainActivity), otherwise you will leak that Activity.
 */
constructor(
    deviceId: String,
    val appContext: Context,
    isNativeLoggable: Boolean = true
) {
  // Read from the native core on each access; nothing is cached here.
  val buildTag: String
    get() = syendk_WrapperJNI.SyeCore_Global_BuildTag()
  val gitVersion: String
    get() = syendk_WrapperJNI.SyeCore_Global_GitVersion()
  val sdkVersion: String = "2.3.16"

  // Native local time converted from microseconds to nanoseconds, e.g. 1,500 µs becomes 1,500,000
  // ns.
  internal val syncTime: Long
    get() = TimeUnit.MICROSECONDS.toNanos(syendk_WrapperJNI.SyeCore_Global_GetLocalTimeMicros())

  // Same clock as syncTime, but left in the native microsecond unit.
  fun getSyncTimeMicros(): Long {
    return syendk_WrapperJNI.SyeCore_Global_GetLocalTimeMicros()
  }

  // The getter wraps a new native object on every read; both accessors lock this instance, as do
  // setAudioCapabilities and setVideoLimitations, so these setters on one context never run at the
  // same time.
  var thumbnailPreferences: ThumbnailPreferences
    @Synchronized get() = ThumbnailPreferences(syendk_WrapperJNI.SyeCore_Global_GetThumbnailPreferences())
    @Synchronized set(thumbnailPreferences) {
      syendk_WrapperJNI.SyeCore_Global_SetThumbnailPreferences(thumbnailPreferences.nativePtr, thumbnailPreferences)
    }

  @Synchronized
  fun setAudioCapabilities(audioCapabilities: AudioCapabilities) {
    syendk_WrapperJNI.SyeCore_Global_SetAudioCapabilities(audioCapabilities.nativePtr, audioCapabilities)
  }

  /**
   * Keeps track of the players that have been created with this {@link SyeContext} instance,
   * per Activity, so that they are torn down when their Activity is destroyed.
   */
  internal val syePlayerAssociation = SyePlayerRegistry()

  @Synchronized
  fun setVideoLimitations(videoLimitations: VideoLimitations) {
    syendk_WrapperJNI.SyeCore_Global_SetVideoLimitations(videoLimitations.nativePointer, videoLimitations)
  }

  companion object {
    /**
     * Shared across all instances; null means no construction has run setup yet, otherwise it
     * holds the key from the latest construction.
     */
    private val previousInitializationArguments = AtomicReference<ContextKey>()
  }

  init {
    // Equality compares the referent, so a later key matches only while the same Context object is
    // still reachable.
    val contextKey = ContextKey(deviceId, WeakReference(appContext))

    val previousArguments = previousInitializationArguments.getAndSet(contextKey)
    // Equal arguments are accepted and skip the setup below; any difference in device id or
    // context throws.
    if (previousArguments != null && contextKey != previousArguments) {
      throw UnhandledException("SyeAPI already initialized with different arguments!")
    }

    // Only the first construction reaches this block, so fonts, device info, codec probing and the
    // lifecycle tracker are set up once.
    if (previousArguments == null) {
      val descriptor = CaptionPainter.shadowBlack
      // Fixed paint used only to measure character widths at a 64 px text size.
      val paint = TextPaint().apply {
        isAntiAlias = true
        isSubpixelText = true
        textSize = 64f
      }
      // Every ratio is measured with the same paint and only the typeface changes; the filled
      // object is then passed to CEA708_Set.
      DTVCCFontRatios().apply {
        defaultRatio = FontTypefaces.measureCharWidth(paint, CaptionPainter.monospaceTypeface)
        monospacedSerifsRatio = FontTypefaces.measureCharWidth(paint, CaptionPainter.serifMonospaceTypeface)
        proportionalSerifsRatio = FontTypefaces.measureCharWidth(paint, CaptionPainter.serifTypeface)
        monospacedRatio = FontTypefaces.measureCharWidth(paint, CaptionPainter.monospaceSecond)
        proportionalRatio = FontTypefaces.measureCharWidth(paint, CaptionPainter.sansSerifTypeface)
        casualRatio = FontTypefaces.measureCharWidth(paint, CaptionPainter.casualTypeface)
        cursiveRatio = FontTypefaces.measureCharWidth(paint, CaptionPainter.cursiveTypeface)
        smallCapsRatio = FontTypefaces.measureCharWidth(paint, CaptionPainter.smallCapsSansTypeface)
        customFontRatio = FontTypefaces.measureCharWidth(paint, CaptionPainter.defaultTypeface)
      }.apply {
        syendk_WrapperJNI.CEA708_Set(this.nativePtr, this)
      }

      DeviceInfo().apply {
        uuid = deviceId
        // Spaces become underscores and the first character is upper-cased, e.g. "my device"
        // becomes "My_device".
        manufacturer = Build.MANUFACTURER.run { replace(" ", "_").replaceFirstChar { it.uppercase() } }
        model = Build.MODEL.run { replace(" ", "_").replaceFirstChar { it.uppercase() } }
        os = "Android"
        os_version = Build.VERSION.SDK_INT.toString()
        sdk_version = this@SyeContext.sdkVersion
      }.let {
        val factory: HTTPSessionFactory = DefaultHttpSessionFactory()
        syendk_WrapperJNI.InitializeCore(it.nativeHandle, it, factory.nativeHandle, factory, isNativeLoggable)
      }

      // A decoder that lacks a size stops the ladder at the level below it, so the checks run from
      // the smallest size to the largest.
      val mediaCodecList = MediaCodecList(MediaCodecList.REGULAR_CODECS)
      run {
        val avcProfileLevels = mediaCodecList.getProfileLevels(CodecType.AVC)
        val avcCodecCapabilities =
          MediaCodecList(MediaCodecList.REGULAR_CODECS).findVideoCapabilities(CodecType.AVC)

        // Derive the highest AVC level from the largest supported frame size and its frame rate.
        val avcLevel = avcCodecCapabilities?.let {
          // Worked example: a decoder that handles 1920x1080 but not 2560x1440 and reaches 30 fps
          // at 1080p gets kAVCLevel41, while 60 fps gets kAVCLevel42; without capabilities the
          // level is kUndefined.
          if (!it.isSizeSupported(1280, 720)) {
            CodecLevel.kAVCLevel3
          } else if (it.isSizeSupported(1920, 1080).not()) {
            if (it.getSupportedFrameRatesFor(1280, 720).upper < 60.0) {
              CodecLevel.kAVCLevel31
            } else {
              CodecLevel.kAVCLevel32
            }
          } else if (it.isSizeSupported(2560, 1440).not()) {
            if (it.getSupportedFrameRatesFor(1920, 1080).upper < 60.0) {
              CodecLevel.kAVCLevel41
            } else {
              CodecLevel.kAVCLevel42
            }
          } else if (it.isSizeSupported(3840, 2160).not()) {
            // This tier has no frame-rate split, so any decoder that handles 1440p but not 2160p
            // is kAVCLevel5.
            CodecLevel.kAVCLevel5
          } else if (it.isSizeSupported(7680, 4320).not()) {
            if (it.getSupportedFrameRatesFor(3840, 2160).upper < 60.0) {
              CodecLevel.kAVCLevel51
            } else {
              CodecLevel.kAVCLevel52
            }
          } else {
            // 8K-capable decoders are split by their top 8K frame rate: below 60, below 120, or
            // 120 and above.
            val frameRates = it.getSupportedFrameRatesFor(7680, 4320)
            if (frameRates.upper < 60.0) {
              CodecLevel.kAVCLevel6
            } else if (frameRates.upper < 120.0) {
              CodecLevel.kAVCLevel61
            } else {
              CodecLevel.kAVCLevel62
            }
          }
        } ?: CodecLevel.kUndefined

        // The profile levels and the derived level go to selectVideoCodecSupport, and its result
        // goes to the next step as avcSupport.
        selectVideoCodecSupport(
          CodecType.AVC,
          avcProfileLevels,
          avcLevel
        )
      }.let { avcSupport ->
        val codecTypes = mediaCodecList.codecInfos.filter { it.isEncoder.not() }

        // With no decoders at all, hevcSupport is null and only AVC can be reported.
        val hevcSupport = if (codecTypes.isNotEmpty()) {
          var videoCodec: VideoCodec? = null
          for (codecInfo in codecTypes) {
            val codecSupportedTypes = codecInfo.supportedTypes
            for (codecSupportedType in codecSupportedTypes) {
              if (codecSupportedType == MediaFormat.MIMETYPE_VIDEO_HEVC) {
                videoCodec = VideoCodec.kHEVC
                // break leaves only the inner loop; the outer loop keeps scanning, but videoCodec
                // is never reset once set.
                break
              }
            }
          }

          // Runs only when some decoder lists the HEVC MIME type; otherwise the expression yields
          // null.
          videoCodec?.run {
            val profileLevels = mediaCodecList.getProfileLevels(CodecType.HEVC)
            val codecCapabilities = MediaCodecList(MediaCodecList.REGULAR_CODECS).findVideoCapabilities(CodecType.HEVC)

            val radix = codecCapabilities?.let {
              if (it.isSizeSupported(1280, 720).not()) {
                CodecLevel.kHEVCMainTierLevel3
              } else {
                // Unlike the AVC ladder, a decoder below 60 fps at 720p stays at
                // kHEVCMainTierLevel31 even if it handles 1080p.
                val frameRates720 = it.getSupportedFrameRatesFor(1280, 720)
                when {
                  it.isSizeSupported(1920, 1080).not() -> CodecLevel.kHEVCMainTierLevel31
                  frameRates720.upper < 60.0 -> CodecLevel.kHEVCMainTierLevel31
                  // Handles 1080p but not 2160p: 60 fps or more at 1080p gives level 4.1, and less
                  // gives level 4.
                  it.isSizeSupported(3840, 2160).not() -> {
                    if (it.getSupportedFrameRatesFor(1920, 1080).upper < 60.0) {
                      CodecLevel.kHEVCMainTierLevel4
                    } else {
                      CodecLevel.kHEVCMainTierLevel41
                    }
                  }
                  it.isSizeSupported(7680, 4320).not() -> {
                    // The top 4K frame rate picks the level, e.g. exactly 60 fps is not below 60
                    // but is below 120, so it gives kHEVCMainTierLevel51.
                    val frameRates = it.getSupportedFrameRatesFor(3840, 2160)
                    if (frameRates.upper < 60.0) {
                      CodecLevel.kHEVCMainTierLevel5
                    } else if (frameRates.upper < 120.0) {
                      CodecLevel.kHEVCMainTierLevel51
                    } else {
                      CodecLevel.kHEVCMainTierLevel52
                    }
                  }
                  else -> {
                    // The 8K frame-rate split uses the same 60 and 120 thresholds as the 4K one.
                    val frameRates = it.getSupportedFrameRatesFor(7680, 4320)
                    when {
                      frameRates.upper < 60.0 -> {
                        CodecLevel.kHEVCMainTierLevel6
                      }
                      frameRates.upper < 120.0 -> {
                        CodecLevel.kHEVCMainTierLevel61
                      }
                      else -> {
                        CodecLevel.kHEVCMainTierLevel62
                      }
                    }
                  }
                }
              }
            } ?: CodecLevel.kUndefined

            selectVideoCodecSupport(CodecType.HEVC, profileLevels, radix)
          }
        } else {
          null
        }

        // Null entries are dropped, so the list holds at most two codec supports, with AVC first.
        arrayOf(avcSupport, hevcSupport).filterNotNull()
      }.run {
        // Each entry is logged, then the list is wrapped in a native vector and set on a new
        // VideoCapabilities.
        forEach { CallerTagLogger.logVerbose("capabilities = ${it.codec}/${it.profile}/${it.level}") }

        VideoCapabilities().apply {
          setCodecSupport(VectorSyeCoreVideoCodecSupport(this@run))
        }
      }.let {
        // The assembled capabilities become the native core's global video capabilities.
        syendk_WrapperJNI.SyeCore_Global_SetVideoCapabilities(it.nativePtr, it)
      }

      (appContext as Application).registerActivityLifecycleCallbacks(ActivityLifecycleTracker(this))
    }
  }
}

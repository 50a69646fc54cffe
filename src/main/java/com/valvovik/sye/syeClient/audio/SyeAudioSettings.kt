/*
 * Holds the audio track preferences and device audio limits that are exchanged as JSON. An
 * instance can be built from explicit values, parsed from a JSON string, or filled from
 * AudioCapabilities. toJson writes the same keys that the String constructor reads. Both
 * directions translate switch modes and codecs between the public Sye enums and the generated
 * numeric codes.
 */
package com.valvovik.sye.syeClient.audio

import android.media.AudioFormat
import com.valvovik.sye.syeClient.generated.enums.SupportedAudioCodec
import com.valvovik.sye.syeClient.generated.enums.SwitchModeCode
import com.valvovik.sye.syeClient.mapping.CodecMapper
import org.json.JSONArray
import org.json.JSONObject

class SyeAudioSettings(
    override var preferredChannels: Int = 0,
    override var preferredBitrate: Int = 0,
    override var preferredLanguage: String = "",
    override var preferredCodec: SyeAudioCodec = SyeAudioCodec.Undefined,
    override var switchMode: SyeAudioTrackSwitchMode = SyeAudioTrackSwitchMode.TrackChange
) : ISyeAudioSettings {

    /**
     * The codec list, channel limit and track id are declared in the class body, so this body runs
     * after their default initializers and overwrites them.
     */
    constructor(
        preferredChannels: Int = 0,
        preferredBitrate: Int = 0,
        preferredLanguage: String = "",
        preferredCodec: SyeAudioCodec = SyeAudioCodec.Undefined,
        switchMode: SyeAudioTrackSwitchMode = SyeAudioTrackSwitchMode.TrackChange,
        supportedCodecs: List<SupportedAudioCodec>,
        maxChannels: Int,
        trackId: Long
    ) : this(preferredChannels, preferredBitrate, preferredLanguage, preferredCodec, switchMode) {
        this.supportedCodecs = supportedCodecs
        this.maxChannels = maxChannels
        this.trackId = trackId
    }

    /**
     * A null string leaves every default in place. A missing key makes getInt or getString throw a
     * JSONException. A switch mode other than NewPlay or TrackChange throws a RuntimeException.
     */
    constructor(jsonString: String?) : this() {
        if (jsonString != null) {
            val json = JSONObject(jsonString)

            maxChannels = json.getInt("maxChannels")
            preferredBitrate = json.getInt("preferredBitrate")
            preferredChannels = json.getInt("preferredChannels")
            preferredCodec = CodecMapper.toSyeAudioCodec(SupportedAudioCodec.safeValueOf(json.getInt("preferredCodec")))
            preferredLanguage = json.getString("preferredLanguage")
            // getString on a JSON array gives its text form, such as "[1,2]". That text is passed
            // to parseCodecs together with an empty list to collect into.
            supportedCodecs = SupportedAudioCodec.parseCodecs(json.getString("supportedCodecs"), mutableListOf())
            // safeValueOf can return codes other than the two handled here, and those codes reach
            // the throwing else branch.
            switchMode = when (SwitchModeCode.safeValueOf(json.getInt("switchMode"))) {
                SwitchModeCode.NewPlay -> SyeAudioTrackSwitchMode.NewPlay
                SwitchModeCode.TrackChange -> SyeAudioTrackSwitchMode.TrackChange
                else -> throw RuntimeException("Unknown AudioTrackSwitchMode [${SwitchModeCode.safeValueOf(json.getInt("switchMode")).name}]")
            }
        }
    }

    /**
     * AAC is the only codec until readFromAudioCapabilities or the JSON constructor replaces the
     * list.
     */
    var supportedCodecs: List<SupportedAudioCodec> = listOf(SupportedAudioCodec.AAC)
    var maxChannels: Int = 0
    var trackId: Long = 0L


    /**
     * Overwrites maxChannels and the codec list from the device capabilities, but leaves the
     * preferences untouched.
     */
    fun readFromAudioCapabilities(audioCapabilities: AudioCapabilities) {
        maxChannels = audioCapabilities.maxChannels

        // PCM and unknown encodings fall back to AAC
        supportedCodecs = audioCapabilities.encodings
            .map {
                // Several encodings collapse to AAC, so distinct removes the repeats. For example,
                // PCM_16BIT, PCM_FLOAT and AC3 become [AAC, AC3].
                when (it) {
                    AudioFormat.ENCODING_DEFAULT -> SupportedAudioCodec.AAC
                    AudioFormat.ENCODING_PCM_8BIT -> SupportedAudioCodec.AAC
                    AudioFormat.ENCODING_PCM_16BIT -> SupportedAudioCodec.AAC
                    AudioFormat.ENCODING_PCM_FLOAT -> SupportedAudioCodec.AAC
                    AudioFormat.ENCODING_AC3 -> SupportedAudioCodec.AC3
                    AudioFormat.ENCODING_E_AC3 -> SupportedAudioCodec.EC3
                    else -> SupportedAudioCodec.AAC
                }
        }.distinct()
    }


    /**
     * The codecs go out as a JSON array of their numeric values. trackId is not written, so
     * parsing this output leaves it at 0.
     */
    fun toJson(): String {
        val settings = JSONObject()
        settings.put("maxChannels", maxChannels)
        settings.put("preferredBitrate", preferredBitrate)
        settings.put("preferredChannels", preferredChannels)
        settings.put("preferredCodec", preferredCodec.value)
        settings.put("preferredLanguage", preferredLanguage)

        val codecs = supportedCodecs.map {
            it.value
        }
        settings.put("supportedCodecs", JSONArray(codecs))

        settings.put("switchMode", when (switchMode) {
            SyeAudioTrackSwitchMode.NewPlay ->  SwitchModeCode.NewPlay.value
            SyeAudioTrackSwitchMode.TrackChange -> SwitchModeCode.TrackChange.value
            else -> throw RuntimeException("Unknown SyeAudioTrackSwitchMode [${switchMode.name}]")
        })

        return settings.toString()
    }

    /**
     * Covers only the preference fields, not the codecs, the channel limit or the track id.
     */
    override fun toString(): String {
        return "preferredChannels=[${preferredChannels}] " +
                "preferredBitrate=[${preferredBitrate}] " +
                "preferredLanguage=[${preferredLanguage}] " +
                "preferredCodec=[${preferredCodec.name}] " +
                "switchMode=[${switchMode.name}] "
    }

    companion object

}

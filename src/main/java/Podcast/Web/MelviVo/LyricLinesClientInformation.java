/*
 * Declares an immutable client-information value holding one list of integers. Jackson reads and
 * writes it through the generated implementation, and the "interface" property picks the concrete
 * type.
 */
package Podcast.Web.MelviVo;

import CoreInterface.v1_0.ClientInformation;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.List;

import org.immutables.value.Value;

/**
 * Binding both directions to the generated class lets callers use the abstract type while JSON
 * always goes through the immutable form.
 */
@JsonDeserialize(as = ImmutableLyricLinesClientInformation.class)
@JsonSerialize(as = ImmutableLyricLinesClientInformation.class)
@JsonTypeIdResolver(CoreResolver.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@Value.Immutable
/**
 * Support passing viewed lines back to server
 */
public abstract class LyricLinesClientInformation extends ClientInformation {

    public abstract List<Integer> viewedLines();
}

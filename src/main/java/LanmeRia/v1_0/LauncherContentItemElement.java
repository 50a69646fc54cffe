/*
 * Models one launcher content entry as six strings: background image, deeplink, header, image,
 * subtitle and title. It extends Element rather than Method and is the element type of
 * PublishLauncherContentMethod's items list. JSON binding uses
 * ImmutableLauncherContentItemElement, with an "interface" type property resolved by CoreResolver.
 */
package LanmeRia.v1_0;

import CoreInterface.v1_0.Element;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonDeserialize(as = ImmutableLauncherContentItemElement.class)
@JsonSerialize(as = ImmutableLauncherContentItemElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class LauncherContentItemElement extends Element {
    public abstract String backgroundImage();

    /**
     * This is a plain string, and nothing here checks that it forms a valid link.
     */
    public abstract String deeplink();

    public abstract String header();

    public abstract String image();

    public abstract String subTitle();

    public abstract String title();
}

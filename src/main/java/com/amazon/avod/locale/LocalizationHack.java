package com.amazon.avod.locale;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Indicates that a piece of code contains a hack related to text localization/internationalization
 */
@Retention(value=RetentionPolicy.SOURCE)
public @interface LocalizationHack {
}

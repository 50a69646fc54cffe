package com.amazon.identity.auth.device;

import androidx.compose.ui.platform.ComposeViewContext$$ExternalSyntheticOutline0;

/**
 * Joins two strings into one.
 */
public abstract class StringUtils2 {
    public static String concat(String str, String str2) {
        return ComposeViewContext$$ExternalSyntheticOutline0.m(str, str2);
    }
}

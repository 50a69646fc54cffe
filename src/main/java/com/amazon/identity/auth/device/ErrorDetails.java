/*
 * Immutable holder of an error's name, category and index, where each null or empty input is
 * replaced by a fixed placeholder, so no field is ever null or empty.
 */
package com.amazon.identity.auth.device;

import android.text.TextUtils;

public final class ErrorDetails {

    public final String errorName;
    public final String errorCategory;
    public final String errorIndex;

    public ErrorDetails(String errorName,
                        String errorCategory,
                        String errorIndex) {
        this.errorName = TextUtils.isEmpty(errorName) ? "Unrecognized"
                         : errorName;
        this.errorCategory = TextUtils.isEmpty(errorCategory) ? "Unrecognized"
                             : errorCategory;
        this.errorIndex = TextUtils.isEmpty(errorIndex) ? "No error index"
                          : errorIndex;
    }
}

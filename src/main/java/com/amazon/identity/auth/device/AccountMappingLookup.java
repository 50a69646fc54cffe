/*
 * Declares lookups that tell which account names map to given account mapping types, whether an
 * account holds one or several of those mappings, and which Intent goes with a mapping type.
 */
package com.amazon.identity.auth.device;

import android.content.Intent;

import com.amazon.identity.auth.device.api.MultipleAccountManager;

public interface AccountMappingLookup {
    String getAccountName(MultipleAccountManager.AccountMappingType accountMappingType);

    /**
     * Takes several mapping types at once but returns a single String, so implementers decide how
     * the names are combined.
     */
    String getAccountNames(MultipleAccountManager.AccountMappingType... accountMappingTypeArr);

    boolean hasAccountMapping(String str, MultipleAccountManager.AccountMappingType accountMappingType);

    boolean hasAccountMappingFor(String str, MultipleAccountManager.AccountMappingType... accountMappingTypeArr);

    boolean hasAnyAccountMapping(String str, MultipleAccountManager.AccountMappingType... accountMappingTypeArr);

    Intent getMappingIntent(MultipleAccountManager.AccountMappingType accountMappingType);
}

package com.amazon.identity.auth.device.api;

public interface AccountMigrationCallbackV2 {
}

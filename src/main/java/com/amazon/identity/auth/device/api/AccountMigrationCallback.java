package com.amazon.identity.auth.device.api;

public interface AccountMigrationCallback {
}

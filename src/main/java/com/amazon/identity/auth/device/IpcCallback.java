package com.amazon.identity.auth.device;

import android.os.Bundle;

/**
 * Receives the outcome of a generic IPC call; an error arrives as a bundle holding
 * "ipc_error_code_key" and "ipc_error_code_message".
 */
public interface IpcCallback {
    void onError(Bundle errorBundle);
}

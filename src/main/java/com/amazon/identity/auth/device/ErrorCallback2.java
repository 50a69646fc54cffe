package com.amazon.identity.auth.device;

public interface ErrorCallback2 {
}

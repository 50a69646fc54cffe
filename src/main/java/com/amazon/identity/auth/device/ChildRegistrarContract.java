package com.amazon.identity.auth.device;

public interface ChildRegistrarContract {
}

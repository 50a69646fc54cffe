package com.amazon.identity.auth.accounts;

public class AccountDeregistrar {
}

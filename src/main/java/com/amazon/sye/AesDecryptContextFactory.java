package com.amazon.sye;

/**
 * AesDecryptContext factory.
 */
public abstract class AesDecryptContextFactory {

}

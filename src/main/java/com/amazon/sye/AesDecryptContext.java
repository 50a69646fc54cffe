package com.amazon.sye;

/**
 * AesDecrypt context.
 */
public abstract class AesDecryptContext {

}

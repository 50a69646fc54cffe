package com.amazon.sye;

/**
 * Supplies the numeric values of the {@link ScriptLanguage} constants.
 */
public abstract class LanguageCounter {
  /**
   * The next numeric value to assign to a {@link ScriptLanguage} constant.
   */
  public static int nextOrdinal;
}

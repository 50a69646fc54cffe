package com.amazon.sye;

/**
 * The scripting languages.
 */
public enum ScriptLanguage {
  Java,
  Javascript;

  /** The numeric value of the language. */
  public final int code = LanguageCounter.nextOrdinal++;

  /** Converts a numerical value into an enumerated value. */
  public static ScriptLanguage fromInt(int language) {
    ScriptLanguage[] languages = ScriptLanguage.class.getEnumConstants();
    // Direct lookup works only when codes match positions, as with a counter starting at zero.
    if (language < languages.length && language >= 0 && languages[language].code == language)
      return languages[language];
    for (ScriptLanguage scriptLanguage : languages)
      if (scriptLanguage.code == language)
        return scriptLanguage;
    throw new IllegalArgumentException(EnumMessages.buildEnumMessage("No enum ", ScriptLanguage.class, " with value ", language));
  }
}

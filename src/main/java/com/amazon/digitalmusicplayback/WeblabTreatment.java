/*
 * Holds one string value that a weblab can take, together with a human-readable explanation.
 * Weblab keeps a list of these, and both fields are fixed by the constructor.
 */
package com.amazon.digitalmusicplayback;

/**
 * A java class to represent a string valued weblab treatment
 */
public final class WeblabTreatment {
  public WeblabTreatment(
      /** stringValue */
      String stringValue,
      /** explanation */
      String explanation) {
    this.stringValue = stringValue;
    this.explanation = explanation;
  }
  /** stringValue */
  public String getStringValue() {
    return stringValue;
  }

  /** stringValue */
  final String stringValue;

  /** explanation */
  public String getExplanation() {
    return explanation;
  }

  /** explanation */
  final String explanation;

  @Override
  public String toString() {
    // For stringValue "T1" and explanation "test" this gives
    // WeblabTreatment{stringValue=T1,explanation=test}.
    StringBuilder sb = new StringBuilder("WeblabTreatment{");
    sb.append("stringValue=");
    sb.append(this.stringValue);
    sb.append(',');
    sb.append("explanation=");
    sb.append(this.explanation);
    sb.append('}');
    return sb.toString();
  }
}

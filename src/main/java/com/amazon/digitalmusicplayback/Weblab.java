/*
 * Describes one experiment as passed to WeblabClient.declareWeblabs: an identifier, an
 * explanation, the list of possible treatments and the name of the default treatment. The
 * constructor keeps the given list itself rather than a copy, and getTreatments returns that same
 * list, so changes made through either reference show up here. Nothing here checks that
 * defaultTreatment matches any treatment's stringValue.
 */
package com.amazon.digitalmusicplayback;

import java.util.ArrayList;

/**
 * A java class to represent a weblab and its treatments
 */
public final class Weblab {
  public Weblab(
      /** identifier */
      String identifier,
      /** explanation */
      String explanation,
      /** treatments */
      ArrayList<WeblabTreatment> treatments,
      /** defaultTreatment */
      String defaultTreatment) {
    this.identifier = identifier;
    this.explanation = explanation;
    this.treatments = treatments;
    this.defaultTreatment = defaultTreatment;
  }

  /** identifier */
  public String getIdentifier() {
    return identifier;
  }

  /** identifier */
  final String identifier;

  /** explanation */
  public String getExplanation() {
    return explanation;
  }

  /** explanation */
  final String explanation;

  /** treatments */
  public ArrayList<WeblabTreatment> getTreatments() {
    return treatments;
  }

  /** treatments */
  final ArrayList<WeblabTreatment> treatments;

  /** defaultTreatment */
  public String getDefaultTreatment() {
    return defaultTreatment;
  }

  /** defaultTreatment */
  final String defaultTreatment;

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("Weblab{");
    sb.append("identifier=");
    sb.append(this.identifier);
    sb.append(',');
    sb.append("explanation=");
    sb.append(this.explanation);
    sb.append(',');
    // Printing the list calls toString on each entry, so the output nests items such as
    // [WeblabTreatment{stringValue=T1,explanation=...}].
    sb.append("treatments=");
    sb.append(this.treatments);
    sb.append(',');
    sb.append("defaultTreatment=");
    sb.append(this.defaultTreatment);
    sb.append('}');
    return sb.toString();
  }
}

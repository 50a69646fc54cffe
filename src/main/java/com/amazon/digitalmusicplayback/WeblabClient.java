package com.amazon.digitalmusicplayback;

import java.util.ArrayList;

/**
 * Handles weblab declaration and triggers for weblabs/treatments in Player.
 */
public abstract class WeblabClient {
  /**
   * Declare a set of weblabs and treatments that will be used in making weblab triggers.
   *
   * @param weblabs An array of weblabs and their treatments to declare to Player.
   */
  public abstract void declareWeblabs(ArrayList<Weblab> weblabs);

  /**
   * Get the currently active treatment for a specific weblab identifier and record a trigger for it.
   *
   * @param weblabId Identifier of a declared weblab.
   * @param onlyIfTreatedC Whether the trigger is only recorded for the "C" treatment.
   * @return The current treatment of the given weblab.
   */
  public abstract String getTreatmentAndRecordTrigger(String weblabId, boolean onlyIfTreatedC);
}

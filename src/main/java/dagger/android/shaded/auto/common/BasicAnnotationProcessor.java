/*
 * Abstract base for annotation processors that extends the standard AbstractProcessor; subclasses
 * inherit its no-argument constructor.
 */
package dagger.android.shaded.auto.common;

import com.google.common.collect.LinkedHashMultimap;

import java.util.LinkedHashSet;

import javax.annotation.processing.AbstractProcessor;

public abstract class BasicAnnotationProcessor extends AbstractProcessor {

  public BasicAnnotationProcessor() {
    new LinkedHashSet<>();
    LinkedHashMultimap.create();
  }
}

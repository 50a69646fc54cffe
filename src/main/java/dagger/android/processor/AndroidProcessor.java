/*
 * Registers, through AutoService, an annotation processor that adds nothing to its base class.
 */
package dagger.android.processor;

import com.google.auto.service.AutoService;

import dagger.android.shaded.auto.common.BasicAnnotationProcessor;

import javax.annotation.processing.Processor;

@AutoService(Processor.class)
public final class AndroidProcessor extends BasicAnnotationProcessor {
}

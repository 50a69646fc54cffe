/*
 * Answers package-fragment queries for a qualified name, using batch collection when the provider
 * is a PackageFragmentProviderOptimized and the list-returning getPackageFragments otherwise.
 * packageFragments builds a fresh list through collectPackageFragmentsOptimizedIfPossible, and
 * isEmpty falls back to that list for providers that aren't optimized.
 */
package androidx.compose.foundation.interaction

import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentProvider
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentProviderOptimized
import kotlin.reflect.jvm.internal.impl.name.FqName

fun PackageFragmentProvider.collectPackageFragmentsOptimizedIfPossible(
    fqName: FqName,
    result: ArrayList<PackageFragmentDescriptor>
) {
    // Both branches append to result, so entries already in it are kept.
    if (this !is PackageFragmentProviderOptimized)
        result.addAll(getPackageFragments(fqName))
    else
        collectPackageFragments(fqName, result)
}
fun PackageFragmentProvider.isEmpty(fqName: FqName): Boolean =
    if (this is PackageFragmentProviderOptimized)
        isEmpty(fqName)
    else
        packageFragments(fqName).isEmpty()
fun PackageFragmentProvider.packageFragments(fqName: FqName): ArrayList<PackageFragmentDescriptor> =
    ArrayList<PackageFragmentDescriptor>().apply { this@packageFragments.collectPackageFragmentsOptimizedIfPossible(fqName, this) }

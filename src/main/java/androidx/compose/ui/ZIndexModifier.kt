/*
 * Expands a type to what lies beneath it, recursively: a type parameter becomes its representative
 * upper bound, and an inline class becomes its underlying type, with nullability carried over.
 * visitedClassifiers is shared across the recursion, so reaching the same constructor twice ends
 * the walk with null.
 */
package androidx.compose.ui

import kotlin.reflect.jvm.internal.impl.types.TypeConstructor
import kotlin.reflect.jvm.internal.impl.types.checker.SimpleClassicTypeSystemContext
import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker
import kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker

fun SimpleClassicTypeSystemContext.computeExpandedTypeInner(
    kotlinType: KotlinTypeMarker,
    visitedClassifiers: HashSet<TypeConstructor>
): KotlinTypeMarker? {
    val typeConstructor = kotlinType.typeConstructor()
    // add returns false for a constructor already visited, so a cyclic bound or underlying type
    // yields null rather than endless recursion.
    val isOptionalType = !visitedClassifiers.add(typeConstructor)

    if (isOptionalType) return null
    val typeParameter = typeConstructor.getTypeParameterClassifier()

    if (typeParameter != null) {
        val upperBound = typeParameter.getRepresentativeUpperBound()
        val expandedUpperBound = computeExpandedTypeInner(upperBound, visitedClassifiers)
        if (expandedUpperBound == null) return null

        val isUnderlyingTypeIsGeneric = upperBound.typeConstructor().isInlineClass() ||
                (upperBound is SimpleTypeMarker && upperBound.isPrimitiveType())

        // Example: for T? bounded by Int, the bound expands to primitive Int; because the bound
        // itself is primitive, the result is Int? made from the bound.
        if (expandedUpperBound is SimpleTypeMarker &&
            expandedUpperBound.isPrimitiveType() &&
            kotlinType.isNullableType() &&
            isUnderlyingTypeIsGeneric
        ) {
            return upperBound.makeNullable()
        }

        if (expandedUpperBound.isNullableType()) {
            return expandedUpperBound
        }

        // A non-null expansion becomes nullable only when this use of the parameter is explicitly
        // marked nullable.
        return if (kotlinType.isMarkedNullable())
            expandedUpperBound.makeNullable()
        else
            expandedUpperBound
    } else if (typeConstructor.isInlineClass()) {
        val inlineClassType = kotlinType.unsubstitutedUnderlyingType() ?: return null
        val expandedUnderlyingType =
            computeExpandedTypeInner(inlineClassType, visitedClassifiers) ?: return null
        if (kotlinType.isNullableType()) {
            if (expandedUnderlyingType.isNullableType() ||
                expandedUnderlyingType is SimpleTypeMarker &&
                expandedUnderlyingType.isPrimitiveType()
            ) {
                // A nullable inline class whose underlying type is already nullable or primitive
                // is returned unchanged.
                return kotlinType
            } else {
                return expandedUnderlyingType.makeNullable()
            }
        } else {
            return expandedUnderlyingType
        }
    } else {
        return kotlinType
    }
}

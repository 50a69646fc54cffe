package androidx.collection

import android.graphics.Matrix

import androidx.collection.internal.binarySearch
import androidx.compose.ui.node.LookaheadDelegate

import java.util.ConcurrentModificationException

import kotlin.reflect.jvm.internal.impl.builtins.jvm.JavaToKotlinClassMap
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.load.kotlin.SignatureBuildingComponents
import kotlin.reflect.jvm.internal.impl.load.kotlin.TypeMappingConfigurationImpl
import kotlin.reflect.jvm.internal.impl.load.kotlin.computeInternalName
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.fqNameSafe
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmClassName

/**
 * Sizes both parallel arrays to the same length, so hashes[i] always pairs with array[i]. Earlier
 * contents are dropped, not copied.
 */
fun allocArrays(set: ArraySet<*>, size: Int) {
    set.hashes = IntArray(size)
    set.array = arrayOfNulls<Any>(size)
}
public fun getRootLookaheadDelegate(delegate: LookaheadDelegate): LookaheadDelegate {
    var root = delegate.coordinator.layoutNode
    // Climbs from one lookahead root to the next through each parent, so the loop ends at the
    // outermost node that has one.
    while (root.parent?.lookaheadRoot != null) {
        root.parent?.lookaheadRoot!!
        root = root.parent!!.lookaheadRoot!!
    }
    // Throws if that root's outer coordinator has no lookahead delegate.
    val rootDelegate = root.nodes.outerCoordinator.lookaheadDelegate!!
    return rootDelegate
}
/**
 * Returns the entry's index, or the inverted insertion point when absent. Hashes are kept sorted,
 * so equal hashes sit next to each other.
 */
internal fun indexOf(array: ArraySet<*>, value: Any?, hash: Int): Int {
    val N = array._size

    if (N == 0) {
        return -1
    }

    var index = try {
        // Searches only the first _size hashes, not the whole backing array.
        binarySearch(array.hashes, array._size, hash)
    } catch (e: IndexOutOfBoundsException) {
        // This shouldn't happen, but if we get a concurrent modification...
        throw ConcurrentModificationException()
    }

    // If the hash code wasn't found, then we have no entry for this key.
    if (index < 0) {
        return index
    }

    // If the key at the returned index matches, that's what we want.
    if (value == array.array[index]) {
        return index
    }

    // Search for a matching key after the index.
    var end = index + 1
    while (end < N && array.hashes[end] == hash) {
        if (value == array.array[end]) return end
        end++
    }

    // Search for a matching key before the index.
    var i = index - 1
    while (i >= 0 && array.hashes[i] == hash) {
        if (value == array.array[i]) return i
        i--
    }

    // Key not found -- return negative value indicating where a
    // new entry for this key should go.  We use the end of the
    // hash chain to reduce the number of array entries that will
    // need to be copied when inserting.
    return end.inv()
}
/**
 * Needs a buffer of at least 16 floats. All nine 3x3 values are read into locals before the writes
 * below reuse those same slots.
 */
internal fun setFrom_tU_YjHk(matrix: android.graphics.Matrix, buffer: FloatArray) {
    matrix.getValues(buffer)
    val tx = buffer[Matrix.MTRANS_X]
    val ty = buffer[Matrix.MTRANS_Y]
    val sx = buffer[Matrix.MSCALE_X]
    val sy = buffer[Matrix.MSCALE_Y]
    val kx = buffer[Matrix.MSKEW_X]
    val ky = buffer[Matrix.MSKEW_Y]
    val persp2 = buffer[Matrix.MPERSP_2]
    // Expands the 3x3 android matrix into a 4x4 column-major buffer.
    buffer[0] = sx
    buffer[1] = ky
    buffer[2] = 0.0f
    // Slot MPERSP_0 is read here, before slot 6 is zeroed further down. Swapping these lines would
    // lose it.
    buffer[3] = buffer[Matrix.MPERSP_0]
    buffer[4] = kx
    buffer[5] = sy
    buffer[6] = 0.0f
    buffer[7] = buffer[Matrix.MPERSP_1]
    buffer[8] = 0.0f
    buffer[9] = 0.0f
    buffer[10] = 1.0f
    buffer[11] = 0.0f
    buffer[12] = tx
    buffer[13] = ty
    buffer[14] = 0.0f
    buffer[15] = persp2
}
/**
 * Uses the Java class mapped to this Kotlin class when one exists, otherwise the class's own
 * internal name.
 */
internal fun SignatureBuildingComponents.signature(klass: ClassDescriptor, jvmDescriptor: String): String {
    val scope = klass.fqNameSafe.toUnsafe()
    val byFqName = JavaToKotlinClassMap.mapKotlinToJava(scope)
    val internalName = byFqName?.let {
        JvmClassName.byClassId(it).internalName
    } ?: klass.computeInternalName(TypeMappingConfigurationImpl)
    return this.signature(internalName, jvmDescriptor)
}
internal fun tryLoadClass(classLoader: ClassLoader, fqName: String): Class<*>? {
    return try {
        // Passing false means the class is not initialized, so its static initializers do not run.
        // Only a missing class gives null. Other loading errors propagate.
        val loadedClass = Class.forName(fqName, false, classLoader)
        loadedClass
    } catch (e: ClassNotFoundException) {
        null
    }
}

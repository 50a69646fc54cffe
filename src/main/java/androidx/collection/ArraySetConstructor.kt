/*
 * Supplies Gson with a new, empty ArrayList on every construct call.
 */
package androidx.collection

import com.google.gson.internal.ObjectConstructor

class ArraySetConstructor : ObjectConstructor<Any> {
    override fun construct(): Any {
        return ArrayList<Any>()
    }
}

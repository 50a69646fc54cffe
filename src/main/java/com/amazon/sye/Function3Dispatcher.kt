/*
 * Calls a three-argument function once per listener, passing the listener first and the two
 * dispatch arguments after it.
 */
package com.amazon.sye

class Function3Dispatcher(invoke: Function3<Nothing, Nothing, Nothing, Any?>): ListenerDelegate() {
    /**
     * The cast widens the Nothing parameters so that Any? values can be passed.
     */
    @Suppress("UNCHECKED_CAST")
    val function = invoke as Function3<Any?, Any?, Any?, Any?>

    fun dispatch(arg1:Any?, arg2: Any?) {
        for(listener in listeners) {
            function(listener,arg1,arg2)
        }
    }
}

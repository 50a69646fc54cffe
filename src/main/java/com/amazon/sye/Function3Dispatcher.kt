package com.amazon.sye

/**
 * Calls function once per listener, passing the listener first, then both arguments.
 */
class Function3Dispatcher(val function: Function3<Any?, Any?, Any?, Any?>): ListenerDelegate() {
    fun dispatch(arg1:Any?, arg2: Any?) {
        for(l in listeners) {
            function(l,arg1,arg2)
        }
    }
}

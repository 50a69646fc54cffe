/*
 * Function evaluator that answers false for every function name, so no function is treated as
 * returning a boolean.
 */
package com.amazon.identity.auth.device;

import com.amazon.identity.mobi.common.javascript.JavaScriptBridgeCommon;

public final class FalseFunctionEvaluator implements JavaScriptBridgeCommon.FunctionEvaluator {
    public FalseFunctionEvaluator() {
    }

    @Override
    public final boolean shouldFunctionReturnBoolean(final String functionName) {
        return false;
    }
}

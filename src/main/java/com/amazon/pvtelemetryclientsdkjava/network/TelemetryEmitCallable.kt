/*
 * Sends one batch through TelemetryEmitOperation with up to five attempts, applies any returned
 * settings, and returns null as Void requires. Caller errors propagate unchanged, and other
 * exceptions are rewrapped as a plain Exception carrying only the message.
 */
package com.amazon.pvtelemetryclientsdkjava.network

import com.amazon.pvtelemetryclientsdkjava.types.PVBatch
import java.util.concurrent.Callable

internal class TelemetryEmitCallable(
    private val caller: TelemetryCaller,
    private val batch: PVBatch) : Callable<Void> {

    override fun call(): Void? {
        try {
            val response: TelemetryResponse? = caller.retryWithSettings(
                5,
                TelemetryEmitOperation(caller, batch)
            )
            caller.validateAndSaveNewEmitterSettings(response)
            return null
        } catch (e: TelemetryCallerError) {
            throw e
        } catch (e: Exception) {
            throw Exception(
                "Failed to emit batch with unknown error: ${e.message}"
            )
        }
    }
}

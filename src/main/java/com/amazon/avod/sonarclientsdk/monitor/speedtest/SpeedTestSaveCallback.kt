/*
 * Drains a downloaded body stream without keeping its contents. It reads in chunks into one reused
 * 16 KiB buffer, so only the transfer itself is exercised. The speed test request passes read as
 * the download's consumer.
 */
package com.amazon.avod.sonarclientsdk.monitor.speedtest

import com.amazon.avod.util.DLog
import java.io.IOException
import java.io.InputStream

internal class SpeedTestSaveCallback {

    companion object{
        private const val MEM_TRANSFER_FRAGMENT_SIZE_BYTES: Int = 16 * 1024
    }

    // unused byte storage that is only to consume the bytes coming in from the download
    private val storage = ByteArray(MEM_TRANSFER_FRAGMENT_SIZE_BYTES)

    fun read(inputDataStream: InputStream, expectedStreamLength: Int){
        var remainingDataCount = expectedStreamLength
        var totalDataCount = 0

        DLog.logf("Speed Test file contains  $expectedStreamLength bytes to download")

        try{
            // An expected length of zero or less skips reading entirely.
            while (remainingDataCount > 0) {
                var dataToRead = MEM_TRANSFER_FRAGMENT_SIZE_BYTES

                // Each read asks for at most one buffer's worth, so 40000 expected bytes are
                // requested as 16384, 16384, then 7232. A read may return fewer bytes, and the
                // loop then simply continues.
                if (remainingDataCount <= MEM_TRANSFER_FRAGMENT_SIZE_BYTES) {
                    dataToRead = remainingDataCount
                }
                val bytesRead = inputDataStream.read(storage, 0, dataToRead)
                // the stream ended before the expected length was reached
                if (bytesRead < 0) {
                    break
                }
                remainingDataCount -= bytesRead
                totalDataCount += bytesRead
            }

            DLog.devf("Total bytes of speed test file read: $totalDataCount")
            
        } catch (ioException: IOException){
            // A read failure is only logged; the callback returns normally, and the partial byte
            // count goes unreported.
            DLog.exceptionf(ioException, "unable to save input data streams")
        }
    }
}

/*
 * Names each thread it creates "decode" and records the newest one on the owner as
 * decodeThreadRef.
 */
package app.decode

import java.util.concurrent.ThreadFactory

internal class DecodeThreadFactory(private val owner: AsyncVideoDecoder) : ThreadFactory {
    override fun newThread(r: Runnable): Thread {
        val t = Thread(r, "decode")
        owner.decodeThreadRef = t
        return t
    }
}

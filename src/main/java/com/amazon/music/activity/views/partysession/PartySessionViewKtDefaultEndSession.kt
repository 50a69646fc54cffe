/*
 * Zero-argument function object that forwards each call to defaultOnEndSession.
 */
package com.amazon.music.activity.views.partysession

public class PartySessionViewKtDefaultEndSession : Function0<Any?> {
  public override operator fun invoke(): Any? = defaultOnEndSession()
}

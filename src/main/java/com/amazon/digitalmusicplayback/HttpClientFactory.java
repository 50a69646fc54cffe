/*
 * Abstract factory whose subclasses supply new HttpClient instances.
 */
package com.amazon.digitalmusicplayback;

public abstract class HttpClientFactory {

    public abstract HttpClient createClient();

}

/*
 * Stateless class exposing one eagerly created shared INSTANCE.
 */
package holders;

public final class SharedInstance {
    public static final SharedInstance INSTANCE = new SharedInstance();
}

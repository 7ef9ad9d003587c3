/*
 * Mutable holder for one String, null until a value is assigned.
 */
package unnamed;

public final class StringHolder {

    public String value;
}

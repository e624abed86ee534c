/*
 * Holds one int identifier, 0x7F120004, written out as 2131886084.
 */
package app.resources;

public final class RawIds {
    public static int ID_7F120004 = 2131886084;
}

/*
 * Holds three int identifiers named after their hexadecimal values.
 */
package app.resources;

public final class LayoutIds {
    public static int ID_7F0B0004 = 2131427332;
    public static int ID_7F0B002D = 2131427373;
    public static int ID_7F0B0039 = 2131427385;
}

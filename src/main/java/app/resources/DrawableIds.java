/*
 * Holds thirteen static int identifiers in the 0x7F08xxxx range, declared in rising order;
 * ID_7F080137, for instance, is 0x7F080000 (2131230720) plus 0x137 (311), which gives 2131231031.
 */
package app.resources;

public final class DrawableIds {
    public static int ID_7F080137 = 2131231031;
    public static int ID_7F08018F = 2131231119;
    public static int ID_7F0801A1 = 2131231137;
    public static int ID_7F0801AF = 2131231151;
    public static int ID_7F0801B1 = 2131231153;
    public static int ID_7F080224 = 2131231268;
    public static int ID_7F080225 = 2131231269;
    public static int ID_7F080226 = 2131231270;
    public static int ID_7F08022F = 2131231279;
    public static int ID_7F080230 = 2131231280;
    public static int ID_7F080232 = 2131231282;
    public static int ID_7F080238 = 2131231288;
    public static int ID_7F080249 = 2131231305;
}

/*
 * Holds twelve static int identifiers in the 0x7F06xxxx range; for example, ID_7F060070 is
 * 0x7F060000 (2131099648) plus 0x70, giving 2131099760.
 */
package app.resources;

public final class BoolIds {
    public static int ID_7F060070 = 2131099760;
    public static int ID_7F06008C = 2131099788;
    public static int ID_7F0602E0 = 2131100384;
    public static int ID_7F0602E1 = 2131100385;
    public static int ID_7F0602E2 = 2131100386;
    public static int ID_7F0602E3 = 2131100387;
    public static int ID_7F0602E4 = 2131100388;
    public static int ID_7F0602E9 = 2131100393;
    public static int ID_7F060334 = 2131100468;
    public static int ID_7F06034F = 2131100495;
    public static int ID_7F060350 = 2131100496;
    public static int ID_7F060353 = 2131100499;
}

/*
 * Holds static int identifiers in rising order within 0x7F0D0000 to 0x7F0DFFFF; ID_7F0D0039 is
 * 0x7F0D0000 (2131558400) plus 0x39 (57), giving 2131558457.
 */
package app.resources;

public final class MenuIds {
    public static int ID_7F0D0039 = 2131558457;
    public static int ID_7F0D003A = 2131558458;
    public static int ID_7F0D003D = 2131558461;
    public static int ID_7F0D003E = 2131558462;
    public static int ID_7F0D0045 = 2131558469;
    public static int ID_7F0D0046 = 2131558470;
    public static int ID_7F0D0047 = 2131558471;
    public static int ID_7F0D0060 = 2131558496;
    public static int ID_7F0D0061 = 2131558497;
    public static int ID_7F0D0062 = 2131558498;
    public static int ID_7F0D0064 = 2131558500;
    public static int ID_7F0D0065 = 2131558501;
    public static int ID_7F0D0066 = 2131558502;
    /**
     * The values are not contiguous: they jump from 0x66 to 0xA2 here, from 2131558502 to
     * 2131558562, a gap of 60, so a neighbouring identifier cannot be computed by adding one.
     */
    public static int ID_7F0D00A2 = 2131558562;
    public static int ID_7F0D00A3 = 2131558563;
    public static int ID_7F0D00A4 = 2131558564;
    public static int ID_7F0D00A6 = 2131558566;
    public static int ID_7F0D00A8 = 2131558568;
    public static int ID_7F0D00AB = 2131558571;
    public static int ID_7F0D00AC = 2131558572;
    public static int ID_7F0D00B1 = 2131558577;
    public static int ID_7F0D00B2 = 2131558578;
    public static int ID_7F0D00B8 = 2131558584;
    public static int ID_7F0D00B9 = 2131558585;
}

/*
 * Holds static int identifiers whose values all lie between 0x7F0A0000 and 0x7F0AFFFF, named by
 * those values in hexadecimal: ID_7F0A03B8 is 0x7F0A0000 (2131361792) plus 0x3B8 (952), or
 * 2131362744. The declarations do not follow value order. They begin at 0x3B8 and climb, then
 * interleave high and low entries, and finish with a tail from 0x25C to 0x3B7 that covers the
 * values just below the starting point.
 */
package app.resources;

public final class ViewIds {
    /**
     * ID_7F0A03B8 to ID_7F0A03BA are three consecutive values; the next line skips 0x3BB and
     * 0x3BC.
     */
    public static int ID_7F0A03B8 = 2131362744;
    public static int ID_7F0A03B9 = 2131362745;
    public static int ID_7F0A03BA = 2131362746;
    public static int ID_7F0A03BD = 2131362749;
    public static int ID_7F0A03BE = 2131362750;
    public static int ID_7F0A03BF = 2131362751;
    public static int ID_7F0A03C0 = 2131362752;
    public static int ID_7F0A03C4 = 2131362756;
    public static int ID_7F0A03C6 = 2131362758;
    public static int ID_7F0A03C7 = 2131362759;
    public static int ID_7F0A03C8 = 2131362760;
    public static int ID_7F0A03C9 = 2131362761;
    public static int ID_7F0A03CA = 2131362762;
    public static int ID_7F0A03E2 = 2131362786;
    public static int ID_7F0A03E3 = 2131362787;
    public static int ID_7F0A03E4 = 2131362788;
    public static int ID_7F0A03E5 = 2131362789;
    public static int ID_7F0A03E6 = 2131362790;
    public static int ID_7F0A03E7 = 2131362791;
    public static int ID_7F0A04E4 = 2131363044;
    public static int ID_7F0A0518 = 2131363096;
    public static int ID_7F0A0537 = 2131363127;
    public static int ID_7F0A0538 = 2131363128;
    public static int ID_7F0A0597 = 2131363223;
    public static int ID_7F0A0598 = 2131363224;
    public static int ID_7F0A059B = 2131363227;
    /**
     * From this line to ID_7F0A01AC, the lines alternate between a high sequence from 0x59C to
     * 0x722 and a low sequence from 0x125 to 0x1AC, so ID_7F0A0125 (2131362085) sits right after
     * ID_7F0A059B (2131363227).
     */
    public static int ID_7F0A0125 = 2131362085;
    public static int ID_7F0A059C = 2131363228;
    public static int ID_7F0A0138 = 2131362104;
    public static int ID_7F0A059D = 2131363229;
    public static int ID_7F0A0144 = 2131362116;
    public static int ID_7F0A059E = 2131363230;
    public static int ID_7F0A0153 = 2131362131;
    public static int ID_7F0A059F = 2131363231;
    public static int ID_7F0A015D = 2131362141;
    public static int ID_7F0A05A0 = 2131363232;
    public static int ID_7F0A01A9 = 2131362217;
    public static int ID_7F0A05CD = 2131363277;
    public static int ID_7F0A01AB = 2131362219;
    public static int ID_7F0A0722 = 2131363618;
    public static int ID_7F0A01AC = 2131362220;
    /**
     * The final run rises from 0x25C to 0x3B7, ending at 2131362743, one below ID_7F0A03B8 at the
     * top of the class.
     */
    public static int ID_7F0A025C = 2131362396;
    public static int ID_7F0A02B5 = 2131362485;
    public static int ID_7F0A030D = 2131362573;
    public static int ID_7F0A030E = 2131362574;
    public static int ID_7F0A030F = 2131362575;
    public static int ID_7F0A0312 = 2131362578;
    public static int ID_7F0A0314 = 2131362580;
    public static int ID_7F0A0315 = 2131362581;
    public static int ID_7F0A0317 = 2131362583;
    public static int ID_7F0A031E = 2131362590;
    public static int ID_7F0A03A9 = 2131362729;
    public static int ID_7F0A03AB = 2131362731;
    public static int ID_7F0A03AC = 2131362732;
    public static int ID_7F0A03AD = 2131362733;
    public static int ID_7F0A03AE = 2131362734;
    public static int ID_7F0A03B5 = 2131362741;
    public static int ID_7F0A03B6 = 2131362742;
    public static int ID_7F0A03B7 = 2131362743;
}

/*
 * Holds static int identifiers whose values all fall between 0x7F070000 and 0x7F07FFFF, so they
 * differ only in their low 16 bits. The part of a name after ID_ writes the value in hexadecimal:
 * ID_7F070189 holds 0x7F070000 (2131165184) plus 0x189 (393), which is 2131165577. Declarations
 * are not sorted by value, so finding an entry, or checking that a new one is not a duplicate,
 * means searching by name rather than by position.
 */
package app.resources;

/**
 * Final and static-only, so there is nothing to construct or subclass. Because the fields are not
 * final, they are not constant expressions, which keeps them out of switch case labels and out of
 * compile-time inlining.
 */
public final class ColorIds {
    /**
     * The first block, down to ID_7F0702CF, runs in rising order from 0x189 to 0x2CF.
     */
    public static int ID_7F070189 = 2131165577;
    public static int ID_7F07018B = 2131165579;
    public static int ID_7F07018C = 2131165580;
    public static int ID_7F0701E9 = 2131165673;
    public static int ID_7F070252 = 2131165778;
    public static int ID_7F07026E = 2131165806;
    public static int ID_7F07026F = 2131165807;
    public static int ID_7F070275 = 2131165813;
    public static int ID_7F070283 = 2131165827;
    public static int ID_7F070284 = 2131165828;
    public static int ID_7F070285 = 2131165829;
    public static int ID_7F070286 = 2131165830;
    public static int ID_7F070287 = 2131165831;
    public static int ID_7F070288 = 2131165832;
    public static int ID_7F0702B9 = 2131165881;
    public static int ID_7F0702BA = 2131165882;
    public static int ID_7F0702BB = 2131165883;
    public static int ID_7F0702C1 = 2131165889;
    public static int ID_7F0702C4 = 2131165892;
    public static int ID_7F0702C9 = 2131165897;
    public static int ID_7F0702CA = 2131165898;
    public static int ID_7F0702CB = 2131165899;
    public static int ID_7F0702CC = 2131165900;
    public static int ID_7F0702CD = 2131165901;
    public static int ID_7F0702CE = 2131165902;
    public static int ID_7F0702CF = 2131165903;
    /**
     * From here to ID_7F070362, the lines alternate between two rising sequences, one from 0x094
     * to 0x187 and one from 0x2D0 to 0x362, so neighbouring lines can be far apart in value:
     * ID_7F070094 is 2131165332, while the next line, ID_7F0702D0, is 2131165904.
     */
    public static int ID_7F070094 = 2131165332;
    public static int ID_7F0702D0 = 2131165904;
    public static int ID_7F070095 = 2131165333;
    public static int ID_7F0702D1 = 2131165905;
    public static int ID_7F070096 = 2131165334;
    public static int ID_7F0702D2 = 2131165906;
    public static int ID_7F07009B = 2131165339;
    public static int ID_7F0702D6 = 2131165910;
    public static int ID_7F07009C = 2131165340;
    public static int ID_7F0702D7 = 2131165911;
    public static int ID_7F07009E = 2131165342;
    public static int ID_7F0702E9 = 2131165929;
    public static int ID_7F07009F = 2131165343;
    public static int ID_7F0702EA = 2131165930;
    public static int ID_7F0700A3 = 2131165347;
    public static int ID_7F0702EC = 2131165932;
    public static int ID_7F0700A7 = 2131165351;
    public static int ID_7F0702F2 = 2131165938;
    public static int ID_7F0700A8 = 2131165352;
    public static int ID_7F070312 = 2131165970;
    public static int ID_7F0700AD = 2131165357;
    public static int ID_7F070313 = 2131165971;
    public static int ID_7F0700BC = 2131165372;
    public static int ID_7F070315 = 2131165973;
    public static int ID_7F0700BD = 2131165373;
    public static int ID_7F070319 = 2131165977;
    public static int ID_7F0700C0 = 2131165376;
    public static int ID_7F07031A = 2131165978;
    public static int ID_7F0700C2 = 2131165378;
    public static int ID_7F07031B = 2131165979;
    public static int ID_7F0700C3 = 2131165379;
    public static int ID_7F070326 = 2131165990;
    public static int ID_7F070146 = 2131165510;
    public static int ID_7F070327 = 2131165991;
    public static int ID_7F070147 = 2131165511;
    public static int ID_7F070328 = 2131165992;
    public static int ID_7F07014A = 2131165514;
    public static int ID_7F070329 = 2131165993;
    public static int ID_7F07014B = 2131165515;
    public static int ID_7F07032A = 2131165994;
    public static int ID_7F07014C = 2131165516;
    public static int ID_7F07032B = 2131165995;
    public static int ID_7F07014F = 2131165519;
    public static int ID_7F070341 = 2131166017;
    public static int ID_7F070153 = 2131165523;
    public static int ID_7F070343 = 2131166019;
    public static int ID_7F070155 = 2131165525;
    public static int ID_7F070360 = 2131166048;
    public static int ID_7F070164 = 2131165540;
    public static int ID_7F070361 = 2131166049;
    public static int ID_7F070187 = 2131165575;
    public static int ID_7F070362 = 2131166050;
    /**
     * After the interleaved block, the order rises again from 0x374 to the largest value,
     * ID_7F0703A3, which is 2131165184 + 931 = 2131166115.
     */
    public static int ID_7F070374 = 2131166068;
    public static int ID_7F070379 = 2131166073;
    public static int ID_7F07037F = 2131166079;
    public static int ID_7F070382 = 2131166082;
    public static int ID_7F070384 = 2131166084;
    public static int ID_7F070388 = 2131166088;
    public static int ID_7F070389 = 2131166089;
    public static int ID_7F07038A = 2131166090;
    public static int ID_7F07038B = 2131166091;
    public static int ID_7F07038C = 2131166092;
    public static int ID_7F07038E = 2131166094;
    public static int ID_7F07039B = 2131166107;
    public static int ID_7F07039C = 2131166108;
    public static int ID_7F07039D = 2131166109;
    public static int ID_7F07039E = 2131166110;
    public static int ID_7F0703A3 = 2131166115;
}

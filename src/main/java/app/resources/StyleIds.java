/*
 * Holds static int identifiers whose values share the upper bits 0x7F14, so only the low 16 bits
 * separate them. Names carry the hexadecimal form of the value: ID_7F14014C is 0x7F140000
 * (2132017152) plus 0x14C (332), which is 2132017484. Two rising runs are declared back to back,
 * 0x14C to 0x17E and then 0x077 to 0x14A.
 */
package app.resources;

/**
 * The class has only static fields, so an instance would hold no data; the fields are not final,
 * so each read happens at run time instead of being inlined.
 */
public final class StyleIds {
    /**
     * ID_7F14014C to ID_7F140158 cover thirteen consecutive values, 2132017484 to 2132017496, with
     * no gaps.
     */
    public static int ID_7F14014C = 2132017484;
    public static int ID_7F14014D = 2132017485;
    public static int ID_7F14014E = 2132017486;
    public static int ID_7F14014F = 2132017487;
    public static int ID_7F140150 = 2132017488;
    public static int ID_7F140151 = 2132017489;
    public static int ID_7F140152 = 2132017490;
    public static int ID_7F140153 = 2132017491;
    public static int ID_7F140154 = 2132017492;
    public static int ID_7F140155 = 2132017493;
    public static int ID_7F140156 = 2132017494;
    public static int ID_7F140157 = 2132017495;
    public static int ID_7F140158 = 2132017496;
    public static int ID_7F14015A = 2132017498;
    public static int ID_7F14015C = 2132017500;
    public static int ID_7F140160 = 2132017504;
    public static int ID_7F140161 = 2132017505;
    public static int ID_7F140162 = 2132017506;
    public static int ID_7F140163 = 2132017507;
    public static int ID_7F140164 = 2132017508;
    public static int ID_7F140165 = 2132017509;
    public static int ID_7F140166 = 2132017510;
    public static int ID_7F140167 = 2132017511;
    public static int ID_7F140174 = 2132017524;
    public static int ID_7F14017E = 2132017534;
    /**
     * The second run starts here at its smallest value, 0x77 (119), giving 2132017271; it ends at
     * ID_7F14014A, just below where the first run began.
     */
    public static int ID_7F140077 = 2132017271;
    public static int ID_7F140078 = 2132017272;
    public static int ID_7F140079 = 2132017273;
    public static int ID_7F14007A = 2132017274;
    public static int ID_7F140086 = 2132017286;
    public static int ID_7F140087 = 2132017287;
    public static int ID_7F140088 = 2132017288;
    public static int ID_7F140089 = 2132017289;
    public static int ID_7F1400B2 = 2132017330;
    public static int ID_7F1400E8 = 2132017384;
    public static int ID_7F1400F5 = 2132017397;
    public static int ID_7F1400F6 = 2132017398;
    public static int ID_7F140118 = 2132017432;
    public static int ID_7F140119 = 2132017433;
    public static int ID_7F14011A = 2132017434;
    public static int ID_7F140134 = 2132017460;
    public static int ID_7F14013D = 2132017469;
    public static int ID_7F14013E = 2132017470;
    public static int ID_7F14013F = 2132017471;
    public static int ID_7F140140 = 2132017472;
    public static int ID_7F140141 = 2132017473;
    public static int ID_7F140142 = 2132017474;
    public static int ID_7F140145 = 2132017477;
    public static int ID_7F140146 = 2132017478;
    public static int ID_7F140147 = 2132017479;
    public static int ID_7F14014A = 2132017482;
}

/*
 * Holds static int identifiers within 0x7F150000 to 0x7F15FFFF, named by their hexadecimal values;
 * ID_7F150492 is 0x7F150000 (2132082688) plus 0x492 (1170), giving 2132083858.
 */
package app.resources;

public final class StringIds {
    public static int ID_7F150492 = 2132083858;
    public static int ID_7F150497 = 2132083863;
    public static int ID_7F150498 = 2132083864;
    public static int ID_7F15049B = 2132083867;
    public static int ID_7F15049E = 2132083870;
    public static int ID_7F15049F = 2132083871;
    public static int ID_7F1504A0 = 2132083872;
    public static int ID_7F1504B8 = 2132083896;
    public static int ID_7F1504C3 = 2132083907;
    public static int ID_7F1504C5 = 2132083909;
    public static int ID_7F1504DB = 2132083931;
    public static int ID_7F1504E3 = 2132083939;
    public static int ID_7F1504E7 = 2132083943;
    /**
     * Ordering restarts here: the run above climbs from 0x492 to 0x4E7, and this line drops back
     * to 0x146, which is 2132083014, before a second climb.
     */
    public static int ID_7F150146 = 2132083014;
    public static int ID_7F1501BB = 2132083131;
    public static int ID_7F1501EB = 2132083179;
    public static int ID_7F15022B = 2132083243;
    public static int ID_7F150251 = 2132083281;
    public static int ID_7F15027F = 2132083327;
    public static int ID_7F15037A = 2132083578;
    public static int ID_7F1503BB = 2132083643;
    public static int ID_7F1503BC = 2132083644;
    public static int ID_7F1503BD = 2132083645;
    public static int ID_7F1503BF = 2132083647;
    public static int ID_7F1503C3 = 2132083651;
    public static int ID_7F1503C4 = 2132083652;
    public static int ID_7F1503C5 = 2132083653;
    public static int ID_7F1503D6 = 2132083670;
    public static int ID_7F1503F9 = 2132083705;
    public static int ID_7F150402 = 2132083714;
    public static int ID_7F150449 = 2132083785;
    public static int ID_7F15044B = 2132083787;
    public static int ID_7F15044E = 2132083790;
    public static int ID_7F150476 = 2132083830;
    public static int ID_7F150477 = 2132083831;
    public static int ID_7F15047F = 2132083839;
    public static int ID_7F15048B = 2132083851;
    /**
     * ID_7F150491 (2132083857) is declared before the smaller ID_7F15048D (2132083853), so even
     * within the second run the order is not strict; nothing in the class depends on it.
     */
    public static int ID_7F150491 = 2132083857;
    public static int ID_7F15048D = 2132083853;
}

/*
 * Publishes a table of static int identifiers, every one lying between 0x7F040000 and 0x7F04FFFF,
 * so only the low 16 bits vary from field to field. After the ID_ prefix, a field's name repeats
 * its value in hexadecimal: ID_7F040066 holds 2130968678, which is 0x7F040000 (2130968576) plus
 * 0x66 (102). The class has no instance state and no behavior, and callers read the fields
 * directly.
 */
package app.resources;

/**
 * Declared final and holding only static fields, so it cannot be subclassed and an instance would
 * carry no data. The fields are not final, so they are ordinary variables rather than compile-time
 * constants: each read happens at run time, and none can serve as a switch case label.
 */
public final class AttrIds {
    /**
     * Declaration order rises with the value, from 0x7F040066 up to 0x7F0405A6, but nothing in the
     * class relies on that order.
     */
    public static int ID_7F040066 = 2130968678;
    public static int ID_7F040071 = 2130968689;
    public static int ID_7F04008B = 2130968715;
    public static int ID_7F0400B0 = 2130968752;
    public static int ID_7F0400B1 = 2130968753;
    public static int ID_7F0400B2 = 2130968754;
    public static int ID_7F0400B3 = 2130968755;
    public static int ID_7F04010C = 2130968844;
    public static int ID_7F04011B = 2130968859;
    public static int ID_7F04012A = 2130968874;
    public static int ID_7F04012E = 2130968878;
    public static int ID_7F040154 = 2130968916;
    public static int ID_7F040155 = 2130968917;
    public static int ID_7F040157 = 2130968919;
    public static int ID_7F040159 = 2130968921;
    public static int ID_7F040167 = 2130968935;
    public static int ID_7F040169 = 2130968937;
    public static int ID_7F040170 = 2130968944;
    public static int ID_7F040177 = 2130968951;
    public static int ID_7F04017E = 2130968958;
    public static int ID_7F040207 = 2130969095;
    public static int ID_7F040209 = 2130969097;
    public static int ID_7F04020A = 2130969098;
    public static int ID_7F04020B = 2130969099;
    public static int ID_7F04020F = 2130969103;
    public static int ID_7F0402B9 = 2130969273;
    public static int ID_7F0402BA = 2130969274;
    public static int ID_7F040338 = 2130969400;
    public static int ID_7F040370 = 2130969456;
    public static int ID_7F040371 = 2130969457;
    public static int ID_7F040374 = 2130969460;
    public static int ID_7F04037E = 2130969470;
    public static int ID_7F04037F = 2130969471;
    public static int ID_7F040384 = 2130969476;
    public static int ID_7F040386 = 2130969478;
    public static int ID_7F040389 = 2130969481;
    public static int ID_7F040393 = 2130969491;
    public static int ID_7F040394 = 2130969492;
    public static int ID_7F0403C0 = 2130969536;
    public static int ID_7F0403C3 = 2130969539;
    public static int ID_7F0403C4 = 2130969540;
    public static int ID_7F0403C6 = 2130969542;
    public static int ID_7F0403C7 = 2130969543;
    public static int ID_7F0403C8 = 2130969544;
    public static int ID_7F0403C9 = 2130969545;
    public static int ID_7F0403CA = 2130969546;
    public static int ID_7F0403CE = 2130969550;
    public static int ID_7F0403CF = 2130969551;
    public static int ID_7F0403D0 = 2130969552;
    public static int ID_7F0403D2 = 2130969554;
    public static int ID_7F0403D3 = 2130969555;
    public static int ID_7F0403D5 = 2130969557;
    public static int ID_7F0403D6 = 2130969558;
    public static int ID_7F0403F5 = 2130969589;
    public static int ID_7F040402 = 2130969602;
    public static int ID_7F04043D = 2130969661;
    public static int ID_7F04049C = 2130969756;
    public static int ID_7F04049E = 2130969758;
    /**
     * ID_7F0404BA through ID_7F0404C1 form an unbroken run of eight values, 2130969786 to
     * 2130969793, each one apart.
     */
    public static int ID_7F0404BA = 2130969786;
    public static int ID_7F0404BB = 2130969787;
    public static int ID_7F0404BC = 2130969788;
    public static int ID_7F0404BD = 2130969789;
    public static int ID_7F0404BE = 2130969790;
    public static int ID_7F0404BF = 2130969791;
    public static int ID_7F0404C0 = 2130969792;
    public static int ID_7F0404C1 = 2130969793;
    public static int ID_7F040529 = 2130969897;
    public static int ID_7F040539 = 2130969913;
    public static int ID_7F04054B = 2130969931;
    public static int ID_7F040558 = 2130969944;
    public static int ID_7F040569 = 2130969961;
    public static int ID_7F040574 = 2130969972;
    public static int ID_7F0405A2 = 2130970018;
    /**
     * This is the last and largest entry: 0x5A6 is 1446, and 2130968576 + 1446 = 2130970022.
     */
    public static int ID_7F0405A6 = 2130970022;
}

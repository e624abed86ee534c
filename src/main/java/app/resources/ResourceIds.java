/*
 * Holds a flat table of public static int values and int arrays that other code reads by field
 * name; there are no methods and no logic, so each value comes only from its initializer or from a
 * later assignment made elsewhere. All members are set once, when the class is first initialized:
 * the scalars from int literals and the arrays from array creation expressions. None is final, so
 * any class can reassign a field or overwrite an array element, and every later reader sees the
 * change; nothing here records or checks such writes. The int fields form several counting runs
 * with frequent repeats, and each non-empty array lists distinct values in strictly ascending
 * order.
 */
package app.resources;

/**
 * Declared final with no constructor of its own, so Java supplies a public no-argument
 * constructor; instances can be created but carry no state, and the values are reached only
 * through the static members. Because no field is final, none is a compile-time constant. Readers
 * load the current value at run time instead of having it copied into their own code, and none of
 * these fields can serve as a case label in a switch statement. The fields are also not volatile,
 * so a reassignment made on one thread needs outside synchronization to be seen reliably on
 * another.
 */
public final class ResourceIds {
    /**
     * Each int field is a bare literal with no check on range or uniqueness, and values repeat
     * often: 4, for instance, is held by idA0, idA7, idK, idl0 and idp, among others. A value
     * therefore cannot be mapped back to one field name. Changing one field leaves every field
     * that happened to share its old value as it was.
     */
    public static int idA0 = 4;
    /**
     * idA1 continues a run that starts at idb1 = 3 and climbs by one per letter through idz1 = 27,
     * then idA1 = 28, idB1 = 29 and on to idM1 = 41, with the single gap noted at idK1.
     */
    public static int idA1 = 28;
    public static int idA3 = 14;
    public static int idA4 = 9;
    public static int idA6 = 5;
    public static int idA7 = 4;
    public static int idA8 = 12;
    /**
     * From ida9 = 38 the fields ending in 9 climb by one per letter to idx9 = 61, jump to idy9 =
     * 64, and go on from idA9 = 66 to idH9 = 73, the largest value held by any int field here. No
     * field in that run holds 62 or 63.
     */
    public static int idA9 = 66;
    public static int idB0 = 5;
    public static int idB1 = 29;
    /**
     * Fields ending in 2 form short runs that restart at 0: idB2 and idC2 give 0 and 1, idG2
     * through idI2 give 0 to 2, idY2 and idZ2 give 0 and 1, and ida2 and idb2 do the same. Equal
     * values among them come from separate runs.
     */
    public static int idB2 = 0;
    public static int idB3 = 15;
    public static int idB4 = 10;
    public static int idB5 = 0;
    public static int idB6 = 6;
    public static int idB7 = 5;
    public static int idB8 = 13;
    public static int idB9 = 67;
    public static int idC0 = 6;
    public static int idC1 = 30;
    public static int idC2 = 1;
    public static int idC3 = 16;
    public static int idC5 = 1;
    public static int idC7 = 6;
    public static int idC8 = 14;
    public static int idC9 = 68;
    public static int idD0 = 7;
    public static int idD1 = 31;
    /**
     * idC3 is 16 and idD3 is 19, so the run that counts up from idm3 = 0 through idz3 = 13 and
     * idA3 = 14 has no field holding 17 or 18 before it ends at idF3 = 21.
     */
    public static int idD3 = 19;
    public static int idD5 = 2;
    /**
     * idD6 is 0 and idE6 is 2, so in the run that then climbs by one up to idZ6 = 23 no field
     * holds 1. The lowercase fields ending in 6 restart at 0 in separate runs, for example idl6 =
     * 0 through idu6 = 9.
     */
    public static int idD6 = 0;
    public static int idD7 = 7;
    public static int idD8 = 15;
    public static int idD9 = 69;
    public static int idE0 = 8;
    public static int idE1 = 32;
    public static int idE3 = 20;
    /**
     * Fields ending in 4 restart at 0 several times: idE4 through idH4 count 0 to 3, idJ4 and idK4
     * give 0 and 1, and idP4 through idV4 count 0 to 6. A field's value alone does not tell which
     * run it belongs to.
     */
    public static int idE4 = 0;
    public static int idE5 = 3;
    public static int idE6 = 2;
    public static int idE7 = 8;
    public static int idE8 = 16;
    public static int idE9 = 70;
    public static int idF0 = 9;
    public static int idF1 = 33;
    public static int idF3 = 21;
    public static int idF4 = 1;
    public static int idF5 = 4;
    public static int idF6 = 3;
    public static int idF7 = 9;
    public static int idF8 = 17;
    public static int idF9 = 71;
    /**
     * The fields named by a single capital letter after id count up by one from idG = 0 to idZ =
     * 19, twenty fields in all. Their values overlap with the numbered fields, for example idK = 4
     * = idA0.
     */
    public static int idG = 0;
    public static int idG0 = 10;
    public static int idG1 = 34;
    public static int idG2 = 0;
    public static int idG4 = 2;
    public static int idG5 = 5;
    public static int idG6 = 4;
    public static int idG7 = 10;
    public static int idG8 = 18;
    public static int idG9 = 72;
    public static int idH = 1;
    public static int idH0 = 11;
    public static int idH1 = 35;
    public static int idH2 = 1;
    public static int idH3 = 0;
    public static int idH4 = 3;
    public static int idH5 = 6;
    public static int idH6 = 5;
    public static int idH7 = 11;
    public static int idH8 = 19;
    public static int idH9 = 73;
    public static int idI = 2;
    public static int idI0 = 12;
    public static int idI1 = 36;
    public static int idI2 = 2;
    public static int idI3 = 1;
    public static int idI5 = 7;
    public static int idI6 = 6;
    public static int idI7 = 12;
    public static int idI8 = 20;
    public static int idJ = 3;
    public static int idJ0 = 13;
    public static int idJ1 = 37;
    public static int idJ3 = 2;
    public static int idJ4 = 0;
    public static int idJ5 = 8;
    public static int idJ6 = 7;
    public static int idJ7 = 13;
    public static int idJ8 = 21;
    public static int idJ9 = 0;
    public static int idK = 4;
    public static int idK0 = 14;
    /**
     * idJ1 is 37 and idK1 is 39, so the otherwise gapless run from idb1 = 3 to idM1 = 41 has no
     * field holding 38.
     */
    public static int idK1 = 39;
    public static int idK3 = 3;
    public static int idK4 = 1;
    public static int idK5 = 9;
    public static int idK6 = 8;
    public static int idK7 = 14;
    public static int idK8 = 22;
    public static int idK9 = 1;
    public static int idL = 5;
    public static int idL0 = 15;
    public static int idL1 = 40;
    public static int idL5 = 10;
    public static int idL6 = 9;
    public static int idL7 = 15;
    public static int idL8 = 23;
    public static int idL9 = 2;
    public static int idM = 6;
    public static int idM0 = 16;
    public static int idM1 = 41;
    public static int idM3 = 1;
    public static int idM4 = 0;
    public static int idM5 = 11;
    public static int idM6 = 10;
    public static int idM7 = 16;
    public static int idM8 = 24;
    public static int idN = 7;
    public static int idN0 = 17;
    public static int idN3 = 2;
    public static int idN4 = 1;
    public static int idN5 = 12;
    public static int idN6 = 11;
    public static int idN7 = 17;
    public static int idN8 = 25;
    public static int idO = 8;
    public static int idO0 = 18;
    /**
     * idO1 restarts at 0, and idO1 through idU1 count 0 to 6. idW1 through idY1 then restart again
     * at 0 to 2, so these values duplicate those of ida1 = 1 and idb1 = 3 onward.
     */
    public static int idO1 = 0;
    public static int idO3 = 3;
    public static int idO5 = 13;
    public static int idO6 = 12;
    public static int idO7 = 18;
    public static int idO8 = 26;
    public static int idO9 = 0;
    public static int idP = 9;
    public static int idP0 = 19;
    public static int idP1 = 1;
    public static int idP3 = 4;
    public static int idP4 = 0;
    public static int idP5 = 14;
    public static int idP6 = 13;
    public static int idP7 = 19;
    public static int idP8 = 27;
    public static int idP9 = 1;
    public static int idQ = 10;
    public static int idQ0 = 20;
    public static int idQ1 = 2;
    public static int idQ3 = 5;
    public static int idQ4 = 1;
    public static int idQ5 = 15;
    public static int idQ6 = 14;
    public static int idQ7 = 20;
    public static int idQ8 = 28;
    public static int idQ9 = 2;
    public static int idR = 11;
    public static int idR0 = 21;
    public static int idR1 = 3;
    /**
     * idQ3 is 5 and idR3 is 7, so the run idM3 = 1 through idU3 = 10 skips 6. It also starts at 1
     * rather than 0.
     */
    public static int idR3 = 7;
    public static int idR4 = 2;
    public static int idR6 = 15;
    public static int idR7 = 21;
    public static int idR8 = 29;
    public static int idR9 = 3;
    public static int idS = 12;
    /**
     * idR0 is 21 and idS0 is 23, so the run idA0 = 4 through idS0 skips 22; that value is held by
     * idc0 instead. The run ida0 = 20 through idg0 = 26 overlaps it, so idQ0 and ida0 are both 20,
     * and idR0 and idb0 are both 21.
     */
    public static int idS0 = 23;
    public static int idS1 = 4;
    public static int idS3 = 8;
    public static int idS4 = 3;
    public static int idS6 = 16;
    public static int idS7 = 22;
    public static int idS8 = 30;
    public static int idS9 = 4;
    public static int idT = 13;
    public static int idT1 = 5;
    public static int idT3 = 9;
    public static int idT4 = 4;
    public static int idT6 = 17;
    public static int idT7 = 23;
    public static int idT8 = 31;
    public static int idT9 = 5;
    public static int idU = 14;
    public static int idU1 = 6;
    public static int idU3 = 10;
    public static int idU4 = 5;
    public static int idU6 = 18;
    public static int idU7 = 24;
    public static int idU8 = 32;
    public static int idU9 = 6;
    public static int idV = 15;
    public static int idV4 = 6;
    public static int idV6 = 19;
    public static int idV7 = 25;
    public static int idV8 = 33;
    public static int idV9 = 7;
    public static int idW = 16;
    public static int idW0 = 3;
    /**
     * idW1, idX1 and idY1 give 0, 1 and 2, the same values as idO1, idP1 and idQ1.
     */
    public static int idW1 = 0;
    public static int idW3 = 0;
    public static int idW6 = 20;
    public static int idW7 = 26;
    public static int idW8 = 34;
    public static int idX = 17;
    public static int idX1 = 1;
    public static int idX3 = 1;
    public static int idX4 = 0;
    public static int idX6 = 21;
    public static int idX8 = 35;
    public static int idY = 18;
    public static int idY1 = 2;
    public static int idY2 = 0;
    public static int idY3 = 2;
    public static int idY4 = 1;
    public static int idY6 = 22;
    public static int idY7 = 0;
    public static int idY8 = 36;
    public static int idZ = 19;
    public static int idZ0 = 0;
    public static int idZ2 = 1;
    public static int idZ3 = 3;
    public static int idZ4 = 2;
    public static int idZ5 = 0;
    public static int idZ6 = 23;
    public static int idZ7 = 1;
    public static int idZ8 = 37;
    public static int ida0 = 20;
    public static int ida1 = 1;
    public static int ida2 = 0;
    public static int ida4 = 4;
    public static int ida7 = 24;
    public static int ida8 = 2;
    public static int ida9 = 38;
    public static int idb0 = 21;
    public static int idb1 = 3;
    public static int idb2 = 1;
    public static int idb4 = 5;
    public static int idb5 = 0;
    public static int idb6 = 0;
    public static int idb8 = 3;
    public static int idb9 = 39;
    public static int idc0 = 22;
    public static int idc1 = 4;
    public static int idc4 = 6;
    public static int idc5 = 1;
    public static int idc6 = 1;
    public static int idc8 = 4;
    public static int idc9 = 40;
    public static int idd0 = 23;
    public static int idd1 = 5;
    public static int idd2 = 0;
    public static int idd4 = 7;
    public static int idd5 = 2;
    public static int idd7 = 0;
    public static int idd8 = 5;
    public static int idd9 = 41;
    public static int ide0 = 24;
    public static int ide1 = 6;
    public static int ide2 = 1;
    public static int ide3 = 0;
    public static int ide4 = 8;
    public static int ide7 = 1;
    public static int ide8 = 6;
    public static int ide9 = 42;
    public static int idf0 = 25;
    public static int idf1 = 7;
    public static int idf2 = 2;
    public static int idf3 = 1;
    public static int idf4 = 9;
    public static int idf7 = 2;
    public static int idf8 = 7;
    public static int idf9 = 43;
    public static int idg0 = 26;
    public static int idg1 = 8;
    public static int idg3 = 2;
    public static int idg5 = 0;
    public static int idg7 = 3;
    public static int idg8 = 8;
    public static int idg9 = 44;
    public static int idh1 = 9;
    public static int idh3 = 3;
    public static int idh4 = 0;
    public static int idh5 = 1;
    public static int idh6 = 0;
    public static int idh7 = 4;
    public static int idh8 = 9;
    public static int idh9 = 45;
    /**
     * idi0 through idp0 count 1 to 8, and ids0 through idu0 and idw0 through idz0 each restart at
     * 0. Values such as 1 are therefore held by idi0, idt0 and idx0 alike.
     */
    public static int idi0 = 1;
    public static int idi1 = 10;
    public static int idi3 = 4;
    public static int idi4 = 1;
    public static int idi5 = 2;
    public static int idi7 = 5;
    public static int idi8 = 10;
    public static int idi9 = 46;
    public static int idj0 = 2;
    public static int idj1 = 11;
    public static int idj3 = 5;
    public static int idj4 = 2;
    public static int idj5 = 3;
    public static int idj7 = 6;
    public static int idj8 = 12;
    public static int idj9 = 47;
    public static int idk0 = 3;
    public static int idk1 = 12;
    public static int idk3 = 6;
    public static int idk4 = 3;
    public static int idk5 = 4;
    public static int idk7 = 7;
    /**
     * idj8 and idk8 step by two (10, 12, 14) where their neighbours step by one. As a result idj8
     * equals idA8 (12) and idk8 equals idC8 (14), while no lowercase field ending in 8 holds 11 or
     * 13 except idz8 = 11.
     */
    public static int idk8 = 14;
    public static int idk9 = 48;
    /**
     * Lowercase single-letter fields count up from idl = 0 to idt = 8, then restart with idw = 0,
     * idx = 1 and idy = 2. There is no idu or idv.
     */
    public static int idl = 0;
    public static int idl0 = 4;
    public static int idl1 = 13;
    public static int idl4 = 4;
    public static int idl6 = 0;
    public static int idl7 = 8;
    public static int idl9 = 49;
    public static int idm = 1;
    public static int idm0 = 5;
    public static int idm1 = 14;
    public static int idm3 = 0;
    public static int idm4 = 5;
    public static int idm6 = 1;
    public static int idm7 = 9;
    /**
     * idm8 and ido8 are both 0 and there is no idn8. The run then climbs from idp8 = 1 through
     * idz8 = 11 to idA8 = 12 and continues to idZ8 = 37.
     */
    public static int idm8 = 0;
    public static int idm9 = 50;
    public static int idn = 2;
    public static int idn0 = 6;
    public static int idn1 = 15;
    public static int idn3 = 1;
    public static int idn4 = 6;
    public static int idn6 = 2;
    public static int idn9 = 51;
    public static int ido = 3;
    public static int ido0 = 7;
    public static int ido1 = 16;
    public static int ido3 = 2;
    public static int ido4 = 7;
    public static int ido6 = 3;
    public static int ido8 = 0;
    public static int ido9 = 52;
    public static int idp = 4;
    public static int idp0 = 8;
    public static int idp1 = 17;
    public static int idp3 = 3;
    /**
     * ido4 is 7 and idp4 jumps to 11, so the run idh4 = 0 through idq4 = 12 has no field holding
     * 8, 9 or 10. Those values belong to ide4, idf4, idz4, idA4 and idB4 in other runs.
     */
    public static int idp4 = 11;
    public static int idp6 = 4;
    public static int idp8 = 1;
    public static int idp9 = 53;
    public static int idq = 5;
    public static int idq1 = 18;
    public static int idq3 = 4;
    public static int idq4 = 12;
    public static int idq6 = 5;
    public static int idq8 = 2;
    public static int idq9 = 54;
    public static int idr = 6;
    public static int idr1 = 19;
    public static int idr3 = 5;
    public static int idr6 = 6;
    public static int idr8 = 3;
    public static int idr9 = 55;
    public static int ids = 7;
    public static int ids0 = 0;
    public static int ids1 = 20;
    public static int ids3 = 6;
    public static int ids4 = 0;
    public static int ids6 = 7;
    public static int ids8 = 4;
    public static int ids9 = 56;
    public static int idt = 8;
    public static int idt0 = 1;
    public static int idt1 = 21;
    public static int idt3 = 7;
    public static int idt4 = 1;
    public static int idt6 = 8;
    public static int idt8 = 5;
    public static int idt9 = 57;
    public static int idu0 = 2;
    public static int idu1 = 22;
    public static int idu3 = 8;
    public static int idu4 = 2;
    public static int idu6 = 9;
    public static int idu8 = 6;
    public static int idu9 = 58;
    public static int idv1 = 23;
    public static int idv2 = 0;
    public static int idv3 = 9;
    public static int idv4 = 3;
    public static int idv5 = 0;
    public static int idv8 = 7;
    public static int idv9 = 59;
    public static int idw = 0;
    public static int idw0 = 0;
    public static int idw1 = 24;
    public static int idw2 = 1;
    public static int idw3 = 10;
    public static int idw4 = 4;
    public static int idw5 = 1;
    public static int idw7 = 0;
    public static int idw8 = 8;
    public static int idw9 = 60;
    public static int idx = 1;
    public static int idx0 = 1;
    public static int idx1 = 25;
    public static int idx3 = 11;
    /**
     * idw4 is 4 and idx4 is 6, so the run ids4 = 0 through idB4 = 10 skips 5. That value is held
     * by idb4 and idm4 in a different run.
     */
    public static int idx4 = 6;
    public static int idx5 = 2;
    public static int idx6 = 2;
    public static int idx7 = 1;
    public static int idx8 = 9;
    public static int idx9 = 61;
    public static int idy = 2;
    public static int idy0 = 2;
    public static int idy1 = 26;
    public static int idy3 = 12;
    public static int idy4 = 7;
    public static int idy5 = 3;
    public static int idy6 = 3;
    public static int idy7 = 2;
    public static int idy8 = 10;
    /**
     * idx9 is 61 and idy9 is 64; this is the gap that leaves 62 and 63 without a field.
     */
    public static int idy9 = 64;
    public static int idz0 = 3;
    public static int idz1 = 27;
    public static int idz2 = 0;
    public static int idz3 = 13;
    public static int idz4 = 8;
    public static int idz5 = 4;
    public static int idz6 = 4;
    public static int idz7 = 3;
    public static int idz8 = 11;
    public static int idz9 = 65;
    /**
     * Every non-empty array below lists distinct values in strictly ascending order, and all
     * values under twenty million come before the values above two billion. That sorted order is
     * what java.util.Arrays.binarySearch requires. Inserting a value out of order, or writing into
     * an element, can make such a search miss values that are present. styleablea has 29 elements,
     * so its valid indices run from 0 to 28 and index 29 throws ArrayIndexOutOfBoundsException.
     */
    public static int[] styleablea = new int[]{2130968699, 2130968706, 2130968707, 2130968984, 2130968985, 2130968986, 2130968987, 2130968988, 2130968989, 2130969035, 2130969060, 2130969064, 2130969096, 2130969221, 2130969229, 2130969237, 2130969238, 2130969242, 2130969263, 2130969285, 2130969417, 2130969584, 2130969644, 2130969652, 2130969653, 2130969805, 2130969809, 2130969999, 2130970013};
    /**
     * A one-element array: only index 0 is valid. Its value 16842931 also opens styleablep2,
     * styleableW2 and styleableS5.
     */
    public static int[] styleableb = new int[]{16842931};
    public static int[] styleablec = new int[]{16843071};
    /**
     * Created with length 0, so any index throws ArrayIndexOutOfBoundsException and a for-each
     * loop over it runs zero times. The reference itself is not null.
     */
    public static int[] styleabled = new int[0];
    /**
     * Five of its six values also appear in styleablea (2130968699, 2130968706, 2130969221,
     * 2130969809 and 2130970013); only 2130968898 is unique to it. Their positions differ between
     * the two arrays, so a shared value cannot be found at the same index in both.
     */
    public static int[] styleablee = new int[]{2130968699, 2130968706, 2130968898, 2130969221, 2130969809, 2130970013};
    public static int[] styleablef = new int[]{2130969127, 2130969269};
    public static int[] styleableg = new int[]{16842994, 2130968777, 2130968780, 2130969405, 2130969406, 2130969576, 2130969734, 2130969752};
    /**
     * Same six values, in the same order, as styleablep7, but a separate array object.
     * Arrays.equals on the two returns true while == returns false, and a write into one element
     * is not seen through the other.
     */
    public static int[] styleableh = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static int[] styleablei = new int[]{16842960, 16843161};
    /**
     * Its first value, 16843161, is also the only element of styleableq7 and the last element of
     * styleablei.
     */
    public static int[] styleablej = new int[]{16843161, 16843849, 16843850, 16843851};
    public static int[] styleablek = new int[]{16842964, 16843919, 16844096, 2130969096, 2130969128, 2130969394, 2130969395, 2130969396, 2130969795};
    public static int[] styleableu = new int[]{2130969786, 2130969787, 2130969791, 2130969792};
    public static int[] styleablev = new int[]{2130969390, 2130969391, 2130969392};
    /**
     * Also length 0, like styleabled: any indexed access throws, and iteration does nothing.
     */
    public static int[] styleablez = new int[0];
    public static int[] styleableA = new int[]{16843033, 2130969774, 2130969996, 2130969997};
    public static int[] styleableB = new int[]{16843074, 2130969989, 2130969990, 2130969991};
    public static int[] styleableC = new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
    /**
     * Holds 22 values, so index 21 is the last valid one. Only its first value lies in the range
     * below twenty million; the other 21 all lie above two billion.
     */
    public static int[] styleableD = new int[]{16842804, 2130968691, 2130968692, 2130968693, 2130968694, 2130968695, 2130969076, 2130969077, 2130969078, 2130969079, 2130969081, 2130969082, 2130969083, 2130969084, 2130969102, 2130969162, 2130969198, 2130969207, 2130969314, 2130969398, 2130969907, 2130969962};
    public static int[] styleableE = new int[]{16842839, 16842926, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968591, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609, 2130968610, 2130968611, 2130968617, 2130968662, 2130968663, 2130968664, 2130968665, 2130968689, 2130968749, 2130968769, 2130968770, 2130968771, 2130968772, 2130968773, 2130968782, 2130968783, 2130968844, 2130968855, 2130968912, 2130968913, 2130968914, 2130968916, 2130968917, 2130968918, 2130968919, 2130968944, 2130968946, 2130968968, 2130968999, 2130969057, 2130969058, 2130969059, 2130969066, 2130969071, 2130969089, 2130969090, 2130969093, 2130969094, 2130969095, 2130969237, 2130969256, 2130969401, 2130969402, 2130969403, 2130969404, 2130969407, 2130969408, 2130969409, 2130969410, 2130969411, 2130969412, 2130969413, 2130969414, 2130969415, 2130969612, 2130969613, 2130969614, 2130969643, 2130969645, 2130969661, 2130969663, 2130969664, 2130969665, 2130969700, 2130969703, 2130969704, 2130969705, 2130969762, 2130969763, 2130969817, 2130969930, 2130969932, 2130969933, 2130969934, 2130969936, 2130969937, 2130969938, 2130969939, 2130969950, 2130969951, 2130970017, 2130970018, 2130970020, 2130970021, 2130970071, 2130970085, 2130970086, 2130970087, 2130970088, 2130970089, 2130970090, 2130970091, 2130970092, 2130970093, 2130970094};
    public static int[] styleableF = new int[]{2130968687, 2130968700, 2130968710, 2130968711, 2130968712, 2130968713, 2130968714, 2130968716, 2130968717, 2130968718, 2130968719, 2130968720, 2130968721, 2130968722, 2130968723, 2130968724, 2130968725, 2130968726, 2130969239, 2130969240, 2130969313, 2130969499, 2130969503, 2130969591, 2130969593, 2130970069, 2130970070};
    public static int[] styleableh0 = new int[]{16843065, 2130969226, 2130969264, 2130969520, 2130969726, 2130969728, 2130970030, 2130970033, 2130970038};
    public static int[] styleableq0 = new int[]{2130968621, 2130968708, 2130969096, 2130969146, 2130969147, 2130969148, 2130969149, 2130969150, 2130969151, 2130969152, 2130969230, 2130969515, 2130969583, 2130969604, 2130969606, 2130969607, 2130969676};
    public static int[] styleabler0 = new int[]{16843072, 2130968974, 2130969279, 2130969709, 2130969717};
    public static int[] styleablev0 = new int[]{16843039, 16843040, 16843840, 2130968708, 2130968735, 2130968736, 2130968737, 2130968738, 2130968739, 2130968741, 2130968742, 2130968743, 2130968744, 2130969214, 2130969444, 2130969445, 2130969446, 2130969604, 2130969606, 2130969607, 2130969611, 2130969709, 2130969717, 2130969725};
    public static int[] styleableT0 = new int[]{2130968666};
    public static int[] styleableU0 = new int[]{2130969660, 2130969724};
    public static int[] styleableV0 = new int[]{16843071, 16843072, 2130968821, 2130968822, 2130968823, 2130968825, 2130968826, 2130968827, 2130968990, 2130968991, 2130968993, 2130968994, 2130968996};
    public static int[] styleableX0 = new int[]{16843016, 2130968841, 2130968842, 2130968843};
    public static int[] styleableY0 = new int[]{16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968847, 2130968848, 2130968852, 2130968853, 2130968856, 2130968857, 2130968858, 2130968860, 2130968861, 2130968862, 2130968863, 2130968864, 2130968865, 2130968866, 2130968871, 2130968872, 2130968873, 2130968875, 2130968891, 2130968892, 2130968893, 2130968894, 2130968895, 2130968896, 2130968897, 2130969114, 2130969227, 2130969243, 2130969247, 2130969681, 2130969709, 2130969717, 2130969730, 2130969952, 2130969967};
    public static int[] styleableN1 = new int[]{2130968846, 2130968867, 2130968868, 2130968869, 2130969706, 2130969753, 2130969754};
    public static int[] styleableV1 = new int[]{2130969265, 2130969267, 2130969268};
    public static int[] styleableZ1 = new int[]{2130968887, 2130968890};
    public static int[] styleablec2 = new int[]{2130968888, 2130969477, 2130969707};
    public static int[] styleableg2 = new int[]{2130968902, 2130968903, 2130968904, 2130968997, 2130969130, 2130969131, 2130969132, 2130969133, 2130969134, 2130969135, 2130969136, 2130969137, 2130969145, 2130969209, 2130969502, 2130969689, 2130969691, 2130969796, 2130969999, 2130970001, 2130970002, 2130970009, 2130970012, 2130970016};
    public static int[] styleableh2 = new int[]{2130969328, 2130969329};
    public static int[] styleablei2 = new int[]{16843173, 16843551, 16844359, 2130968667, 2130969309};
    public static int[] styleablej2 = new int[]{16843015, 2130968774, 2130968784, 2130968785};
    /**
     * styleablek2, styleablel2, styleablen2 and styleableU2 each hold the long stretch from
     * 2130969330 to 2130969385 in steps of one, without 2130969376. That value appears instead in
     * styleablep2. Because earlier values differ between these arrays, a shared value sits at a
     * different index in each.
     */
    public static int[] styleablek2 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968672, 2130968675, 2130968730, 2130968731, 2130968732, 2130968840, 2130968979, 2130968980, 2130969075, 2130969178, 2130969179, 2130969180, 2130969181, 2130969182, 2130969183, 2130969184, 2130969185, 2130969186, 2130969187, 2130969188, 2130969189, 2130969190, 2130969192, 2130969193, 2130969194, 2130969195, 2130969196, 2130969217, 2130969330, 2130969331, 2130969332, 2130969333, 2130969334, 2130969335, 2130969336, 2130969337, 2130969338, 2130969339, 2130969340, 2130969341, 2130969342, 2130969343, 2130969344, 2130969345, 2130969346, 2130969347, 2130969348, 2130969349, 2130969350, 2130969351, 2130969352, 2130969353, 2130969354, 2130969355, 2130969356, 2130969357, 2130969358, 2130969359, 2130969360, 2130969361, 2130969362, 2130969363, 2130969364, 2130969365, 2130969366, 2130969367, 2130969368, 2130969369, 2130969370, 2130969371, 2130969372, 2130969373, 2130969374, 2130969375, 2130969377, 2130969378, 2130969379, 2130969380, 2130969381, 2130969382, 2130969383, 2130969384, 2130969385, 2130969388, 2130969393, 2130969570, 2130969571, 2130969620, 2130969627, 2130969636, 2130969655, 2130969656, 2130969657, 2130970041, 2130970043, 2130970045, 2130970076};
    public static int[] styleablel2 = new int[]{16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997, 16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699, 16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968730, 2130968731, 2130968732, 2130968840, 2130968879, 2130968880, 2130968881, 2130968882, 2130968883, 2130968976, 2130968979, 2130968980, 2130969178, 2130969179, 2130969180, 2130969181, 2130969182, 2130969183, 2130969184, 2130969185, 2130969186, 2130969187, 2130969188, 2130969189, 2130969190, 2130969192, 2130969193, 2130969194, 2130969195, 2130969196, 2130969217, 2130969322, 2130969330, 2130969331, 2130969332, 2130969333, 2130969334, 2130969335, 2130969336, 2130969337, 2130969338, 2130969339, 2130969340, 2130969341, 2130969342, 2130969343, 2130969344, 2130969345, 2130969346, 2130969347, 2130969348, 2130969349, 2130969350, 2130969351, 2130969352, 2130969353, 2130969354, 2130969355, 2130969356, 2130969357, 2130969358, 2130969359, 2130969360, 2130969361, 2130969362, 2130969363, 2130969364, 2130969365, 2130969366, 2130969367, 2130969368, 2130969369, 2130969370, 2130969371, 2130969372, 2130969373, 2130969374, 2130969375, 2130969377, 2130969378, 2130969379, 2130969380, 2130969381, 2130969382, 2130969383, 2130969384, 2130969385, 2130969388, 2130969389, 2130969393};
    public static int[] styleablem2 = new int[]{2130968982, 2130969632};
    /**
     * Unlike styleablek2, it lacks 2130969348 and 2130969371 inside the shared stretch, and it
     * adds 16843189 and 16843190 near the front. Both differences shift the index of every later
     * shared value.
     */
    public static int[] styleablen2 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968672, 2130968675, 2130968730, 2130968731, 2130968732, 2130968840, 2130968975, 2130968979, 2130968980, 2130969054, 2130969075, 2130969178, 2130969179, 2130969180, 2130969181, 2130969182, 2130969183, 2130969184, 2130969185, 2130969186, 2130969187, 2130969188, 2130969189, 2130969190, 2130969192, 2130969193, 2130969194, 2130969195, 2130969196, 2130969217, 2130969330, 2130969331, 2130969332, 2130969333, 2130969334, 2130969335, 2130969336, 2130969337, 2130969338, 2130969339, 2130969340, 2130969341, 2130969342, 2130969343, 2130969344, 2130969345, 2130969346, 2130969347, 2130969349, 2130969350, 2130969351, 2130969352, 2130969353, 2130969354, 2130969355, 2130969356, 2130969357, 2130969358, 2130969359, 2130969360, 2130969361, 2130969362, 2130969363, 2130969364, 2130969365, 2130969366, 2130969367, 2130969368, 2130969369, 2130969370, 2130969372, 2130969373, 2130969374, 2130969375, 2130969377, 2130969378, 2130969379, 2130969380, 2130969381, 2130969382, 2130969383, 2130969384, 2130969385, 2130969388, 2130969393, 2130969570, 2130969571, 2130969620, 2130969627, 2130969636, 2130969657, 2130970043, 2130970045};
    public static int[] styleableo2 = new int[]{2130969308, 2130969794};
    public static int[] styleablep2 = new int[]{16842931, 2130969325, 2130969326, 2130969327, 2130969376, 2130969386, 2130969387};
    public static int[] styleableq2 = new int[]{2130968686, 2130969029, 2130969030, 2130969031, 2130969032, 2130969033, 2130969034, 2130969036, 2130969037, 2130969038, 2130969517};
    public static int[] styleabler2 = new int[]{2130968682, 2130968683, 2130968727, 2130968911, 2130969080, 2130969213, 2130969761, 2130969973};
    public static int[] styleables2 = new int[]{2130969096};
    public static int[] styleablet2 = new int[]{2130968901, 2130969096, 2130969138, 2130969139, 2130969227, 2130969730, 2130969744};
    public static int[] styleableu2 = new int[]{2130968733, 2130968734};
    public static int[] styleablex2 = new int[]{16842766, 2130968708, 2130968709, 2130968748, 2130969096, 2130969114, 2130969153, 2130969154, 2130969227, 2130969241, 2130969501, 2130969650, 2130969681, 2130969709, 2130969717, 2130969730, 2130970062};
    /**
     * A single element, 2130968733, which is the first of the two values in styleableu2.
     */
    public static int[] styleabley2 = new int[]{2130968733};
    public static int[] styleableA2 = new int[]{2130969296, 2130969399};
    public static int[] styleableD2 = new int[]{2130969199, 2130969200, 2130969201, 2130969202, 2130969203, 2130969204, 2130969205};
    public static int[] styleableE2 = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130969197, 2130969206, 2130969207, 2130969208, 2130970050};
    public static int[] styleableF2 = new int[]{16843017, 16843264, 2130969211};
    public static int[] styleableJ2 = new int[]{16842755, 16842960, 16842961};
    /**
     * The same as styleableJ2 with its middle value 16842960 left out. Its second value therefore
     * sits at index 1 here and at index 2 in styleableJ2.
     */
    public static int[] styleableK2 = new int[]{16842755, 16842961};
    public static int[] styleableL2 = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
    public static int[] styleableM2 = new int[]{16843173, 16844052};
    public static int[] styleableN2 = new int[]{2130968669, 2130968745, 2130968767, 2130968998, 2130969024, 2130969257, 2130969258, 2130969259, 2130969261, 2130969602, 2130969683, 2130969684, 2130969686, 2130970078};
    public static int[] styleableO2 = new int[]{2130969444, 2130969445, 2130969446, 2130969604, 2130969606, 2130969607, 2130969609, 2130969611};
    public static int[] styleableP2 = new int[]{16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130969028, 2130969212, 2130969570, 2130969572, 2130970041, 2130970043, 2130970045};
    /**
     * styleableQ2 and styleableS2 both hold 21 values, with the same first 16. They differ only at
     * the tail: Q2 ends 2130970080 to 2130970084, while S2 ends 2130970079 to 2130970083. Index 16
     * reads 2130970080 in Q2 and 2130970079 in S2.
     */
    public static int[] styleableQ2 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130969028, 2130969212, 2130969570, 2130969572, 2130970043, 2130970045, 2130970080, 2130970081, 2130970082, 2130970083, 2130970084};
    public static int[] styleableR2 = new int[]{2130969028, 2130969075, 2130969212, 2130969306, 2130969572, 2130969620, 2130969622, 2130969623, 2130969624, 2130969625, 2130969755, 2130970043};
    public static int[] styleableS2 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130969028, 2130969212, 2130969570, 2130969572, 2130970043, 2130970045, 2130970079, 2130970080, 2130970081, 2130970082, 2130970083};
    public static int[] styleableT2 = new int[]{2130969212, 2130969572, 2130969573, 2130969574, 2130969594, 2130969596, 2130969597, 2130970047, 2130970048, 2130970049, 2130970073, 2130970074, 2130970075};
    /**
     * Inside the shared stretch it lacks 2130969364 as well as 2130969376. It then ends with four
     * values, 2130969500 to 2130969523, that the related arrays do not hold.
     */
    public static int[] styleableU2 = new int[]{16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702, 2130968730, 2130968731, 2130968732, 2130968840, 2130968979, 2130968980, 2130969217, 2130969330, 2130969331, 2130969332, 2130969333, 2130969334, 2130969335, 2130969336, 2130969337, 2130969338, 2130969339, 2130969340, 2130969341, 2130969342, 2130969343, 2130969344, 2130969345, 2130969346, 2130969347, 2130969348, 2130969349, 2130969350, 2130969351, 2130969352, 2130969353, 2130969354, 2130969355, 2130969356, 2130969357, 2130969358, 2130969359, 2130969360, 2130969361, 2130969362, 2130969363, 2130969365, 2130969366, 2130969367, 2130969368, 2130969369, 2130969370, 2130969371, 2130969372, 2130969373, 2130969374, 2130969375, 2130969377, 2130969378, 2130969379, 2130969380, 2130969381, 2130969382, 2130969383, 2130969384, 2130969385, 2130969388, 2130969393, 2130969500, 2130969505, 2130969519, 2130969523};
    public static int[] styleableV2 = new int[]{16842927, 16842948, 16843046, 16843047, 16843048, 2130969064, 2130969069, 2130969512, 2130969729};
    public static int[] styleableW2 = new int[]{16842931, 16842996, 16842997, 16843137};
    public static int[] styleableX2 = new int[]{2130969262, 2130969266};
    public static int[] styleablea3 = new int[]{16843436, 16843437};
    public static int[] styleableb3 = new int[]{2130968701, 2130968702, 2130968703, 2130968704, 2130968708};
    public static int[] styleablec3 = new int[]{2130969449, 2130969450, 2130969451, 2130969452, 2130969453, 2130969454};
    public static int[] styleabled3 = new int[]{16843296, 16843916, 2130969088, 2130969748, 2130969749, 2130969750, 2130969751};
    public static int[] styleablel3 = new int[]{16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968708, 2130968709, 2130969009, 2130969096, 2130969242, 2130969244, 2130969245, 2130969246, 2130969248, 2130969249, 2130969681, 2130969709, 2130969717, 2130969797, 2130969798, 2130970015};
    public static int[] styleableG3 = new int[]{16842766, 2130968845, 2130969706, 2130969754};
    /**
     * Its last value, 2130970112, is the largest in any array here. Since Integer.MAX_VALUE is
     * 2147483647, adding more than 16513535 to it in int arithmetic overflows to a negative
     * number.
     */
    public static int[] styleableL3 = new int[]{16843277, 2130968708, 2130969041, 2130969042, 2130969043, 2130969044, 2130969589, 2130969662, 2130970110, 2130970111, 2130970112};
    public static int[] styleableV3 = new int[]{16843191, 16843192, 16843193, 16843194, 2130969277, 2130969289, 2130969290, 2130969297, 2130969298, 2130969303};
    public static int[] styleableg4 = new int[]{16843237, 2130968824, 2130968847, 2130968849, 2130968850, 2130968851, 2130968852, 2130969681, 2130969709, 2130969717, 2130969788, 2130969797, 2130969798};
    public static int[] styleabler4 = new int[]{16843015, 2130968774, 2130968776, 2130968778, 2130968779, 2130968784, 2130968839, 2130968854, 2130969116, 2130969123, 2130970064};
    public static int[] styleableC4 = new int[]{2130969789, 2130969790};
    public static int[] styleableD4 = new int[]{2130969065, 2130969067, 2130969068, 2130969070, 2130969315};
    public static int[] styleableI4 = new int[]{2130968784, 2130970064};
    /**
     * These two values, 2130969709 and 2130969717, also appear together, as neighbours, in many
     * larger arrays, among them styleabler0, styleablev0, styleableY0, styleablex2, styleablel3
     * and styleablen8.
     */
    public static int[] styleableL4 = new int[]{2130969709, 2130969717};
    public static int[] styleableO4 = new int[]{2130969976, 2130969977, 2130969978, 2130969979, 2130970034, 2130970035, 2130970036};
    public static int[] styleableW4 = new int[]{16843958, 16844159, 2130969398};
    /**
     * Differs from styleableW4 only in its first element: 16842804 here and 16843958 there. The
     * other two values match.
     */
    public static int[] styleablea5 = new int[]{16842804, 16844159, 2130969398};
    public static int[] styleablee5 = new int[]{2130968708, 2130968889, 2130969307};
    public static int[] styleablef5 = new int[]{2130969418, 2130969420, 2130969583, 2130969806, 2130970000};
    public static int[] styleablel5 = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    public static int[] styleablem5 = new int[]{16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968592, 2130968612, 2130968614, 2130968668, 2130968983, 2130969248, 2130969249, 2130969592, 2130969727, 2130970023};
    public static int[] styleablen5 = new int[]{16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969649, 2130969799};
    public static int[] styleableo5 = new int[]{2130969524, 2130969525, 2130969526, 2130969527, 2130969528, 2130969529};
    public static int[] styleablep5 = new int[]{2130968672, 2130968675, 2130969075, 2130969569, 2130969571, 2130969620, 2130969655, 2130969656, 2130969657, 2130970043};
    public static int[] styleableq5 = new int[]{2130969595, 2130969598};
    public static int[] styleabler5 = new int[]{2130968679, 2130969025, 2130969322, 2130969530, 2130969570, 2130969731};
    public static int[] styleables5 = new int[]{2130969045, 2130969323};
    public static int[] styleablet5 = new int[]{2130969904, 2130969905, 2130969906};
    public static int[] styleableu5 = new int[]{16843093, 16843097, 16843173, 2130969443, 2130969709};
    public static int[] styleableA5 = new int[]{2130968615, 2130968708, 2130969096, 2130969275, 2130969276, 2130969281, 2130969282, 2130969286, 2130969287, 2130969288, 2130969300, 2130969301, 2130969302, 2130969303, 2130969312, 2130969514};
    public static int[] styleableR5 = new int[]{2130969220, 2130969284, 2130969516, 2130969604, 2130969609, 2130969611, 2130969709, 2130969717};
    public static int[] styleableS5 = new int[]{16842931, 16842964, 16842973, 16843039, 2130968751, 2130969067, 2130969068, 2130969086, 2130969096, 2130969220, 2130969276, 2130969278, 2130969280, 2130969281, 2130969282, 2130969283, 2130969288, 2130969289, 2130969290, 2130969291, 2130969292, 2130969293, 2130969294, 2130969295, 2130969299, 2130969301, 2130969303, 2130969304, 2130969514, 2130969709, 2130969717, 2130969800, 2130969801, 2130969802, 2130969803, 2130970024};
    public static int[] styleableT5 = new int[]{2130968886, 2130969902};
    public static int[] styleableU5 = new int[]{2130968688, 2130969072, 2130969073, 2130969074, 2130969397, 2130969496, 2130969504, 2130969575, 2130969587, 2130969600, 2130969682, 2130969769, 2130969770, 2130969771, 2130969772, 2130969773, 2130970025, 2130970026, 2130970027};
    public static int[] styleableV5 = new int[]{16843126, 16843465, 2130969601};
    public static int[] styleableW5 = new int[]{2130969785};
    /**
     * Holds 2130969364, the value that styleableU2 lacks from its long stretch.
     */
    public static int[] styleableX5 = new int[]{16842972, 16843551, 2130969364, 2130969570, 2130970076};
    public static int[] styleableY5 = new int[]{2130969477};
    public static int[] styleablea6 = new int[]{2130969521, 2130970068};
    public static int[] styleabled6 = new int[]{2130969603, 2130969610};
    public static int[] styleablee6 = new int[]{16842948, 16842987, 16842993, 2130969155, 2130969156, 2130969157, 2130969158, 2130969159, 2130969324, 2130969680, 2130969760, 2130969775};
    public static int[] styleablef6 = new int[]{2130969270};
    public static int[] styleableg6 = new int[]{2130968740};
    public static int[] styleablei6 = new int[]{16842804, 16843087, 16843088, 2130968708, 2130969046, 2130969049, 2130969096, 2130969210, 2130969228, 2130969583, 2130969797, 2130969798, 2130969998};
    /**
     * Holds 29 values, the same length as styleablea, so index 28 is its last valid position.
     * Seven of its values lie below twenty million.
     */
    public static int[] styleablej6 = new int[]{16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130968673, 2130968674, 2130968690, 2130968698, 2130968708, 2130968891, 2130968973, 2130969048, 2130969215, 2130969220, 2130969228, 2130969251, 2130969321, 2130969658, 2130969659, 2130969697, 2130969698, 2130969699, 2130969804, 2130969813, 2130970063, 2130970077};
    public static int[] styleablek6 = new int[]{2130969004, 2130969005, 2130969006, 2130969007, 2130969008, 2130969010, 2130969011, 2130969012, 2130969013, 2130969014};
    public static int[] styleablev6 = new int[]{2130968990, 2130968991, 2130968992, 2130968993, 2130968994, 2130968995, 2130968996, 2130969709, 2130969717, 2130969797, 2130969798};
    public static int[] styleablew6 = new int[]{16843039, 16843040, 16843840, 2130968708, 2130968735, 2130969002, 2130969709, 2130969717};
    public static int[] styleableC6 = new int[]{16842766, 16842788, 16843078, 16843486, 16843487, 2130969218, 2130969219, 2130969310, 2130969311, 2130969522, 2130969974, 2130969975, 2130969980, 2130969981, 2130969982, 2130969986, 2130969987, 2130969988, 2130969992, 2130969993, 2130969994, 2130970030, 2130970031, 2130970032, 2130970037};
    public static int[] styleableb7 = new int[]{2130969757, 2130969758, 2130969759};
    public static int[] styleablec7 = new int[]{16843039, 2130968613, 2130968676, 2130968705, 2130968708, 2130968709, 2130969096, 2130969497, 2130969709, 2130969717};
    public static int[] styleablen7 = new int[]{16842930, 16843126, 16843131, 16843362, 2130969644};
    public static int[] styleableo7 = new int[]{16842960, 2130968981};
    /**
     * Equal element by element to styleableh but a distinct object; see the note there about
     * equality and writes.
     */
    public static int[] styleablep7 = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static int[] styleableq7 = new int[]{16843161};
    public static int[] styleabler7 = new int[]{2130969050};
    public static int[] styleables7 = new int[]{16843044, 16843045, 16843074, 2130969733, 2130969768, 2130969815, 2130969816, 2130969818, 2130969983, 2130969984, 2130969985, 2130970029, 2130970039, 2130970040};
    /**
     * Its only value, 2130970064, is also the second element of styleableI4 and the last element
     * of styleabler4.
     */
    public static int[] styleablet7 = new int[]{2130970064};
    public static int[] styleableu7 = new int[]{16842754, 16842994, 16843087};
    /**
     * All 27 values lie above two billion, ending at index 26. Small gaps such as the missing
     * 2130969867 and 2130969869 mean that a value's index cannot be worked out from its distance
     * to the first element.
     */
    public static int[] styleablev7 = new int[]{2130969866, 2130969868, 2130969870, 2130969871, 2130969872, 2130969873, 2130969874, 2130969875, 2130969876, 2130969877, 2130969878, 2130969879, 2130969882, 2130969883, 2130969884, 2130969885, 2130969886, 2130969887, 2130969888, 2130969889, 2130969890, 2130969891, 2130969895, 2130969896, 2130969898, 2130969900, 2130969901};
    public static int[] styleableX7 = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130969198, 2130969207, 2130969907, 2130969962};
    public static int[] styleablel8 = new int[]{2130969957};
    public static int[] styleablen8 = new int[]{16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130968756, 2130968757, 2130968758, 2130968759, 2130968760, 2130968761, 2130968762, 2130968763, 2130968764, 2130968765, 2130968766, 2130969015, 2130969016, 2130969017, 2130969018, 2130969019, 2130969020, 2130969026, 2130969027, 2130969104, 2130969105, 2130969106, 2130969107, 2130969108, 2130969109, 2130969110, 2130969111, 2130969117, 2130969118, 2130969119, 2130969120, 2130969121, 2130969122, 2130969124, 2130969125, 2130969129, 2130969222, 2130969223, 2130969224, 2130969225, 2130969233, 2130969234, 2130969235, 2130969236, 2130969615, 2130969616, 2130969617, 2130969618, 2130969619, 2130969629, 2130969630, 2130969631, 2130969646, 2130969647, 2130969648, 2130969709, 2130969717, 2130969778, 2130969779, 2130969780, 2130969781, 2130969782, 2130969783, 2130969784, 2130969810, 2130969811, 2130969812};
    public static int[] styleableI9 = new int[]{16842804, 2130969112, 2130969113};
    public static int[] styleableM9 = new int[]{16842927, 16843072, 2130968775, 2130968899, 2130968900, 2130968984, 2130968985, 2130968986, 2130968987, 2130968988, 2130968989, 2130969417, 2130969419, 2130969498, 2130969514, 2130969581, 2130969582, 2130969644, 2130969805, 2130969807, 2130969808, 2130969999, 2130970003, 2130970004, 2130970005, 2130970006, 2130970007, 2130970008, 2130970010, 2130970011};
    public static int[] styleableN9 = new int[]{16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968708};
    /**
     * Each of its values also appears in styleableP2. The first 11 appear there in the same
     * relative order but one position later, because P2 starts with 16843551 first.
     */
    public static int[] styleableW9 = new int[]{16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130970041};
    public static int[] styleableX9 = new int[]{16842960, 2130968696, 2130968977, 2130968978, 2130969091, 2130969323, 2130969567, 2130969620, 2130969776, 2130970042, 2130970044};
    public static int[] styleableY9 = new int[]{2130968981, 2130969672, 2130969673, 2130969674, 2130969675};
    /**
     * Its first value, 16842752, is the smallest held by any array here.
     */
    public static int[] styleableZ9 = new int[]{16842752, 16842970, 2130969605, 2130969608, 2130969972};
    /**
     * Its second and third values, 2130968708 and 2130968709, also sit side by side in
     * styleablex2, styleablel3 and styleablec7.
     */
    public static int[] styleableaa = new int[]{16842964, 2130968708, 2130968709};
    /**
     * A single element, 16842948, which is also the first value of styleablek2, styleablel2,
     * styleablen2, styleableU2 and styleablee6.
     */
    public static int[] styleableba = new int[]{16842948};
    /**
     * Like the others, it is created once during class initialization and can be replaced or
     * written through by any caller, because neither the field nor its elements are final.
     */
    public static int[] styleableca = new int[]{16842960, 16842994, 16842995};
}

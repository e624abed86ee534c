/*
 * Holds four int identifiers whose names spell their values in hexadecimal.
 */
package app.resources;

public final class AnimIds {
    public static int ID_7F010021 = 2130772001;
    public static int ID_7F010022 = 2130772002;
    public static int ID_7F010023 = 2130772003;
    public static int ID_7F010024 = 2130772004;
}

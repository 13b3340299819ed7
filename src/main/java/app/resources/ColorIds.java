/*
 * Keeps six color ids in the 0x7f06 block, each field name ending in its value's hex form, so
 * 0x7f06005e holds 2131099742.
 */
package app.resources;

/**
 * 维护XML资源id常量的类
 *
 */
public abstract class ColorIds{

    public static int color7f06005e = 2131099742;
    public static int color7f060378 = 2131100536;
    public static int color7f060391 = 2131100561;
    public static int color7f0603ac = 2131100588;
    public static int color7f0603ad = 2131100589;
    public static int color7f0603b0 = 2131100592;
}

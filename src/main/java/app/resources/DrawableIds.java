/*
 * Keeps drawable ids in the 0x7f08 block as non-final static ints, each name ending in its value's
 * hex form; 0xaa is 170, so drawable7f0800aa holds 2131230720 plus 170, which is 2131230890.
 */
package app.resources;

/**
 * 维护XML资源id常量的类
 *
 */
public abstract class DrawableIds{

    public static int drawable7f0800aa = 2131230890;
    public static int drawable7f0800da = 2131230938;
    public static int drawable7f0800dc = 2131230940;
    public static int drawable7f0800e4 = 2131230948;
    public static int drawable7f0800e5 = 2131230949;
    public static int drawable7f0800e6 = 2131230950;
    public static int drawable7f0800ef = 2131230959;
    public static int drawable7f0800f2 = 2131230962;
    public static int drawable7f0800f8 = 2131230968;
    public static int drawable7f080108 = 2131230984;
}

/*
 * Keeps style ids as non-final public static ints in the block from 0x7f130000, which is
 * 2131951616, each name ending in its value's hex form. Unlike the other classes here, declaration
 * order is not numeric, and nothing depends on it.
 */
package app.resources;

/**
 * 维护XML资源id常量的类
 *
 */
public abstract class StyleIds{

    /**
     * 0x4a5 is 1189, so this first field holds 2131952805, though it is not the smallest value.
     */
    public static int style7f1304a5 = 2131952805;
    public static int style7f1304a6 = 2131952806;
    public static int style7f1304a9 = 2131952809;
    public static int style7f1304ad = 2131952813;
    public static int style7f1304ae = 2131952814;
    public static int style7f1304c6 = 2131952838;
    public static int style7f1304e9 = 2131952873;
    public static int style7f1304f1 = 2131952881;
    /**
     * The order drops back here: 0x14e is 334, giving 2131951950, the smallest style id in the
     * class.
     */
    public static int style7f13014e = 2131951950;
    public static int style7f13019e = 2131952030;
    public static int style7f130203 = 2131952131;
    public static int style7f13024a = 2131952202;
    public static int style7f130250 = 2131952208;
    public static int style7f130283 = 2131952259;
    public static int style7f130289 = 2131952265;
    public static int style7f13028f = 2131952271;
    public static int style7f130297 = 2131952279;
    public static int style7f130299 = 2131952281;
    public static int style7f13029d = 2131952285;
    public static int style7f13029f = 2131952287;
    public static int style7f1302a5 = 2131952293;
    public static int style7f1303a5 = 2131952549;
    public static int style7f1303a6 = 2131952550;
    public static int style7f1303a7 = 2131952551;
    public static int style7f1303a8 = 2131952552;
    public static int style7f1303ae = 2131952558;
    public static int style7f1303af = 2131952559;
    public static int style7f1303c0 = 2131952576;
    public static int style7f130421 = 2131952673;
    public static int style7f130456 = 2131952726;
    public static int style7f130484 = 2131952772;
    public static int style7f130485 = 2131952773;
    public static int style7f13048d = 2131952781;
    /**
     * 0x49b is 1179, so this last field holds 2131952795, below the first field's value.
     */
    public static int style7f13049b = 2131952795;
}

/*
 * Keeps string ids as non-final public static ints, read as StringIds.name without an instance,
 * each name ending in its value in hexadecimal. Values start from the block base 0x7f120000, which
 * is 2131886080, and rise in declaration order.
 */
package app.resources;

/**
 * 维护XML资源id常量的类
 *
 */
public abstract class StringIds{

    /**
     * 0x22 is 34, so 2131886080 plus 34 is 2131886114.
     */
    public static int string7f120022 = 2131886114;
    public static int string7f120023 = 2131886115;
    public static int string7f120024 = 2131886116;
    public static int string7f120052 = 2131886162;
    public static int string7f120053 = 2131886163;
    public static int string7f120054 = 2131886164;
    public static int string7f120055 = 2131886165;
    public static int string7f120073 = 2131886195;
    public static int string7f120076 = 2131886198;
    public static int string7f120092 = 2131886226;
    public static int string7f120094 = 2131886228;
    /**
     * 0x105 is 261, so this value is 2131886341; the jump from 0x94 comes from skipped suffixes,
     * not from a calculation.
     */
    public static int string7f120105 = 2131886341;
    public static int string7f120110 = 2131886352;
    public static int string7f120111 = 2131886353;
    public static int string7f120112 = 2131886354;
    public static int string7f120113 = 2131886355;
    public static int string7f120114 = 2131886356;
    public static int string7f120115 = 2131886357;
    public static int string7f120120 = 2131886368;
    public static int string7f120121 = 2131886369;
    public static int string7f120126 = 2131886374;
    public static int string7f120127 = 2131886375;
    public static int string7f12012f = 2131886383;
    public static int string7f120136 = 2131886390;
    public static int string7f120137 = 2131886391;
    public static int string7f120138 = 2131886392;
    public static int string7f120139 = 2131886393;
    public static int string7f12013a = 2131886394;
    public static int string7f12013b = 2131886395;
    public static int string7f12013c = 2131886396;
    public static int string7f12014b = 2131886411;
    /**
     * 0x15f is 351, putting the last string id at 2131886431.
     */
    public static int string7f12015f = 2131886431;
}

/*
 * Holds integer ids as public static fields of an abstract class, so callers read them as
 * AttrIds.name without creating an instance. Each field name ends in the hexadecimal form of the
 * value it holds, which lets a maintainer move between a name and its decimal number. The fields
 * are not final, so they are not compile-time constants: their values are read at run time, they
 * cannot serve as case labels in a switch, and any code with access can reassign them. No method
 * reads or changes them here, and declaration order carries no meaning.
 */
package app.resources;

/**
 * 维护XML资源id常量的类
 *
 */
public abstract class AttrIds{

    /**
     * 0x7f04003e is 2130968638: 0x7f040000 is 2130968576 and 0x3e adds 62. Every value in this
     * class lies between 0x7f040000 and 0x7f04ffff, so the top bit stays clear and each id is
     * positive.
     */
    public static int attr7f04003e = 2130968638;
    public static int attr7f040066 = 2130968678;
    public static int attr7f04008b = 2130968715;
    /**
     * Consecutive hex suffixes give consecutive values: 7f04008b through 7f04008e hold 2130968715
     * through 2130968718.
     */
    public static int attr7f04008c = 2130968716;
    public static int attr7f04008d = 2130968717;
    public static int attr7f04008e = 2130968718;
    public static int attr7f0400e4 = 2130968804;
    public static int attr7f040107 = 2130968839;
    public static int attr7f040108 = 2130968840;
    public static int attr7f040109 = 2130968841;
    public static int attr7f04010a = 2130968842;
    public static int attr7f040117 = 2130968855;
    public static int attr7f040118 = 2130968856;
    public static int attr7f04011c = 2130968860;
    public static int attr7f04011d = 2130968861;
    public static int attr7f04011e = 2130968862;
    public static int attr7f04011f = 2130968863;
    public static int attr7f040120 = 2130968864;
    public static int attr7f040121 = 2130968865;
    public static int attr7f040123 = 2130968867;
    public static int attr7f040124 = 2130968868;
    public static int attr7f040125 = 2130968869;
    public static int attr7f040126 = 2130968870;
    public static int attr7f040127 = 2130968871;
    public static int attr7f040128 = 2130968872;
    public static int attr7f040129 = 2130968873;
    public static int attr7f04012a = 2130968874;
    public static int attr7f04012b = 2130968875;
    public static int attr7f04012c = 2130968876;
    public static int attr7f04012d = 2130968877;
    public static int attr7f04012e = 2130968878;
    public static int attr7f04012f = 2130968879;
    public static int attr7f040131 = 2130968881;
    public static int attr7f040133 = 2130968883;
    public static int attr7f040134 = 2130968884;
    public static int attr7f040135 = 2130968885;
    public static int attr7f040137 = 2130968887;
    public static int attr7f040139 = 2130968889;
    public static int attr7f04013a = 2130968890;
    public static int attr7f04013b = 2130968891;
    public static int attr7f04013c = 2130968892;
    public static int attr7f04013e = 2130968894;
    public static int attr7f04013f = 2130968895;
    public static int attr7f040140 = 2130968896;
    public static int attr7f040141 = 2130968897;
    public static int attr7f040142 = 2130968898;
    public static int attr7f040143 = 2130968899;
    public static int attr7f040144 = 2130968900;
    public static int attr7f040145 = 2130968901;
    public static int attr7f040146 = 2130968902;
    public static int attr7f040147 = 2130968903;
    public static int attr7f040149 = 2130968905;

    /**
     * The blank line above splits the list only visually; 7f04014a continues from 7f040149, going
     * from 2130968905 to 2130968906.
     */
    public static int attr7f04014a = 2130968906;
    public static int attr7f04014b = 2130968907;
    public static int attr7f04014c = 2130968908;
    /**
     * Gaps in the suffixes, such as 0x14c to 0x182, just skip values; no field depends on another,
     * so adding or removing one leaves the rest unchanged.
     */
    public static int attr7f040182 = 2130968962;
    public static int attr7f0401fa = 2130969082;
    public static int attr7f0401fb = 2130969083;
    public static int attr7f0401fc = 2130969084;
    public static int attr7f040201 = 2130969089;
    public static int attr7f0402cf = 2130969295;
    public static int attr7f0402d0 = 2130969296;
    public static int attr7f0402e0 = 2130969312;
    public static int attr7f040370 = 2130969456;
    public static int attr7f040371 = 2130969457;
    public static int attr7f04037f = 2130969471;
    public static int attr7f040387 = 2130969479;
    public static int attr7f04038a = 2130969482;
    public static int attr7f040394 = 2130969492;
    public static int attr7f04039b = 2130969499;
    public static int attr7f0403b2 = 2130969522;
    public static int attr7f0403c0 = 2130969536;
    public static int attr7f0403c4 = 2130969540;
    public static int attr7f0403c6 = 2130969542;
    public static int attr7f0403c8 = 2130969544;
    public static int attr7f0403c9 = 2130969545;
    public static int attr7f0403ca = 2130969546;
    public static int attr7f0403cf = 2130969551;
    public static int attr7f0403d0 = 2130969552;
    public static int attr7f0403d2 = 2130969554;
    public static int attr7f0403d3 = 2130969555;
    public static int attr7f0403d6 = 2130969558;
    public static int attr7f0403e6 = 2130969574;
    public static int attr7f0403f7 = 2130969591;
    public static int attr7f040475 = 2130969717;
    public static int attr7f040480 = 2130969728;
    public static int attr7f0404a3 = 2130969763;
    public static int attr7f0404c6 = 2130969798;
    public static int attr7f0404c7 = 2130969799;
    public static int attr7f0404c9 = 2130969801;
    public static int attr7f0404ca = 2130969802;
    public static int attr7f0404cb = 2130969803;
    public static int attr7f0404cc = 2130969804;
    public static int attr7f040532 = 2130969906;
    public static int attr7f040554 = 2130969940;
    /**
     * 0x5d8 is 1496, so this largest value is 2130968576 plus 1496, which is 2130970072; keeping
     * name and value in step means changing both together.
     */
    public static int attr7f0405d8 = 2130970072;
}

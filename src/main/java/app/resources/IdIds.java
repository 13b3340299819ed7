/*
 * Keeps id constants as non-final public static ints read through IdIds.name. Every value lies in
 * the block starting at 0x7f090000, which is 2131296256, and each field name spells out its value
 * in hexadecimal. The values are listed in ascending order, though no code depends on that.
 */
package app.resources;

/**
 * 维护XML资源id常量的类
 *
 */
public abstract class IdIds{

    /**
     * 0x8d is 141, giving 2131296256 plus 141, which is 2131296397.
     */
    public static int id7f09008d = 2131296397;
    public static int id7f090098 = 2131296408;
    public static int id7f09009a = 2131296410;
    public static int id7f0900a4 = 2131296420;
    public static int id7f0900a7 = 2131296423;
    public static int id7f0900ac = 2131296428;
    public static int id7f0900be = 2131296446;
    public static int id7f0900c0 = 2131296448;
    public static int id7f0900c1 = 2131296449;
    /**
     * Hex 100 is 256, so this value sits exactly 256 above the block start, at 2131296512.
     */
    public static int id7f090100 = 2131296512;
    public static int id7f090123 = 2131296547;
    public static int id7f090145 = 2131296581;
    public static int id7f090146 = 2131296582;
    public static int id7f090147 = 2131296583;
    public static int id7f09014a = 2131296586;
    public static int id7f09014c = 2131296588;
    public static int id7f09014d = 2131296589;
    public static int id7f09014f = 2131296591;
    public static int id7f090156 = 2131296598;
    public static int id7f09015c = 2131296604;
    public static int id7f09015e = 2131296606;
    public static int id7f09015f = 2131296607;
    public static int id7f090160 = 2131296608;
    public static int id7f090161 = 2131296609;
    public static int id7f090163 = 2131296611;
    public static int id7f090164 = 2131296612;
    public static int id7f090165 = 2131296613;
    public static int id7f090166 = 2131296614;
    public static int id7f090167 = 2131296615;
    public static int id7f09016a = 2131296618;
    public static int id7f090171 = 2131296625;
    public static int id7f090173 = 2131296627;
    public static int id7f090177 = 2131296631;
    /**
     * The run from 7f09017a to 7f090181 fills eight consecutive values, 2131296634 through
     * 2131296641; 7f090182 is absent, so the next field jumps to 2131296643.
     */
    public static int id7f09017a = 2131296634;
    public static int id7f09017b = 2131296635;
    public static int id7f09017c = 2131296636;
    public static int id7f09017d = 2131296637;
    public static int id7f09017e = 2131296638;
    public static int id7f09017f = 2131296639;
    public static int id7f090180 = 2131296640;
    public static int id7f090181 = 2131296641;
    public static int id7f090183 = 2131296643;
    public static int id7f0901ec = 2131296748;
    public static int id7f0901f7 = 2131296759;
    public static int id7f0901f8 = 2131296760;
    public static int id7f09022d = 2131296813;
    public static int id7f09022e = 2131296814;
    public static int id7f090230 = 2131296816;
    public static int id7f090231 = 2131296817;
    public static int id7f090232 = 2131296818;
    public static int id7f090233 = 2131296819;
    public static int id7f090234 = 2131296820;

    /**
     * The blank line above breaks no sequence: 7f090234 and 7f090235 hold 2131296820 and
     * 2131296821.
     */
    public static int id7f090235 = 2131296821;
    public static int id7f09023f = 2131296831;
    public static int id7f09024d = 2131296845;
    /**
     * 0x255 is 597, so the last id is 2131296853.
     */
    public static int id7f090255 = 2131296853;
}

/*
 * Three integer ids, each name the hex of its value: 0x7f0a0002 is 2131361794.
 */
package app.resources;

/**
 * 维护XML资源id常量的类
 *
 */
public abstract class IntegerIds{

    public static int integer7f0a0002 = 2131361794;
    public static int integer7f0a002c = 2131361836;
    public static int integer7f0a0038 = 2131361848;
}

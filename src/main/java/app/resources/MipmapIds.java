/*
 * Holds one mipmap id; 0x7f100000 is 2131755008, matching its name.
 */
package app.resources;

/**
 * 维护XML资源id常量的类
 *
 */
public abstract class MipmapIds{

    public static int mipmap7f100000 = 2131755008;
}

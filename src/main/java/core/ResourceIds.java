/*
 * Nine view id constants held as fixed ints; each must equal the id the packaged resources assign,
 * since no lookup happens at run time.
 */
package core;

public abstract class ResourceIds {
	public static int actionId1 = 0x7f0a0091;
	public static int actionId2 = 0x7f0a00bf;
	public static int actionId3 = 0x7f0a00cc;
	public static int actionId4 = 0x7f0a00e5;
	public static int actionId5 = 0x7f0a00e6;
	public static int actionId6 = 0x7f0a00ef;
	public static int actionId7 = 0x7f0a00f0;
	public static int actionId8 = 0x7f0a00f1;
	public static int actionId9 = 0x7f0a0104;
}

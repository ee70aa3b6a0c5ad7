/*
 * Three layout resource ids held as fixed int constants.
 */
package core;

public abstract class LayoutResIds {
	public static int layoutId1 = 0x7f0d001c;
	public static int layoutId2 = 0x7f0d001f;
	public static int layoutId3 = 0x7f0d0040;
}

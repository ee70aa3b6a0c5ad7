/*
 * A single string resource id held as a fixed int constant.
 */
package app.category;

public abstract class StringIds {
	public static int appName = 0x7f120053;
}

/*
 * Layout resource ids kept as fixed ints; HomeFragment and CategoryAdapter inflate from them, so
 * each must equal the packaged layout's id.
 */
package app.category;

public abstract class LayoutIds {
	public static int layoutFragmentHome = 0x7f0d003d;
	public static int layoutHeader = 0x7f0d003f;
	public static int layoutSettings = 0x7f0d001d;
	public static int layoutDialog = 0x7f0d001e;
	public static int layoutMain = 0x7f0d0020;
	public static int layoutPremium = 0x7f0d003e;
	public static int layoutCategoryCard = 0x7f0d0035;
}

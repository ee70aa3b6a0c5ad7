/*
 * Drawable resource ids fixed as ints; CardCategory uses defaultCardImage when its lookup fails.
 */
package app.category;

public abstract class FallbackDrawables {
	public static int dareCardBackground = 0x7f08012a;
	public static int truthCardBackground = 0x7f08012b;
	public static int defaultCardImage = 0x7f0800fc;
}

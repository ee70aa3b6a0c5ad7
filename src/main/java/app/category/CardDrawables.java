package app.category;

/**
 * These are passed to setCustomAnimations in CategoryAdapter in the order 3, 2, 1, 4.
 */
public abstract class CardDrawables {
	public static int cardDrawable1 = 0x7f020006;
	public static int cardDrawable2 = 0x7f020007;
	public static int cardDrawable3 = 0x7f020008;
	public static int cardDrawable4 = 0x7f020009;
}

package app.category;

/**
 * The animators that CategoryAdapter passes to setCustomAnimations.
 */
public abstract class CardDrawables {
	public static int popEnterAnimator = 0x7f020006;
	public static int exitAnimator = 0x7f020007;
	public static int enterAnimator = 0x7f020008;
	public static int popExitAnimator = 0x7f020009;
}

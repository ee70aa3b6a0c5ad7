/*
 * Keeps small bits of persisted app state in the shared preferences store: an answer-click
 * counter, whether the rating prompt was shown, and per-SKU unlock flags.
 */
package app.category;

public abstract class AppState {
    public static int getAnswerClickedCount() {
        // The default of 1 means the first read returns 1, so the first increment stores 2.
        return AppServices.Preferences.getInstance().getInt(
                "PREF_KEY_ANSWER_CLICKED_COUNT", 1);
    }

    /**
     * The all-in-one SKU follows premium status instead of a stored flag; any other SKU reads the
     * boolean under "sku_" plus the id, false if absent.
     */
    public static boolean isSkuUnlocked(String sku) {
        if (sku.equalsIgnoreCase("truth_or_dare_all")) {
            return AppServices.Analytics.isPremium();
        } else {
            return AppServices.Preferences.getInstance().getBoolean(
                    "sku_" +  sku, false);
        }
    }

    public static void incrementAnswerClickedCount() {
        int answerClicked = getAnswerClickedCount();

        answerClicked += 1;

        AppServices.Preferences.getInstance().putInt(
                        "PREF_KEY_ANSWER_CLICKED_COUNT", answerClicked);
    }

    public static boolean hasRateShown() {
        return AppServices.Preferences.getInstance().getBoolean(
                "PREF_KEY_RATE_HAS_SHOWN", false);
    }

    public static void markRateShown() {
        AppServices.Preferences.getInstance().putBoolean(
                "PREF_KEY_RATE_HAS_SHOWN", true);
    }
}

/*
 * Holds one truth-or-dare category: its name, card image, question lists and a position in each
 * list kept in Preferences, so the current question survives restarts. CardRepository fills
 * truthList and dareList; advanceDare and advanceTruth step the stored index forward with
 * wrap-around, and getCurrentDare and getCurrentTruth read it back. isPremium decides from
 * unlocked SKUs whether the category is gated.
 */
package app.category;

import core.BaseApplication;
import core.Preferences;

import java.util.List;

public class CardCategory {
	/**
	 * These names double as JSON keys, drawable name suffixes and parts of Preferences keys, and
	 * isPremium compares against them with equals.
	 */
	static public String categorySoft = "soft";
	static public String categoryHot = "hot";
	static public String categoryHard = "hard";
	static public String categoryExtreme = "extreme";
	static public String categoryCouple = "couple";
	public List truthList;
	public List dareList;
	private String name;
	private boolean unlocked = false;
	private int imageRes;
	
	CardCategory(String name) {
		this.name = name;
		
		// Looks up a drawable named "card_" plus the lowercased name, e.g. "hot" gives "card_hot";
		// getIdentifier returns 0 when no such drawable exists.
		this.imageRes = BaseApplication.getContext()
				.getResources()
				.getIdentifier(("card_" + this.name).toLowerCase(),
						"drawable",
						BaseApplication.getContext().getPackageName());
		if(imageRes == 0) {
			imageRes = FallbackDrawables.defaultCardImage;
		}
	}
	
	public String getName() {
		return name;
	}
	
	/**
	 * The key dare_index_<name> indexes dareList. An index past the list end throws.
	 */
	public QuestionItem getCurrentDare() {
		int index = Preferences.getInstance().getInt("dare_index_" + name, 0);
		return (QuestionItem) dareList.get(index);
	}
	
	/**
	 * The key truth_index_<name> indexes truthList.
	 */
	public QuestionItem getCurrentTruth() {
		int index = Preferences.getInstance().getInt("truth_index_" + name, 0);
		return (QuestionItem) truthList.get(index);
	}
	
	public int getImageRes() {
		return imageRes;
	}
	
	public int getLevel() {
		return Preferences.getInstance().getInt(getName() + "_level", 0);
	}
	
	void advanceDare() {
		String key = "dare_index_" + name;
		int questionIndex = Preferences.getInstance().getInt(key, 0);
		questionIndex++;
		// Wraps to the start: with 3 dares, stored index 2 becomes 3, which is not below 3, so 0
		// is stored; an empty list always stores 0.
		if(questionIndex < dareList.size()) {
			Preferences.getInstance().putInt(key, questionIndex);
		} else {
			Preferences.getInstance().putInt(key, 0);
		}
	}
	
	void advanceTruth() {
		String key = "truth_index_" + name;
		int questionIndex = Preferences.getInstance().getInt(key, 0);
		questionIndex++;
		if(questionIndex < truthList.size()) {
			Preferences.getInstance().putInt(key, questionIndex);
		} else {
			Preferences.getInstance().putInt(key, 0);
		}
	}
	
	public boolean isPremium() {
		// The all-categories SKU overrides every per-category check below.
		if(AppState.isSkuUnlocked("truth_or_dare_all")) {
			return false;
		}
		if(name.equals(categoryHot)) {
			return !AppState.isSkuUnlocked("truth_or_dare_hot");
		}
		if(name.equals(categoryHard)) {
			return !AppState.isSkuUnlocked("truth_or_dare_hard");
		}
		if(name.equals(categoryExtreme)) {
			return !AppState.isSkuUnlocked("truth_or_dare_extreme");
		}
		if(name.equals(categoryCouple)) {
			return !AppState.isSkuUnlocked("truth_or_dare_couple");
		}
		// Soft is free; a name matching none of the constants counts as premium.
		return !name.equals(categorySoft);
	}
	
	public void setUnlocked(boolean unlocked) {
		this.unlocked = unlocked;
	}
}

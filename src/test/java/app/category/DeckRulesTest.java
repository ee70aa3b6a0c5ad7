/*
 * Robolectric checks of the deck rules. The truth and dare cursors wrap around, and only the first
 * deck is free. A deck's own product unlocks that deck alone, and the premium flag unlocks every
 * deck. The tests also cover when the rate guide and the interstitial show, and how a deck screen
 * picks its deck when it is given no index. Settings come from a remote-config cache file written
 * before the deck opens, and pick counts are set straight in Preferences.
 */
package app.category;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import com.galrifen.truthdare.Host;
import com.galrifen.truthdare.MainActivity;
import com.galrifen.truthdare.R;
import com.ht.commons.rate.RateGuideActivity;

import core.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/** The rules that a deck's screen rests on. */
@RunWith(RobolectricTestRunner.class)
public class DeckRulesTest {
	/**
	 * Repository order by this test's product list: 0 soft, 1 hot, 2 hard, 3 extreme, 4 couple.
	 */
	private static CardCategory deck(int index) {
		return CardRepository.getInstance().getCards().get(index);
	}
	
	/** Remote settings as the app reads them: from the cached file (the download fails). */
	private static void remoteConfig(String json) throws Exception {
		Context context = BaseApplication.getContext();
		try(FileOutputStream out = new FileOutputStream(new File(context.getFilesDir(), "conf.bs"))) {
			out.write(json.getBytes("UTF-8"));
		}
		// init reads the cached file before it returns, so these settings apply at once. The fetch
		// from a closed loopback port never replaces them.
		AppServices.RemoteConfig.getInstance().init(context, "conf.bs", "http://127.0.0.1:1/");
	}
	
	private static void pickTruth(MainActivity activity) {
		activity.findViewById(R.id.cardImage).performClick();
		Host.idle();
	}
	
	/** Sets the pick count, picks truth, and gives the activity that the pick started, if any. */
	private static Intent startedAfterPickFrom(MainActivity activity, int count) {
		// Overwrites the stored pick count, so each call starts the pick from a chosen value.
		AppServices.Preferences.getInstance().putInt("PREF_KEY_ANSWER_CLICKED_COUNT", count);
		pickTruth(activity);
		// getNextStartedActivity removes the intent it returns, so each call sees only what this
		// pick started.
		return shadowOf(activity).getNextStartedActivity();
	}
	
	@Test
	public void truthAndDareIndexesWrapAtTheEnd() {
		// Three advances bring each cursor back to its first prompt. For truths, a single advance
		// shows a different one.
		Host.createProviders();
		CardCategory hot = deck(1);
		String firstTruth = hot.getCurrentTruth().getManText();
		String firstDare = hot.getCurrentDare().getManText();
		hot.advanceTruth();
		hot.advanceDare();
		assertFalse(firstTruth.equals(hot.getCurrentTruth().getManText()));
		hot.advanceTruth();
		hot.advanceTruth();
		assertEquals(firstTruth, hot.getCurrentTruth().getManText());
		hot.advanceDare();
		hot.advanceDare();
		assertEquals(firstDare, hot.getCurrentDare().getManText());
	}
	
	@Test
	public void eachDeckButSoftNeedsItsProductOrPremium() {
		Host.createProviders();
		String[] products = {null, "truth_or_dare_hot", "truth_or_dare_hard",
				"truth_or_dare_extreme", "truth_or_dare_couple"};
		for(int i = 0; i < products.length; i++) {
			// Trace: deck 0 is unlocked, and decks 1 to 4 are locked.
			assertEquals(i > 0, deck(i).isPremium());
			if(products[i] != null) {
				// Owning deck i's product unlocks deck i, but deck i+1 stays locked. There is no
				// deck after i == 4. The flag is cleared again, so each round starts from the
				// fresh state.
				AppServices.Preferences.getInstance().putBoolean("sku_" + products[i], true);
				assertFalse(deck(i).isPremium());
				assertTrue(i == 4 || deck(i + 1).isPremium());
				AppServices.Preferences.getInstance().putBoolean("sku_" + products[i], false);
			}
		}
		// The same key as Analytics.PREMIUM_KEY.
		AppServices.Preferences.getInstance().putBoolean("premium", true);
		for(int i = 0; i < products.length; i++) {
			assertFalse(deck(i).isPremium());
		}
	}
	
	@Test
	public void rateGuideOpensOnceWhenTheCountEqualsPingCount() throws Exception {
		MainActivity activity = Host.startMain();
		remoteConfig("{\"Data\":{\"PingCount\":3}}");
		Host.tapDeck(activity, 1);
		// With PingCount 3, starting counts of 1 and 4 open nothing. A start of 2 opens the rate
		// guide, and a second start of 2 opens nothing, so the guide shows once.
		assertNull(startedAfterPickFrom(activity, 1));
		assertNull(startedAfterPickFrom(activity, 4));
		assertEquals(RateGuideActivity.class.getName(),
				startedAfterPickFrom(activity, 2).getComponent().getClassName());
		assertNull(startedAfterPickFrom(activity, 2));
	}
	
	@Test
	public void interstitialShowsEachIntervalAndNeverForPremium() throws Exception {
		MainActivity activity = Host.startMain();
		remoteConfig("{\"Data\":{\"PopUpNextInterval\":1}}");
		Host.tapDeck(activity, 1);
		// With interval 1, the dialog total after each of four picks is 0, 1, 1, 2, which is one
		// more on every second pick.
		int[] shownAfterPick = {0, 1, 1, 2};
		for(int shown : shownAfterPick) {
			pickTruth(activity);
			assertEquals(shown, ShadowDialog.getShownDialogs().size());
		}
		// After premium, four more picks leave the total at 2.
		AppServices.Preferences.getInstance().putBoolean("premium", true);
		for(int i = 0; i < 4; i++) {
			pickTruth(activity);
		}
		assertEquals(2, ShadowDialog.getShownDialogs().size());
	}
	
	@Test
	public void aDeckScreenWithoutIndexRestoresTheSavedOne() {
		MainActivity activity = Host.startMain();
		// The saved index 3 selects the extreme deck for a fragment that was given no index.
		AppServices.Preferences.getInstance().putInt("category_index", 3);
		TruthDareFragment restored = new TruthDareFragment();
		activity.getFragmentManager().beginTransaction().replace(R.id.fragmentContainer, restored)
				.commitNow();
		assertEquals("extreme", restored.deck.getName());
	}
}

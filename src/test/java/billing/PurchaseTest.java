/*
 * Buys and restores through the premium and settings screens, then lists the names of the decks
 * still locked after each step. The deck order is soft, hot, hard, extreme, couple. BillingStore's
 * paid flag and owned set are static, so they outlive a test unless cleared.
 */
package billing;

import static org.junit.Assert.assertEquals;

import com.galrifen.truthdare.Host;
import com.galrifen.truthdare.PremiumActivity;
import com.galrifen.truthdare.R;
import com.galrifen.truthdare.SettingsActivity;

import app.category.CardCategory;
import app.category.CardRepository;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Purchases and restores through the app's screens; only this test makes the store answer paid. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {
	@After
	public void unpaid() {
		// Reset after every test, so later tests see an unpaid store that owns nothing.
		BillingStore.paid = false;
		BillingStore.owned.clear();
	}
	
	private static String locked() {
		StringBuilder names = new StringBuilder();
		for(CardCategory deck : CardRepository.getInstance().getCards()) {
			if(deck.isPremium()) {
				names.append(deck.getName()).append(' ');
			}
		}
		return names.toString().trim();
	}
	
	private static PremiumActivity premium() {
		Host.createProviders();
		return Robolectric.buildActivity(PremiumActivity.class).setup().get();
	}
	
	@Test
	public void paidPurchaseUnlocksItsDeckAndTheAllDecksProductUnlocksAll() {
		BillingStore.paid = true;
		PremiumActivity premium = premium();
		// footerText buys the extreme deck, so only extreme leaves the locked list.
		premium.findViewById(R.id.footerText).performClick();
		assertEquals("hot hard couple", locked());
		// rootLayout buys the all-decks product, which unlocks every deck.
		premium.findViewById(R.id.rootLayout).performClick();
		assertEquals("", locked());
	}
	
	@Test
	public void restoreUnlocksWhatTheStoreSaysIsOwned() {
		// Owned before the screen opens. The checkbox restores, recording the couple product, so
		// couple drops off the list.
		BillingStore.owned.add("truth_or_dare_couple");
		Host.createProviders();
		Robolectric.buildActivity(SettingsActivity.class).setup().get()
				.findViewById(R.id.checkBox).performClick();
		assertEquals("hot hard extreme", locked());
		// A product added later counts only after a second restore.
		BillingStore.owned.add("truth_or_dare_all_2");
		Robolectric.buildActivity(SettingsActivity.class).setup().get()
				.findViewById(R.id.checkBox).performClick();
		assertEquals("", locked());
	}
}

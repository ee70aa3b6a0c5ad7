/*
 * End-to-end Robolectric tests that start the app through Host as Android would. They cover the
 * home grid, opening a free and a locked deck, the card picks, the premium and settings buttons,
 * sharing and back, event delivery to both analytics listeners, and the data-binding mapper's
 * dependencies. Each test clicks views by id, then reads the started intents, toasts, fragments
 * and text. Host.idle lets the card animations finish before text is read.
 */
package com.galrifen.truthdare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ht.commons.rate.RateGuideActivity;

import app.category.AppState;
import app.category.CardCategory;
import app.category.CardRepository;
import app.category.HomeFragment;
import app.category.TruthDareFragment;
import core.Analytics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** One test for each thing the app does, started as Android starts it. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
	/**
	 * Pops the oldest unread started intent, so successive calls walk the activities in the order
	 * they started.
	 */
	private static String nextStarted(Activity activity) {
		return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
	}
	
	@Test
	public void startShowsTheHeaderOverTheFiveDecks() {
		MainActivity activity = Host.startMain();
		RecyclerView grid = activity.findViewById(R.id.recyclerView);
		// Six items: the header at position 0, plus five decks.
		assertEquals(6, grid.getAdapter().getItemCount());
		assertEquals("Truth or Dare", ((TextView) activity.findViewById(R.id.titleText)).getText());
		assertNotNull(activity.findViewById(R.id.subtitleText));
		// Two columns under a header that fills the row.
		assertEquals(grid.getChildAt(1).getTop(), grid.getChildAt(2).getTop());
		assertTrue(grid.getChildAt(1).getTop() >= grid.getChildAt(0).getBottom());
		assertEquals(R.drawable.card_soft, CardRepository.getInstance().getCards().get(0).getImageRes());
	}
	
	@Test
	public void theFreeDeckOpensOnItsChoice() {
		MainActivity activity = Host.startMain();
		Host.tapDeck(activity, 1);
		assertEquals("Choose truth or dare", Host.cardText(activity, R.id.labelView));
	}
	
	@Test
	public void truthDareAndShuffleSlideInTheNextPrompt() {
		MainActivity activity = Host.startMain();
		Host.tapDeck(activity, 1);
		activity.findViewById(R.id.cardImage).performClick();
		// While the prompt slides in, the new text sits on badgeView. After idle, the same prompt
		// is on labelView.
		assertEquals("Who was your first crush?", Host.cardText(activity, R.id.badgeView));
		Host.idle();
		assertEquals("Who was your first crush?", Host.cardText(activity, R.id.labelView));
		activity.findViewById(R.id.viewPager).performClick();
		Host.idle();
		assertEquals("Do ten jumping jacks", Host.cardText(activity, R.id.labelView));
		activity.findViewById(R.id.textPrompt).performClick();
		Host.idle();
		// Shuffle may land on a truth or a dare, so the test accepts either next prompt.
		assertTrue(List.of("What is the silliest thing you are afraid of?",
				"Talk like a pirate until your next turn").contains(Host.cardText(activity, R.id.labelView)));
		assertEquals(4, AppState.getAnswerClickedCount());
	}
	
	@Test
	public void aLockedDeckOpensThePremiumScreen() {
		MainActivity activity = Host.startMain();
		// Position 2, the hot deck, is locked on a fresh install. The premium screen starts, and
		// the home fragment stays in the container.
		Host.tapDeck(activity, 2);
		assertEquals(PremiumActivity.class.getName(), nextStarted(activity));
		assertTrue(activity.getFragmentManager().findFragmentById(R.id.fragmentContainer)
				instanceof HomeFragment);
	}
	
	@Test
	public void premiumScreenSaysSoftIsFreeAndAnUnpaidPurchaseUnlocksNothing() {
		Host.createProviders();
		PremiumActivity premium = Robolectric.buildActivity(PremiumActivity.class).setup().get();
		// buttonNext stands for the soft pack, so it only shows a toast.
		premium.findViewById(R.id.buttonNext).performClick();
		assertEquals("The soft collection is free for play.", ShadowToast.getTextOfLatestToast());
		// The other five controls each request a purchase. The store answers unpaid here, so
		// nothing is recorded.
		for(int pack : new int[] {R.id.itemSubtitle, R.id.itemTitle, R.id.footerText,
				R.id.tabLayout, R.id.rootLayout}) {
			premium.findViewById(pack).performClick();
		}
		for(CardCategory deck : CardRepository.getInstance().getCards()) {
			assertEquals(!deck.getName().equals("soft"), deck.isPremium());
		}
		// emptyView closes the premium screen.
		premium.findViewById(R.id.emptyView).performClick();
		assertTrue(premium.isFinishing());
	}
	
	@Test
	public void settingsButtonsEachStartTheirAction() {
		MainActivity main = Host.startMain();
		main.findViewById(R.id.settingsButton).performClick();
		assertEquals(SettingsActivity.class.getName(), nextStarted(main));
		
		SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
		// switchView opens the rate guide with the subject as an extra.
		settings.findViewById(R.id.switchView).performClick();
		Intent rate = shadowOf(settings).getNextStartedActivity();
		assertEquals(RateGuideActivity.class.getName(), rate.getComponent().getClassName());
		assertEquals("Android Truth or Dare", rate.getStringExtra("EXTRA_SUBJECT"));
		// closeButton opens a mailto intent through Analytics.sendFeedbackEmail's pattern.
		settings.findViewById(R.id.closeButton).performClick();
		Intent mail = shadowOf(settings).getNextStartedActivity();
		assertEquals(Intent.ACTION_SENDTO, mail.getAction());
		assertEquals("mailto:feedback@apps-studio.example", mail.getDataString());
		assertEquals("Truth or Dare", mail.getStringExtra(Intent.EXTRA_SUBJECT));
		// menuItem opens the URL held in BuildConfig.PP_URL.
		settings.findViewById(R.id.menuItem).performClick();
		assertEquals(BuildConfig.PP_URL, shadowOf(settings).getNextStartedActivity().getDataString());
		settings.findViewById(R.id.iconView).performClick();
		assertEquals(PremiumActivity.class.getName(), nextStarted(settings));
		// checkBox restores purchases. Nothing is owned, so hot stays locked.
		settings.findViewById(R.id.checkBox).performClick();
		assertTrue(CardRepository.getInstance().getCards().get(1).isPremium());
		// drawerLayout finishes the settings screen.
		settings.findViewById(R.id.drawerLayout).performClick();
		assertTrue(settings.isFinishing());
	}
	
	@Test
	public void shareSendsTheTextAndBackReturnsHome() {
		MainActivity activity = Host.startMain();
		Host.tapDeck(activity, 1);
		activity.findViewById(R.id.filterButton).performClick();
		Intent share = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("text/plain", share.getType());
		// The shared text carries the app's store id.
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("id=com.galrifen.truthdare"));
		// A second deck screen on the back stack: back clears the whole stack at once. (With one
		// entry MainActivity hands back to Activity.onBackPressed, which Robolectric replaces.)
		TruthDareFragment second = new TruthDareFragment();
		second.setCategoryIndex(0);
		activity.getFragmentManager().beginTransaction().replace(R.id.fragmentContainer, second)
				.addToBackStack("Question").commit();
		Host.idle();
		// The toolbar click acts as back.
		activity.findViewById(R.id.toolbar).performClick();
		Host.idle();
		assertEquals(0, activity.getFragmentManager().getBackStackEntryCount());
		assertTrue(activity.getFragmentManager().findFragmentById(R.id.fragmentContainer)
				instanceof HomeFragment);
		// The activity stays open, and only the fragments were popped.
		assertFalse(activity.isFinishing());
	}
	
	@Test
	public void eachEventReachesBothListenersWithItsData() {
		Host.startMain();
		final List<String> seen = new ArrayList<>();
		Analytics.registerFirebase(new Analytics.Listener() {
			@Override
			public void onEvent(String event, Map<String, String> data) {
				seen.add("firebase " + event + " " + data);
			}
		});
		Analytics.registerFacebook(new Analytics.Listener() {
			@Override
			public void onEvent(String event, Map<String, String> data) {
				seen.add("facebook " + event + " " + data);
			}
		});
		// Trace: each event reaches the first slot, then the second. The one-pair overload prints
		// as {category=soft}, and the no-data overload prints as {}.
		Analytics.logEvent("Category_Clicked", "category", "soft");
		Analytics.logEvent("Home_Settings_Clicked");
		assertEquals("[firebase Category_Clicked {category=soft}, facebook Category_Clicked {category=soft}, "
				+ "firebase Home_Settings_Clicked {}, facebook Home_Settings_Clicked {}]", seen.toString());
	}
	
	@Test
	public void dataBindingMapperHandsOnItsLibraryMappers() {
		// Order matters: the base adapters mapper first, then the commons one.
		List<?> mappers = new DataBinderMapperImpl().collectDependencies();
		assertEquals(2, mappers.size());
		assertTrue(mappers.get(0) instanceof androidx.databinding.library.baseAdapters.DataBinderMapperImpl);
		assertTrue(mappers.get(1) instanceof com.ht.commons.DataBinderMapperImpl);
	}
}

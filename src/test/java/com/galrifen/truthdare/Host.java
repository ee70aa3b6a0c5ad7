package com.galrifen.truthdare;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.internal.FacebookInitProvider;

import org.robolectric.Robolectric;

import java.time.Duration;

/**
 * The host's part under Robolectric: the manifest's provider, created as Android does before the
 * first activity, and the launcher activity.
 */
public final class Host {
	public static void createProviders() {
		Robolectric.setupContentProvider(FacebookInitProvider.class,
				"com.galrifen.truthdare.FacebookInitProvider");
	}
	
	public static MainActivity startMain() {
		createProviders();
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		idle();
		return activity;
	}
	
	/** Lets the card flip and the prompt's slide end. */
	public static void idle() {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
	}
	
	/** Taps a deck card of the home grid; position 0 is the header, 1 the soft deck. */
	public static void tapDeck(MainActivity activity, int position) {
		RecyclerView grid = activity.findViewById(R.id.recyclerView);
		grid.findViewHolderForAdapterPosition(position).itemView.performClick();
		idle();
	}
	
	/** The question text on a card of the deck screen (R.id.labelView or R.id.badgeView). */
	public static String cardText(MainActivity activity, int card) {
		return ((TextView) activity.findViewById(card).findViewById(R.id.dialogContent)).getText()
				.toString();
	}
}

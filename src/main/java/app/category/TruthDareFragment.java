/*
 * Shows one truth-or-dare card and lets the user draw the next truth or dare from a category deck,
 * either by button or by a random shuffle. onCreateView picks the deck by category index, wires
 * the buttons and sends each draw through pickChoice. pickChoice advances the deck, slides an
 * overlay card in over the main card and, when the animation ends, copies the item onto the main
 * card and hides the overlay. The end of each draw also bumps persisted counters that decide
 * whether to open the rating screen once or to show an interstitial ad to non-premium users.
 */
package app.category;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import com.galrifen.truthdare.MainActivity;
import com.galrifen.truthdare.QuestionArea;
import com.galrifen.truthdare.R;
import com.ht.commons.rate.RateGuideActivity;

import java.util.Random;

public class TruthDareFragment extends Fragment implements View.OnClickListener, View.OnTouchListener {
    CardCategory deck;
    QuestionArea questionView;
    QuestionArea answerView;
    ImageView truthButton;
    ImageView backButton;
    ImageView dareButton;
    ImageView shareButton;
    ImageView shuffleButton;
    /**
     * -1 marks that no index was set on this instance; onCreateView then falls back to the
     * persisted index.
     */
    int categoryIndex = -1;

    /**
     * Call before the view is created: the value is persisted under category_index, which
     * onCreateView reads back whenever the field is still negative.
     */
    public void setCategoryIndex(int value){
        categoryIndex = value;

        AppServices.Preferences.getInstance().putInt("category_index", categoryIndex);
    }

    /**
     * Binds the new item only to the overlay card; the main card changes in onAnimationEnd, so
     * until then it still shows the previous item.
     */
    public void pickChoice(final Choice choice) {
        deck.getLevel();

        // Start offset in widths of the card itself: 1 starts a full width to the right for dare,
        // -1 a full width to the left for truth, and both end at 0.
        float fromXDelta = 1f;

        if (choice == Choice.DARE){
            deck.advanceDare();
            answerView.bindQuestion(deck.getCurrentDare());
            AppServices.Analytics.logEvent("Dare_Button_Clicked");

            fromXDelta = 1f;

        } else  if (choice == Choice.TRUTH){
            deck.advanceTruth();
            answerView.bindQuestion(deck.getCurrentTruth());
            AppServices.Analytics.logEvent("Truth_Button_Clicked");

            fromXDelta = -1f;
        }

        AnimationSet animationSet = new AnimationSet(true);

        Animation xAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, fromXDelta,
                Animation.RELATIVE_TO_SELF,0f ,
                Animation.RELATIVE_TO_SELF, 0f ,
                Animation.RELATIVE_TO_SELF, 0f
        );
        long duration = 200;
        xAnimation.setDuration(duration);

        Animation alphaAnimation = new AlphaAnimation(0.0f , 1.0f );
        alphaAnimation.setDuration(duration);

        animationSet.addAnimation(xAnimation);
        animationSet.addAnimation(alphaAnimation);

        animationSet.setAnimationListener(new Animation.AnimationListener(){
            public void onAnimationStart(Animation animation){}
            public void onAnimationRepeat(Animation animation){}
            // Re-reads the current item from the deck rather than keeping the one bound at the
            // start, then hides the overlay again.
            public void onAnimationEnd(Animation animation){
                if (choice == Choice.DARE){
                    questionView.bindQuestion(deck.getCurrentDare());
                } else {
                    questionView.bindQuestion(deck.getCurrentTruth());
                }

                answerView.setVisibility(View.GONE);
                AppState.incrementAnswerClickedCount();
                AppServices.Analytics.incrementActionCount();

                // Opens the rating screen only if it was never marked shown and the count equals
                // the remote PingCount exactly. With PingCount 5, counts start at 1, so the fourth
                // finished draw stores 5 and triggers it. A count already past the value never
                // matches while that value stays the same.
                if (!AppState.hasRateShown() &&
                        AppState.getAnswerClickedCount()
                                == AppServices.RemoteConfig.getInstance().getInt(-1, "Data", "PingCount")) {

                    Intent intent = new Intent(getActivity(), RateGuideActivity.class);
                    intent.putExtra("EXTRA_EMAIL", "support@mail.example");
                    intent.putExtra("EXTRA_BODY", "Truth or Dare");
                    intent.putExtra("EXTRA_SUBJECT", "Android "
                            + getString(R.string.app_name));
                    startActivity(intent);

                    AppServices.Analytics.logEvent("First_Five_Answers_Finished_Rate_Clicked");

                    // Stored after starting the activity, so later draws take the ad branch
                    // instead.
                    AppState.markRateShown();

                } else {
                    // show an interstitial once enough actions have passed since the last one
                    if (!AppServices.Analytics.isPremium()) {
                        int lastInterstitialShown =
                                AppServices.Preferences.getInstance()
                                        .getInt("last_interstitial_show_count", 0);

                        // An ad is due only when strictly more actions than PopUpNextInterval have
                        // passed. For example, with last 10 and interval 3, a count of 14
                        // qualifies and 13 does not. If the ad is not ready, nothing is stored, so
                        // the next draw checks again.
                        if (AppServices.Analytics.getActionCount() - lastInterstitialShown
                                > AppServices.RemoteConfig.getInstance().getInt(
                                0, "Data", "PopUpNextInterval") ) {

                            if (AppServices.Ads.getInstance().isReady("NEXT")) {
                                AppServices.Ads.getInstance().show("NEXT",
                                        getActivity(),
                                        new AppServices.Ads.AdCallback() {
                                    @Override
                                    public void onShown() {
                                        // The baseline moves only when onShown runs, so the gap
                                        // keeps counting until an ad is actually shown.
                                        AppServices.Preferences.getInstance()
                                                .putInt("last_interstitial_show_count",
                                                        AppServices.Analytics.getActionCount());
                                    }
                                });
                            }
                        }
                    }
                }
            }
        });

        // The overlay must be visible and on top before animating, since it starts hidden and is
        // hidden again after each draw.
        answerView.setVisibility(View.VISIBLE);
        answerView.bringToFront();
        answerView.startAnimation(animationSet);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onClick(View view) {
        // Ids are checked independently: cardImage picks truth and viewPager picks dare.
        int id = view.getId();
        if (id == R.id.toolbar) {
            // Back is forwarded only when the host is a MainActivity; otherwise the click does
            // nothing.
            if (getActivity() instanceof MainActivity) {
                getActivity().onBackPressed();
                AppServices.Analytics.logEvent("TruthDare_Back_Clicked");
            }
        }
        if (id == R.id.cardImage) {
            this.pickChoice(Choice.TRUTH);
            AppServices.Analytics.logEvent("TruthDare_Truth_Selected");
        }
        if (id == R.id.viewPager) {
            AppServices.Analytics.logEvent("TruthDare_Dare_Selected");
            this.pickChoice(Choice.DARE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.dialog_app_list, container, false);

        // A negative index means setCategoryIndex was not called on this instance, for example
        // after the system recreates the fragment. The persisted index, default 0, is used
        // instead.
        if (categoryIndex < 0){
            categoryIndex =
                    AppServices.Preferences.getInstance().getInt("category_index", 0);

            AppServices.Analytics.logEvent("Fragment_Destroyed", "index", "" + categoryIndex);
        } else {
            AppServices.Analytics.logEvent("Fragment_New_Created");
        }

        // The index selects the deck by its position in the repository's card list.
        deck = CardRepository.getInstance().getCards().get(categoryIndex);
        deck.getLevel();

        questionView = view.findViewById(R.id.labelView);
        // A placeholder item with id -1 fills the main card until the first draw.
        QuestionItem initItem = new QuestionItem("Choose truth or dare","Choose truth or dare", -1);
        questionView.bindQuestion(initItem);

        answerView = view.findViewById(R.id.badgeView);
        answerView.setVisibility(View.GONE);

        backButton = view.findViewById(R.id.toolbar);
        backButton.setOnClickListener(this);

        truthButton = view.findViewById(R.id.cardImage);
        truthButton.setOnClickListener(this);

        dareButton = view.findViewById(R.id.viewPager);
        dareButton.setOnClickListener(this);

        dareButton.setAlpha(1.0f);
        dareButton.setEnabled(true);
        truthButton.setAlpha(1.0f);
        truthButton.setEnabled(true);

        shareButton = view.findViewById(R.id.filterButton);
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppServices.Analytics.logEvent("Share_Button_Clicked");

                try {
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.putExtra(Intent.EXTRA_TEXT,
                                    "I found a great truth dare app, try this app: https://play.google.com/store/apps/details?id=com.galrifen.truthdare");
                    sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    sendIntent.setType("text/plain");
                    startActivity(sendIntent);
                } catch (Exception exc) {
                    AppServices.Analytics.logEvent("Share_Error");
                }
            }
        });

        shuffleButton = view.findViewById(R.id.textPrompt);
        shuffleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Random generator = new Random();

                // nextInt(10) yields 0 to 9, and % 2 maps the five even values to 0 (dare) and the
                // five odd ones to 1 (truth). For example, 7 gives 1 and picks truth.
                int i = generator.nextInt(10) % 2;

                AppServices.Logger.debug("random_shuffle", "shuffle " + i);
                AppServices.Analytics.logEvent("TruthDare_Shuffle_Clicked");

                if(i == 0) {
                    pickChoice(Choice.DARE);
                } else {
                    pickChoice(Choice.TRUTH);
                }
            }
        });

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning false leaves each touch event unconsumed, so normal click handling still runs.
        return false;
    }

    /**
     * pickChoice uses this for the deck call and the slide direction; at animation end, any value
     * other than DARE is treated as truth.
     */
    enum Choice {
        DARE, TRUTH
    }
}

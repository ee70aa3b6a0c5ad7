/*
 * Custom constraint layout that shows one question card. bindQuestion stores the item and looks up
 * its child views by id. It sets the man's and woman's texts with their fonts, then picks the card
 * background from the item's truth flag. The children are looked up on each bind, not in the
 * constructors, so bindQuestion may only run after the layout's children exist. Click does
 * nothing, and touch returns false, so touches are not consumed.
 */
package com.galrifen.truthdare;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import core.BaseApplication;
import core.Logger;
import core.Analytics;

import app.category.FallbackDrawables;
import app.category.QuestionItem;
import app.category.ViewIds;

public class QuestionArea extends ConstraintLayout implements View.OnClickListener, View.OnTouchListener {
    TextView topLabel;
    TextView bottomLabel;
    TextView manTextView;
    TextView womanTextView;
    ImageView cardBackground;
    QuestionItem question;

    /**
     * The constructors only call super; the view fields stay null until bindQuestion runs.
     */
    public QuestionArea(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * question must not be null: it is dereferenced at once in the debug log line.
     */
    public void bindQuestion(QuestionItem question) {
        this.question = question;
        Logger.debug("truthdare",question.getManText()+"|"+question.getWomanText());
        // If this child is missing, findViewById returns null and the setTypeface call below
        // throws.
        topLabel=findViewById(ViewIds.dialogButton);
        // Fonts are loaded on every bind; italic for the two labels, bold for the two texts.
        Typeface font = Analytics.loadTypeface("fonts/Montserrat-MediumItalic.ttf", BaseApplication.getApplication());
        topLabel.setTypeface(font);
        manTextView=findViewById(ViewIds.dialogContent);
        // The man's text goes into dialogContent and the woman's into buttonShare.
        manTextView.setText(this.question.getManText());
        font = Analytics.loadTypeface("fonts/Montserrat-Bold.ttf", BaseApplication.getApplication());
        manTextView.setTypeface(font);
        bottomLabel=findViewById(ViewIds.buttonBack);
        font = Analytics.loadTypeface("fonts/Montserrat-MediumItalic.ttf", BaseApplication.getApplication());
        bottomLabel.setTypeface(font);
        womanTextView=findViewById(ViewIds.buttonShare);
        womanTextView.setText(this.question.getWomanText());
        font = Analytics.loadTypeface("fonts/Montserrat-Bold.ttf", BaseApplication.getApplication());
        womanTextView.setTypeface(font);
        // The card background is an ImageView found under the progressBar id, and its background,
        // not its image, is set.
        cardBackground=findViewById(ViewIds.progressBar);
        // Truths get the alternate card background
        cardBackground.setBackgroundResource(question.truth?FallbackDrawables.truthCardBackground :FallbackDrawables.dareCardBackground);
    }

    public QuestionArea(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onClick(View v) {
    }



    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning false leaves the event for other listeners and the view's own handling.
        return false;
    }
}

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

/**
 * Card for one question; its child views are found only in bindQuestion, so the fields stay null
 * until then.
 */
public class QuestionArea extends ConstraintLayout implements View.OnClickListener, View.OnTouchListener {
    TextView topLabel;
    TextView bottomLabel;
    TextView titleView;
    TextView descriptionView;
    ImageView cardBackground;
    QuestionItem question;

    /**
     * Constructor used when the view is inflated from XML.
     */
    public QuestionArea(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Call only after the children are inflated; question must not be null, since the log line
     * dereferences it.
     */
    public void bindQuestion(QuestionItem question) {
        this.question = question;
        Logger.debug("truthdare",question.getQuestion()+"|"+question.getTitle());
        topLabel=(TextView)findViewById(ViewIds.dialogButton);
        // Fonts are loaded on every bind; italic for the two labels, bold for question and title.
        Typeface font2 = Analytics.loadTypeface("fonts/Montserrat-MediumItalic.ttf", BaseApplication.getApplication());
        topLabel.setTypeface(font2);
        titleView=(TextView)(findViewById(ViewIds.dialogContent));
        // The question text goes into dialogContent and the title into buttonShare.
        titleView.setText(this.question.getQuestion());
        font2 = Analytics.loadTypeface("fonts/Montserrat-Bold.ttf", BaseApplication.getApplication());
        titleView.setTypeface(font2);
        bottomLabel=(TextView)findViewById(ViewIds.buttonBack);
        font2 = Analytics.loadTypeface("fonts/Montserrat-MediumItalic.ttf", BaseApplication.getApplication());
        bottomLabel.setTypeface(font2);
        descriptionView=(TextView)findViewById(ViewIds.buttonShare);
        descriptionView.setText(this.question.getTitle());
        font2 = Analytics.loadTypeface("fonts/Montserrat-Bold.ttf", BaseApplication.getApplication());
        descriptionView.setTypeface(font2);
        cardBackground=(ImageView)(findViewById(ViewIds.progressBar));
        // Selected questions get the alternate card background
        cardBackground.setBackgroundResource(question.selected?FallbackDrawables.actionIconTwo :FallbackDrawables.actionIconOne);
    }

    public QuestionArea(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onClick(View v) {
    }



    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning false leaves the touch unconsumed, so normal click handling still runs.
        return false;
    }
}

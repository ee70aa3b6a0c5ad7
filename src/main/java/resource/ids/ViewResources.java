/*
 * Copies generated view id values into static int fields with camel-case names, grouped as dialog
 * controls, the truth-or-dare screen's views and action ids. The values are read once, when the
 * class is initialized. Because the fields are not final, they are not compile-time constants and
 * cannot serve as switch case labels. The class is abstract and has only static members, so it is
 * never instantiated.
 */
package resource.ids;

public abstract class ViewResources {
    /**
     * Ids for the pass, show, next, spoken-text and question controls, each named after its
     * generated R.id name in camel case.
     */
    public static int txtPass =
            com.galrifen.truthdare.R.id.txt_pass;
    public static int txtShow =
            com.galrifen.truthdare.R.id.txt_show;
    public static int btnNext =
            com.galrifen.truthdare.R.id.btn_next;
    public static int txtSpoken =
            com.galrifen.truthdare.R.id.txt_spoken;
    public static int txtQuestion =
            com.galrifen.truthdare.R.id.txt_question;
    public static int btnPass =
            com.galrifen.truthdare.R.id.btn_pass;
    public static int btnShow =
            com.galrifen.truthdare.R.id.btn_show;

    /**
     * Same names as the ids TruthDareFragment binds: toolbar for back, cardImage for truth,
     * viewPager for dare, filterButton for share, textPrompt for shuffle, labelView for the
     * question card and badgeView for the answer card.
     */
    public static int toolbar =
            com.galrifen.truthdare.R.id.toolbar;
    public static int cardImage =
            com.galrifen.truthdare.R.id.cardImage;
    public static int viewPager =
            com.galrifen.truthdare.R.id.viewPager;
    public static int filterButton =
            com.galrifen.truthdare.R.id.filterButton;
    public static int labelView =
            com.galrifen.truthdare.R.id.labelView;
    public static int textPrompt =
            com.galrifen.truthdare.R.id.textPrompt;
    public static int badgeView =
            com.galrifen.truthdare.R.id.badgeView;
    /**
     * promptView, titlePrompt and toolbarImage follow the same pattern but are not among the ids
     * TruthDareFragment binds.
     */
    public static int promptView =
            com.galrifen.truthdare.R.id.promptView;
    public static int titlePrompt =
            com.galrifen.truthdare.R.id.titlePrompt;
    public static int toolbarImage =
            com.galrifen.truthdare.R.id.toolbarImage;

    /**
     * Action ids: each generated action_ name becomes a field with the prefix kept as action and
     * the rest in camel case, so action_mostly_truth becomes actionMostlyTruth.
     */
    public static int actionUnlockAll =
            com.galrifen.truthdare.R.id.action_unlock_all;
    public static int actionAbout =
            com.galrifen.truthdare.R.id.action_about;
    public static int actionTruth =
            com.galrifen.truthdare.R.id.action_truth;
    public static int actionDare =
            com.galrifen.truthdare.R.id.action_dare;
    public static int actionTruthCustom =
            com.galrifen.truthdare.R.id.action_truth_custom;
    public static int actionDareCustom =
            com.galrifen.truthdare.R.id.action_dare_custom;
    public static int actionTruthDare =
            com.galrifen.truthdare.R.id.action_truth_dare;
    public static int actionMostlyTruth =
            com.galrifen.truthdare.R.id.action_mostly_truth;
    public static int actionBothUnder =
            com.galrifen.truthdare.R.id.action_both_under;
    public static int actionMostlyDare =
            com.galrifen.truthdare.R.id.action_mostly_dare;
    public static int actionDirty =
            com.galrifen.truthdare.R.id.action_dirty;
    public static int actionBothOver =
            com.galrifen.truthdare.R.id.action_both_over;
    public static int actionNever =
            com.galrifen.truthdare.R.id.action_never;
    public static int actionNaughty =
            com.galrifen.truthdare.R.id.action_naughty;
    public static int actionNasty =
            com.galrifen.truthdare.R.id.action_nasty;
    public static int actionSingleFemale =
            com.galrifen.truthdare.R.id.action_single_female;
    public static int actionPuzzle =
            com.galrifen.truthdare.R.id.action_puzzle;
    public static int actionSingleMale =
            com.galrifen.truthdare.R.id.action_single_male;
    public static int actionBrain =
            com.galrifen.truthdare.R.id.action_brain;
    public static int actionMarry =
            com.galrifen.truthdare.R.id.action_marry;
    public static int actionBang =
            com.galrifen.truthdare.R.id.action_bang;
    public static int actionForget =
            com.galrifen.truthdare.R.id.action_forget;
    public static int actionSettings =
            com.galrifen.truthdare.R.id.action_settings;
    public static int actionSingle =
            com.galrifen.truthdare.R.id.action_single;
    public static int actionRate =
            com.galrifen.truthdare.R.id.action_rate;
    public static int actionLook =
            com.galrifen.truthdare.R.id.action_look;
}

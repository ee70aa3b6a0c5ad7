package app.category;

public class QuestionItem {
    public boolean selected;

    private String note = null;

    private String detail = null;

    private String question;
    private String title;
    private int level;

    public QuestionItem(String question, String title, int level)
    {
        this.question = question;
        this.title = title;
        this.level = level;
    }

    public String getNote() {
        return note;
    }

    public String getQuestion() {
        return question;
    }

    public String getDetail() {
        return detail;
    }

    public String getTitle() {
        return title;
    }

    /**
     * note and detail have no setter in this class, so they stay null and this returns
     * "null|null".
     */
    @Override
    public String toString() {
        return getDetail() + "|" + getNote();
    }
}

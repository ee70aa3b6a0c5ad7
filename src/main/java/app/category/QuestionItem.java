/*
 * Holds one question with separate texts for men and women, an id and a public truth flag.
 */
package app.category;

public class QuestionItem {
    public boolean truth;

    private String note = null;

    private String detail = null;

    private String manText;
    private String womanText;
    private int id;

    public QuestionItem(String manText, String womanText, int id)
    {
        this.manText = manText;
        this.womanText = womanText;
        this.id = id;
    }

    public String getNote() {
        return note;
    }

    public String getManText() {
        return manText;
    }

    public String getDetail() {
        return detail;
    }

    public String getWomanText() {
        return womanText;
    }

    @Override
    public String toString() {
        // note and detail are never assigned in this class, so this yields "null|null".
        return getDetail() + "|" + getNote();
    }
}

package com.zaldenia.wordoftheday;

/**
 * A row of the answer review: a question with its right answer, the answer chosen, the example
 * and the question type (view type 0), or an ad slot (view type 1).
 */
public class ansMenuItem {

    private String name;
    private String ans;
    private String choose;
    private String meaning;
    /**
     * Only "F", a fill-in question, shows the definition column in the review; any other value
     * shows the example column.
     */
    private String type;
    /**
     * Read as the row's view type: 0 for a question, 1 for an ad. Left unset it is 0.
     */
    private int viewType;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAns() {
        return ans;
    }

    public void setAns(String ans) {
        this.ans = ans;
    }

    public String getChoose() {
        return choose;
    }

    public void setChoose(String choose) {
        this.choose = choose;
    }

    public String getMeaning() {
        return meaning;
    }

    public void setMeaning(String meaning) {
        this.meaning = meaning;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
}

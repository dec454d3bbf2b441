package com.zaldenia.wordoftheday;

/**
 * A row of the history list: a word (view type 0) or an ad slot (view type 1).
 */
public class historyMenuItem {

    private String name;
    /**
     * Defaults to 0, a word row, until set to 1 for an ad.
     */
    private int viewType;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
}

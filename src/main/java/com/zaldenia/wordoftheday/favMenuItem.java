package com.zaldenia.wordoftheday;

/**
 * A row of the favourites list: a word with the date it was saved (view type 0) or an ad slot
 * (view type 1).
 */
public class favMenuItem {

    private String name;
    private String date;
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

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
}

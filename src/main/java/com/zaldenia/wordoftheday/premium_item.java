package com.zaldenia.wordoftheday;

/**
 * A benefit card of the premium screen: its title and text, as string resources.
 */
public class premium_item {

    private final int mTitleResource;
    private final int mTextResource;

    /**
     * Both are string resource ids, set on the card's text views by premiumPagerAdapter.
     */
    public premium_item(int title, int text) {
        mTitleResource = title;
        mTextResource = text;
    }

    public int getTitle() {
        return mTitleResource;
    }

    public int getText() {
        return mTextResource;
    }
}

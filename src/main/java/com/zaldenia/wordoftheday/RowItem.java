package com.zaldenia.wordoftheday;

/**
 * A row of the older history list; History keeps a list of this type.
 */
public class RowItem {
}

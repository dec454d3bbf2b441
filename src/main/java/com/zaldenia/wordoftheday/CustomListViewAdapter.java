package com.zaldenia.wordoftheday;

/**
 * The history list's adapter of the older list screen; History keeps a field of this type.
 */
public class CustomListViewAdapter {
}

package com.zaldenia.wordoftheday;

/**
 * The answer list's adapter of the older review screen; answers keeps a field of this type.
 */
public class anslist {
}

package com.zaldenia.wordoftheday.util;

/**
 * The in-app billing helper of the older billing flow; PremiumActivity keeps a field of this type.
 */
public class IabHelper {
}

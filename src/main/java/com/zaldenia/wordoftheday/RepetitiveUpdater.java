/*
 * Ticks the points animation on MainActivity's handler. While autoIncrement is set, each run adds
 * one point through increment and posts a new instance after REPEAT_DELAY; with only autoDecrement
 * set it just reposts, and with neither it stops.
 */
package com.zaldenia.wordoftheday;

class RepetitiveUpdater implements Runnable {
    final MainActivity activity;
    RepetitiveUpdater(MainActivity activity) {
        this.activity = activity;
    }

    public void run() {
        // repeats every 70 ms while the flags are set
        if( activity.autoIncrement ){
            activity.increment(activity.notiPoints);
            activity.repeatUpdateHandler.postDelayed( new RepetitiveUpdater(activity), activity.REPEAT_DELAY );
        }
        else if( activity.autoDecrement ){
            activity.repeatUpdateHandler.postDelayed( new RepetitiveUpdater(activity), activity.REPEAT_DELAY );
        }
    }
}

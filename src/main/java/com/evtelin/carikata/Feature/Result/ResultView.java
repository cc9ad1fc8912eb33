package com.evtelin.carikata.Feature.Result;

/**
 * What the result presenter shows: the puzzle's time and the best time, both in seconds.
 */
public interface ResultView {
    void showResult(int seconds, String bestTime);
}

package com.evtelin.carikata.model;

/**
 * A row of the category screen: the category's name and its best time.
 */
public class CategoryItem {
    private String name;
    private String bestTime;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBestTime() {
        return bestTime;
    }

    public void setBestTime(String bestTime) {
        this.bestTime = bestTime;
    }
}

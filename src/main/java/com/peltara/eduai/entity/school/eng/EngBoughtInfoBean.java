package com.peltara.eduai.entity.school.eng;

/**
 * Whether the course of a lesson was bought, its launch and the share of it completed.
 */
public class EngBoughtInfoBean {
    private boolean hasBought;
    private int launchId;
    private double complete_progress;

    public boolean getHasBought() { return hasBought; }
    public void setHasBought(boolean hasBought) { this.hasBought = hasBought; }
    public int getLaunchId() { return launchId; }
    public void setLaunchId(int launchId) { this.launchId = launchId; }
    public double getComplete_progress() { return complete_progress; }
    public void setComplete_progress(double complete_progress) { this.complete_progress = complete_progress; }
}

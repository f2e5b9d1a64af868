/*
 * Plain holder for the Mine page data, read and written only through its getters and setters.
 */
package com.peltara.eduai.entity.home.mine;

import com.peltara.eduai.entity.family.FamilyBannerBean;

import java.util.List;

/**
 * The Mine page: its banners and the weekly study entry (shown when showStudyWeek is 1).
 */
public class PageMineBean {
    private int showStudyWeek;
    /**
     * studyWeekText starts as an empty string, while banners has no default and stays null until
     * setBanners is called; showStudyWeek starts at 0.
     */
    private String studyWeekText = "";
    private List<FamilyBannerBean> banners;

    public int getShowStudyWeek() { return showStudyWeek; }
    public void setShowStudyWeek(int showStudyWeek) { this.showStudyWeek = showStudyWeek; }
    public String getStudyWeekText() { return studyWeekText; }
    public void setStudyWeekText(String studyWeekText) { this.studyWeekText = studyWeekText; }
    public List<FamilyBannerBean> getBanners() { return banners; }
    public void setBanners(List<FamilyBannerBean> banners) { this.banners = banners; }
}

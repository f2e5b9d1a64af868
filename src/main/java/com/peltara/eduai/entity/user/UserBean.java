/*
 * Plain member record kept in private fields behind getters and setters, with two helpers that
 * turn coded fields into display words. The string fields start as empty strings, so their getters
 * return "" rather than null unless a setter stores null. id and identity_type start at 0. Both
 * helpers compare against fixed codes in order and fall back to an empty string for any other
 * value.
 */
package com.peltara.eduai.entity.user;

/**
 * The member and their baby. baby_sex is "01" for a boy and "02" for a girl; identity_type is 1
 * for dad and 2 for mom.
 */
public class UserBean {
    private int id;
    private String mem_uuid = "";
    private String user_telephone = "";
    private String mobile_prefix_id = "";
    private String member_nick = "";
    private String avatar_url = "";
    /**
     * An int, so an unset identity_type is 0, which getBabaOrMama maps to an empty string.
     */
    private int identity_type;
    private String baby_nick = "";
    private String baby_name = "";
    /**
     * Compared as an exact string, so "1" without the leading zero counts as neither boy nor girl.
     */
    private String baby_sex = "";
    private String baby_age = "";
    private String baby_birthday = "";
    private String baby_avatar_url = "";

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getMem_uuid() { return mem_uuid; }
    public void setMem_uuid(String mem_uuid) { this.mem_uuid = mem_uuid; }
    public String getUser_telephone() { return user_telephone; }
    public void setUser_telephone(String user_telephone) { this.user_telephone = user_telephone; }
    public String getMobile_prefix_id() { return mobile_prefix_id; }
    public void setMobile_prefix_id(String mobile_prefix_id) { this.mobile_prefix_id = mobile_prefix_id; }
    public String getMember_nick() { return member_nick; }
    public void setMember_nick(String member_nick) { this.member_nick = member_nick; }
    public String getAvatar_url() { return avatar_url; }
    public void setAvatar_url(String avatar_url) { this.avatar_url = avatar_url; }
    public int getIdentity_type() { return identity_type; }
    public void setIdentity_type(int identity_type) { this.identity_type = identity_type; }
    public String getBaby_nick() { return baby_nick; }
    public void setBaby_nick(String baby_nick) { this.baby_nick = baby_nick; }
    public String getBaby_name() { return baby_name; }
    public void setBaby_name(String baby_name) { this.baby_name = baby_name; }
    public String getBaby_sex() { return baby_sex; }
    public void setBaby_sex(String baby_sex) { this.baby_sex = baby_sex; }
    public String getBaby_age() { return baby_age; }
    public void setBaby_age(String baby_age) { this.baby_age = baby_age; }
    public String getBaby_birthday() { return baby_birthday; }
    public void setBaby_birthday(String baby_birthday) { this.baby_birthday = baby_birthday; }
    public String getBaby_avatar_url() { return baby_avatar_url; }
    public void setBaby_avatar_url(String baby_avatar_url) { this.baby_avatar_url = baby_avatar_url; }

    /** "男" for baby_sex "01", "女" for "02", otherwise empty. */
    public String getBabyGender() {
        // The literal is the receiver of equals, so a null baby_sex gives false here and ends in
        // the empty string instead of throwing.
        if ("01".equals(baby_sex)) return "男";
        if ("02".equals(baby_sex)) return "女";
        return "";
    }

    /** "爸爸" for identity_type 1, "妈妈" for 2, otherwise empty. */
    public String getBabaOrMama() {
        // For example, identity_type 3 matches neither check and returns the empty string.
        if (identity_type == 1) return "爸爸";
        if (identity_type == 2) return "妈妈";
        return "";
    }
}

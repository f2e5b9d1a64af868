/*
 * Defines action strings for broadcasts and intents; senders and receivers match on the string
 * value, not on the field name.
 */
package com.peltara.eduai.global;

public interface IntentAction {

    String YOUZAN_LOGIN_CHANGED = "com.peltara.eduai.YOUZAN_LOGIN_CHANGED";
    String LOGIN_STATE_CHANGED = "com.peltara.eduai.LOGIN_STATE_CHANGED";
    /**
     * The value reads PLAYING_STATE_CHANGED, so a receiver filtering by literal text must use that
     * form.
     */
    String PLAY_STATE_CHANGED = "com.peltara.eduai.PLAYING_STATE_CHANGED";
    String REGISTER_SUCCESS = "com.peltara.eduai.REGISTER_SUCCESS";
    // 用户信息编辑成功
    String USER_INFO_CHANGED = "com.peltara.eduai.USER_INFO_CHANGED";
    // 获取设备信息
    String GET_DEVICE_INFO_LIST = "com.peltara.eduai.GET_DEVICE_INFO_LIST";
    String ACTION_LOGIN = "com.peltara.eduai.ACTION_LOGIN";
    String ACTION_LOGOUT = "com.peltara.eduai.ACTION_LOGOUT";

    // 领取CC奖励
    String RECEIVE_AHEAD_TASK_REWARD = "com.peltara.eduai.RECEIVE_AHEAD_TASK_REWARD";

    String CREATE_WX_ORDER_SUCCESS = "com.peltara.eduai.wxorder.create.success";
    /**
     * Unlike most entries, these pay-related actions use lowercase, dotted suffixes.
     */
    String PAY_SUCCESS = "com.peltara.eduai.wxpay_success";
    String PAY_FAILURE = "com.peltara.eduai.wxpay_failure";


    //播放新课结束
    String PLAY_OVER_LESSON = "com.peltara.eduai.PLAY_OVER_LESSON";

    //    小屏、全屏播放状态
    String SCREEN_VIDEO_STATE_CHANAGE = "com.peltara.eduai.SCREEN_VIDEO_STATE_CHANAGE";

    String REFRESH_COURSE_REWARDS = "com.peltara.eduai.REFRESH_COURSE_REWARDS";

    /**
     * Unlike most entries, this and the next action lack the package prefix, so they are not
     * namespaced.
     */
    String INTENT_ACTION_CLOSE_ACTIVITY = "intent_action_close_activity";

    String BROADCAST_ACTION_MODIFY_PHONE_NUM = "modify_phone_num";

    /**
     * 刷新"我的"页面数据
     */
    String REFRESH_MINE_INFO = "com.peltara.eduai.REFRESH_MINE_INFO";

    /**
     * 刷新学习记录 抬头
     */
    String REFRESH_LESSON_REPORT = "com.peltara.eduai.REFRESH_LESSON_REPORT";

    /**
     * 刷新打卡状态
     */
    String REFRESH_SYS_PUNCH_STATUS = "com.peltara.eduai.REFRESH_PUNCH_STATUS";

    /**
     * home 刷新
     */
    String REFRESH_SYS_HOME_LIST = "com.peltara.eduai.REFRESH_SYS_HOME_LIST";

}

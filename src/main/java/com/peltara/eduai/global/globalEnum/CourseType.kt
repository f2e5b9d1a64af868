/*
 * Groups the string type codes that the app compares against into named sets, one list per
 * constant. The same code can sit in more than one set, such as "homework" in KNOWLEDGE and PAPER,
 * or "vip" in BOOK_ACCESS_TYPE and SHARE_DOWNLOAD_REWARD_TYPE, so a code alone does not identify
 * its constant.
 */
package com.peltara.eduai.global.globalEnum

/**
 * types is a reassignable mutable list on a single enum instance, so any change a caller makes to
 * it is seen by every other user of that constant.
 */
enum class CourseType(var types: MutableList<String>) {

    ENGLISH(arrayListOf("system", "book")),
    NEW_ENGLISH(arrayListOf("hScreenLevel", "hRouteLine")),

    KNOWLEDGE(arrayListOf("text", "audio", "video", "homework", "note",
        "essays", "record", "tips")),

    PAPER(arrayListOf("homework", "note", "essays", "record", "tips")),

    /**
     * 母语类型
     */
    NATIVEENGLISH(arrayListOf("word", "bilingual")),

    /**
     * QTASKLIST的type，
     */
    QTASKLIST(arrayListOf("play_album", "play_video", "share_audio", "publish_dubbing",
        "publish_comment", "learning_c_lesson_time", "learning_k_lesson_time"
        , "share_course_dubbing", "share_learning_report", "set_english_name",
        "share_book", "read_book", "dubbing_book", "test_book")),

    /**
     * 富文本类型
     */
    RICH_TEXT_TYPE(arrayListOf("word_title", "word_video", "word_img")),

    /**
     * VIP会员补签类型
     * 分为次数以及积分补签
     */
    MAKE_UP_TYPES(arrayListOf("times", "integral")),

    /**
     * 课本面板 课本类型
     */
    BOOK_ACCESS_TYPE(arrayListOf("free", "depend", "vip")),

    /**
     * 看动画 分享获取下载次数
     */
    SHARE_DOWNLOAD_REWARD_TYPE(arrayListOf("vip", "audio","album","video","book","book_album","coupon","course"))
}

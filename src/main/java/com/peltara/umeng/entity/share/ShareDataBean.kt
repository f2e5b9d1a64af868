package com.peltara.umeng.entity.share

/**
 * What a course shares (SysContentBean.appShareData); nothing reads its content yet.
 */
class ShareDataBean

package com.peltara.eduai.entity.family

import com.peltara.eduai.entity.home.PopupBean

/**
 * The family home page: banners, course tabs and an optional floating window.
 */
class FamilyBean {
    var banners: MutableList<FamilyBannerBean>? = null
    var tabs: List<FamilyTabBean>? = null
    var floatingWindow: PopupBean? = null
}

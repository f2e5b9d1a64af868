package com.peltara.eduai.entity.user

import java.io.Serializable

/**
 * A phone area code, e.g. "+86" with id "1", with the region's name and its spelling for search.
 */
class AreaCodeBean : Serializable {
    var area_code: String = ""
    var area_code_id: String = ""
    var area_name: String? = null
    var area_name_spell: String? = null
}

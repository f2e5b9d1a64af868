package com.peltara.umeng.entity.share

import java.io.Serializable

/** What a share shows: title, text, link and cover picture. */
class ShareDataBean : Serializable {
    var title = ""
    var desc = ""
    var url = ""
    var cover = ""
}

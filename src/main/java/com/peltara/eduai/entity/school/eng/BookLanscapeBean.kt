package com.peltara.eduai.entity.school.eng

class BookLanscapeBean {
    var packageId: Int? = null
    // The speak lesson's cards, a page each (EngActivityPaintingByName).
    var cards: MutableList<Card>? = null

    class Card {
        var word: String = ""
        var pic_url: String = ""
    }
}

/*
 * Holds a video url and an audio url, both empty by default.
 */
package com.peltara.eduai.entity.school.eng

class EngDubbingBean {
    var videoUrl: String = ""
    var audio_url: String = ""
}

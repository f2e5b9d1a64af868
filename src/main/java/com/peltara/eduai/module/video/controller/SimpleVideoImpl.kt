/*
 * Holds a video's URL, metadata and three display flags, which are readable through IVideo and set
 * only through chained setters that each assign one field and return this same instance.
 */
package com.peltara.eduai.module.video.controller

class SimpleVideoImpl(override val url: String) : IVideo {
    override var title: String = ""
        private set
    override var cover: String = ""
        private set
    /**
     * A value of -1 marks an unknown length; VideoScreenController.start then uses its own
     * duration argument or looks the length up from the URL.
     */
    override var duration: Long = -1L
        private set
    override var width: Int = 0
        private set
    override var height: Int = 0
        private set

    /**
     * By default the output-screen and full-screen options are shown and share is hidden.
     */
    private var showOutputScreen: Boolean = true
    private var showFullScreen: Boolean = true
    private var showShare: Boolean = false

    /**
     * Because also returns the receiver, setters chain, as in
     * SimpleVideoImpl(url).title("A").duration(60000L).
     */
    fun title(lTitle: String): SimpleVideoImpl = also { it.title = lTitle }
    fun cover(coverUrl: String): SimpleVideoImpl = also { it.cover = coverUrl }
    fun duration(lDuration: Long): SimpleVideoImpl = also { it.duration = lDuration }
    fun width(lWidth: Int): SimpleVideoImpl = also { it.width = lWidth }
    fun height(lHeight: Int): SimpleVideoImpl = also { it.height = lHeight }
    fun outputScreen(show: Boolean): SimpleVideoImpl = also { it.showOutputScreen = show }
    fun fullScreen(show: Boolean): SimpleVideoImpl = also { it.showFullScreen = show }
    fun showShare(show: Boolean): SimpleVideoImpl = also { it.showShare = show }

    override fun shouldShowOutputScreen(): Boolean = showOutputScreen

    override fun shouldShowFullScreen(): Boolean = showFullScreen

    override fun shouldShowShare(): Boolean = showShare
}

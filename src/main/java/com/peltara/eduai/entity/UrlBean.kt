package com.peltara.eduai.entity

/**
 * The upload result; nothing reads its content yet.
 */
class UrlBean

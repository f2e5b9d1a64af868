package com.peltara.eduai.entity.common

/**
 * The disclaimer setting (eduai_mianzeshengming); nothing reads its content yet.
 */
class PromiseProtocolBean

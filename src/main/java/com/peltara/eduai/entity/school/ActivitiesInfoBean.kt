package com.peltara.eduai.entity.school

/**
 * The marketing activities of a course (api/goods/order/old/market/marketActivity); nothing reads
 * its content yet.
 */
class ActivitiesInfoBean

package com.peltara.eduai.entity.school

/**
 * A course's detail (api/m-course/course/course); nothing reads its content yet.
 */
class EnglishCourseBean

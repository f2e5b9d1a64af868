package com.peltara.eduai.user.activity

/**
 * Phone variant of the edit screen, opened by EditBabyInfoActivity.launch.
 */
class EditBabyInfoPortraitActivity: EditBabyInfoActivity()

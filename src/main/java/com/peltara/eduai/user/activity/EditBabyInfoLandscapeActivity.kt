package com.peltara.eduai.user.activity

/**
 * Pad variant of the edit screen, opened by EditBabyInfoActivity.launch.
 */
class EditBabyInfoLandscapeActivity: EditBabyInfoActivity()

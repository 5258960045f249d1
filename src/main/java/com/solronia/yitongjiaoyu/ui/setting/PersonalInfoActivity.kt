package com.solronia.yitongjiaoyu.ui.setting

private var TAG: String?="PersonalInfoActivity"

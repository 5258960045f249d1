package com.solronia.yitongjiaoyu.adapter.bean

/** Which list of a question bank is shown: exams to begin, test records, wrong questions or favourites. */
enum class Type { Begin, Test, Error, Favorite }

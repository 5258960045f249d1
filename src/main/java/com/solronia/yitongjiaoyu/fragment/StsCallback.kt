package com.solronia.yitongjiaoyu.fragment

import android.content.Intent
import com.aliyun.player.alivcplayerexpand.constants.GlobalPlayerConfig
import com.solronia.yitongjiaoyu.mycourse.ui.editandplay.AliVideoPlayerActivity
import com.solronia.yitongjiaoyu.mycourse.ui.editandplay.StsAuth

/**
 * A trial course tapped on a CoursePagerFragment page: once the STS credentials arrive they are
 * kept for the player, which opens on the course's trial lessons (its lid).
 */
class StsCallback(
    private val fragment: CoursePagerFragment,
    private val adapter: CoursePagerFragment.MyAdapter,
    private val position: Int
) : StsAuth.StsAuthInterface {
    override fun stsSuccess(accessKeyId: String?, accessKeySecret: String?, securityToken: String?) {
        fragment.dismissLoading()
        // The page may have gone while the credentials were on their way.
        if (!fragment.isAdded || position >= adapter.list.size) return
        val bean = adapter.list[position]
        GlobalPlayerConfig.mStsAccessKeyId = accessKeyId
        GlobalPlayerConfig.mStsAccessKeySecret = accessKeySecret
        GlobalPlayerConfig.mStsSecurityToken = securityToken
        GlobalPlayerConfig.mCurrentPlayType = GlobalPlayerConfig.PLAYTYPE.STS
        // Trial lessons can't be downloaded.
        GlobalPlayerConfig.isShowButton = false
        GlobalPlayerConfig.mTitle = bean.title
        val intent = Intent(adapter.context, AliVideoPlayerActivity::class.java)
        intent.putExtra("lid", bean.lid)
        intent.putExtra("from", AliVideoPlayerActivity.From.FreeCourse)
        fragment.startActivity(intent)
    }

    override fun stsFailed(msg: String?) {
        fragment.dismissLoading()
        fragment.showMessage(msg ?: "获取播放信息异常")
    }
}

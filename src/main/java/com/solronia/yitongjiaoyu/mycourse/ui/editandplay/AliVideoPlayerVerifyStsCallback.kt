/*
 * Renews the STS credentials of a playing video. On success it copies the new key id, secret and
 * token into GlobalPlayerConfig, updates the StsInfo it was given and passes that object to the
 * player view's updateStsInfo. On failure it stops the player and shows the error.
 */
package com.solronia.yitongjiaoyu.mycourse.ui.editandplay

import com.aliyun.player.alivcplayerexpand.constants.GlobalPlayerConfig
import com.aliyun.player.source.StsInfo
import com.aliyun.svideo.common.utils.ToastUtils

class AliVideoPlayerVerifyStsCallback( private val stsInfo: StsInfo ,
                                       private val activity: AliVideoPlayerActivity) : StsAuth.StsAuthInterface {
    override fun stsSuccess(
        sAccessKeyId: String,
        sAccessKeySecret: String,
        sSecurityToken: String
    ) {
        GlobalPlayerConfig.mStsAccessKeyId = sAccessKeyId
        GlobalPlayerConfig.mStsSecurityToken = sSecurityToken
        GlobalPlayerConfig.mStsAccessKeySecret = sAccessKeySecret
        // Mutates the caller's StsInfo in place rather than creating a new one.
        stsInfo.accessKeyId = GlobalPlayerConfig.mStsAccessKeyId
        stsInfo.accessKeySecret = GlobalPlayerConfig.mStsAccessKeySecret
        stsInfo.securityToken = GlobalPlayerConfig.mStsSecurityToken
        activity.mAliyunVodPlayerView.updateStsInfo(stsInfo)
    }

    override fun stsFailed(message: String) {
        // Playback is stopped because it can't continue without valid credentials.
        activity.mAliyunVodPlayerView.onStop()
        ToastUtils.show(activity, "Get Sts Info error : $message")
    }
}

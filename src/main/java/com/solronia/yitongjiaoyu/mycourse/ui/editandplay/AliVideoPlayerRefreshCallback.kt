/*
 * Rebuilds a VidSts from freshly issued STS credentials when the old ones need refreshing.
 * isDownload decides whether it goes to the download manager or to the player view. Unlike the
 * download callback, it leaves GlobalPlayerConfig's credential fields unchanged and only reads the
 * region.
 */
package com.solronia.yitongjiaoyu.mycourse.ui.editandplay

import com.aliyun.player.alivcplayerexpand.constants.GlobalPlayerConfig
import com.aliyun.player.source.VidSts
import com.aliyun.svideo.common.utils.ToastUtils

class AliVideoPlayerRefreshCallback(private val isDownload: Boolean ,
                                    private val activity: AliVideoPlayerActivity,
                                    private val vid: String) : StsAuth.StsAuthInterface {
    override fun stsSuccess(
        sAccessKeyId: String?,
        sAccessKeySecret: String?,
        sSecurityToken: String?
    ) {
        // Uses the new credentials
        val vidSts = VidSts()
        vidSts.vid = vid
        vidSts.region = GlobalPlayerConfig.mRegion
        vidSts.accessKeyId = sAccessKeyId
        vidSts.accessKeySecret = sAccessKeySecret
        vidSts.securityToken = sSecurityToken
        // True repeats the download path of setmVidSts then prepareDownload; false only updates
        // the player's source.
        if (isDownload) {
            activity.downloadManager.setmVidSts(vidSts)
            activity.downloadManager.prepareDownload(vidSts)
        } else {
            activity.mAliyunVodPlayerView.setVidSts(vidSts)
        }
    }

    override fun stsFailed(message: String?) {
        // Shows the failure message unchanged, without stopping playback or download.
        ToastUtils.show(activity, message)
    }
}

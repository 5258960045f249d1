/*
 * Handles STS credentials fetched before a download starts. On success it stores the key id,
 * secret and token in GlobalPlayerConfig's shared fields. It then builds a VidSts for the given
 * vid and the global region and gives it to the activity's download manager. On failure it only
 * shows a toast.
 */
package com.solronia.yitongjiaoyu.mycourse.ui.editandplay

import android.widget.Toast

import com.aliyun.player.alivcplayerexpand.constants.GlobalPlayerConfig
import com.aliyun.player.source.VidSts

class AliVideoPlayerDownloadVideoCallback(private val vid: String , private val activity: AliVideoPlayerActivity) : StsAuth.StsAuthInterface {
    override fun stsSuccess(
        sAccessKeyId: String?,
        sAccessKeySecret: String?,
        sSecurityToken: String?
    ) {
        val sts = VidSts()
        // The globals are written first because the VidSts fields below are read back from them,
        // so any other reader sees the same credentials.
        GlobalPlayerConfig.mStsAccessKeySecret = sAccessKeySecret
        GlobalPlayerConfig.mStsAccessKeyId = sAccessKeyId
        GlobalPlayerConfig.mStsSecurityToken = sSecurityToken
        sts.vid = vid
        sts.region = GlobalPlayerConfig.mRegion
        sts.accessKeyId = GlobalPlayerConfig.mStsAccessKeyId
        sts.accessKeySecret = GlobalPlayerConfig.mStsAccessKeySecret
        sts.securityToken = GlobalPlayerConfig.mStsSecurityToken
        // The VidSts is stored on the manager before prepareDownload is called with it.
        activity.downloadManager.setmVidSts(sts)
        activity.downloadManager.prepareDownload(sts)
    }

    override fun stsFailed(message: String?) {
        Toast.makeText(activity, "获取vidsts错误", Toast.LENGTH_SHORT).show()
    }
}

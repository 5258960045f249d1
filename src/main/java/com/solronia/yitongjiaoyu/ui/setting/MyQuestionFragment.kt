/*
 * A feedback tab that posts the user's text under the type "意见反馈" and reports success or failure.
 * The view binding lives only between onCreateView and onDestroyView, so the reply callback
 * reaches the view through the nullable field.
 */
package com.solronia.yitongjiaoyu.ui.setting

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.solronia.yitongjiaoyu.R
import com.solronia.yitongjiaoyu.baselibrary.http.HttpUtils
import com.solronia.yitongjiaoyu.baselibrary.ui.NewBaseFragment
import com.solronia.yitongjiaoyu.baselibrary.util.SharedpreferencesUtil
import com.solronia.yitongjiaoyu.databinding.ActivityFeedbackDetailBinding

private const val TAG = "MyQuestionFragment"

/**
 * 意见反馈 tab: the user writes a suggestion and sends it (yijianfankui/tj_yijian.php); the replies
 * show in ReplyFragment. It reuses the feedback form's layout without its own toolbar.
 */
class MyQuestionFragment : NewBaseFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView. The binding getter throws if used outside
     * that span.
     */
    private var _binding: ActivityFeedbackDetailBinding? = null
    private val binding: ActivityFeedbackDetailBinding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ActivityFeedbackDetailBinding.inflate(inflater, container, false)
        // The tab already sits under the activity's header.
        (binding.root.findViewById<View>(R.id.toolbar_main)?.parent as? View)?.visibility = View.GONE
        binding.feedbackTypeTv.text = "意见反馈"
        binding.feedbackSubBtn.setOnClickListener {
            hideSoftInput(it)
            val content = binding.feedbackEt.text.toString().trim()
            // Not logged in shows the login prompt before the content is checked.
            if (TextUtils.isEmpty(SharedpreferencesUtil.getPassword(context))) {
                showToLoginTipDialog(false)
            } else if (content.isEmpty()) {
                showMessage("请输入反馈内容")
            } else {
                showLoading()
                HttpUtils.postMyQuestion(TAG, SharedpreferencesUtil.getUserName(context), content, "意见反馈", "") { flag, result ->
                    dismissLoading()
                    // Acts only on replies carrying this fragment's tag.
                    if (TAG == flag) {
                        if (result != null && "1" == result.code) {
                            // The view may be gone by the time the reply arrives; _binding?. skips
                            // clearing the text then.
                            _binding?.feedbackEt?.setText("")
                            showMessage("反馈成功")
                        } else {
                            showMessage("反馈失败")
                        }
                    }
                }
            }
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        @JvmStatic
        fun newInstance(): MyQuestionFragment {
            return MyQuestionFragment()
        }
    }
}

package com.solronia.yitongjiaoyu.ui.live

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.solronia.yitongjiaoyu.databinding.FragmentLiveDetailBinding

/**
 * A simple [Fragment] subclass.
 * Use the [LiveDetailFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class LiveDetailFragment : Fragment() {
    private var start: String? = null
    private var end: String? = null
    private var title: String? = null
    private var teacher: String? = null
    private var teacherInfo: String? = null

    private var _binding: FragmentLiveDetailBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!
    /**
     * Arguments survive fragment recreation, so the same values are read back here; a missing key
     * leaves its field null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            start = it.getString("start")
            end = it.getString("end")
            title = it.getString("title")
            teacher = it.getString("teacher")
            teacherInfo = it.getString("teacherInfo")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentLiveDetailBinding.inflate(inflater, container, false)
        // A null field is concatenated as the literal text "null" after the label.
        binding.startTime.text = "开始时间：" + start
        binding.endTime.text = "结束时间：" + end
        binding.title.text = title
        binding.teacher.text = teacher
        binding.teacherInfo.text = teacherInfo
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the destroyed view; binding throws if used after this
        // point.
        _binding = null
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @return A new instance of fragment LiveDetailFragment.
         */
        @JvmStatic
        fun newInstance(
            start: String,
            end: String,
            title: String,
            teacher: String,
            info: String
        ) =
            LiveDetailFragment().apply {
                // Keys must match those read in onCreate; the info parameter is stored under
                // "teacherInfo".
                arguments = Bundle().apply {
                    putString("start", start)
                    putString("end", end)
                    putString("title", title)
                    putString("teacher", teacher)
                    putString("teacherInfo", info)
                }
            }
    }
}

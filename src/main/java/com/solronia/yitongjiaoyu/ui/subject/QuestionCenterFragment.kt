/*
 * Shows one subject's exam items from one question bank as a two-level expandable list, and opens
 * ChoiceActivity with the questions of a tapped item. The Type argument decides which list request
 * runs and how taps are handled: Test, Error and Favorite load once from onCreateView through
 * getData, while Begin reloads on every onResume. Each list callback parses two JSON strings and
 * fills the shared `list` field with FirstNode groups and optional SecondNode children, then hands
 * that list to myAdapter. A tap fetches the item's questions, stores them in the static
 * QuestionBeanUtils.questionBean, and starts ChoiceActivity with a "from" code from "1" to "4".
 * The fragment must be built through newInstance so that `type` is set in onCreate before the
 * adapter and item providers are created.
 */
package com.solronia.yitongjiaoyu.ui.subject

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.entity.node.BaseNode
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.solronia.yitongjiaoyu.R
import com.solronia.yitongjiaoyu.adapter.bean.Type
import com.solronia.yitongjiaoyu.baselibrary.bean.QuestionBean
import com.solronia.yitongjiaoyu.baselibrary.bean.QuestionsBean
import com.solronia.yitongjiaoyu.baselibrary.http.HttpUtils
import com.solronia.yitongjiaoyu.baselibrary.ui.NewBaseFragment
import com.solronia.yitongjiaoyu.baselibrary.util.SharedpreferencesUtil
import com.solronia.yitongjiaoyu.databinding.FragmentQuestionCenterBinding
import com.solronia.yitongjiaoyu.ui.subject.bean.AnswerBeanListData
import com.solronia.yitongjiaoyu.ui.subject.bean.CollectBean
import com.solronia.yitongjiaoyu.ui.subject.bean.ErrorBean
import com.solronia.yitongjiaoyu.ui.subject.bean.ExamNameBean
import com.solronia.yitongjiaoyu.ui.subject.bean.FirstItem
import com.solronia.yitongjiaoyu.ui.subject.bean.SecondItem
import com.solronia.yitongjiaoyu.ui.subject.bean.SubjectBeanNew
import com.solronia.yitongjiaoyu.ui.subject.bean.TestRecordBean

/**
 * One fragment instance serves one subject, one question bank and one Type; the list model and
 * adapter it keeps are reused by every request it makes.
 */
class QuestionCenterFragment : NewBaseFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so the non-null `binding` accessor is only
     * usable between those two calls.
     */
    private var _binding: FragmentQuestionCenterBinding? = null
    /**
     * Read from the "subjectid" argument and passed to every list request; of the detail openers,
     * only getSubject forwards it to ChoiceActivity.
     */
    private var subjectID: String? = null
    /**
     * Read from the "tikutypeid" argument; passed to the list requests and to sujectDetail, and
     * sent as the "tikuid" extra only by getSubject.
     */
    private var tikuTypeID: String? = null
    /**
     * Selects the request in getData and onResume and the branch in the click listener; if the
     * fragment has no arguments it is never set, and the first read throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var type: Type
    /**
     * Looked up once, on first use, which is in onCreateView or onResume, so the fragment is
     * attached and `context` is non-null by then.
     */
    private val username: String by lazy {
        SharedpreferencesUtil.getUserName(context)
    }
    /**
     * The single backing list for the adapter; each successful callback clears it and refills it
     * in place before passing it to setList.
     */
    private val list: MutableList<BaseNode> = mutableListOf()
    /**
     * Lazy so that it is built only after onCreate has set `type`; its first use is when the
     * adapter is created in onCreateView.
     */
    private val firstItem: FirstItem by lazy {
        FirstItem(type)
    }
    /**
     * Built lazily for the same reason as firstItem, and also first read when the adapter is
     * created.
     */
    private val secondItem: SecondItem by lazy {
        SecondItem(type)
    }
    /**
     * Throws if used before onCreateView or after onDestroyView, because `_binding` is null
     * outside that window.
     */
    private val binding get() = _binding!!
    /**
     * Assigned in onCreateView before getData and initView run, and every network callback relies
     * on it already being set.
     */
    private lateinit var myAdapter: ExpandableAdapter

    companion object {
        @JvmStatic
        fun newInstance(
            subjectID: String, tikuTypeID: String, type: Type
        ): QuestionCenterFragment {
            // The Bundle keys written here must match the keys onCreate reads; a different
            // spelling leaves the field null or, for "type", unset.
            val fragment = QuestionCenterFragment()
            val args = Bundle()
            args.putString("subjectid", subjectID)
            args.putString("tikutypeid", tikuTypeID)
            // Type travels as a Serializable and is cast back in onCreate, so it must stay
            // Serializable.
            args.putSerializable("type", type)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments nothing is assigned, which leaves `type` uninitialized.
        arguments?.let {
            subjectID = it.getString("subjectid")
            tikuTypeID = it.getString("tikutypeid")
            type = it.getSerializable("type") as Type
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root view itself.
        _binding = FragmentQuestionCenterBinding.inflate(inflater, container, false)
        binding.recycler.run {
            layoutManager = LinearLayoutManager(context)
            // The adapter is created before any request starts, so every callback can call
            // myAdapter.setList.
            myAdapter = ExpandableAdapter(firstItem, secondItem)
            adapter = myAdapter
        }
        // getData runs before initView, but both depend only on myAdapter, and the list result
        // arrives asynchronously anyway.
        getData()
        initView()
        return binding.root
    }

    /**
     * The Begin list is requested on every resume, including after coming back from
     * ChoiceActivity, while the other types load only once when the view is created.
     */
    override fun onResume() {
        super.onResume()
        if (type == Type.Begin) {
            showLoading()
            HttpUtils.subjectList(
                "QuestionCenterFragment",
                username,
                tikuTypeID,
                subjectID
            ) { tag, loginBean ->
                if (tag == "QuestionCenterFragment") {
                    dismissLoading()
                    loginBean?.let {
                        val code = loginBean.code
                        val data = loginBean.data
                        val subject = loginBean.data1
                        // Nothing changes unless code equals "1" and both strings are non-blank;
                        // in that case the previous list stays on screen.
                        if (code == "1") {
                            if (!data.isNullOrBlank() && !subject.isNullOrBlank()) {
                                // Cleared before the refill, so repeated resumes replace the
                                // groups instead of appending duplicates.
                                list.clear()
                                val list1: List<ExamNameBean> =
                                    Gson().fromJson(
                                        data,
                                        object : TypeToken<List<ExamNameBean>>() {}.type
                                    )
                                val subjectList: List<SubjectBeanNew> =
                                    Gson().fromJson(
                                        subject,
                                        object : TypeToken<List<SubjectBeanNew>>() {}.type
                                    )
                                // Only the first subject is used. For example, if its id is "S"
                                // and the exam subjectids are ["S","S","X"], two childless
                                // FirstNodes are built and "X" is dropped. If no exam has
                                // subjectid "S", the grouping pass below runs instead.
                                if (list1.isNotEmpty() && subjectList.isNotEmpty()) {
                                    list1.forEach { examname ->
                                        if (examname.subjectid == subjectList[0].id) {
                                            val firstNode = FirstItem.FirstNode(examname, null)
                                            list.add(firstNode)
                                        }
                                    }
                                    // Nothing matched the subject itself: group by its sub-sections instead
                                    if (list.isEmpty()) {
                                        // Example: sub-sections with ids [B1, B2, B3] and exam
                                        // subjectids [B1, B1, B2] give FirstNode(B1) with two
                                        // SecondNodes and FirstNode(B2) with one. B3 is skipped
                                        // because it has no exams.
                                        subjectList[0].data?.forEach { data ->
                                            val childNode: MutableList<BaseNode> = mutableListOf()
                                            list1.forEach { examname ->
                                                if (examname.subjectid == data.id) {
                                                    childNode.add(
                                                        SecondItem.SecondNode(
                                                            examname
                                                        )
                                                    )
                                                }
                                            }
                                            // Skips sub-sections with no matching exams, so no
                                            // group is ever shown with an empty expansion.
                                            if (childNode.isNotEmpty()) {
                                                val firstNode =
                                                    FirstItem.FirstNode(data, childNode)
                                                list.add(firstNode)
                                            }
                                        }
                                    }
                                }
                                // Runs whenever both strings were non-blank, so an empty result
                                // clears what is shown.
                                myAdapter.setList(list)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Begin falls into the no-op `else` branch because onResume loads it; getData is called only
     * from onCreateView, so these three lists do not refresh on resume.
     */
    fun getData() {
        when (type) {
            Type.Test -> {
                showLoading()
                HttpUtils.subexam_list(
                    "QuestionCenterFragment",
                    username,
                    tikuTypeID,
                    subjectID
                ) { tag, loginBean ->
                    if (tag == "QuestionCenterFragment") {
                        dismissLoading()
                        loginBean?.let {
                            val code = loginBean.code
                            val data = loginBean.data
                            val subject = loginBean.data1
                            if (code == "1") {
                                if (!data.isNullOrBlank() && !subject.isNullOrBlank()) {
                                    list.clear()
                                    // This local `list` shadows the field: plain `list` below
                                    // means the parsed records, and `this.list` means the adapter
                                    // model.
                                    val list: List<TestRecordBean> =
                                        Gson().fromJson(
                                            data,
                                            object : TypeToken<List<TestRecordBean>>() {}.type
                                        )
                                    val subjectList: List<SubjectBeanNew> =
                                        Gson().fromJson(
                                            subject,
                                            object : TypeToken<List<SubjectBeanNew>>() {}.type
                                        )
                                    if (list.isNotEmpty() && subjectList.isNotEmpty()) {
                                        list.forEach { testRecordBean ->
                                            if (testRecordBean.subjectid == subjectList[0].id) {
                                                val firstNode =
                                                    FirstItem.FirstNode(testRecordBean, null)
                                                this.list.add(firstNode)
                                            }
                                        }
                                        if (this.list.isEmpty()) {
                                            subjectList[0].data?.forEach { data ->
                                                val childNode: MutableList<BaseNode> =
                                                    mutableListOf()
                                                list.forEach { testRecordBean ->
                                                    if (testRecordBean.subjectid == data.id) {
                                                        childNode.add(
                                                            SecondItem.SecondNode(
                                                                testRecordBean
                                                            )
                                                        )
                                                    }
                                                }
                                                if (childNode.isNotEmpty()) {
                                                    val firstNode =
                                                        FirstItem.FirstNode(data, childNode)
                                                    this.list.add(firstNode)
                                                }
                                            }
                                        }
                                    }
                                    // Passes the field, not the shadowing local, so the adapter
                                    // keeps the same list instance.
                                    myAdapter.setList(this.list)
                                }
                            }
                        }

                    }
                }
            }

            Type.Error -> {
                showLoading()
                HttpUtils.wrongList(
                    "QuestionCenterFragment",
                    username,
                    tikuTypeID,
                    subjectID
                ) { tag, loginBean ->
                    if (tag == "QuestionCenterFragment") {
                        // The dialog is dismissed as soon as a tagged response arrives, whatever
                        // its code or content.
                        dismissLoading()
                        loginBean?.let {
                            val code = loginBean.code
                            val data = loginBean.data
                            val subject = loginBean.data1

                            if (code == "1") {
                                if (!data.isNullOrBlank() && !subject.isNullOrBlank()) {
                                    // Again a local `list` shadows the field, and `this.list` is
                                    // the adapter model.
                                    val list: List<ErrorBean> =
                                        Gson().fromJson(
                                            data,
                                            object : TypeToken<List<ErrorBean>>() {}.type
                                        )

                                    val subjectList: List<SubjectBeanNew> =
                                        Gson().fromJson(
                                            subject,
                                            object : TypeToken<List<SubjectBeanNew>>() {}.type
                                        )

                                    // Unlike the Test and Favorite branches, the field is cleared
                                    // only after both strings parse.
                                    this.list.clear()
                                    if (list.isNotEmpty() && subjectList.isNotEmpty()) {
                                        list.forEach { errorBean ->
                                            if (errorBean.subjectid == subjectList[0].id) {
                                                val firstNode =
                                                    FirstItem.FirstNode(errorBean, null)
                                                // Direct matches become childless first-level rows,
                                                // and their R.id.answer and R.id.go taps read
                                                // errorBean from them.
                                                this.list.add(firstNode)
                                            }
                                        }

                                        if (this.list.isEmpty()) {
                                            subjectList[0].data?.forEach { data ->
                                                val childNode: MutableList<BaseNode> =
                                                    mutableListOf()
                                                list.forEach { errorBean ->
                                                    if (errorBean.subjectid == data.id) {
                                                        childNode.add(
                                                            SecondItem.SecondNode(
                                                                errorBean
                                                            )
                                                        )
                                                    }
                                                }
                                                // Only sub-sections that collected at least one
                                                // wrong-answer record become groups.
                                                if (childNode.isNotEmpty()) {
                                                    val firstNode =
                                                        FirstItem.FirstNode(data, childNode)
                                                    this.list.add(firstNode)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // This call sits outside the code and blank checks, so it runs for every
                        // tagged response; after a failed or blank one it re-posts whatever the
                        // field already holds.
                        myAdapter.setList(this.list)
                    }
                }
            }

            Type.Favorite -> {
                showLoading()
                HttpUtils.collectList(
                    "QuestionCenterFragment",
                    username,
                    tikuTypeID,
                    subjectID
                ) { tag, loginBean ->
                    if (tag == "QuestionCenterFragment") {
                        dismissLoading()
                        loginBean?.let {
                            val code = loginBean.code
                            val data = loginBean.data
                            val subject = loginBean.data1

                            if (code == "1") {
                                if (!data.isNullOrBlank() && !subject.isNullOrBlank()) {
                                    // Cleared before parsing, and as in the Test branch a local
                                    // `list` of CollectBean shadows the field.
                                    list.clear()

                                    val list: List<CollectBean> =
                                        Gson().fromJson(
                                            data,
                                            object : TypeToken<List<CollectBean>>() {}.type
                                        )

                                    val subjectList: List<SubjectBeanNew> =
                                        Gson().fromJson(
                                            subject,
                                            object : TypeToken<List<SubjectBeanNew>>() {}.type
                                        )

                                    if (list.isNotEmpty() && subjectList.isNotEmpty()) {
                                        list.forEach { collectBean ->
                                            if (collectBean.subjectid == subjectList[0].id) {
                                                val firstNode =
                                                    FirstItem.FirstNode(collectBean, null)
                                                this.list.add(firstNode)
                                            }
                                        }

                                        if (this.list.isEmpty()) {
                                            subjectList[0].data?.forEach { data ->
                                                val childNode: MutableList<BaseNode> =
                                                    mutableListOf()
                                                list.forEach { collectBean ->
                                                    if (collectBean.subjectid == data.id) {
                                                        childNode.add(
                                                            SecondItem.SecondNode(
                                                                collectBean
                                                            )
                                                        )
                                                    }
                                                }
                                                // Empty sub-sections are skipped here as well.
                                                if (childNode.isNotEmpty()) {
                                                    val firstNode =
                                                        FirstItem.FirstNode(data, childNode)
                                                    this.list.add(firstNode)
                                                }
                                            }
                                        }
                                    }
                                    // Reached only when code is "1" and both strings are
                                    // non-blank.
                                    myAdapter.setList(this.list)
                                }
                            }
                        }
                    }
                }
            }

            else -> {}
        }
    }

    fun initView() {
        // All ids are registered for every type, but the edit ids are acted on only in the Begin
        // branch, and content1 is acted on only there too.
        myAdapter.addChildClickViewIds(
            R.id.content,
            R.id.content1,
            R.id.answer,
            R.id.go,
            R.id.edit,
            R.id.answer1,
            R.id.go1,
            R.id.edit1,
        )
        // `position` indexes adapter.data, which holds first-level rows and any expanded children
        // in display order. The casts below assume R.id.content, answer, go and edit belong to
        // first-level rows and the ids ending in 1 to second-level rows; a cast that does not
        // match throws ClassCastException.
        myAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (type) {
                Type.Favorite -> {
                    when (view.id) {
                        R.id.content -> {
                            // Tapping the header toggles its children; a childless direct-match
                            // node just has nothing to show.
                            val firstNode = adapter.data[position] as FirstItem.FirstNode
                            if (firstNode.isExpanded) {
                                myAdapter.collapse(position)
                            } else {
                                myAdapter.expand(position)
                            }
                        }

                        R.id.answer -> {
                            val firstNode = adapter.data[position] as FirstItem.FirstNode
                            val id = firstNode.collectBean.id
                            val name = firstNode.collectBean.name
                            // Opens the collected questions of this first-level item through
                            // collectDetail, which sends "from" as "4".
                            getCollect(id, name)
                        }

                        R.id.answer1 -> {
                            val secondNode = adapter.data[position] as SecondItem.SecondNode
                            val id = secondNode.collectBean.id
                            val name = secondNode.collectBean.name
                            // Same as the first-level answer tap, but for a child row inside a
                            // sub-section group.
                            getCollect(id, name)
                        }

                        R.id.go -> {
                            val firstNode = adapter.data[position] as FirstItem.FirstNode
                            val id = firstNode.collectBean.id
                            val name = firstNode.collectBean.name
                            // The go taps of every type open the full question set through
                            // getSubject, using the record's own id and name.
                            getSubject(id, name)
                        }

                        R.id.go1 -> {
                            val secondNode = adapter.data[position] as SecondItem.SecondNode
                            val id = secondNode.collectBean.id
                            val name = secondNode.collectBean.name
                            getSubject(id, name)
                        }
                    }
                }

                // The Error branch reads errorBean from each node; it must match the bean type the
                // Error list callback put into the nodes.
                Type.Error -> {
                    when (view.id) {
                        R.id.content -> {
                            val firstNode = adapter.data[position] as FirstItem.FirstNode
                            if (firstNode.isExpanded)
                                myAdapter.collapse(position)
                            else
                                myAdapter.expand(position)
                        }

                        R.id.answer -> {
                            val firstNode = adapter.data[position] as FirstItem.FirstNode
                            val id = firstNode.errorBean.id
                            val name = firstNode.errorBean.name
                            // Opens the wrong answers for this item through wrongDetail, which
                            // sends "from" as "3".
                            getWrong(id, name)
                        }

                        R.id.answer1 -> {
                            val secondNode = adapter.data[position] as SecondItem.SecondNode
                            val id = secondNode.errorBean.id
                            val name = secondNode.errorBean.name
                            getWrong(id, name)
                        }

                        R.id.go -> {
                            val firstNode = adapter.data[position] as FirstItem.FirstNode
                            val id = firstNode.errorBean.id
                            val name = firstNode.errorBean.name
                            getSubject(id, name)
                        }

                        R.id.go1 -> {
                            val secondNode = adapter.data[position] as SecondItem.SecondNode
                            val id = secondNode.errorBean.id
                            val name = secondNode.errorBean.name
                            getSubject(id, name)
                        }
                    }
                }

                // The Test branch reads testRecordBean, matching the nodes built by the Test list
                // callback.
                Type.Test -> {
                    when (view.id) {
                        R.id.content -> {
                            val firstNode = adapter.data[position] as FirstItem.FirstNode
                            if (firstNode.isExpanded)
                                myAdapter.collapse(position)
                            else
                                myAdapter.expand(position)
                        }

                        R.id.answer -> {
                            val firstNode = adapter.data[position] as FirstItem.FirstNode
                            val id = firstNode.testRecordBean.id
                            val name = firstNode.testRecordBean.name
                            // Opens this record's answered questions through getRecord, which
                            // sends "from" as "2".
                            getRecord(id, name)
                        }

                        R.id.answer1 -> {
                            val secondNode = adapter.data[position] as SecondItem.SecondNode
                            val id = secondNode.testRecordBean.id
                            val name = secondNode.testRecordBean.name
                            // Same record view, for a test record shown as a child of a
                            // sub-section.
                            getRecord(id, name)
                        }

                        R.id.go -> {
                            val firstNode = adapter.data[position] as FirstItem.FirstNode
                            val id = firstNode.testRecordBean.id
                            val name = firstNode.testRecordBean.name
                            getSubject(id, name)
                        }

                        R.id.go1 -> {
                            val secondNode = adapter.data[position] as SecondItem.SecondNode
                            val id = secondNode.testRecordBean.id
                            val name = secondNode.testRecordBean.name
                            getSubject(id, name)
                        }
                    }
                }

                else -> {
                    // This covers Begin and any other type not listed above, and reads
                    // examNameBean from the nodes.
                    when (view.id) {
                        R.id.content, R.id.edit -> {
                            val firstNode = adapter.data[position] as FirstItem.FirstNode
                            // A direct-match node is built with null children and opens its exam
                            // at once; a sub-section group toggles instead. Example:
                            // FirstNode(exam, null) opens the exam, FirstNode(section, [two
                            // children]) expands to show two rows.
                            if (firstNode.childNode.isNullOrEmpty()) {
                                val id = firstNode.examNameBean.id
                                val name = firstNode.examNameBean.examname
                                // Uses examname as the title, whereas the other types pass the
                                // bean's `name` field.
                                getSubject(id, name)
                            } else {
                                if (firstNode.isExpanded)
                                    myAdapter.collapse(position)
                                else
                                    myAdapter.expand(position)
                            }
                        }

                        // Second-level rows always open their exam, since they have no children of
                        // their own.
                        R.id.content1, R.id.edit1 -> {
                            val secondNode = adapter.data[position] as SecondItem.SecondNode
                            val id = secondNode.examNameBean.id
                            val name = secondNode.examNameBean.examname
                            getSubject(id, name)
                        }
                    }
                }
            }
        }
    }

    /**
     * Fetches every question of exam `id` in this question bank and opens ChoiceActivity with
     * "from" set to "1". Nothing opens if the code is not "1", the data is blank, or the parsed
     * list is empty.
     */
    private fun getSubject(id: String, name: String) {
        showLoading()
        HttpUtils.sujectDetail(
            "QuestionCenterFragment",
            username,
            id,
            tikuTypeID
        ) { tag, loginBean ->
            if (tag == "QuestionCenterFragment") {
                dismissLoading()
                loginBean?.let {
                    val code = loginBean.code
                    val data = loginBean.data
                    if (code == "1") {
                        if (!data.isNullOrBlank()) {
                            val questionsList: List<QuestionsBean>? = Gson().fromJson(
                                data, object : TypeToken<List<QuestionsBean>>() {}.type
                            )
                            if (!questionsList.isNullOrEmpty()) {
                                // The global question holder is replaced rather than updated, so
                                // ChoiceActivity sees only this exam's questions.
                                QuestionBeanUtils.questionBean = QuestionBean()
                                // Copies the *_new fields and textid into the fields that the
                                // other openers hand over unchanged. Each bean is changed in place
                                // before the list is stored.
                                questionsList.forEach {
                                    it.classid = it.textid
                                    it.question = it.question_new
                                    it.choose = it.choose_new
                                    it.comment = it.comment_new
                                }
                                QuestionBeanUtils.questionBean.questions = questionsList
                                // The shared answer-tracking lists are reset only on this path, so
                                // a new attempt starts empty; the review paths below leave them as
                                // they were.
                                AnswerBeanListData.textids = arrayListOf()
                                AnswerBeanListData.answerList = arrayListOf()
                                val intent = Intent(context, ChoiceActivity::class.java)
                                // Every opener starts at the first question, index 0.
                                intent.putExtra("index", 0)
                                intent.putExtra("from", "1")
                                intent.putExtra("subjectname", name)
                                // Only this opener also sends the subject and question-bank ids,
                                // along with the examid.
                                intent.putExtra("subjectid", subjectID)
                                intent.putExtra("examid", id)
                                intent.putExtra("tikuid", tikuTypeID)
                                intent.putExtra("timuname", name)
                                startActivity(intent)
                            }
                        }
                    }
                }

            }
        }
    }

    /**
     * Fetches a past test record and opens ChoiceActivity with "from" set to "2", showing only
     * questions whose answer is non-blank. Example: five questions, two with blank answers, opens
     * three; if all five are blank, nothing opens.
     */
    private fun getRecord(id: String, name: String) {
        showLoading()

        HttpUtils.recordDetail(
            "QuestionCenterFragment",
            username,
            id
        ) { tag, loginBean ->
            if (tag == "QuestionCenterFragment") {
                dismissLoading()
                loginBean?.let {
                    val code = loginBean.code
                    val data = loginBean.data

                    if (code == "1") {
                        if (!data.isNullOrBlank()) {
                            // Declared mutable because removeAll below changes the list in place.
                            val arrayList: MutableList<QuestionsBean> = Gson().fromJson(
                                data,
                                object : TypeToken<MutableList<QuestionsBean>>() {}.type
                            )
                            if (!arrayList.isNullOrEmpty()) {
                                // Keep only questions that have been answered
                                arrayList.removeAll { it.answer.isNullOrBlank() }
                                // Nothing opens if no question has an answer.
                                if (arrayList.isEmpty()) return@let
                                QuestionBeanUtils.questionBean = QuestionBean()
                                QuestionBeanUtils.questionBean.questions = arrayList
                                val intent = Intent(context, ChoiceActivity::class.java)
                                intent.putExtra("index", 0)
                                intent.putExtra("from", "2")
                                intent.putExtra("subjectname", name)
                                intent.putExtra("examid", id)
                                intent.putExtra("timuname", name)
                                startActivity(intent)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Fetches the wrong-answer questions of item `id` and opens them with "from" set to "3". The
     * list is stored exactly as parsed, with no field copying and no filtering.
     */
    private fun getWrong(id: String, name: String) {
        showLoading()
        HttpUtils.wrongDetail(
            "QuestionCenterFragment",
            username,
            id
        ) { tag, loginBean ->
            if (tag == "QuestionCenterFragment") {
                dismissLoading()
                loginBean?.let {
                    val code = loginBean.code
                    val data = loginBean.data
                    if (code == "1") {
                        if (!data.isNullOrBlank()) {
                            val arrayList: List<QuestionsBean>? =
                                Gson().fromJson(
                                    data,
                                    object : TypeToken<List<QuestionsBean>>() {}.type
                                )
                            if (!arrayList.isNullOrEmpty()) {
                                QuestionBeanUtils.questionBean = QuestionBean()
                                // Replaces the global holder, as the other openers do, before
                                // ChoiceActivity starts.
                                QuestionBeanUtils.questionBean.questions = arrayList
                                val intent = Intent(context, ChoiceActivity::class.java)
                                intent.putExtra("index", 0)
                                intent.putExtra("from", "3")
                                intent.putExtra("subjectname", name)
                                intent.putExtra("examid", id)
                                intent.putExtra("timuname", name)
                                startActivity(intent)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Fetches the collected questions of item `id` and opens them with "from" set to "4". Like
     * getWrong, it starts nothing when the code is not "1" or the result is blank or empty.
     */
    private fun getCollect(id: String, name: String) {
        showLoading()
        HttpUtils.collectDetail(
            "QuestionCenterFragment",
            username,
            id,
        ) { tag, loginBean ->
            if (tag == "QuestionCenterFragment") {
                dismissLoading()
                loginBean?.let {
                    val code = loginBean.code
                    val data = loginBean.data
                    if (code == "1") {
                        if (!data.isNullOrBlank()) {
                            val arrayList: List<QuestionsBean>? =
                                Gson().fromJson(
                                    data,
                                    object : TypeToken<List<QuestionsBean>>() {}.type
                                )
                            if (!arrayList.isNullOrEmpty()) {
                                QuestionBeanUtils.questionBean = QuestionBean()
                                // Questions are stored as returned; ChoiceActivity tells this set
                                // apart from the others only by the "from" extra.
                                QuestionBeanUtils.questionBean.questions = arrayList
                                val intent = Intent(context, ChoiceActivity::class.java)
                                intent.putExtra("index", 0)
                                intent.putExtra("from", "4")
                                intent.putExtra("subjectname", name)
                                intent.putExtra("examid", id)
                                intent.putExtra("timuname", name)
                                startActivity(intent)
                            }
                        }
                    }
                }

            }
        }
    }

    /**
     * Drops the view binding with the view, while the list and adapter stay alive.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Network callbacks that arrive after this point use myAdapter and the list field, not the
        // binding.
        _binding = null
    }
}

/*
 * Fills one question page from the shared paper in QuestionBeanUtils, picked by the index stored
 * in the arguments. onCreateView reads the mode and the saved answer. setDatas then shows the
 * question, up to five choice rows or the short-answer box, the standard answer and the
 * explanation, and in review modes the user's answer. In answering modes a tap on a row updates
 * thisanswer: single choice replaces it, while types 3 and 5 toggle letters. showChoice then
 * redraws every icon from thisanswer. setDatas runs right after super.onCreateView and uses the
 * bound views at once.
 */
package com.solronia.yitongjiaoyu.ui.subject;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.solronia.yitongjiaoyu.R;
import com.solronia.yitongjiaoyu.baselibrary.bean.QuestionsBean;
import com.solronia.yitongjiaoyu.baselibrary.ui.BaseFragment;
import com.solronia.yitongjiaoyu.baselibrary.util.Constants;
import com.solronia.yitongjiaoyu.mycourse.widge.URLImageGetter;

import java.util.List;

/**
 * One question of QuestionBeanUtils.questionBean with at most five fixed choice rows (choose1..5
 * and their pictures img1..5), the older form of SubjectNewFragment. Built like it, from a Bundle
 * with "from", "thisanswer" and the question's index.
 */
public class SubjectFragment extends BaseFragment {

    @BindView(R.id.subject_title_name)
    TextView subject_title_name;
    @BindView(R.id.subject_name)
    TextView subject_name;
    @BindView(R.id.qus_iv)
    ImageView qus_iv;
    @BindView(R.id.danxuan_duoxuan_rl)
    RelativeLayout danxuan_duoxuan_rl;
    @BindView(R.id.xuanxiang_1_ll)
    View xuanxiang_1_ll;
    @BindView(R.id.xuanxiang_2_ll)
    View xuanxiang_2_ll;
    @BindView(R.id.xuanxiang_3_ll)
    View xuanxiang_3_ll;
    @BindView(R.id.xuanxiang_4_ll)
    View xuanxiang_4_ll;
    @BindView(R.id.xuanxiang_5_ll)
    View xuanxiang_5_ll;
    @BindView(R.id.xuanxiang1_iv)
    ImageView xuanxiang1_iv;
    @BindView(R.id.xuanxiang2_iv)
    ImageView xuanxiang2_iv;
    @BindView(R.id.xuanxiang3_iv)
    ImageView xuanxiang3_iv;
    @BindView(R.id.xuanxiang4_iv)
    ImageView xuanxiang4_iv;
    @BindView(R.id.xuanxiang5_iv)
    ImageView xuanxiang5_iv;
    @BindView(R.id.xuanxiang1_tv)
    TextView xuanxiang1_tv;
    @BindView(R.id.xuanxiang2_tv)
    TextView xuanxiang2_tv;
    @BindView(R.id.xuanxiang3_tv)
    TextView xuanxiang3_tv;
    @BindView(R.id.xuanxiang4_tv)
    TextView xuanxiang4_tv;
    @BindView(R.id.xuanxiang5_tv)
    TextView xuanxiang5_tv;
    @BindView(R.id.a)
    TextView a;
    @BindView(R.id.b)
    TextView b;
    @BindView(R.id.c)
    TextView c;
    @BindView(R.id.d)
    TextView d;
    @BindView(R.id.e)
    TextView e;
    @BindView(R.id.img1)
    ImageView img1;
    @BindView(R.id.img2)
    ImageView img2;
    @BindView(R.id.img3)
    ImageView img3;
    @BindView(R.id.img4)
    ImageView img4;
    @BindView(R.id.img5)
    ImageView img5;
    @BindView(R.id.user_daan_tv)
    TextView user_daan_tv;
    @BindView(R.id.user_answer_tv)
    TextView user_answer_tv;
    @BindView(R.id.daan_tv)
    TextView daan_tv_right;
    @BindView(R.id.sta)
    ImageView sta;
    @BindView(R.id.answer_tv)
    TextView answer_tv;
    @BindView(R.id.jeixi_rl)
    RelativeLayout jeixi_rl;
    @BindView(R.id.jiexi_tv)
    TextView jiexi_tv;
    @BindView(R.id.jianda_rl)
    RelativeLayout jianda_rl;
    @BindView(R.id.answer_et)
    EditText answer_et;
    @BindView(R.id.zpf_et)
    EditText zpf_et;
    @BindView(R.id.btzgf_tv)
    TextView btzgf_tv;

    /**
     * Index i matches row i of every per-row array in setDatas and showChoice; there are five
     * letters, one for each row.
     */
    private static final String[] ABC = {"A", "B", "C", "D", "E"};
    /**
     * Holds letters in tap order, for example "CA". Every check uses contains, so the order does
     * not matter.
     */
    public String thisanswer = "";//当前题目用户选的答案
    /**
     * "2", "3", "4" and "fromdaan" are review modes (see isReview). Any other value, or none,
     * means answering.
     */
    private String from = "";
    private int index;

    /**
     * Writes layoutId and index into the caller's own Bundle and attaches it, so the Bundle's
     * other keys, such as from and thisanswer, come through as given.
     */
    public static SubjectFragment newInstance(Bundle args, int index) {
        SubjectFragment subjectFragment = new SubjectFragment();
        args.putInt("layoutId", R.layout.fragment_subject);
        args.putInt("index", index);
        subjectFragment.setArguments(args);
        return subjectFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Without arguments there is no question to show, and no view is returned.
        if (getArguments() == null) {
            return null;
        }
        from = getArguments().getString("from");
        thisanswer = getArguments().getString("thisanswer");
        // Defaulted to empty so that the later contains and concatenation calls never see null.
        if (thisanswer == null) {
            thisanswer = "";
        }
        index = getArguments().getInt("index", 0);
        setDatas();
        return rootView;
    }

    /**
     * Review modes show both the user's answer and the standard answer, and make the rows ignore
     * taps.
     */
    private boolean isReview() {
        return "2".equals(from) || "3".equals(from) || "4".equals(from) || "fromdaan".equals(from);
    }

    private void setDatas() {
        // An index past the end of the paper, or no paper at all, leaves the page unfilled rather
        // than failing.
        if (QuestionBeanUtils.questionBean == null || QuestionBeanUtils.questionBean.getQuestions() == null
                || index >= QuestionBeanUtils.questionBean.getQuestions().size()) {
            return;
        }
        QuestionsBean bean = QuestionBeanUtils.questionBean.getQuestions().get(index);
        subject_title_name.setText("第" + (index + 1) + "题");
        if (!TextUtils.isEmpty(bean.question)) {
            subject_name.setText(Html.fromHtml(bean.question, new URLImageGetter(subject_name), null));
        }
        loadImage(qus_iv, bean.qus);

        // Short answers (texttype "4") swap the choice block for the answer box.
        boolean isJianda = "4".equals(bean.texttype);
        jianda_rl.setVisibility(isJianda ? View.VISIBLE : View.GONE);
        danxuan_duoxuan_rl.setVisibility(isJianda ? View.GONE : View.VISIBLE);

        String[] chooses = {bean.choose1, bean.choose2, bean.choose3, bean.choose4, bean.choose5};
        View[] rows = {xuanxiang_1_ll, xuanxiang_2_ll, xuanxiang_3_ll, xuanxiang_4_ll, xuanxiang_5_ll};
        TextView[] letters = {a, b, c, d, e};
        TextView[] texts = {xuanxiang1_tv, xuanxiang2_tv, xuanxiang3_tv, xuanxiang4_tv, xuanxiang5_tv};
        ImageView[] images = {img1, img2, img3, img4, img5};
        List<?>[] imageLists = {bean.img1, bean.img2, bean.img3, bean.img4, bean.img5};
        for (int i = 0; i < rows.length; i++) {
            // A choice with neither text nor picture has no row.
            boolean hasImage = imageLists[i] != null && imageLists[i].size() > 0;
            // Example: an empty choose3 with a null img3 hides row 3. An empty choose3 with one
            // picture keeps the row and shows only the picture.
            rows[i].setVisibility(TextUtils.isEmpty(chooses[i]) && !hasImage ? View.GONE : View.VISIBLE);
            letters[i].setText(ABC[i]);
            texts[i].setText(TextUtils.isEmpty(chooses[i]) ? "" : Html.fromHtml(chooses[i], new URLImageGetter(texts[i]), null));
            loadImage(images[i], imageLists[i]);
        }

        daan_tv_right.setText(bean.standanswer);
        answer_tv.setText(bean.standanswer);
        if (!TextUtils.isEmpty(bean.comment)) {
            jiexi_tv.setText(Html.fromHtml(bean.comment, new URLImageGetter(jiexi_tv), null));
        }
        loadImage(sta, bean.sta);

        if (isReview()) {
            // fromdaan takes the answer passed in the arguments; the other review modes take the
            // answer stored on the question bean.
            String userAnswer = "fromdaan".equals(from) ? thisanswer : bean.answer;
            user_daan_tv.setVisibility(View.VISIBLE);
            user_answer_tv.setVisibility(View.VISIBLE);
            user_answer_tv.setText(userAnswer);
            // The same answer also fills answer_et, so a short answer shows there in review.
            answer_et.setText(userAnswer);
            jeixi_rl.setVisibility(View.VISIBLE);
        } else {
            jeixi_rl.setVisibility(View.GONE);
        }
        // Runs in every mode so the icons match thisanswer; for example, a restored "B" shows row
        // B selected.
        showChoice();
    }

    /**
     * Shows the first picture of a question's picture list, found under the server's base address.
     */
    private void loadImage(ImageView imageView, List<?> list) {
        // Glide.with(this) needs the fragment to be attached, hence the getContext check. No list,
        // an empty list or no context hides the view.
        if (list != null && list.size() > 0 && getContext() != null) {
            imageView.setVisibility(View.VISIBLE);
            // Only the first entry is shown, appended as it stands to the base address.
            Glide.with(this).load(Constants.URL_BASE_HEAD_B + list.get(0)).into(imageView);
        } else {
            imageView.setVisibility(View.GONE);
        }
    }

    private void showChoice() {
        ImageView[] icons = {xuanxiang1_iv, xuanxiang2_iv, xuanxiang3_iv, xuanxiang4_iv, xuanxiang5_iv};
        for (int i = 0; i < icons.length; i++) {
            // Every icon is redrawn, not only the tapped one, so switching a single choice from A
            // to C also clears A.
            icons[i].setImageResource(thisanswer.contains(ABC[i]) ? R.drawable.button_xuanze : R.drawable.button_weixuan);
        }
    }

    @OnClick({R.id.xuanxiang_1_ll, R.id.xuanxiang_2_ll, R.id.xuanxiang_3_ll, R.id.xuanxiang_4_ll, R.id.xuanxiang_5_ll})
    public void OnClick(View view) {
        // Taps are ignored in review modes and when the question cannot be found.
        if (isReview() || QuestionBeanUtils.questionBean == null || QuestionBeanUtils.questionBean.getQuestions() == null
                || index >= QuestionBeanUtils.questionBean.getQuestions().size()) {
            return;
        }
        int id = view.getId();
        int position;
        if (id == R.id.xuanxiang_1_ll) {
            position = 0;
        } else if (id == R.id.xuanxiang_2_ll) {
            position = 1;
        } else if (id == R.id.xuanxiang_3_ll) {
            position = 2;
        } else if (id == R.id.xuanxiang_4_ll) {
            position = 3;
        } else if (id == R.id.xuanxiang_5_ll) {
            position = 4;
        } else {
            return;
        }
        String texttype = QuestionBeanUtils.questionBean.getQuestions().get(index).texttype;
        if ("3".equals(texttype) || "5".equals(texttype)) {//多选或判断
            // Tapping a chosen letter removes it and tapping any other letter adds it: "AC"
            // becomes "A" when C is tapped, and "ACB" when B is tapped.
            thisanswer = thisanswer.contains(ABC[position]) ? thisanswer.replace(ABC[position], "") : thisanswer + ABC[position];
        } else {//单选
            // Any tap replaces the answer with a single letter, so tapping A then D leaves "D".
            thisanswer = ABC[position];
        }
        showChoice();
    }
}

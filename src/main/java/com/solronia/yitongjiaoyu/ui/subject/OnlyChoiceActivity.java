/*
 * The question text, the four option texts, the standard answer and the explanation all arrive as
 * intent extras and are shown once in onCreate. ButterKnife binds the fields and routes the back
 * views and the four option rows to OnClick, which maps each row to its index for choose. choose
 * locks the question through isAnswered, marks the icons, and then calls showJiexi, which reveals
 * the answer area and scrolls to it. The answer button toggles that same area.
 */
package com.solronia.yitongjiaoyu.ui.subject;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solronia.yitongjiaoyu.R;
import com.solronia.yitongjiaoyu.baselibrary.ui.BaseActivity;
import com.solronia.yitongjiaoyu.baselibrary.ui.CommonConfig;
import com.solronia.yitongjiaoyu.baselibrary.util.CommonUtils;

/**
 * 摇一摇的单题作答: the one question ShakeSubjectActivity found, with its four choices. A tap on a
 * choice marks it right or wrong against the standard answer and shows the answer and the
 * explanation; the answer button shows or hides them.
 */
public class OnlyChoiceActivity extends BaseActivity {

    /**
     * Index i is option row i. A letter counts as right when the standard answer contains it, so
     * an answer such as "AC" ticks two rows.
     */
    private static final String[] ABC = {"A", "B", "C", "D"};

    @BindView(R.id.toolbar_title)
    TextView tollbar_title;
    @BindView(R.id.daan_bt)
    TextView daan_bt;
    @BindView(R.id.subject_name)
    TextView subject_name;
    @BindView(R.id.xuanxiang1_iv)
    ImageView xuanxiang1_iv;
    @BindView(R.id.xuanxiang2_iv)
    ImageView xuanxiang2_iv;
    @BindView(R.id.xuanxiang3_iv)
    ImageView xuanxiang3_iv;
    @BindView(R.id.xuanxiang4_iv)
    ImageView xuanxiang4_iv;
    @BindView(R.id.xuanxiang1_tv)
    TextView xuanxiang1_tv;
    @BindView(R.id.xuanxiang2_tv)
    TextView xuanxiang2_tv;
    @BindView(R.id.xuanxiang3_tv)
    TextView xuanxiang3_tv;
    @BindView(R.id.xuanxiang4_tv)
    TextView xuanxiang4_tv;
    @BindView(R.id.answer_tv)
    TextView answer_tv;
    @BindView(R.id.jiexi_tv)
    TextView jiexi_tv;
    @BindView(R.id.jeixi_rl)
    View jeixi_rl;
    @BindView(R.id.scrollView1)
    ScrollView scrollView1;

    private String answer;//标准答案（A到D）
    /**
     * Stays true for the rest of the activity's life; the answer button still works after it is
     * set.
     */
    private boolean isAnswered;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_only_choice);
        CommonUtils.setStatusBarFontIconDark(true, this);
        CommonUtils.setColor(this, CommonConfig.colorTitlebar);
        // Bound after setContentView, since binding looks the views up in the content view that is
        // already set.
        ButterKnife.bind(this);
        tollbar_title.setText("摇一摇答题");

        answer = getIntent().getStringExtra("answer");
        subject_name.setText(getIntent().getStringExtra("subject_name"));
        TextView[] options = {xuanxiang1_tv, xuanxiang2_tv, xuanxiang3_tv, xuanxiang4_tv};
        for (int i = 0; i < options.length; i++) {
            String option = getIntent().getStringExtra("xuanxiang" + (i + 1));
            // A missing option shows blank text, yet its row stays clickable and can be chosen.
            options[i].setText(TextUtils.isEmpty(option) ? "" : ABC[i] + "." + option);
        }
        answer_tv.setText("正确答案：" + (answer == null ? "" : answer));
        jiexi_tv.setText(getIntent().getStringExtra("jiexi"));
        jeixi_rl.setVisibility(View.GONE);

        // Shows the area when it is hidden and hides it when it is visible, so successive taps
        // alternate.
        daan_bt.setOnClickListener(v -> showJiexi(jeixi_rl.getVisibility() != View.VISIBLE));
    }

    @OnClick({R.id.back_tv, R.id.back_iv, R.id.xuanxiang_1_ll, R.id.xuanxiang_2_ll, R.id.xuanxiang_3_ll, R.id.xuanxiang_4_ll})
    public void OnClick(View view) {
        int id = view.getId();
        if (id == R.id.back_tv || id == R.id.back_iv) {
            finish();
        } else if (id == R.id.xuanxiang_1_ll) {
            choose(0);
        } else if (id == R.id.xuanxiang_2_ll) {
            choose(1);
        } else if (id == R.id.xuanxiang_3_ll) {
            choose(2);
        } else if (id == R.id.xuanxiang_4_ll) {
            choose(3);
        }
    }

    /**
     * The first choice counts: it is ticked if it is the standard answer, else crossed and the
     * standard answer ticked. Later taps change nothing.
     */
    private void choose(int position) {
        if (isAnswered) {
            return;
        }
        isAnswered = true;
        ImageView[] icons = {xuanxiang1_iv, xuanxiang2_iv, xuanxiang3_iv, xuanxiang4_iv};
        for (int i = 0; i < icons.length; i++) {
            // Example with answer "B" and a tap on C: B gets the tick, C gets the cross, and A and
            // D stay as they were. Tapping B itself only ticks B. With a null answer, only the
            // tapped row is crossed.
            if (answer != null && answer.contains(ABC[i])) {
                icons[i].setImageResource(R.drawable.button_xuandui);
            } else if (i == position) {
                icons[i].setImageResource(R.drawable.button_cuoxuan);
            }
        }
        showJiexi(true);
    }

    private void showJiexi(boolean show) {
        jeixi_rl.setVisibility(show ? View.VISIBLE : View.GONE);
        if (show) {
            // Posted so the scroll runs once the shown area has been laid out.
            new Handler().post(() -> scrollView1.smoothScrollTo(0, jeixi_rl.getTop()));
        }
    }
}

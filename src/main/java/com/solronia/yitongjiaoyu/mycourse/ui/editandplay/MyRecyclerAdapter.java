/*
 * Lists the options of one question inside a question row, labelled A to Z by position. In
 * answering mode (from 0) each tap edits the answer string at slot index of AnswerBeanListData's
 * list, and a payload bind then redraws only the icons affected. In review mode (from 1) the icons
 * compare the question's my_answer with its answer. Answers are strings of option letters, kept in
 * alphabetical order for the multi-choice types.
 */
package com.solronia.yitongjiaoyu.mycourse.ui.editandplay;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solronia.yitongjiaoyu.R;
import com.solronia.yitongjiaoyu.baselibrary.bean.AnswerBean;
import com.solronia.yitongjiaoyu.baselibrary.bean.QuestionsBean;
import com.solronia.yitongjiaoyu.mycourse.bean.AnswerBeanListData;
import com.solronia.yitongjiaoyu.mycourse.widge.URLImageGetter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class MyRecyclerAdapter extends RecyclerView.Adapter<MyRecyclerAdapter.ViewHolder> {


    private Context context;
    private QuestionsBean qb;
    private LayoutInflater layoutInflater;
    /**
     * Option letters by position, so position 0 is "A".
     */
    private final String ABC[] = new String[]{"A", "B", "C", "D", "E", "F", "G", "H", "I", "J",
            "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
    /**
     * Slot in AnswerBeanListData's list that holds this question's answer.
     */
    private int index;
    /**
     * 0 lets the user choose options; 1 only shows the chosen and correct options.
     */
    private int from = 0;

    public MyRecyclerAdapter(QuestionsBean qb, Context context, int index, int from) {
        this.qb = qb;
        this.context = context;
        this.index = index;
        this.from = from;
        layoutInflater = LayoutInflater.from(context);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView item;
        TextView content;

        ViewHolder(View itemView) {
            super(itemView);
            item = itemView.findViewById(R.id.item);
            content = itemView.findViewById(R.id.content);
        }

    }


    @NonNull
    @Override
    public MyRecyclerAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.recycler_subject, parent, false);
        MyRecyclerAdapter.ViewHolder viewHolder = new MyRecyclerAdapter.ViewHolder(view);
        return viewHolder;
    }


    /**
     * A non-empty payload means only the selection changed, so just the icon is redrawn from the
     * stored answer. The text and click listener from the full bind stay in place.
     */
    public void onBindViewHolder(@NonNull final MyRecyclerAdapter.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            holder.item.setImageResource(AnswerBeanListData.getAnswerList().get(index).answer.contains(ABC[position]) ? R.drawable.button_xuanze : R.drawable.button_weixuan);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        if (from == 0) {
            // An index past the end of the answer list leaves the row unbound.
            if (index >= AnswerBeanListData.getAnswerList().size()) {
                return;
            }
            final AnswerBean answerBean = AnswerBeanListData.getAnswerList().get(index);
            String test = ABC[position] + "." + qb.choose_new.get(position);
            holder.content.setText(Html.fromHtml(test, new URLImageGetter(holder.content), null));
            if (answerBean.answer.contains(ABC[position])) {
                holder.item.setImageResource(R.drawable.button_xuanze);
            } else {
                holder.item.setImageResource(R.drawable.button_weixuan);
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Texttypes "3" and "5" toggle the letter and re-sort: with "AC", tapping B
                    // gives "ABC", and tapping A then gives "BC".
                    if (qb.texttype.equals("3") || qb.texttype.equals("5")) {
                        if (answerBean.answer.contains(ABC[position])) {
                            answerBean.answer = OptionSort(answerBean.answer.replace(ABC[position], ""));
                        } else {
                            answerBean.answer = OptionSort(answerBean.answer.concat(ABC[position]));
                        }
                        notifyItemChanged(position, "1");
                    } else {
                        // Other types hold one letter, and tapping an unselected option replaces
                        // it and redraws both rows: with "B", tapping D gives "D" and redraws rows
                        // 3 and 1. Tapping the option already chosen changes nothing.
                        if (!answerBean.answer.contains(ABC[position])) {
                            int last = Arrays.asList(ABC).indexOf(answerBean.answer);
                            answerBean.answer = ABC[position];
                            notifyItemChanged(position, "1");
                            notifyItemChanged(last, "1");
                        }
                    }
                }
            });
        } else if (from == 1) {
            String test = ABC[position] + "." + qb.choose_new.get(position);
            holder.content.setText(Html.fromHtml(test, new URLImageGetter(holder.content), null));
            // A chosen option gets the right-answer icon if the correct answer contains the letter,
            // and the wrong-answer icon otherwise; the others get the unchosen one.
            if (qb.my_answer.contains(ABC[position])) {//选择了该选项
                if (qb.answer.contains(ABC[position])) {//正确答案包括该选项
                    holder.item.setImageResource(R.drawable.button_xuandui);
                } else {
                    holder.item.setImageResource(R.drawable.button_cuoxuan);
                }
            } else {
                holder.item.setImageResource(R.drawable.button_weixuan);
            }
        }
    }

    @Override
    public int getItemCount() {
        // One row per choose_new entry; with no options the list has no rows.
        return qb.choose_new == null ? 0 : qb.choose_new.size();
    }

    //对选项进行排序
    private String OptionSort(String str) {
        // Splits the answer into one-letter strings, sorts them and joins them back; empty or null
        // input returns an empty string.
        if (TextUtils.isEmpty(str))
            return "";
        List<String> list = new ArrayList<>();
        for (int i = 0; i < str.length(); i++) {
            list.add("" + str.charAt(i));
        }
        //排序
        Collections.sort(list);
        StringBuilder sortOption = new StringBuilder();
        for (String part : list)
            sortOption.append(part);
        return sortOption.toString();
    }
}

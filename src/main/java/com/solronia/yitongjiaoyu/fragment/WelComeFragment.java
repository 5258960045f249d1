/*
 * onCreate reads the page index from the arguments, and onCreateView applies it to the bound image
 * and button. The button leads out of the welcome flow: onClick picks the next activity from the
 * saved login state and then closes the host activity, so the pages are not returned to.
 */
package com.solronia.yitongjiaoyu.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solronia.yitongjiaoyu.MainActivity;
import com.solronia.yitongjiaoyu.R;
import com.solronia.yitongjiaoyu.baselibrary.ui.BaseFragment;
import com.solronia.yitongjiaoyu.baselibrary.util.SharedpreferencesUtil;
import com.solronia.yitongjiaoyu.ui.LoginActivity;
import com.solronia.yitongjiaoyu.ui.SubjectSelectActivity;

/**
 * One welcome page; the index picks the image, and only page 2 shows the
 * button that leaves the welcome screens.
 * Use the {@link WelComeFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class WelComeFragment extends BaseFragment {
    @BindView(R.id.welcome)
    ImageView welcome;
    /**
     * Argument key for the page index; newInstance writes it and onCreate reads it.
     */
    private static final String ARG_PARAM1 = "param1";
    @BindView(R.id.button)
    Button button;
    /**
     * Stays 0 when no arguments were set, so a bare instance shows the first page.
     */
    private int index;

    public WelComeFragment() {
        // Required empty public constructor
    }

    /**
     * Creates the welcome page with the given index.
     *
     * @param param1 page index (0, 1 or 2).
     * @return A new instance of fragment WelComeFragment.
     */
    public static WelComeFragment newInstance(int param1) {
        WelComeFragment fragment = new WelComeFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, param1);
        args.putInt("layoutId", R.layout.fragment_wel_come);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            index = getArguments().getInt(ARG_PARAM1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        super.onCreateView(inflater, container, savedInstanceState);
        // An index outside 0 to 2 matches no case, so the image and the button keep whatever the
        // layout defines.
        switch (index) {
            case 0:
                welcome.setImageDrawable(getResources().getDrawable(R.drawable.welcome));
                button.setVisibility(View.GONE);
                break;
            case 1:
                welcome.setImageDrawable(getResources().getDrawable(R.drawable.welcome_1));
                button.setVisibility(View.GONE);
                break;
            case 2:
                welcome.setImageDrawable(getResources().getDrawable(R.drawable.welcome_2));
                button.setVisibility(View.VISIBLE);
                break;
        }
        return rootView;
    }

    @OnClick(R.id.button)
    public void onClick(View view) {
        Intent intent = null;
        // An empty stored password means no saved login, so the user goes to LoginActivity.
        // Otherwise the subject-selection flag chooses between SubjectSelectActivity and
        // MainActivity.
        if (TextUtils.isEmpty(SharedpreferencesUtil.getPassword(getContext()))) {
            intent = new Intent(getContext(), LoginActivity.class);
        } else {
            if (SharedpreferencesUtil.getIsShowSubject(getContext())) {
                intent = new Intent(getContext(), SubjectSelectActivity.class);
                // The selection extra is a zero-length array rather than null, sent together with
                // an id of "0".
                String[] id = {};
                intent.putExtra("id", "0");
                intent.putExtra("selected", id);
            } else {
                intent = new Intent(getContext(), MainActivity.class);
            }
        }
        startActivity(intent);
        // Finishing the host takes the welcome screens off the back stack, so Back from the next
        // screen does not return here. The null check covers a fragment that is already detached.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}

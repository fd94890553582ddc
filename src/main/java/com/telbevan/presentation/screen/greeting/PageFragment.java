/*
 * Shows one greeting page whose image and description are chosen by a page number passed in
 * through the fragment arguments.
 */
package com.telbevan.presentation.screen.greeting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.telbevan.R;
import com.telbevan.presentation.ui.ViewHelper;

public class PageFragment extends Fragment {

    ImageView pageImage;
    TextView pageDescription;

    private Unbinder unbinder;
    private int pageNumber;

    /**
     * The page number is stored under "argPageNumber"; onCreate() must read the same key.
     */
    public static PageFragment newInstance(int page) {
        PageFragment fragment = new PageFragment();
        Bundle args = new Bundle();
        args.putInt("argPageNumber", page);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments pageNumber stays 0, so the first page's content is shown.
        if (getArguments() != null)
            pageNumber = getArguments().getInt("argPageNumber");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_greeting, container, false);
        unbinder = ButterKnife.bind(this, view);
        // pageNumber indexes both arrays from ViewHelper and must be below each array's length;
        // for example, newInstance(2) shows the third picture and the third text.
        pageImage.setImageResource(ViewHelper.getGreetingPictures()[pageNumber]);
        pageDescription.setText(ViewHelper.getGreetingTexts()[pageNumber]);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields once the view is gone; binding again in the next onCreateView
        // replaces the unbinder.
        unbinder.unbind();
    }
}

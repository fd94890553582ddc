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
     * The page number is stored under "argPageNumber"; c() must read the same key.
     */
    public static PageFragment newInstance(int page) {
        PageFragment fragment = new PageFragment();
        Bundle args = new Bundle();
        args.putInt("argPageNumber", page);
        fragment.m(args);
        return fragment;
    }

    @Override
    public void c(Bundle savedInstanceState) {
        super.c(savedInstanceState);
        // Without arguments pageNumber stays 0, so the first picture and text are shown.
        if (E0() != null)
            pageNumber = E0().getInt("argPageNumber");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_greeting, container, false);
        unbinder = ButterKnife.bind(this, view);
        // pageNumber indexes both arrays, so it must be below the length of each, or this throws
        // ArrayIndexOutOfBoundsException.
        pageImage.setImageResource(ViewHelper.getGreetingPictures()[pageNumber]);
        pageDescription.setText(ViewHelper.getGreetingTexts()[pageNumber]);
        return view;
    }

    @Override
    public void m1() {
        super.m1();
        // unbind throws IllegalStateException on a second call, so it must run once per
        // onCreateView.
        unbinder.unbind();
    }
}

/*
 * Shows a single subtitle string in a list row. create inflates item_simple_subtitle, the
 * constructor binds the text view through ButterKnife, and bind sets its text, replacing whatever
 * a recycled row held.
 */
package com.telbevan.presentation.widgets.viewHolder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.telbevan.R;

public class SimpleItemSubtitleHolder extends RecyclerView.ViewHolder {

  TextView text;

  View rootView;

  public SimpleItemSubtitleHolder(View view) {
    super(view);
    rootView = view;
    ButterKnife.bind(this, rootView);
  }

  public static SimpleItemSubtitleHolder create(Context context, ViewGroup parent) {
    LayoutInflater layoutInflater = LayoutInflater.from(context);
    View view = layoutInflater.inflate(R.layout.item_simple_subtitle, parent, false);

    return new SimpleItemSubtitleHolder(view);
  }

  /**
   * An empty string leaves the row blank.
   */
  public void bind(String subtitle) {
    text.setText(subtitle);
  }
}

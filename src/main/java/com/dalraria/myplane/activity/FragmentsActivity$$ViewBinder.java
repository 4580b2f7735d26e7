/*
 * Looks up five views of the activity's layout by id and assigns them to the activity's fields
 * when bind runs; unbind sets the same five fields back to null.
 */
package com.dalraria.myplane.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalraria.myplane.R;

public class FragmentsActivity$$ViewBinder<T extends FragmentsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each field goes through findRequiredView, so each of these ids must exist in the bound
    // layout. The quoted string names the field in the error reported if a view is missing.
    view = finder.findRequiredView(source, R.id.back_img, "field 'backImg'");
    target.backImg = finder.castView(view, R.id.back_img, "field 'backImg'");
    view = finder.findRequiredView(source, R.id.title_txt, "field 'titleTxt'");
    target.titleTxt = finder.castView(view, R.id.title_txt, "field 'titleTxt'");
    view = finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.title_bar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.fl_fragment, "field 'flFragment'");
    target.flFragment = finder.castView(view, R.id.fl_fragment, "field 'flFragment'");
    view = finder.findRequiredView(source, R.id.activity_fragments, "field 'activityFragments'");
    target.activityFragments = finder.castView(view, R.id.activity_fragments, "field 'activityFragments'");
  }

  @Override
  public void unbind(T target) {
    // After unbind, these fields are null, and the activity's code must not touch them until bind
    // runs again.
    target.backImg = null;
    target.titleTxt = null;
    target.titleBar = null;
    target.flFragment = null;
    target.activityFragments = null;
  }
}

/*
 * Assigns the fragment's tv_content view to its tvContent field when bind runs, and clears that
 * field in unbind so the fragment keeps no reference to a destroyed view.
 */
package com.dalraria.myplane.Fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalraria.myplane.R;

public class UserPaperFragment$$ViewBinder<T extends UserPaperFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
  }

  @Override
  public void unbind(T target) {
    target.tvContent = null;
  }
}

/*
 * Connects MainActivity's annotated fields to the views of its layout and sends clicks to the
 * activity. The constructor finds each required view by id, casts it to the field's type and
 * stores it on the target. The title, key_select and Password views also get a debouncing listener
 * that forwards to onViewClicked, and those views are kept so unbind can remove the listeners.
 * unbind clears both the fields and the listeners, and it can succeed only once.
 */
package com.selvovel.mars;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View titleClickable;
  private View keySelectClickable;
  private View passwordClickable;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // ButterKnife.bind(activity) goes through this constructor, which uses the window's decor view
    // as the search root. It therefore needs setContentView to have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException with this description if the layout lacks the id, so a missing
    // view fails at bind time instead of later.
    view = Utils.findRequiredView(source, R.id.title, "field 'title' and method 'onViewClicked'");
    target.title = Utils.castView(view, R.id.title, "field 'title'", TextView.class);
    // Kept only so that unbind can detach the listener again.
    titleClickable = view;
    // The debouncing listener drops a click that arrives before the previous click has been
    // handled, so onViewClicked does not run twice for one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.key_select, "field 'keySelect' and method 'onViewClicked'");
    target.keySelect = Utils.castView(view, R.id.key_select, "field 'keySelect'", LinearLayout.class);
    keySelectClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two views get no click listener, because they are only read and written as text
    // fields.
    target.EditText = Utils.findRequiredViewAsType(source, R.id.Edit_Text, "field 'EditText'", EditText.class);
    target.EditResult = Utils.findRequiredViewAsType(source, R.id.Edit_Result, "field 'EditResult'", EditText.class);
    view = Utils.findRequiredView(source, R.id.Password, "field 'Password' and method 'onViewClicked'");
    target.Password = Utils.castView(view, R.id.Password, "field 'Password'", EditText.class);
    passwordClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.Password1 = Utils.findRequiredViewAsType(source, R.id.Password1, "field 'Password1'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // Clearing the target before the fields means that a second call always hits this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.keySelect = null;
    target.EditText = null;
    target.EditResult = null;
    target.Password = null;
    target.Password1 = null;

    titleClickable.setOnClickListener(null);
    titleClickable = null;
    keySelectClickable.setOnClickListener(null);
    keySelectClickable = null;
    passwordClickable.setOnClickListener(null);
    passwordClickable = null;
  }
}

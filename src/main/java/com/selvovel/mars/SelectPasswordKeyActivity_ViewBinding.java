/*
 * Connects SelectPasswordKeyActivity's annotated fields to its layout views. The constructor finds
 * the title and the two checkboxes by id, then finds the Self and Defualt rows, stores them and
 * gives each one a debouncing listener that calls onViewClicked. The two row views are kept so
 * that unbind can detach those listeners after clearing every bound field. A second unbind throws.
 */
package com.selvovel.mars;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SelectPasswordKeyActivity_ViewBinding implements Unbinder {
  private SelectPasswordKeyActivity target;

  private View selfClickable;
  private View defaultClickable;

  @UiThread
  public SelectPasswordKeyActivity_ViewBinding(SelectPasswordKeyActivity target) {
    // Searches from the window's decor view, so the layout must already be set. ButterKnife.bind
    // in onCreate runs after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectPasswordKeyActivity_ViewBinding(final SelectPasswordKeyActivity target,
      View source) {
    this.target = target;

    View view;
    // The checkboxes are bound without listeners, so their state changes only when the activity
    // code sets it.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.checkbox1 = Utils.findRequiredViewAsType(source, R.id.checkbox1, "field 'checkbox1'", CheckBox.class);
    target.checkbox2 = Utils.findRequiredViewAsType(source, R.id.checkbox2, "field 'checkbox2'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.Self, "field 'Self' and method 'onViewClicked'");
    target.Self = Utils.castView(view, R.id.Self, "field 'Self'", LinearLayout.class);
    // Kept so that unbind can remove this row's listener.
    selfClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Defualt, "field 'Defualt' and method 'onViewClicked'");
    target.Defualt = Utils.castView(view, R.id.Defualt, "field 'Defualt'", LinearLayout.class);
    defaultClickable = view;
    // Each row's click reaches onViewClicked, which tells the rows apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectPasswordKeyActivity target = this.target;
    // Guards against a second call, because the target reference is cleared straight after this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.checkbox1 = null;
    target.checkbox2 = null;
    target.Self = null;
    target.Defualt = null;

    selfClickable.setOnClickListener(null);
    selfClickable = null;
    defaultClickable.setOnClickListener(null);
    defaultClickable = null;
  }
}

/*
 * Looks up each view ChatActivity needs by its id, throwing if a view is missing or of the wrong
 * type, and stores the views in the activity's fields. The back icon and the send button get
 * debounced click listeners that call onViewClicked. unbind clears both the fields and the
 * listeners, so the binding no longer holds the activity or its views.
 */
package com.elrivia.qiannianguoyi.easeui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrivia.qiannianguoyi.R;

/**
 * Binds ChatActivity's views and sends clicks on the back icon and the send button to
 * onViewClicked. unbind undoes both.
 */
public class ChatActivity_ViewBinding implements Unbinder {
  private ChatActivity target;

  /**
   * Kept so unbind can remove their listeners.
   */
  private View backIvView;
  private View sendTvView;

  public ChatActivity_ViewBinding(ChatActivity target) {
    // Searches the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The back icon and the send button are first found as plain views, so the view that is cast is
   * the same one that gets the listener.
   */
  public ChatActivity_ViewBinding(final ChatActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the exception message when the view is missing.
    view = Utils.findRequiredView(source, R.id.Back_iv, "field 'BackIv' and method 'onViewClicked'");
    target.BackIv = Utils.castView(view, R.id.Back_iv, "field 'BackIv'", ImageView.class);
    backIvView = view;
    // DebouncingOnClickListener ignores repeated clicks that come in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views have no click handlers, so they are only looked up and cast.
    target.TitleTv = Utils.findRequiredViewAsType(source, R.id.Title_tv, "field 'TitleTv'", TextView.class);
    target.VisitorTv = Utils.findRequiredViewAsType(source, R.id.Visitor_tv, "field 'VisitorTv'", TextView.class);
    target.MessageLv = Utils.findRequiredViewAsType(source, R.id.Message_lv, "field 'MessageLv'", ListView.class);
    target.MessageEt = Utils.findRequiredViewAsType(source, R.id.Message_et, "field 'MessageEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.Send_tv, "field 'SendTv' and method 'onViewClicked'");
    target.SendTv = Utils.castView(view, R.id.Send_tv, "field 'SendTv'", TextView.class);
    sendTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChatActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a second unbind fails the check above.
    this.target = null;

    target.BackIv = null;
    target.TitleTv = null;
    target.VisitorTv = null;
    target.MessageLv = null;
    target.MessageEt = null;
    target.SendTv = null;

    // The listeners are removed so the views no longer reach the activity through onViewClicked.
    backIvView.setOnClickListener(null);
    backIvView = null;
    sendTvView.setOnClickListener(null);
    sendTvView = null;
  }
}

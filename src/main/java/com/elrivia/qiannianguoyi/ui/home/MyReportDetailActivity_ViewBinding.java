/*
 * Connects a MyReportDetailActivity to the views of its layout, and later cuts those links. The
 * constructor looks up each required view by id under a root view, casts it to the field's type
 * and stores it in the activity. The back icon, the right-hand text and eleven row layouts also
 * get a click listener that forwards to the activity's onViewClicked. Those clickable views are
 * kept in this class's own fields, so unbind can detach their listeners after it clears the
 * activity's fields.
 */
package com.elrivia.qiannianguoyi.ui.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrivia.qiannianguoyi.R;

public class MyReportDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. It becomes null once unbind has run, and that is how
   * a second unbind is detected.
   */
  private MyReportDetailActivity target;

  /**
   * Each of the View fields below holds a view that was given a click listener. They are read only
   * in unbind, which uses them to remove those listeners.
   */
  private View backIvView;

  private View rightTextTvView;

  private View ndyLlView;

  private View qxLlView;

  private View dhsLlView;

  private View ttLlView;

  private View bxbLlView;

  private View pttLlView;

  private View ndbLlView;

  private View phLlView;

  private View yxsyLlView;

  private View nbzLlView;

  private View wsscLlView;

  /**
   * Searches the whole window content of the activity for every id, using the decor view as the
   * root. The layout must already be set, so this has to run after setContentView.
   */
  public MyReportDetailActivity_ViewBinding(MyReportDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * For each clickable view, the view is found once, cast and stored in the activity, remembered
   * here, and then given its listener. A missing id makes findRequiredView throw, and a view of
   * another type makes castView throw. Either way, a layout change can stop the bind before the
   * later fields are set.
   */
  public MyReportDetailActivity_ViewBinding(final MyReportDetailActivity target, View source) {
    this.target = target;

    View view;
    // Views without click handling are found and cast in one call. The quoted text is only used in
    // the exception message if the id is absent or the type is wrong.
    target.TitleTv = Utils.findRequiredViewAsType(source, R.id.Title_tv, "field 'TitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.Back_iv, "field 'BackIv' and method 'onViewClicked'");
    target.BackIv = Utils.castView(view, R.id.Back_iv, "field 'BackIv'", ImageView.class);
    backIvView = view;
    // DebouncingOnClickListener ignores a click that arrives before the re-enable it posts after
    // the previous click has run. That gate is shared by all debounced views, so a quick double
    // tap reaches onViewClicked once. The anonymous listener also holds the final target, which is
    // why unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The activity receives the clicked view and must tell the thirteen sources apart by its
        // id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.RightText_tv, "field 'RightTextTv' and method 'onViewClicked'");
    target.RightTextTv = Utils.castView(view, R.id.RightText_tv, "field 'RightTextTv'", TextView.class);
    rightTextTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These text views get no listener. Only the matching _ll layouts further down are clickable.
    target.NDYTv = Utils.findRequiredViewAsType(source, R.id.NDY_tv, "field 'NDYTv'", TextView.class);
    target.QXTv = Utils.findRequiredViewAsType(source, R.id.QX_tv, "field 'QXTv'", TextView.class);
    target.DHSTv = Utils.findRequiredViewAsType(source, R.id.DHS_tv, "field 'DHSTv'", TextView.class);
    target.TTTv = Utils.findRequiredViewAsType(source, R.id.TT_tv, "field 'TTTv'", TextView.class);
    target.BXBTv = Utils.findRequiredViewAsType(source, R.id.BXB_tv, "field 'BXBTv'", TextView.class);
    target.PTTTv = Utils.findRequiredViewAsType(source, R.id.PTT_tv, "field 'PTTTv'", TextView.class);
    target.NDBTv = Utils.findRequiredViewAsType(source, R.id.NDB_tv, "field 'NDBTv'", TextView.class);
    target.PHTv = Utils.findRequiredViewAsType(source, R.id.PH_tv, "field 'PHTv'", TextView.class);
    target.YXSYTv = Utils.findRequiredViewAsType(source, R.id.YXSY_tv, "field 'YXSYTv'", TextView.class);
    // Unlike its neighbours, this field and its id carry no _tv suffix, so the layout id must be
    // exactly NBZ.
    target.NBZ = Utils.findRequiredViewAsType(source, R.id.NBZ, "field 'NBZ'", TextView.class);
    target.WSSCTv = Utils.findRequiredViewAsType(source, R.id.WSSC_tv, "field 'WSSCTv'", TextView.class);
    target.UserInfoTv = Utils.findRequiredViewAsType(source, R.id.UserInfo_tv, "field 'UserInfoTv'", TextView.class);
    target.ScoreTv = Utils.findRequiredViewAsType(source, R.id.Score_tv, "field 'ScoreTv'", TextView.class);
    target.ScoreLl = Utils.findRequiredViewAsType(source, R.id.Score_ll, "field 'ScoreLl'", LinearLayout.class);
    // Only the reference to the RecyclerView is stored; no adapter or layout manager is set here.
    target.ShopRv = Utils.findRequiredViewAsType(source, R.id.Shop_rv, "field 'ShopRv'", RecyclerView.class);
    target.RedPointIv = Utils.findRequiredViewAsType(source, R.id.RedPoint_iv, "field 'RedPointIv'", ImageView.class);
    target.RightImageFl = Utils.findRequiredViewAsType(source, R.id.RightImage_fl, "field 'RightImageFl'", FrameLayout.class);
    target.TitleLl = Utils.findRequiredViewAsType(source, R.id.Title_ll, "field 'TitleLl'", LinearLayout.class);
    // Each row layout follows the same four steps as the back icon, and all of them route to the
    // single onViewClicked.
    view = Utils.findRequiredView(source, R.id.NDY_ll, "field 'NDYLl' and method 'onViewClicked'");
    target.NDYLl = Utils.castView(view, R.id.NDY_ll, "field 'NDYLl'", LinearLayout.class);
    ndyLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.QX_ll, "field 'QXLl' and method 'onViewClicked'");
    target.QXLl = Utils.castView(view, R.id.QX_ll, "field 'QXLl'", LinearLayout.class);
    qxLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.DHS_ll, "field 'DHSLl' and method 'onViewClicked'");
    target.DHSLl = Utils.castView(view, R.id.DHS_ll, "field 'DHSLl'", LinearLayout.class);
    dhsLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.TT_ll, "field 'TTLl' and method 'onViewClicked'");
    target.TTLl = Utils.castView(view, R.id.TT_ll, "field 'TTLl'", LinearLayout.class);
    ttLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.BXB_ll, "field 'BXBLl' and method 'onViewClicked'");
    target.BXBLl = Utils.castView(view, R.id.BXB_ll, "field 'BXBLl'", LinearLayout.class);
    bxbLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.PTT_ll, "field 'PTTLl' and method 'onViewClicked'");
    target.PTTLl = Utils.castView(view, R.id.PTT_ll, "field 'PTTLl'", LinearLayout.class);
    pttLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.NDB_ll, "field 'NDBLl' and method 'onViewClicked'");
    target.NDBLl = Utils.castView(view, R.id.NDB_ll, "field 'NDBLl'", LinearLayout.class);
    ndbLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.PH_ll, "field 'PHLl' and method 'onViewClicked'");
    target.PHLl = Utils.castView(view, R.id.PH_ll, "field 'PHLl'", LinearLayout.class);
    phLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.YXSY_ll, "field 'YXSYLl' and method 'onViewClicked'");
    target.YXSYLl = Utils.castView(view, R.id.YXSY_ll, "field 'YXSYLl'", LinearLayout.class);
    yxsyLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.NBZ_ll, "field 'NBZLl' and method 'onViewClicked'");
    target.NBZLl = Utils.castView(view, R.id.NBZ_ll, "field 'NBZLl'", LinearLayout.class);
    nbzLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.WSSC_ll, "field 'WSSCLl' and method 'onViewClicked'");
    target.WSSCLl = Utils.castView(view, R.id.WSSC_ll, "field 'WSSCLl'", LinearLayout.class);
    wsscLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears every reference this binding set up, and may be called only once.
   */
  @Override
  public void unbind() {
    MyReportDetailActivity target = this.target;
    // A second call finds target already null and throws rather than quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is nulled before the cleanup below, so the binding counts as cleared even if a
    // later step fails.
    this.target = null;

    // After these lines the activity's view fields are null, so any code that touches them
    // afterwards gets a NullPointerException.
    target.TitleTv = null;
    target.BackIv = null;
    target.RightTextTv = null;
    target.NDYTv = null;
    target.QXTv = null;
    target.DHSTv = null;
    target.TTTv = null;
    target.BXBTv = null;
    target.PTTTv = null;
    target.NDBTv = null;
    target.PHTv = null;
    target.YXSYTv = null;
    target.NBZ = null;
    target.WSSCTv = null;
    target.UserInfoTv = null;
    target.ScoreTv = null;
    target.ScoreLl = null;
    target.ShopRv = null;
    target.RedPointIv = null;
    target.RightImageFl = null;
    target.TitleLl = null;
    target.NDYLl = null;
    target.QXLl = null;
    target.DHSLl = null;
    target.TTLl = null;
    target.BXBLl = null;
    target.PTTLl = null;
    target.NDBLl = null;
    target.PHLl = null;
    target.YXSYLl = null;
    target.NBZLl = null;
    target.WSSCLl = null;

    // Removing each listener breaks the chain from the view, through the anonymous listener, to
    // the activity. After that, the stored view itself is dropped.
    backIvView.setOnClickListener(null);
    backIvView = null;
    rightTextTvView.setOnClickListener(null);
    rightTextTvView = null;
    ndyLlView.setOnClickListener(null);
    ndyLlView = null;
    qxLlView.setOnClickListener(null);
    qxLlView = null;
    dhsLlView.setOnClickListener(null);
    dhsLlView = null;
    ttLlView.setOnClickListener(null);
    ttLlView = null;
    bxbLlView.setOnClickListener(null);
    bxbLlView = null;
    pttLlView.setOnClickListener(null);
    pttLlView = null;
    ndbLlView.setOnClickListener(null);
    ndbLlView = null;
    phLlView.setOnClickListener(null);
    phLlView = null;
    yxsyLlView.setOnClickListener(null);
    yxsyLlView = null;
    nbzLlView.setOnClickListener(null);
    nbzLlView = null;
    wsscLlView.setOnClickListener(null);
    wsscLlView = null;
  }
}

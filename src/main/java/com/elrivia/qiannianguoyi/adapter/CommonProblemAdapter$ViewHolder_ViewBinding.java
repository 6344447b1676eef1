/*
 * Fills the three view fields of a CommonProblemAdapter.ViewHolder from its item view, and clears
 * them again on unbind. findRequiredViewAsType throws, naming the field, if a view id is missing
 * or the view has the wrong type.
 */
package com.elrivia.qiannianguoyi.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elrivia.qiannianguoyi.R;

public class CommonProblemAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind, so a second unbind finds null and throws.
     */
    private CommonProblemAdapter.ViewHolder target;

    public CommonProblemAdapter$ViewHolder_ViewBinding(CommonProblemAdapter.ViewHolder target, View source) {
        this.target = target;
        target.Problem_ll = Utils.findRequiredViewAsType(source, R.id.Problem_ll, "field 'Problem_ll'", LinearLayout.class);
        target.ProblemNum_tv = Utils.findRequiredViewAsType(source, R.id.ProblemNum_tv, "field 'ProblemNum_tv'", TextView.class);
        target.ProblemTitle_tv = Utils.findRequiredViewAsType(source, R.id.ProblemTitle_tv, "field 'ProblemTitle_tv'", TextView.class);
    }

    @Override
    public void unbind() {
        CommonProblemAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.Problem_ll = null;
        target.ProblemNum_tv = null;
        target.ProblemTitle_tv = null;
    }
}

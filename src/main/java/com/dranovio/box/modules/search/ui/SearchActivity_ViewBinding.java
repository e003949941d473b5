/*
 * Looks up each required view of a SearchActivity by resource ID inside a source view, casts it,
 * and stores it in the activity's fields. It also routes clicks on the cancel view to the
 * activity's cancel method through a debouncing listener. The one-argument constructor uses the
 * window's decor view as the source. unbind reverses all of this: it clears the target, nulls
 * every bound field, and removes the click listener. It works only once, and a second call throws
 * IllegalStateException.
 */
package com.dranovio.box.modules.search.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dranovio.box.R;

public class SearchActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled. unbind sets it to null, and that null is how a cleared
     * binding is detected.
     */
    private SearchActivity target;

    /**
     * Kept apart from target.tvCancel so unbind can still remove the click listener after the
     * activity field has been nulled.
     */
    private View tvCancelView;

    @UiThread
    public SearchActivity_ViewBinding(SearchActivity target) {
        // Searches the whole decor view so that any ID in the activity's content layout can be
        // found; the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchActivity_ViewBinding(final SearchActivity target, View source) {
        this.target = target;

        View view;
        // A missing ID or a view of another type makes the binding fail, and the quoted text names
        // the field in that error.
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditTextWithSearchAndDel.class);
        // The cancel view is found once and serves both the field and the click handler, which is
        // why the description names both.
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'cancel'");
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        tvCancelView = view;
        // The debouncing listener drops rapid repeat clicks, so one double tap does not run cancel
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.cancel();
            }
        });
        target.layoutSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'layoutSearch'", LinearLayout.class);
        target.pbSearch = Utils.findRequiredViewAsType(source, R.id.pb_search, "field 'pbSearch'", ProgressBar.class);
        target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
        target.rvSearchResult = Utils.findRequiredViewAsType(source, R.id.rv_search_result, "field 'rvSearchResult'", RecyclerView.class);
        target.flLayout = Utils.findRequiredViewAsType(source, R.id.fl_layout, "field 'flLayout'", FrameLayout.class);
        target.rvSearchHistory = Utils.findRequiredViewAsType(source, R.id.rv_search_history, "field 'rvSearchHistory'", RecyclerView.class);
        target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchActivity target = this.target;
        // Guards against a second unbind, because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that any later call trips the guard above.
        this.target = null;

        target.etSearch = null;
        target.tvCancel = null;
        target.layoutSearch = null;
        target.pbSearch = null;
        target.tvEmpty = null;
        target.llEmpty = null;
        target.rvSearchResult = null;
        target.flLayout = null;
        target.rvSearchHistory = null;
        target.llRoot = null;

        // Removing the listener drops the anonymous class's reference to the activity, so the view
        // no longer holds it.
        tvCancelView.setOnClickListener(null);
        tvCancelView = null;
    }
}

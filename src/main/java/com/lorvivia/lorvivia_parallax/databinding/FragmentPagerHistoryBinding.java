/*
 * Binds fragment_pager_history: a CoordinatorLayout root with an AppBarLayout, a TabLayout, a
 * Toolbar, a ViewPager2, an EmptyView and a plain status bar view. inflate creates the tree
 * unattached, adds it to the parent on request, and passes it to bind. bind resolves six children
 * by id and returns a binding only when all are found. The root is exposed twice, as root and as
 * mainContent.
 */
package com.lorvivia.lorvivia_parallax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.lorvivia.lorvivia_parallax.R;
import com.lorvivia.lorvivia_parallax.ui.views.EmptyView;

public final class FragmentPagerHistoryBinding implements ViewBinding {
    @NonNull
    public final AppBarLayout appbar;
    @NonNull
    public final EmptyView historyEmpty;
    @NonNull
    public final CoordinatorLayout mainContent;
    @NonNull
    public final CoordinatorLayout root;
    @NonNull
    public final View statusBarBack;
    @NonNull
    public final TabLayout tabs;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ViewPager2 viewPager;

    public FragmentPagerHistoryBinding(@NonNull CoordinatorLayout root, @NonNull AppBarLayout appbar, @NonNull EmptyView historyEmpty, @NonNull CoordinatorLayout mainContent, @NonNull View statusBarBack, @NonNull TabLayout tabs, @NonNull Toolbar toolbar, @NonNull ViewPager2 viewPager) {
        this.root = root;
        this.appbar = appbar;
        this.historyEmpty = historyEmpty;
        this.mainContent = mainContent;
        this.statusBarBack = statusBarBack;
        this.tabs = tabs;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public CoordinatorLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static FragmentPagerHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPagerHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching; addView attaches when asked, so a true attachToParent needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.fragment_pager_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPagerHistoryBinding bind(@NonNull View rootView) {
        // Lookups run in the order appbar, history_empty, status_bar_back, tabs, toolbar,
        // view_pager, with id set before each. For example, if tabs is absent, id holds R.id.tabs
        // at the throw and the later lookups are skipped.
        int id = R.id.appbar;
        AppBarLayout appbar = (AppBarLayout) ViewBindings.findChildViewById(rootView, R.id.appbar);
        if (appbar != null) {
            id = R.id.history_empty;
            EmptyView historyEmpty = (EmptyView) ViewBindings.findChildViewById(rootView, R.id.history_empty);
            if (historyEmpty != null) {
                // mainContent is the root cast to CoordinatorLayout, not a looked-up child, so it
                // has no missing-view check and leaves id unchanged.
                CoordinatorLayout mainContent = (CoordinatorLayout) rootView;
                id = R.id.status_bar_back;
                // statusBarBack stays a plain View with no cast, so a view of any type with this
                // id is accepted.
                View statusBarBack = ViewBindings.findChildViewById(rootView, R.id.status_bar_back);
                if (statusBarBack != null) {
                    id = R.id.tabs;
                    TabLayout tabs = (TabLayout) ViewBindings.findChildViewById(rootView, R.id.tabs);
                    if (tabs != null) {
                        id = R.id.toolbar;
                        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
                        if (toolbar != null) {
                            id = R.id.view_pager;
                            ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, R.id.view_pager);
                            if (viewPager != null) {
                                // mainContent is passed for both root and mainContent, so the two
                                // fields refer to the same view.
                                return new FragmentPagerHistoryBinding(mainContent, appbar, historyEmpty, mainContent, statusBarBack, tabs, toolbar, viewPager);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

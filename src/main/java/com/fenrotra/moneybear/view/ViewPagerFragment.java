package com.fenrotra.moneybear.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;

/**
 * A ViewPager page that is told when it becomes visible to the user or stops being so.
 */
public abstract class ViewPagerFragment extends Fragment {

    /**
     * The page's view, kept by the subclass across onCreateView calls.
     */
    protected View rootView;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (rootView != null) {
            onFragmentVisibleChange(isVisibleToUser);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getUserVisibleHint()) {
            onFragmentVisibleChange(true);
        }
    }

    protected abstract void onFragmentVisibleChange(boolean isVisible);
}

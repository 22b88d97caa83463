package com.fenrotra.component_base.base;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * A BaseFragment that is a page of a ViewPager, told when the user starts and stops seeing it.
 * The pager reports this through setUserVisibleHint, for a page that is not yet created too;
 * onFirstUserVisible waits until the page is both visible and created.
 */
public abstract class BasePagerFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment<V, VM> {
    private boolean isFirstVisible = true;
    private boolean isFirstInvisible = true;
    /**
     * Set by the first of the two events "view created" and "first visible"; the second one then
     * calls onFirstUserVisible.
     */
    private boolean isPrepared;
    private boolean isViewCreated;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!isViewCreated) {
            isViewCreated = true;
            onPrepared();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (isFirstVisible) {
                isFirstVisible = false;
                onPrepared();
            } else {
                onUserVisible();
            }
        } else {
            if (isFirstInvisible) {
                isFirstInvisible = false;
                onFirstUserInvisible();
            } else {
                onUserInvisible();
            }
        }
    }

    private void onPrepared() {
        if (isPrepared) {
            onFirstUserVisible();
        } else {
            isPrepared = true;
        }
    }

    /**
     * The page is seen for the first time (and its view exists).
     */
    protected abstract void onFirstUserVisible();

    /**
     * The page is seen again.
     */
    protected abstract void onUserVisible();

    /**
     * The page stops being seen, or is created out of sight, for the first time.
     */
    protected abstract void onFirstUserInvisible();

    /**
     * The page stops being seen again.
     */
    protected abstract void onUserInvisible();
}

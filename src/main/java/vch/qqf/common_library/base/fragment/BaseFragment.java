/*
 * Inflates a layout chosen by the subclass, runs initView and then setListeners once the view
 * exists, and calls loadData on the first onResume after each view creation. The dataLoaded flag
 * links the two callbacks. onViewCreated clears it, and onResume sets it after loading. A
 * recreated view therefore loads its data again, but repeated resumes of the same view do not.
 */
package vch.qqf.common_library.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Fragment基础类
 */

public abstract class BaseFragment extends Fragment {

    /**
     * Empty body, so calls to it change no state.
     */
    public static void trace(long tag) {}

    private View rootView;
    public final AtomicBoolean dataLoaded;

    public BaseFragment() {
        trace(-4335926682071752657L);
        this.dataLoaded = new AtomicBoolean(false);
    }

    /**
     * 在onViewCreated()中调用
     */
    public abstract void initView();

    /**
     * 在视图创建后首次onResume()时调用
     */
    public abstract void loadData();

    public abstract int getLayoutId();

    public abstract void setListeners();

    /**
     * Searches only inside the view inflated by onCreateView. rootView is null before that, so
     * calling this earlier throws a NullPointerException.
     */
    public <T extends View> T findViewById(@IdRes final int id) {
        return rootView.findViewById(id);
    }

    @Override
    public @Nullable
    View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        this.rootView = inflater.inflate(getLayoutId(), container, false);
        return this.rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!this.dataLoaded.get()) {
            trace(8563675266620077572L);
            loadData();
            this.dataLoaded.set(true);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        trace(-9040018427323129944L);
        this.dataLoaded.set(false);
        initView();
        setListeners();
    }
}

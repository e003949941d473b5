/*
 * Base fragment that inflates the layout named by a positive TypeId annotation and binds it with
 * ButterKnife, releasing the binding in onDestroyView. It also provides empty operator-click and
 * key hooks for subclasses.
 */
package com.dranovio.box.common.ui;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dranovio.box.listener.OperatorItem;

public class BaseFragment extends Fragment {



    /**
     * Empty by default; subclasses override it to react to operator item clicks.
     */
    public void onGlobalOperatorClick(int position, OperatorItem operatorItem) {

    }


    Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        TypeId typeId = this.getClass().getAnnotation(TypeId.class);
        // Without a positive TypeId value, Fragment's own onCreateView supplies the view, nothing
        // is bound, and unbinder stays null.
        if (typeId != null && typeId.value() > 0) {
            View view = inflater.inflate(typeId.value(), container, false);
            unbinder = ButterKnife.bind(this, view);
            return view;
        } else {
            return super.onCreateView(inflater, container, savedInstanceState);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * The default handles no keys and returns false.
     */
    public boolean checkKeyDown(int keyCode, KeyEvent event) {
        return false;
    }
}

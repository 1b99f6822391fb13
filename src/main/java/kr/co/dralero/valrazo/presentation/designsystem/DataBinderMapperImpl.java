/*
 * Every lookup gives an empty answer, so a caller asking this mapper about any view, layout or id
 * gets nothing back.
 */
package kr.co.dralero.valrazo.presentation.designsystem;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Data binding mapper of the designsystem module, which holds no data-bound layouts of its own. */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Null for every view and layout id, so no binding is created here.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Zero means no layout matches the tag.
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        // No id maps to a binding variable name.
        return null;
    }
}

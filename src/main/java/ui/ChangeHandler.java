package ui;

import androidx.databinding.adapters.TextViewBindingAdapter;

/** The text-changed listener that the data binding compiler makes for a lambda in a layout: it calls its binding back with the source id. */
public final class ChangeHandler implements TextViewBindingAdapter.OnTextChanged {
    final ValueChangeListener mListener;
    final int mSourceId;

    public ChangeHandler(ValueChangeListener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onTextChanged(CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        mListener.onTextChanged(mSourceId, callbackArg_0, callbackArg_1, callbackArg_2, callbackArg_3);
    }

    public interface ValueChangeListener {
        void onTextChanged(int sourceId, CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3);
    }
}

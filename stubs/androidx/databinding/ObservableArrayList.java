// Stand-in for androidx.databinding:databinding-runtime's ObservableArrayList: an ArrayList that
// tells its list callbacks what was added, changed or removed.
package androidx.databinding;

import java.util.ArrayList;
import java.util.Collection;

public class ObservableArrayList<T> extends ArrayList<T> implements ObservableList<T> {
    /**
     * The library skips a callback that is already registered and also overrides removeRange. This
     * stub adds a repeated callback again, so it hears each change twice, and lets removeRange
     * tell no callback.
     */
    private final ArrayList<OnListChangedCallback> mCallbacks = new ArrayList<>();

    @Override
    public void addOnListChangedCallback(OnListChangedCallback listener) {
        mCallbacks.add(listener);
    }

    @Override
    public void removeOnListChangedCallback(OnListChangedCallback listener) {
        mCallbacks.remove(listener);
    }

    @Override
    public boolean add(T object) {
        super.add(object);
        notifyAdd(size() - 1, 1);
        return true;
    }

    @Override
    public void add(int index, T object) {
        super.add(index, object);
        notifyAdd(index, 1);
    }

    @Override
    public boolean addAll(Collection<? extends T> collection) {
        int oldSize = size();
        boolean added = super.addAll(collection);
        if (added) {
            notifyAdd(oldSize, size() - oldSize);
        }
        return added;
    }

    @Override
    public boolean addAll(int index, Collection<? extends T> collection) {
        boolean added = super.addAll(index, collection);
        if (added) {
            notifyAdd(index, collection.size());
        }
        return added;
    }

    @Override
    public void clear() {
        int oldSize = size();
        super.clear();
        if (oldSize != 0) {
            for (OnListChangedCallback callback : new ArrayList<>(mCallbacks)) {
                callback.onItemRangeRemoved(this, 0, oldSize);
            }
        }
    }

    @Override
    public T remove(int index) {
        T val = super.remove(index);
        for (OnListChangedCallback callback : new ArrayList<>(mCallbacks)) {
            callback.onItemRangeRemoved(this, index, 1);
        }
        return val;
    }

    @Override
    public boolean remove(Object object) {
        int index = indexOf(object);
        if (index >= 0) {
            remove(index);
            return true;
        }
        return false;
    }

    @Override
    public T set(int index, T object) {
        T val = super.set(index, object);
        for (OnListChangedCallback callback : new ArrayList<>(mCallbacks)) {
            callback.onItemRangeChanged(this, index, 1);
        }
        return val;
    }

    private void notifyAdd(int start, int count) {
        for (OnListChangedCallback callback : new ArrayList<>(mCallbacks)) {
            callback.onItemRangeInserted(this, start, count);
        }
    }
}

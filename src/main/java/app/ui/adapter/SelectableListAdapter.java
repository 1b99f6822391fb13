/*
 * Wraps each list element in a SelectableItem with a selected flag and serves the wrapped values
 * to an Android list through BaseAdapter's count, item and id methods; subclasses supply the
 * views. selectedCount mirrors how many wrappers are selected, and every add, remove and selection
 * method keeps it in step and ends with notifyDataSetChanged. After construction, setItemSelected
 * is the only method here that changes a flag. It alone calls the listener, and only when the
 * all-selected state flips.
 */
package app.ui.adapter;

import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class SelectableListAdapter<T> extends BaseAdapter {
    //region class SelectableItem
    public class SelectableItem {
        public T      value;
        public boolean selected;

        public SelectableItem(T value) {
            this.value = value;
            selected = false;
        }

        public T getValue() {
            return value;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
    //endregion

    public interface OnSelectionChangeListener {
        void onSelectionChanged(boolean isAllSelected);
    }

    public enum SelectMode {
        ALL,           // 전체
        ONLY_SELECTED  // 선택한 항목만
    }

    //region members
    public boolean                      selectionEnabled = false;   // 선택모드 활성화 여부
    /**
     * Must equal the number of selected wrappers in items, because isAllSelected compares it with
     * items.size().
     */
    public int                          selectedCount    = 0;       // 선택된 아이템 갯수
    public OnSelectionChangeListener    selectionListener;
    public ArrayList<SelectableItem>    items            = new ArrayList<>();
    //endregion

    //region constructor
    public SelectableListAdapter(List<T> list) {
        // Every wrapper starts unselected, so selectedCount stays zero.
        for (int i = 0; i < list.size(); i++) {
            final T item = list.get(i);
            SelectableItem selectableItem = new SelectableItem(item);
            items.add(selectableItem);
        }
    }
    //endregion

    public void appendItem(T item) {
        SelectableItem selectableItem = new SelectableItem(item);
        items.add(selectableItem);
        notifyDataSetChanged();
    }

    public void appendItems(List<T> list) {
        for (int i = 0; i < list.size(); i++) {
            final T item = list.get(i);
            SelectableItem selectableItem = new SelectableItem(item);
            items.add(selectableItem);
        }
        notifyDataSetChanged();
    }

    public void clearItems() {
        items.clear();
        selectedCount = 0;
        notifyDataSetChanged();
    }

    /**
     * 아이템 삭제
     * @param action SelectMode.ALL : 전체, SelectMode.ONLY_SELECTED : 선택된 항목만
     */
    public void removeItems(SelectMode action) {
        if (SelectMode.ALL.equals(action)) {
            items.clear();
            selectedCount = 0;
        } else if (SelectMode.ONLY_SELECTED.equals(action)) {
            ArrayList<SelectableItem> temp = new ArrayList<>();
            // Selected wrappers are collected first and removed afterwards, so indexes don't shift
            // mid-loop. Example: A(selected), B, C(selected) gives temp [A, C]; removing both
            // drops the count from 2 to 0.
            for (int i = 0; i < getCount(); i++) {
                SelectableItem selectableItem = items.get(i);
                if (selectableItem.isSelected())
                    temp.add(selectableItem);
            }
            for (int i = 0; i < temp.size(); i++)
                items.remove(temp.get(i));
            selectedCount -= temp.size();
        }
        notifyDataSetChanged();
    }

    /**
     * 아이템 삭제
     */
    public void removeItem(int id) {
        // id is a position. The flag is read before removal so the count drops only for a selected
        // item; an out-of-range position throws IndexOutOfBoundsException.
        if (items.get(id).isSelected())
            selectedCount--;
        items.remove(id);
        notifyDataSetChanged();
    }

    /**
     * 모든 항목 선택
     */
    public void selectAll() {
        // Goes through setItemSelected so the count and listener stay in step; items already in
        // the target state are skipped there.
        for (int i = 0; i < getCount(); i++)
            setItemSelected(i, true);
        notifyDataSetChanged();
    }

    /**
     * 모든 항목 선택 해재
     */
    public void deselectAll() {
        for (int i = 0; i < getCount(); i++)
            setItemSelected(i, false);
        notifyDataSetChanged();
    }

    public ArrayList<T> getSelectedItems() {
        ArrayList<T> temp = new ArrayList<>();
        for (int i = 0; i < getCount(); i++) {
            SelectableItem selectableItem = items.get(i);
            if (selectableItem.isSelected())
                temp.add(selectableItem.getValue());
        }
        return temp;
    }

    public void insertItem(T item, int pos) {
        SelectableItem selectableItem = new SelectableItem(item);
        // pos may range from 0 to size; the new item is unselected, so the count doesn't change.
        items.add(pos, selectableItem);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position).getValue();
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it shifts whenever items are inserted or removed.
        return position;
    }

    /**
     * 선택모드 활성/비활성 여부
     */
    public boolean isSelectionEnabled() {
        return selectionEnabled;
    }

    /**
     * 모든항목 선택 여부
     */
    public boolean isAllSelected() {
        // An empty list reports false even though 0 equals 0.
        if (selectedCount == 0 && items.size() == 0)
            return false;
        return selectedCount == items.size();
    }

    /**
     * 선택 여부
     */
    public boolean isSelected(int pos) {
        SelectableItem selectableItem = items.get(pos);
        return selectableItem.isSelected();
    }

    /**
     * 항목 선택
     */
    public void setItemSelected(int pos, boolean isSelect) {
        SelectableItem selectableItem = items.get(pos);
        // The early return stops a repeated select or deselect from changing the count twice.
        if (selectableItem.isSelected() == isSelect) return;
        selectableItem.setSelected(isSelect);

        // Captures the all-selected state before the count changes. Example: with 3 items and 2
        // selected, selecting the third moves it from false to true, so the listener gets true.
        boolean isAllSelected = isAllSelected();
        if (isSelect) selectedCount++;
        else selectedCount--;

        notifyDataSetChanged();

        if (isAllSelected != isAllSelected() && selectionListener != null) {
            selectionListener.onSelectionChanged(isAllSelected());
        }
    }

    /**
     * 전체 선택/해재 여부 리스너 등록
     */
    public void setOnSelectionChangeListener(OnSelectionChangeListener listener) {
        selectionListener = listener;
    }

    /**
     * 선택 활성화 여부
     * 선택모드 활성화/비활성 시 모든 항목 선택 해재
     */
    public void setSelectionEnabled(boolean enable) {
        selectionEnabled = enable;
        // Enabling or disabling selection always clears every flag, which fires the listener if
        // everything had been selected.
        deselectAll();
    }
}

/*
 * Backs a list view of brands from an in-memory list of BrandItem rows. Every mutation (single
 * add, bulk add, clear) calls notifyDataSetChanged so the attached view redraws. getView hands off
 * to bindView. bindView reuses the recycled row or inflates item_brand, then fills in the name,
 * the alias in parentheses and the logo for the item at that position. Item ids are plain
 * positions, so an item's id changes whenever rows before it are added or removed.
 */
package kr.co.dralero.valrazo.presentation.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import kr.co.dralero.valrazo.presentation.R;

import imageloader.SizedImageLoader;

import image.ImageSize;

public class BrandListAdapter extends BaseAdapter {
    /**
     * Kept from the constructor; only the inflater derived from it is used in this class.
     */
    public Context context;
    public ArrayList<BrandItem> items;
    public LayoutInflater inflater;

    public BrandListAdapter(Context context) {
        this.context = context;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.items = new ArrayList<>();
    }

    public void addItem(BrandItem item) {
        this.items.add(item);
        notifyDataSetChanged();
    }

    /**
     * Appends in the given order and notifies once after the loop rather than once per item. A
     * null list throws NullPointerException at size().
     */
    public void addItems(List<BrandItem> items) {
        for(int index = 0; index < items.size(); index++) {
            BrandItem item = items.get(index);
            this.items.add(item);
        }

        notifyDataSetChanged();
    }

    public void clear() {
        this.items.clear();
        notifyDataSetChanged();
    }

    /**
     * A non-null convertView is a recycled row and is refilled in place. attachToRoot is false
     * because the list view adds rows to the parent itself.
     */
    public final View bindView(int position, View convertView, ViewGroup parent) {
        View rowView = convertView;
        if(rowView == null) {
            rowView = inflater.inflate(R.layout.item_brand , parent, false);
        }

        // getItem indexes the list directly, so a position outside 0..size-1 throws
        // IndexOutOfBoundsException.
        BrandItem item = getItem(position);

        TextView nameTextView = (TextView) rowView.findViewById(R.id.tv_name_item_brand);
        nameTextView.setText(item.name);

        String alias = item.alias;
        TextView aliasTextView = (TextView) rowView.findViewById(R.id.tv_alias_item_brand);
        // An empty alias sets null text so the view shows nothing. For example, alias "abc" shows
        // "(abc)". A null alias would throw at length().
        aliasTextView.setText(alias.length() > 0 ? "(" + alias + ")" : null);

        ImageView iconImageView = (ImageView) rowView.findViewById(R.id.img_logo_item_brand);
        // The entry at index 0 has no logo and falls back to the default icon
        String url = item.index != 0 ? item.imageUrl : "";

        // The drawable passed last is what the loader falls back to, which is how an empty url
        // ends up showing the default brand icon.
        SizedImageLoader.load(iconImageView, url, ImageSize.S, R.drawable.search_brand_list_all_icon);

        return rowView;
    }

    /**
     * Plain value holder for one row. index picks between the logo url and the fallback icon.
     * fullName is never read by this adapter.
     */
    public static class BrandItem {
        public int index;
        public String fullName;
        public String name;
        public String alias;
        public String imageUrl;

        public BrandItem(int index, String fullName, String name, String alias, String imageUrl) {
            this.index = index;
            this.fullName = fullName;
            this.name = name;
            this.alias = alias;
            this.imageUrl = imageUrl;
        }
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public BrandItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions: after clear and re-adding, a new item at position 0 gets id 0 again.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return bindView(position, convertView, parent);
    }

}

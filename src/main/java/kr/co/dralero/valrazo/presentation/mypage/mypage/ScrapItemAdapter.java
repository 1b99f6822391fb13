/*
 * Fills list rows for scrapped entities. getView delegates to bindView, which reuses or inflates a
 * row, labels it by the entity's type string, renders the title as HTML and loads the image
 * through an original-size WebP URL.
 */
package kr.co.dralero.valrazo.presentation.mypage.mypage;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.scrap.LorleZoScrapEntity;

import app.image.ImageLoader;

import app.imageurl.ImageUrlBuilder;

import java.util.List;

import kr.co.dralero.valrazo.presentation.R;

import image.ImageFormat;

import image.ImageSize;

/**
 * Adapter for scrapped entities. Every row uses the item_scrap_lorlezo layout and shows a type
 * label, a title and an image.
 */
public class ScrapItemAdapter extends ArrayAdapter<LorleZoScrapEntity> {

    public LayoutInflater inflater;

    public ScrapItemAdapter(Context context, List<LorleZoScrapEntity> objects) {
        // The resource and text view id are 0 because getView is overridden, so ArrayAdapter's own
        // row inflation is never reached.
        super(context, 0, 0, objects);
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public final View bindView(int position, View convertView, ViewGroup parent) {

        LorleZoScrapEntity entity = getItem(position);

        final String entityType = entity.getType();
        final String title = entity.getTitle();
        final String imageUrl = entity.getImageUrl();

        View itemView;

        // A recycled row already holds the three child views, so only a null convertView costs an
        // inflation.
        if(convertView == null) {
            itemView = inflater.inflate(R.layout.item_scrap_lorlezo, parent, false);
        }
        else {
            itemView = convertView;
        }

        final TextView titleTextView = (TextView) itemView.findViewById(R.id.title_item_scrap_lorlezo);
        final ImageView imageView = (ImageView) itemView.findViewById(R.id.image_item_scrap_lorlezo);
        final TextView typeTextView = (TextView) itemView.findViewById(R.id.text_type_item_scrap_lorlezo);

        // Only the exact strings mentor and friends get their own labels; any other type, null
        // included, falls through to the magazine label.
        if("mentor".equals(entityType)) {
            typeTextView.setText(Html.fromHtml("<font color='#18D293'>" + "ValraZo Mentor" + "</font>"));
        }
        else if("friends".equals(entityType)) {
            typeTextView.setText(Html.fromHtml("<font color='red'>" + "ValraZo Friends" + "</font>"));
        }
        else {
            typeTextView.setText(Html.fromHtml("<font color='#58d1d5'>" + "ValraZo Magazine" + "</font>"));
        }

        titleTextView.setText(Html.fromHtml(title));
        // The stored image path goes through ImageUrlBuilder with ORIGINAL size and WEBP format
        // before loading, so the raw URL is never loaded directly.
        ImageLoader.load(imageView, ImageUrlBuilder.INSTANCE.buildImageUrl(getContext(), imageUrl, ImageSize.ORIGINAL, ImageFormat.WEBP));

        return itemView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return bindView(position, convertView, parent);
    }
}

/*
 * Shows the guide whose index arrives in the intent extra. The guide's image, texts and tappable
 * address come from AppConstant.Data_List. Below them is one inflated row per item, taken from
 * AppConstant.biggerArray at that same index. Both arrays are indexed together, so they must hold
 * the guides in the same order.
 */
package com.almerix.info;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evterex.guideapps.R;

/**
 * One guide: its content image, texts and web address, then its items of AppConstant.biggerArray.
 */
public class DetailActivity extends Activity {

    /** The index of the guide in AppConstant.Data_List. */
    static final String EXTRA_POSITION = "position";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        // A missing extra defaults to 0. An index outside either array throws
        // ArrayIndexOutOfBoundsException here or at the loop.
        int position = getIntent().getIntExtra(EXTRA_POSITION, 0);
        ItemData guide = AppConstant.Data_List[position];
        showImage(findViewById(R.id.image), guide.hasImage, guide.contentImage);
        ((TextView) findViewById(R.id.heading)).setText(guide.heading);
        ((TextView) findViewById(R.id.name)).setText(guide.name);
        ((TextView) findViewById(R.id.body)).setText(guide.body);
        TextView url = findViewById(R.id.url);
        url.setText(guide.url);
        // The address is parsed only when tapped, and the system picks the app that opens it.
        url.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(guide.url))));

        LinearLayout items = findViewById(R.id.items);
        for (ItemDataSubCat1 item : AppConstant.biggerArray[position]) {
            // Passing items as parent with false gives the row LinearLayout layout params without
            // attaching it. The addView below attaches it, in array order.
            View row = getLayoutInflater().inflate(R.layout.row_item, items, false);
            ((TextView) row.findViewById(R.id.heading)).setText(item.title);
            ((TextView) row.findViewById(R.id.body)).setText(item.body);
            showImage(row.findViewById(R.id.image), item.hasImage, item.image);
            items.addView(row);
        }
    }

    /**
     * With no image the view is GONE, so it takes no space, and name is never read. Name may then
     * be null, as the three-argument ItemDataSubCat1 constructor leaves it.
     */
    private static void showImage(ImageView view, boolean hasImage, String name) {
        if (hasImage) {
            MainActivity.showAsset(view, name);
        } else {
            view.setVisibility(View.GONE);
        }
    }
}

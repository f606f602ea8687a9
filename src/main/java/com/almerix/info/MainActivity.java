/*
 * Launcher screen. An ArrayAdapter over AppConstant.Data_List fills each list row with the guide's
 * background colour, icon, heading and name. A tap passes the row's position to DetailActivity,
 * where it indexes the same arrays. showAsset is shared with DetailActivity for every image the
 * app shows.
 */
package com.almerix.info;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.evterex.guideapps.R;

import java.io.IOException;
import java.io.InputStream;

/**
 * The start: lists the guides of AppConstant.Data_List; a tap opens the guide's screen.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ListView list = findViewById(R.id.guide_list);
        // The layout id is handed to the superclass, but getView is overridden, so the rows are
        // inflated only below.
        list.setAdapter(new ArrayAdapter<ItemData>(this, R.layout.row_guide, AppConstant.Data_List) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Recycled rows still hold the previous guide's values, so every field is set
                // again on each call.
                View row = convertView != null ? convertView
                        : getLayoutInflater().inflate(R.layout.row_guide, parent, false);
                ItemData guide = getItem(position);
                // Color.parseColor throws IllegalArgumentException on a colour string it cannot
                // read.
                row.setBackgroundColor(Color.parseColor(guide.color));
                showAsset(row.findViewById(R.id.image), guide.icon);
                ((TextView) row.findViewById(R.id.heading)).setText(guide.heading);
                ((TextView) row.findViewById(R.id.name)).setText(guide.name);
                return row;
            }
        });
        // The position equals the Data_List index, because the adapter wraps that array directly.
        list.setOnItemClickListener((parent, view, position, id) -> startActivity(
                new Intent(this, DetailActivity.class).putExtra(DetailActivity.EXTRA_POSITION, position)));
    }

    /** Shows the image of that name from the assets. */
    static void showAsset(ImageView view, String name) {
        // Try-with-resources closes the stream. A missing asset only logs a warning and leaves the
        // view as it was. BitmapFactory returns null for undecodable data, which clears the image.
        try (InputStream in = view.getContext().getAssets().open(name)) {
            view.setImageBitmap(BitmapFactory.decodeStream(in));
        } catch (IOException e) {
            Log.w("GuideApps", "no image " + name, e);
        }
    }
}

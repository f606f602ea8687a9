/*
 * Builds the launcher activity and checks every list row against AppConstant.Data_List. Each row
 * must show the guide's heading, name and a loaded icon, with the guide's colour as background.
 */
package com.almerix.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.evterex.guideapps.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void listsEveryGuideInOrderWithIconAndColour() throws Exception {
        ListView list = AppLauncher.launch().findViewById(R.id.guide_list);
        ListAdapter adapter = list.getAdapter();
        // Fixes the guide count at 8, matching ITEMS_PER_GUIDE in DetailActivityTest.
        assertEquals(8, adapter.getCount());
        for (int i = 0; i < 8; i++) {
            ItemData guide = AppConstant.Data_List[i];
            // A null convertView makes getView inflate a fresh row, so no earlier row's values can
            // leak in.
            View row = adapter.getView(i, null, list);
            assertEquals(guide.heading, ((TextView) row.findViewById(R.id.heading)).getText().toString());
            assertEquals(guide.name, ((TextView) row.findViewById(R.id.name)).getText().toString());
            // The icon name is the failure message, naming the asset that did not load.
            assertNotNull(guide.icon, ((ImageView) row.findViewById(R.id.image)).getDrawable());
            // setBackgroundColor leaves a ColorDrawable as background, hence the cast.
            assertEquals(Color.parseColor(guide.color), ((ColorDrawable) row.getBackground()).getColor());
        }
    }
}

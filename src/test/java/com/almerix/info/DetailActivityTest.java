/*
 * Checks the path from a tapped list row to the detail screen. tapGuide clicks a row of the
 * launcher activity and takes the intent Robolectric recorded instead of starting it. It then
 * builds DetailActivity from that intent, so the real position extra arrives. The tests compare
 * the screens with AppConstant's arrays.
 */
package com.almerix.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.evterex.guideapps.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DetailActivityTest {

    /**
     * Indexed by guide. Its length, 8, sets how many guides are checked, and each count must equal
     * the length of that guide's row in biggerArray.
     */
    private static final int[] ITEMS_PER_GUIDE = {10, 11, 5, 11, 5, 10, 10, 18};

    /** Taps guide i on the launcher activity and starts the screen that the tap asks for. */
    private static Activity tapGuide(int i) throws Exception {
        Activity main = AppLauncher.launch();
        ListView list = main.findViewById(R.id.guide_list);
        // The row view from getView is the one the click listener receives. Both position and id
        // are i.
        list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), next.getComponent().getClassName());
        // The recorded intent carries EXTRA_POSITION, so the detail screen reads the same index.
        return Robolectric.buildActivity(DetailActivity.class, next).setup().get();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void tapOnGuideShowsItsTextsAndEveryItemOfItsRow() throws Exception {
        for (int i = 0; i < ITEMS_PER_GUIDE.length; i++) {
            Activity detail = tapGuide(i);
            View screen = detail.getWindow().getDecorView();
            ItemData guide = AppConstant.Data_List[i];
            // Requires every checked guide to have hasImage true and a decodable asset. A hidden
            // image would have no drawable and fail here.
            assertNotNull(((ImageView) detail.findViewById(R.id.image)).getDrawable());
            assertEquals(guide.heading, text(screen, R.id.heading));
            assertEquals(guide.name, text(screen, R.id.name));
            assertEquals(guide.body, text(screen, R.id.body));
            assertEquals(guide.url, text(screen, R.id.url));

            ViewGroup items = detail.findViewById(R.id.items);
            // One child per item proves no row was added or skipped.
            assertEquals(ITEMS_PER_GUIDE[i], items.getChildCount());
            for (int j = 0; j < ITEMS_PER_GUIDE[i]; j++) {
                ItemDataSubCat1 item = AppConstant.biggerArray[i][j];
                View row = items.getChildAt(j);
                assertEquals(item.title, text(row, R.id.heading));
                assertEquals(item.body, text(row, R.id.body));
                ImageView image = row.findViewById(R.id.image);
                if (item.hasImage) { // false for the fifth guide's last item and the last guide's first
                    // The image name is the failure message, naming the asset that did not load.
                    assertNotNull(item.image, image.getDrawable());
                } else {
                    // A hidden item image must also be empty, since showImage never loads one.
                    assertNull(image.getDrawable());
                    assertEquals(View.GONE, image.getVisibility());
                }
            }
        }
    }

    @Test
    public void tapOnAddressAsksToOpenIt() throws Exception {
        // Any valid index would do. Guide 2's address is compared after parsing, as DetailActivity
        // parses it.
        Activity detail = tapGuide(2);
        detail.findViewById(R.id.url).performClick();
        Intent view = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse(AppConstant.Data_List[2].url), view.getData());
    }
}

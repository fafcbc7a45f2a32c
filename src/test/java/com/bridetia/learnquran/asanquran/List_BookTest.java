/*
 * Checks that the page list holds one row per page, counted by the totalpages resource, and that
 * tapping a row records its page and opens the page viewer.
 */
package com.bridetia.learnquran.asanquran;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class List_BookTest {

    @Test
    public void listHasOneRowAPageAndATapOpensThatPage() {
        List_Book list = Robolectric.setupActivity(List_Book.class);
        ListView rows = list.bookList;
        int pages = list.getResources().getInteger(R.integer.totalpages);
        assertEquals(pages, rows.getAdapter().getCount());
        TextView last = rows.getAdapter().getView(pages - 1, null, rows).findViewById(R.id.titletv);
        // The last row's title is its one-based page number, with two spaces after "No".
        assertEquals("Page No  " + pages, last.getText().toString());

        // Position 2 is the third row, so the page recorded is position plus one: 3.
        rows.performItemClick(null, 2, 2);
        assertEquals(3, SingleTouchImageViewActivity.pageNumber);
        assertEquals(SingleTouchImageViewActivity.class.getName(),
                shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }
}

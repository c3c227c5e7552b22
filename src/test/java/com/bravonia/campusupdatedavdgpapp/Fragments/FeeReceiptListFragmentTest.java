/*
 * Checks the fee receipt screens reached through dashboard tile "20565". Tapping a list row opens
 * its detail, the export button writes the detail as a one-image PDF, and going home returns to
 * the list, which is loaded again. export() reads the saved file back, inflates the page image and
 * proves it is not blank, so two exports can be compared byte for byte.
 */
package com.bravonia.campusupdatedavdgpapp.Fragments;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.bravonia.campusupdatedavdgpapp.AppTestHelper;
import com.bravonia.campusupdatedavdgpapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.zip.InflaterInputStream;

@RunWith(RobolectricTestRunner.class)
public class FeeReceiptListFragmentTest extends AppTestHelper {

    private RecyclerView list() {
        return activity.findViewById(R.id.rview_emp_pay_slip);
    }

    private void openReceipt(int position) {
        click(list().findViewHolderForAdapterPosition(position).itemView);
    }

    /**
     * Exports the receipt on screen and returns the PDF's page image (RGB bytes).
     */
    private byte[] export() throws Exception {
        click(R.id.btn_take_ss);
        // The export writes to this fixed path under external storage, so a later export
        // overwrites the file the first one wrote.
        File file = new File(Environment.getExternalStorageDirectory(), "PDF/test.pdf");
        assertTrue(file.exists());
        byte[] pdf = Files.readAllBytes(file.toPath());
        // ISO-8859-1 maps each byte to exactly one char, so string indexes equal byte offsets and
        // can be used to slice the byte array.
        String text = new String(pdf, ISO_8859_1);
        assertTrue(text.startsWith("%PDF"));
        // Finds the first stream after the image object's subtype and skips the seven characters
        // of "stream\n" to land on the compressed data.
        int start = text.indexOf("stream\n", text.indexOf("/Subtype /Image")) + 7;
        // The image data is Flate-compressed. InflaterInputStream ends where the deflate data
        // ends, so the bytes after it are not read.
        byte[] image = new InflaterInputStream(new ByteArrayInputStream(pdf, start, pdf.length - start)).readAllBytes();
        // 2115 by 5000 pixels at three bytes each is 31,725,000 bytes.
        assertEquals(2115 * 5000 * 3, image.length);
        boolean ink = false;
        for (byte b : image) {
            // -1 is the byte 0xFF, so a page made only of 0xFF is pure white and any other byte
            // counts as ink.
            ink |= b != -1;
        }
        assertTrue("blank page", ink);
        return image;
    }

    @Test
    public void listShowsTheUsersReceipts() {
        launch();
        openTile("20565");
        assertEquals("Fee Receipt", activity.getSupportActionBar().getTitle());
        assertEquals(View.VISIBLE, list().getVisibility());
        // Confirms the server holds exactly two receipts for that academic year, so the two rows
        // below are the whole set.
        assertEquals(2, server.where("feeReceipts", "AcademicId", "2026").size());
        assertEquals(Arrays.asList("R-1001", "2026-04-10", "12500", "R-1002", "2026-07-15", "3000"), texts(list()));
    }

    @Test
    public void rowOpensItsDetail() {
        launch();
        openTile("20565");
        openReceipt(1);
        assertEquals("Fee Receipt Detail", activity.getSupportActionBar().getTitle());
        List<String> shown = texts(activity.findViewById(R.id.llScroll));
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("City Schools", "2026-27", "S101", "Class 1 - A", "Aarav Patel",
                "Transport Fees", "R-1002", "2026-07-15", "3000", "Cash", "Rahul Verma")));
    }

    /**
     * Native graphics mode makes views draw real pixels, so the exported page holds the rendered
     * receipt and two different receipts give different images.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void exportSavesTheReceiptShownAsPdf() throws Exception {
        launch();
        openTile("20565");
        openReceipt(0);
        byte[] first = export();
        // The home item leads back from the detail to the list, which loads again.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        waitForServer();
        openReceipt(1);
        assertFalse("the page does not show the receipt's values", Arrays.equals(first, export()));
    }

    @Test
    public void failedListCallHidesTheList() {
        launch();
        openTile("20565");
        openReceipt(0);
        // With the detail open, the server is stopped so that the list's reload on going back
        // fails.
        server.stop();
        shadowOf(activity).clickMenuItem(android.R.id.home);
        waitForServer();
        assertEquals(View.GONE, list().getVisibility());
        assertTrue(snackbarText(), snackbarText().startsWith("Network error"));
    }
}

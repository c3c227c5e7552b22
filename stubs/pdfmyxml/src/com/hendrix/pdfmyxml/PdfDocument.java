package com.hendrix.pdfmyxml;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.hendrix.pdfmyxml.viewRenderer.AbstractViewRenderer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.DeflaterOutputStream;

/**
 * STAND-IN for the pdfmyxml library's document (the library isn't served): it renders each page
 * and writes "<filename>.pdf" into the save directory, every page an A4 page holding the rendered
 * image. It writes the PDF itself (android.graphics.pdf.PdfDocument does not work under
 * Robolectric), showing a progress dialog meanwhile, then calls the listener.
 */
public class PdfDocument {
    public enum A4_MODE {PORTRAIT, LANDSCAPE}

    public interface Callback {
        void onComplete(File file);

        void onError(Exception e);
    }

    private final List<AbstractViewRenderer> pages = new ArrayList<>();
    private A4_MODE orientation = A4_MODE.PORTRAIT;
    private int progressTitle;
    private int progressMessage;
    private int renderWidth;
    private int renderHeight;
    private File saveDirectory;
    private String filename;
    private Callback listener;

    public void createPdf(Context context) {
        final ProgressDialog dialog = ProgressDialog.show(context, context.getString(progressTitle),
                context.getString(progressMessage), true, false);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                File file = new File(saveDirectory, filename + ".pdf");
                try {
                    write(file);
                    dialog.dismiss();
                    listener.onComplete(file);
                } catch (IOException e) {
                    dialog.dismiss();
                    listener.onError(e);
                }
            }
        });
    }

    private void write(File file) throws IOException {
        ByteArrayOutputStream pdf = new ByteArrayOutputStream();
        List<Integer> offsets = new ArrayList<>();
        float pageWidth = orientation == A4_MODE.LANDSCAPE ? 842 : 595;
        float pageHeight = 842 + 595 - pageWidth;
        StringBuilder kids = new StringBuilder();
        for (int i = 0; i < pages.size(); i++) {
            kids.append(3 + 3 * i).append(" 0 R ");
        }
        pdf.write("%PDF-1.4\n".getBytes(StandardCharsets.US_ASCII));
        object(pdf, offsets, "<< /Type /Catalog /Pages 2 0 R >>", null);
        object(pdf, offsets, "<< /Type /Pages /Kids [" + kids + "] /Count " + pages.size() + " >>", null);
        for (int i = 0; i < pages.size(); i++) {
            Bitmap bitmap = pages.get(i).render(renderWidth, renderHeight);
            // the image fitted into the page, at its top left
            float scale = Math.min(pageWidth / renderWidth, pageHeight / renderHeight);
            object(pdf, offsets, "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 " + pageWidth + " " + pageHeight
                    + "] /Resources << /XObject << /Im " + (5 + 3 * i) + " 0 R >> >> /Contents " + (4 + 3 * i) + " 0 R >>", null);
            object(pdf, offsets, "<<", ("q " + renderWidth * scale + " 0 0 " + renderHeight * scale + " 0 "
                    + (pageHeight - renderHeight * scale) + " cm /Im Do Q").getBytes(StandardCharsets.US_ASCII));
            object(pdf, offsets, "<< /Type /XObject /Subtype /Image /Width " + renderWidth + " /Height " + renderHeight
                    + " /ColorSpace /DeviceRGB /BitsPerComponent 8 /Filter /FlateDecode", rgb(bitmap));
        }
        int xref = pdf.size();
        StringBuilder tail = new StringBuilder("xref\n0 " + (offsets.size() + 1) + "\n0000000000 65535 f \n");
        for (int offset : offsets) {
            tail.append(String.format("%010d 00000 n \n", offset));
        }
        tail.append("trailer\n<< /Size ").append(offsets.size() + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        pdf.write(tail.toString().getBytes(StandardCharsets.US_ASCII));
        try (FileOutputStream out = new FileOutputStream(file)) {
            pdf.writeTo(out);
        }
    }

    /**
     * Writes the next object: a dictionary, or with data the opening of a stream's dictionary
     * (its length is added) and the stream.
     */
    private static void object(ByteArrayOutputStream pdf, List<Integer> offsets, String dictionary, byte[] data) throws IOException {
        offsets.add(pdf.size());
        String head = (offsets.size()) + " 0 obj\n" + dictionary;
        if (data == null) {
            pdf.write((head + "\nendobj\n").getBytes(StandardCharsets.US_ASCII));
        } else {
            pdf.write((head + " /Length " + data.length + " >>\nstream\n").getBytes(StandardCharsets.US_ASCII));
            pdf.write(data);
            pdf.write("\nendstream\nendobj\n".getBytes(StandardCharsets.US_ASCII));
        }
    }

    /**
     * The bitmap's pixels as Flate-compressed RGB bytes, row by row from the top.
     */
    private static byte[] rgb(Bitmap bitmap) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int width = bitmap.getWidth();
        int[] row = new int[width];
        byte[] bytes = new byte[3 * width];
        try (DeflaterOutputStream deflate = new DeflaterOutputStream(out)) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                bitmap.getPixels(row, 0, width, 0, y, width, 1);
                for (int x = 0; x < width; x++) {
                    bytes[3 * x] = (byte) (row[x] >> 16);
                    bytes[3 * x + 1] = (byte) (row[x] >> 8);
                    bytes[3 * x + 2] = (byte) row[x];
                }
                deflate.write(bytes);
            }
        }
        return out.toByteArray();
    }

    public static class Builder {
        private final PdfDocument document = new PdfDocument();

        public Builder(Context context) {
        }

        public Builder addPage(AbstractViewRenderer page) {
            document.pages.add(page);
            return this;
        }

        public Builder orientation(A4_MODE orientation) {
            document.orientation = orientation;
            return this;
        }

        public Builder progressMessage(int resId) {
            document.progressMessage = resId;
            return this;
        }

        public Builder progressTitle(int resId) {
            document.progressTitle = resId;
            return this;
        }

        public Builder renderWidth(int width) {
            document.renderWidth = width;
            return this;
        }

        public Builder renderHeight(int height) {
            document.renderHeight = height;
            return this;
        }

        public Builder saveDirectory(File directory) {
            document.saveDirectory = directory;
            return this;
        }

        public Builder filename(String filename) {
            document.filename = filename;
            return this;
        }

        public Builder listener(Callback listener) {
            document.listener = listener;
            return this;
        }

        public PdfDocument create() {
            return document;
        }
    }
}

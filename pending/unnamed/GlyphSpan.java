/*
 * Draws one glyph in place of a run of text. getSize reads the paint's font metrics, scales them
 * against a value in the rasterizer's metadata table, and stores the scaled advance width. draw
 * uses that width for the background and draws the glyph's chars from the font table with that
 * table's typeface. draw relies on the width that getSize last stored, which is -1 before any
 * getSize call.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.ReplacementSpan;

import java.nio.ByteBuffer;

public final class GlyphSpan extends ReplacementSpan {
    /**
     * Reused across draw calls to hold the incoming paint with the other character styles applied,
     * so only the first styled draw allocates a TextPaint.
     */
    public TextPaint spanPaint;
    public final Paint.FontMetricsInt fontMetrics = new Paint.FontMetricsInt();
    public short advanceWidth = (short) -1;
    public float scale = 1.0f;
    public final RasterizerSource rasterizer;

    public GlyphSpan(RasterizerSource rasterizerSource) {
        ResultUtils.requireNonNull(rasterizerSource, "rasterizer cannot be null");
        this.rasterizer = rasterizerSource;
    }

    @Override
    public final void draw(
            Canvas canvas, CharSequence charSequence, int i, int i4, float f, int i5, int i6, int i7,
            Paint paint) {
        TextPaint textPaint;
        int length;
        TextPaint textPaint2;
        if (charSequence instanceof Spanned) {
            Spanned spanned = (Spanned) charSequence;
            CharacterStyle[] spans = (CharacterStyle[]) spanned.getSpans(i, i4, CharacterStyle.class);
            boolean z = false;
            // The styled copy is built only when the range carries some style other than this span
            // alone. With no spans, or with just this one, the incoming paint is used if it is a
            // TextPaint.
            if (spans.length != 0 && (spans.length != 1 || spans[0] != this)) {
                z = true;
            }

            TextPaint textPaint3;
            if (z) {
                textPaint3 = spanPaint;
                if (textPaint3 == null) {
                    textPaint3 = new TextPaint();
                    spanPaint = textPaint3;
                }

                // set copies the incoming paint first, so each updateDrawState layers on top of it
                // rather than on leftovers from an earlier draw.
                textPaint3.set(paint);

                for (CharacterStyle characterStyle : spans) {
                    characterStyle.updateDrawState(textPaint3);
                }

                textPaint2 = textPaint3;
            } else {
                if (paint instanceof TextPaint) {
                    textPaint = (TextPaint) paint;
                } else {
                    textPaint = null;
                }

                textPaint2 = textPaint;
            }
        } else {
            TextPaint textPaint3;
            if (paint instanceof TextPaint) {
                textPaint3 = (TextPaint) paint;
            } else {
                textPaint3 = null;
            }

            textPaint2 = textPaint3;
        }

        // A nonzero background colour is filled as a rectangle from x to x plus advanceWidth,
        // between top and bottom. Colour and style are put back afterwards, so the caller's paint
        // is unchanged for later text.
        if (textPaint2 != null && textPaint2.bgColor != 0) {
            float advanceWidth = (float) this.advanceWidth + f;
            length = textPaint2.getColor();
            Paint.Style style = textPaint2.getStyle();
            textPaint2.setColor(textPaint2.bgColor);
            textPaint2.setStyle(Paint.Style.FILL);
            canvas.drawRect(f, (float) i5, advanceWidth, (float) i7, textPaint2);
            textPaint2.setStyle(style);
            textPaint2.setColor(length);
        }

        Profiler.current().getClass();
        float baseline = (float) i6;
        // When no TextPaint was found, the plain paint draws the glyph; its typeface is swapped
        // for the font table's and restored after drawing.
        Paint drawPaint = textPaint2 != null ? textPaint2 : paint;
        RasterizerSource rasterizerSource = rasterizer;
        FontTable fontTable = rasterizerSource.table;
        Typeface typeface = (Typeface) fontTable.typeface;
        Typeface textTypeface = drawPaint.getTypeface();
        drawPaint.setTypeface(typeface);

        char[] characters = (char[]) fontTable.characters;
        // Glyph slots are two chars wide, so index 3 draws chars 6 and 7.
        length = rasterizerSource.index * 2;
        canvas.drawText(characters, length, 2, f, baseline, drawPaint);
        drawPaint.setTypeface(textTypeface);
    }

    @Override
    public final int getSize(
            Paint paint, CharSequence charSequence, int i, int i4,
            Paint.FontMetricsInt fontMetricsInt) {
        Paint.FontMetricsInt fontMetricsInt2 = this.fontMetrics;
        paint.getFontMetricsInt(fontMetricsInt2);
        float absoluteDescent = (float) fontMetricsInt2.ascent;
        // Text height is the distance from ascent to descent. With ascent -40 and descent 10 this
        // is 50, and a table value of 100 read below gives scale 0.5.
        float absoluteDescent2 = Math.abs((float) fontMetricsInt2.descent - absoluteDescent);
        FlatBufferTable metadataTable = rasterizer.flatTable();
        int fieldOffset = metadataTable.fieldOffset(14);
        short unitsPerEm = fieldOffset != 0 ? ((ByteBuffer) metadataTable.buffer).getShort(fieldOffset + metadataTable.offset) : (short) 0;
        this.scale = (absoluteDescent2 * 1.0f) / (float) unitsPerEm;
        FlatBufferTable metadataTable2 = rasterizer.flatTable();
        int fieldOffset2 = metadataTable2.fieldOffset(14);
        if (fieldOffset2 != 0) {
            ((ByteBuffer) metadataTable2.buffer).getShort(fieldOffset2 + metadataTable2.offset);
        }
        FlatBufferTable metadataTable3 = rasterizer.flatTable();
        int fieldOffset3 = metadataTable3.fieldOffset(12);
        // The field-12 value is multiplied by scale and truncated to a short. 120 at scale 0.5
        // gives advanceWidth 60, which is also returned as the span's width.
        this.advanceWidth = (short) ((int) (((int) (fieldOffset3 != 0 ? ((ByteBuffer) metadataTable3.buffer).getShort(fieldOffset3 + metadataTable3.offset) : (short) 0)) * this.scale));
        // The caller's metrics object is optional; when given, it receives the paint's ascent,
        // descent, top and bottom unchanged.
        if (fontMetricsInt != null) {
            fontMetricsInt.ascent = fontMetricsInt2.ascent;
            fontMetricsInt.descent = fontMetricsInt2.descent;
            fontMetricsInt.top = fontMetricsInt2.top;
            fontMetricsInt.bottom = fontMetricsInt2.bottom;
        }
        return this.advanceWidth;
    }
}

/*
 * Lets styled text cross a Parcel by storing its plain text plus a list of span records, each
 * holding start and end offsets and the span object. The public constructor copies only spans that
 * implement Parcelable. writeToParcel and the Parcel constructor must keep the same field order,
 * text first and then the list. toSpannableString builds a new SpannableString from the stored
 * text and records.
 */
package com.tencent.cloud.huiyansdkface.facelight.api.tools;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.ParcelableSpan;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.ArrayList;

/**
 * @Description: 用来序列化 SpannableString 的包装类
 */
public class SpannableStringWrapper implements Parcelable {
    private String text;
    /**
     * Filled in getSpans order; spans that are not Parcelable are absent, so they are lost after a
     * round trip.
     */
    private ArrayList<SpanData> spans;

    protected SpannableStringWrapper(Parcel in) {
        text = in.readString();
        // Each element is rebuilt through SpanData.CREATOR, mirroring writeTypedList in
        // writeToParcel.
        spans = in.createTypedArrayList(SpanData.CREATOR);
    }

    public SpannableStringWrapper(SpannableString spannableString) {
        text = spannableString.toString();
        spans = new ArrayList<>();
        int length = spannableString.length();
        // Object.class over the full range gathers every attached span whatever its type.
        Object[] spanObjects = spannableString.getSpans(0, length, Object.class);
        for (Object span : spanObjects) {
            //过滤掉无法被跨进程传递的对象
            if (!(span instanceof Parcelable)) {
                continue;
            }
            int start = spannableString.getSpanStart(span);
            int end = spannableString.getSpanEnd(span);
            // Offsets are stored as read, but span flags are not stored at all.
            spans.add(new SpanData(start, end, (Parcelable) span));
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SpannableStringWrapper> CREATOR = new Creator<SpannableStringWrapper>() {
        @Override
        public SpannableStringWrapper createFromParcel(Parcel in) {
            return new SpannableStringWrapper(in);
        }

        @Override
        public SpannableStringWrapper[] newArray(int size) {
            return new SpannableStringWrapper[size];
        }
    };

    /**
     * 将该对象包装类定制为一个 SpannableString 对象
     *
     * @return SpannableString
     */
    public SpannableString toSpannableString() {
        SpannableString spannableString = new SpannableString(text);
        for (SpanData spanData : spans) {
            // Every span is reattached as SPAN_EXCLUSIVE_EXCLUSIVE whatever its original flag; for
            // example a record at 2..5 covers characters 2 to 4.
            spannableString.setSpan(spanData.span, spanData.start, spanData.end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(text);
        dest.writeTypedList(spans);
    }

    /**
     * One span record; start and end index into the wrapper's text.
     */
    public static class SpanData implements Parcelable {
        public int start;
        public int end;
        public Parcelable span;

        public SpanData(int start, int end, Parcelable span) {
            this.start = start;
            this.end = end;
            this.span = span;
        }

        protected SpanData(Parcel in) {
            // Reads start, end and then the type marker, matching the order writeToParcel uses.
            start = in.readInt();
            end = in.readInt();
            // 框架 span 没有 CREATOR，随一个单字符文本经 TextUtils 读回；其余按应用的类加载器读取
            span = in.readInt() == 1 ? (Parcelable) ((Spanned) TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(in)).getSpans(0, 1, Object.class)[0]
                    : in.readParcelable(SpanData.class.getClassLoader());
        }

        public static final Creator<SpanData> CREATOR = new Creator<SpanData>() {
            @Override
            public SpanData createFromParcel(Parcel in) {
                return new SpanData(in);
            }

            @Override
            public SpanData[] newArray(int size) {
                return new SpanData[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(start);
            dest.writeInt(end);
            // This marker picks the branch in the Parcel constructor: 1 means TextUtils carries
            // the span, 0 means writeParcelable does.
            dest.writeInt(span instanceof ParcelableSpan ? 1 : 0);
            if (span instanceof ParcelableSpan) {
                // A one-character carrier lets TextUtils.writeToParcel serialize the span through
                // its own span handling; the real offsets were written above, so the 0..1 range is
                // only a container. Example: a span at 2..5 writes 2, 5, 1 and the carrier, and
                // reads back as start 2, end 5 with the span taken from position 0.
                SpannableString carrier = new SpannableString(" ");
                carrier.setSpan(span, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                TextUtils.writeToParcel(carrier, dest, flags);
            } else {
                // Other Parcelable spans are written with their class name and read back with this
                // class's loader.
                dest.writeParcelable(span, flags);
            }
        }
    }
}

/* Stand-in for the RongCloud SDK (io.rong.common.ParcelUtils): writes nullable values into a Parcel as a
 * presence flag followed by the value, and reads them back in the same order. The app's message classes
 * use it in their writeToParcel / Parcel constructors. */
package io.rong.common;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelUtils {
    private static final int EXIST = 1;
    private static final int NOT_EXIST = 0;

    private ParcelUtils() {
    }

    public static void writeToParcel(Parcel out, String value) {
        if (value != null) {
            out.writeInt(EXIST);
            out.writeString(value);
        } else {
            out.writeInt(NOT_EXIST);
        }
    }

    public static void writeToParcel(Parcel out, int value) {
        out.writeInt(EXIST);
        out.writeInt(value);
    }

    public static void writeToParcel(Parcel out, Integer value) {
        if (value != null) {
            writeToParcel(out, value.intValue());
        } else {
            out.writeInt(NOT_EXIST);
        }
    }

    public static void writeToParcel(Parcel out, long value) {
        out.writeInt(EXIST);
        out.writeLong(value);
    }

    public static void writeToParcel(Parcel out, Parcelable value) {
        if (value != null) {
            out.writeInt(EXIST);
            out.writeParcelable(value, 0);
        } else {
            out.writeInt(NOT_EXIST);
        }
    }

    public static String readFromParcel(Parcel in) {
        return in.readInt() == EXIST ? in.readString() : null;
    }

    public static int readIntFromParcel(Parcel in) {
        return in.readInt() == EXIST ? in.readInt() : 0;
    }

    public static long readLongFromParcel(Parcel in) {
        return in.readInt() == EXIST ? in.readLong() : 0L;
    }

    public static <T extends Parcelable> T readFromParcel(Parcel in, Class<T> cls) {
        if (in.readInt() != EXIST) return null;
        return in.readParcelable(cls.getClassLoader());
    }
}

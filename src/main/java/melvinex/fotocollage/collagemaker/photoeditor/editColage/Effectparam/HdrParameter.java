/*
 * Holds one effect preset: scalar tuning values, four curve point arrays and the four 256-entry
 * lookup tables derived from them. loadFromRaw builds a preset from a JSON raw resource with Gson,
 * sets four index fields to -1 and rebuilds the tables through HdrLightHelper.interpolateCurve.
 * Presets also travel as Parcelables, with writeToParcel and the Parcel constructor using one
 * shared field order. The lookup tables are not part of the parcel, so a preset rebuilt from a
 * parcel has curve points but all-zero tables until they are filled again.
 */
package melvinex.fotocollage.collagemaker.photoeditor.editColage.Effectparam;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;

import com.google.gson.Gson;

public class HdrParameter implements Parcelable {
    public static final Parcelable.Creator<HdrParameter> CREATOR = new HdrParameterCreator();
    public float radius = 30.0f;
    public int sharpness = 0;
    /**
     * Derived from redCurvePoints; interpolateCurve overwrites it, so edit the curve points rather
     * than this table.
     */
    public int[] redLut = new int[256];
    public int strength = 100;
    public float detail = 4.0f;
    public int hueShift;
    public int clipLimit;
    /**
     * Curve x values must increase strictly for interpolateCurve. The default pair (0,0) and
     * (256,256) yields an identity table, for example x = 100 maps to 100.
     */
    public MyPoint[] rgbCurvePoints;
    public MyPoint[] redCurvePoints;
    public MyPoint[] greenCurvePoints;
    public MyPoint[] blueCurvePoints;
    public float lightness = 1.0f;
    public int[] greenLut = new int[256];
    public int[] blueLut = new int[256];
    public float tint = 0.0f;
    public float smoothing = 20.0f;
    public float saturation = 1.0f;
    public float exposure = 0.0f;
    public float contrastScale = 1.0f;
    public int[] rgbLut = new int[256];
    public float shadows = 0.0f;
    public int maxLevel;
    public int flipMode;
    public int depth = 0;
    public int bias = 0;
    public int threshold = 0;
    public int variant;
    public int mode = 0;
    public float edgeStrength = 0.85f;
    public float opacity = 0.6f;
    public int intensity = 100;
    public int blendMode = 0;
    public float highlights = 0.0f;
    public int toneIndex2 = 0;
    public int sequenceIndex2 = 0;
    public int rangeIndex2 = 0;
    public int blendIndex2 = 0;

    /**
     * Gson builds objects through this no-argument constructor, so any field missing from a
     * preset's JSON keeps the default set here or in its initializer.
     */
    public HdrParameter() {
        this.rgbCurvePoints = new MyPoint[]{new MyPoint(0, 0), new MyPoint(256, 256)};
        this.redCurvePoints = new MyPoint[]{new MyPoint(0, 0), new MyPoint(256, 256)};
        this.greenCurvePoints = new MyPoint[]{new MyPoint(0, 0), new MyPoint(256, 256)};
        this.blueCurvePoints = new MyPoint[]{new MyPoint(0, 0), new MyPoint(256, 256)};
        this.maxLevel = 255;
        this.clipLimit = 50;
        this.sequenceIndex2 = 0;
        this.blendIndex2 = 0;
        this.toneIndex2 = 0;
        this.rangeIndex2 = 0;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Reads the resource line by line and joins the lines with no separator, so line breaks are
     * dropped before the text goes to Gson.
     */
    public static HdrParameter loadFromRaw(Context context, int resId) {
        HdrParameter hdrParameter;
        try {
            // Closing dataInputStream also closes the wrapped resource stream.
            InputStream input = context.getResources().openRawResource(resId);
           DataInputStream dataInputStream = new DataInputStream(input);
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(dataInputStream));
            String json = "";
            while (true) {
                String line = bufferedReader.readLine();
                if (line == null) {
                    break;
                }
                json = json + line;
            }
            dataInputStream.close();
            // Gson matches JSON keys to field names, so renaming a field without changing the
            // resource files loses that value.
            hdrParameter = new Gson().fromJson(json, HdrParameter.class);
        } catch (Exception e) {
            System.err.println("Error: " + e.getMessage());
            hdrParameter = null;
        }

        // Every preset loaded from a resource carries -1 in these four fields, whatever the JSON
        // says, while both constructors start them at 0.
        hdrParameter.sequenceIndex2 = -1;
        hdrParameter.blendIndex2 = -1;
        hdrParameter.toneIndex2 = -1;
        hdrParameter.rangeIndex2 = -1;
        // Tables are rebuilt after parsing, so any lookup-table values present in the JSON are
        // replaced by values computed from the curves.
        HdrLightHelper.interpolateCurve(hdrParameter.redCurvePoints, hdrParameter.redLut);
        HdrLightHelper.interpolateCurve(hdrParameter.greenCurvePoints, hdrParameter.greenLut);
        HdrLightHelper.interpolateCurve(hdrParameter.blueCurvePoints, hdrParameter.blueLut);
        HdrLightHelper.interpolateCurve(hdrParameter.rgbCurvePoints, hdrParameter.rgbLut);
        return hdrParameter;
    }

    /**
     * Each element is cast back to MyPoint, so the array must have been written by writePoints
     * with MyPoint entries.
     */
    public MyPoint[] readPoints(Parcel parcel) {
        Parcelable[] parcelables = parcel.readParcelableArray(MyPoint.class.getClassLoader());
        if (parcelables == null) {
            return null;
        }
        MyPoint[] pointArr = new MyPoint[parcelables.length];
        for (int i = 0; i < parcelables.length; i++) {
            pointArr[i] = (MyPoint) parcelables[i];
        }
        return pointArr;
    }

    /**
     * A null array writes nothing, and flags are always 0 whatever writeToParcel received.
     */
    public void writePoints(Parcel parcel, MyPoint[] pointArr) {
        if (pointArr != null) {
            Parcelable[] parcelableArr = new Parcelable[pointArr.length];
            for (int i = 0; i < parcelableArr.length; i++) {
                parcelableArr[i] = pointArr[i];
            }
            parcel.writeParcelableArray(parcelableArr, 0);
        }
    }

    /**
     * The write order here must match the read order in the Parcel constructor exactly; a new
     * field has to go in at the same position in both.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.intensity);
        parcel.writeInt(this.strength);
        parcel.writeFloat(this.shadows);
        parcel.writeFloat(this.highlights);
        parcel.writeInt(this.mode);
        parcel.writeFloat(this.radius);
        parcel.writeFloat(this.detail);
        parcel.writeInt(this.depth);
        parcel.writeInt(this.bias);
        parcel.writeInt(this.threshold);
        parcel.writeInt(this.sharpness);
        parcel.writeFloat(this.smoothing);
        parcel.writeFloat(this.edgeStrength);
        parcel.writeFloat(this.opacity);
        parcel.writeInt(this.hueShift);
        parcel.writeInt(this.maxLevel);
        parcel.writeFloat(this.exposure);
        parcel.writeFloat(this.contrastScale);
        parcel.writeFloat(this.saturation);
        parcel.writeFloat(this.tint);
        parcel.writeFloat(this.lightness);
        parcel.writeInt(this.flipMode);
        parcel.writeInt(this.blendMode);
        writePoints(parcel, this.rgbCurvePoints);
        writePoints(parcel, this.redCurvePoints);
        writePoints(parcel, this.greenCurvePoints);
        writePoints(parcel, this.blueCurvePoints);
        parcel.writeInt(this.variant);
        parcel.writeInt(this.clipLimit);
        parcel.writeInt(this.sequenceIndex2);
        parcel.writeInt(this.blendIndex2);
        parcel.writeInt(this.toneIndex2);
        parcel.writeInt(this.rangeIndex2);
    }

    /**
     * The four index fields are zeroed first, so if any of the trailing reads throws, the fields
     * not yet read stay 0.
     */
    public HdrParameter(Parcel parcel) {
        this.sequenceIndex2 = 0;
        this.blendIndex2 = 0;
        this.toneIndex2 = 0;
        this.rangeIndex2 = 0;
        this.intensity = parcel.readInt();
        this.strength = parcel.readInt();
        this.shadows = parcel.readFloat();
        this.highlights = parcel.readFloat();
        this.mode = parcel.readInt();
        this.radius = parcel.readFloat();
        this.detail = parcel.readFloat();
        this.depth = parcel.readInt();
        this.bias = parcel.readInt();
        this.threshold = parcel.readInt();
        this.sharpness = parcel.readInt();
        this.smoothing = parcel.readFloat();
        this.edgeStrength = parcel.readFloat();
        this.opacity = parcel.readFloat();
        this.hueShift = parcel.readInt();
        this.maxLevel = parcel.readInt();
        this.exposure = parcel.readFloat();
        this.contrastScale = parcel.readFloat();
        this.saturation = parcel.readFloat();
        this.tint = parcel.readFloat();
        this.lightness = parcel.readFloat();
        this.flipMode = parcel.readInt();
        this.blendMode = parcel.readInt();
        this.rgbCurvePoints = readPoints(parcel);
        this.redCurvePoints = readPoints(parcel);
        this.greenCurvePoints = readPoints(parcel);
        this.blueCurvePoints = readPoints(parcel);
        this.variant = parcel.readInt();
        this.clipLimit = parcel.readInt();
        Log.e("parcel", "bir numara");
        try {
            this.sequenceIndex2 = parcel.readInt();
            this.blendIndex2 = parcel.readInt();
            this.toneIndex2 = parcel.readInt();
            this.rangeIndex2 = parcel.readInt();
        } catch (Exception e) {
        }
    }

    /**
     * Each parcel read goes through the Parcel constructor, which gives back curve points but
     * leaves the lookup tables zeroed.
     */
    public static class HdrParameterCreator implements Parcelable.Creator {
        public Object createFromParcel(Parcel parcel) {
            return new HdrParameter(parcel);
        }

        /**
         * Returns an array of nulls of the requested size, as Parcelable.Creator requires.
         */
        public Object[] newArray(int size) {
            return new HdrParameter[size];
        }
    }
}

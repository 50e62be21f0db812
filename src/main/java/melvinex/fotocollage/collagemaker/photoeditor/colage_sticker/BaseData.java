/*
 * A base sticker-data type that is both Serializable and Parcelable but carries no state of its
 * own. Its matrix getters return null, applyMatrix does nothing, and parceling writes and reads
 * nothing, so any data has to come from overrides.
 */
package melvinex.fotocollage.collagemaker.photoeditor.colage_sticker;

import android.graphics.Matrix;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * Base data
 */
public class BaseData implements Serializable, Parcelable {

	/**
	 * Builds a plain BaseData from any parcel and reads nothing from it.
	 */
	public static final Creator<BaseData> CREATOR = new Creator<BaseData>() {
		public BaseData createFromParcel(Parcel in) {
			return new BaseData(in);
		}

		public BaseData[] newArray(int size) {
			return new BaseData[size];
		}
	};

	public BaseData() {

	}

	public BaseData(Parcel in) {

	}

	/**
	 * Returns null here, so callers have to handle a missing matrix unless a subclass overrides
	 * this.
	 */
	public MyMatrix getMatrix() {
		return null;
	}

	public MyMatrix getDefaultMatrix() {
		return null;
	}

	public void applyMatrix(Matrix matrix) {

	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {

	}
}

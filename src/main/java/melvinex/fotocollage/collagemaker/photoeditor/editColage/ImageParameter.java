package melvinex.fotocollage.collagemaker.photoeditor.editColage;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Holds one set of edit values. Copies share the serialId of their source, and
 * Fragment_CFullImageEffect compares serialIds to detect the same parameter set.
 */
public class ImageParameter implements Serializable, Parcelable {
   public static AtomicInteger idCounter = new AtomicInteger();
   public static final Creator<ImageParameter> CREATOR = new ParameterCreator();

   public int temperature;
   public int saturation;
   public int sharpness;
   public int brightness;
   public int tiltMode;
   public int highlights;
   public int shadows;
   public int contrast;
   public int tint;
   public int colorMode = 0;
   public float vignetteAmount = 0.0F;
   public float grainAmount = 0.0F;
   public int selectedAdjustment = 0;
   public float alphaLevel = 0.0F;
   public TiltContext tiltContext;
   public int serialId;

   /**
    * The copy keeps the source's serialId instead of taking a new one.
    */
   public ImageParameter(ImageParameter other) {
      this.copyFrom(other);
   }

   public ImageParameter() {
      this.reset();
      // Only this constructor draws a new serialId from the counter.
      this.serialId = idCounter.getAndIncrement();
      this.selectedAdjustment = 0;
   }

   /**
    * The read order must match writeToParcel field for field.
    */
   public ImageParameter(Parcel parcel) {
      this.temperature = parcel.readInt();
      this.saturation = parcel.readInt();
      this.sharpness = parcel.readInt();
      this.brightness = parcel.readInt();
      this.tiltMode = parcel.readInt();
      this.highlights = parcel.readInt();
      this.shadows = parcel.readInt();
      this.contrast = parcel.readInt();
      this.tint = parcel.readInt();
      this.selectedAdjustment = parcel.readInt();
      this.alphaLevel = parcel.readFloat();
      this.colorMode = parcel.readInt();
      this.vignetteAmount = parcel.readFloat();
      this.grainAmount = parcel.readFloat();
      this.serialId = parcel.readInt();
      this.tiltContext = (TiltContext) parcel.readParcelable(TiltContext.class.getClassLoader());
   }

   /**
    * Brightness resets to 50 and the other values to 0. serialId and selectedAdjustment keep their
    * values. A null tiltContext is left null.
    */
   public void reset() {
      this.temperature = 0;
      this.saturation = 0;
      this.sharpness = 0;
      this.brightness = 50;
      this.tiltMode = 0;
      this.highlights = 0;
      this.shadows = 0;
      this.contrast = 0;
      this.tint = 0;
      this.alphaLevel = 0.0F;
      this.colorMode = 0;
      this.vignetteAmount = 0.0F;
      this.grainAmount = 0.0F;
      TiltContext context = this.tiltContext;
      if (context != null) {
         context.tiltMode = TiltContext.TiltMode.NONE;
      }

   }

   public void copyFrom(ImageParameter other) {
      this.temperature = other.temperature;
      this.sharpness = other.sharpness;
      this.saturation = other.saturation;
      this.brightness = other.brightness;
      this.tiltMode = other.tiltMode;
      this.highlights = other.highlights;
      this.shadows = other.shadows;
      this.contrast = other.contrast;
      this.tint = other.tint;
      this.alphaLevel = other.alphaLevel;
      this.colorMode = other.colorMode;
      this.vignetteAmount = other.vignetteAmount;
      this.grainAmount = other.grainAmount;
      this.selectedAdjustment = other.selectedAdjustment;
      this.serialId = other.serialId;
      // Builds a new TiltContext from the other's instead of sharing the reference.
      if (other.tiltContext != null) {
         this.tiltContext = new TiltContext(other.tiltContext);
      } else {
         this.tiltContext = null;
      }

   }

   public int describeContents() {
      return 0;
   }


   /**
    * The write order must match the Parcel constructor.
    */
   public void writeToParcel(Parcel parcel, int flags) {
      parcel.writeInt(this.temperature);
      parcel.writeInt(this.saturation);
      parcel.writeInt(this.sharpness);
      parcel.writeInt(this.brightness);
      parcel.writeInt(this.tiltMode);
      parcel.writeInt(this.highlights);
      parcel.writeInt(this.shadows);
      parcel.writeInt(this.contrast);
      parcel.writeInt(this.tint);
      parcel.writeInt(this.selectedAdjustment);
      parcel.writeFloat(this.alphaLevel);
      parcel.writeInt(this.colorMode);
      parcel.writeFloat(this.vignetteAmount);
      parcel.writeFloat(this.grainAmount);
      parcel.writeInt(this.serialId);
      parcel.writeParcelable(this.tiltContext, flags);
   }


   public static class ParameterCreator implements Creator {
      public Object createFromParcel(Parcel parcel) {
         return new ImageParameter(parcel);
      }

      @Override
      public Object[] newArray(int size) {
         return new ImageParameter[size];
      }
   }
}

/*
 * Holds one set of image adjustments: light and color values, texture, border, overlay and effect
 * indexes, blur, sharpness, highlights and shadows, the selected adjustment and an optional tilt
 * context. It can be reset, copied field by field, and sent through a Parcel. serialId names a
 * parameter set: the no-argument constructor draws a new id from a shared counter, while copies
 * and parcel reads keep the id, so equal serialIds mark copies of the same set. The parcel
 * constructor and writeToParcel must keep the same field order.
 */
package melvinex.fotocollage.collagemaker.photoeditor.editColage;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicInteger;

public class ImageParameter implements Serializable, Parcelable {
   /**
    * Shared by all instances. getAndIncrement is atomic, so constructors running at the same time
    * still get distinct ids.
    */
   public static AtomicInteger idCounter = new AtomicInteger();
   public static final Creator<ImageParameter> CREATOR = new ParameterCreator();

   public int brightness;
   public int contrast;
   public int temperature;
   public int saturation;
   public int tint;
   public int textureIndex;
   public int borderIndex;
   public int overlayIndex;
   public int effectIndex;
   public int blurRadius = 0;
   public float highlights = 0.0F;
   public float shadows = 0.0F;
   public int selectedAdjustment = 0;
   public float sharpness = 0.0F;
   public TiltContext tiltContext;
   public int serialId;

   /**
    * Takes other's serialId instead of a new one, so the copy counts as the same set. other must
    * not be null.
    */
   public ImageParameter(ImageParameter other) {
      this.copyFrom(other);
   }

   /**
    * tiltContext is still null when reset runs here, so it stays null.
    */
   public ImageParameter() {
      this.reset();
      this.serialId = idCounter.getAndIncrement();
      this.selectedAdjustment = 0;
   }

   /**
    * Reads fields in exactly the order writeToParcel writes them; selectedAdjustment comes before
    * sharpness and blurRadius. Reordering one side without the other shifts every later value.
    */
   public ImageParameter(Parcel parcel) {
      this.brightness = parcel.readInt();
      this.contrast = parcel.readInt();
      this.temperature = parcel.readInt();
      this.saturation = parcel.readInt();
      this.tint = parcel.readInt();
      this.textureIndex = parcel.readInt();
      this.borderIndex = parcel.readInt();
      this.overlayIndex = parcel.readInt();
      this.effectIndex = parcel.readInt();
      this.selectedAdjustment = parcel.readInt();
      this.sharpness = parcel.readFloat();
      this.blurRadius = parcel.readInt();
      this.highlights = parcel.readFloat();
      this.shadows = parcel.readFloat();
      this.serialId = parcel.readInt();
      this.tiltContext = parcel.readParcelable(TiltContext.class.getClassLoader());
   }

   /**
    * Saturation resets to 50 and the other values to 0. serialId and selectedAdjustment keep their
    * values. A null tiltContext is left null.
    */
   public void reset() {
      this.brightness = 0;
      this.contrast = 0;
      this.temperature = 0;
      this.saturation = 50;
      this.tint = 0;
      this.textureIndex = 0;
      this.borderIndex = 0;
      this.overlayIndex = 0;
      this.effectIndex = 0;
      this.sharpness = 0.0F;
      this.blurRadius = 0;
      this.highlights = 0.0F;
      this.shadows = 0.0F;
      TiltContext context = this.tiltContext;
      if (context != null) {
         context.tiltMode = TiltContext.TiltMode.NONE;
      }

   }

   /**
    * tiltContext is copied into a new TiltContext, so the two objects never share tilt state. A
    * null source context clears this one.
    */
   public void copyFrom(ImageParameter other) {
      this.brightness = other.brightness;
      this.temperature = other.temperature;
      this.contrast = other.contrast;
      this.saturation = other.saturation;
      this.tint = other.tint;
      this.textureIndex = other.textureIndex;
      this.borderIndex = other.borderIndex;
      this.overlayIndex = other.overlayIndex;
      this.effectIndex = other.effectIndex;
      this.sharpness = other.sharpness;
      this.blurRadius = other.blurRadius;
      this.highlights = other.highlights;
      this.shadows = other.shadows;
      this.selectedAdjustment = other.selectedAdjustment;
      this.serialId = other.serialId;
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
    * The order of writes is the wire format that ImageParameter(Parcel) reads back.
    */
   public void writeToParcel(Parcel parcel, int flags) {
      parcel.writeInt(this.brightness);
      parcel.writeInt(this.contrast);
      parcel.writeInt(this.temperature);
      parcel.writeInt(this.saturation);
      parcel.writeInt(this.tint);
      parcel.writeInt(this.textureIndex);
      parcel.writeInt(this.borderIndex);
      parcel.writeInt(this.overlayIndex);
      parcel.writeInt(this.effectIndex);
      parcel.writeInt(this.selectedAdjustment);
      parcel.writeFloat(this.sharpness);
      parcel.writeInt(this.blurRadius);
      parcel.writeFloat(this.highlights);
      parcel.writeFloat(this.shadows);
      parcel.writeInt(this.serialId);
      parcel.writeParcelable(this.tiltContext, flags);
   }


   /**
    * Used by Parcel through the CREATOR field to rebuild instances and arrays.
    */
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
